/*
 * Keeps the activity it was built with and finishes it on any click, whatever view it is attached
 * to.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of a screen without an action bar: closes the screen.
 */
public final class BackButtonListener implements View.OnClickListener {

    public final Activity activity;

    public BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
