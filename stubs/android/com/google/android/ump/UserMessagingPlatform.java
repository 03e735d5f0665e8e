/*
 * STAND-IN for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. Only the members the app calls. There is no consent service here:
 * consent is never required, ads may always be requested, and every update succeeds.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One consent information per process, as the real SDK hands out. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new LocalConsentInformation();
        }
        return consentInformation;
    }

    /** Consent not required: an update request answers with success on the main looper. */
    private static final class LocalConsentInformation implements ConsentInformation {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Posts success without asking any consent server and never calls onFailure, unlike
            // the real SDK.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            // The real SDK answers from the stored consent status instead.
            return true;
        }
    }
}
