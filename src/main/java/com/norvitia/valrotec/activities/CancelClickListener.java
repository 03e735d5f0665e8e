/*
 * Cancels the dialog whose button was clicked, whatever button index the click reports, and does
 * nothing else.
 */
package com.norvitia.valrotec.activities;

import android.content.DialogInterface;

/**
 * OnClickListener which cancels the dialog.
 */

public final class CancelClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();

    }
}
