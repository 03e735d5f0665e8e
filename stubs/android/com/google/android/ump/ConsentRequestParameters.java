/*
 * STAND-IN for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. Only the members the app calls. There is no consent service here:
 * consent is never required, ads may always be requested, and every update succeeds.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    /**
     * Keeps none of the builder's settings, unlike the real parameters.
     */
    private ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
