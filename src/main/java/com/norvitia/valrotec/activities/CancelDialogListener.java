/*
 * Cancels the clicked dialog, which runs any cancel listener set on it.
 */
package com.norvitia.valrotec.activities;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
