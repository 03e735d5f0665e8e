/*
 * STAND-IN for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
 * which no registry here serves. Only the members the app calls. There is no consent service here:
 * consent is never required, ads may always be requested, and every update succeeds.
 */
package com.google.android.ump;

/** The stand-in never fails, so nothing makes one; the failure listener reads these two. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
