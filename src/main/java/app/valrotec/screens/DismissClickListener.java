/*
 * Dialog button listener that calls dismiss on every click. Modes 0, 1 and 2, and any other value
 * through the default branch, all do the same thing, so mode does not change the behaviour. The
 * which argument is ignored.
 */
package app.valrotec.screens;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DismissClickListener(int mode) {
	this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
        case 0: {
                dialogInterface.dismiss();
            }
            return;
        case 1: {
                dialogInterface.dismiss();
            }
            return;
        case 2: {
                dialogInterface.dismiss();
            }
            return;
	default: {
                dialogInterface.dismiss();
            }
        }
    }
}
