/*
 * Counts completed workouts in shared preferences and offers a rate-the-app dialog. It appears
 * once at least two have been counted and three days have passed since the first. Rate and No set
 * a flag that ends all further counting and prompting. Every dismissal resets the count and
 * restarts the three-day wait, so Remind later brings the prompt back after the thresholds are met
 * again. A static flag tells callers whether the dialog is up.
 */
package com.norvitia.valrotec;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

/**
 * This class handles the rate of the app
 */
public class RateAppOnCompleteWorkout {
    private static final int LAUNCHES_UNTIL_PROMPT = 2;
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final String APP_TITLE = "Home Workouts";
    private static final String PREF_FILE = "PrefsFile";
    private static final String LAUNCH_COUNT = "launch_count_on_completed_workout";
    private static final String DATE_FIRST_LAUNCH = "date_first_launch_on_completed_workout";
    private static final String DO_NOT_SHOW_AGAIN = "dontshowagain_on_completed_workout";
    /**
     * Static, so it is shared by all callers in the process and starts false again when the
     * process restarts.
     */
    private static boolean showingDialog = false;

    public static void rateCounted(final Context mContext) {
        // Mode 0 is private mode, so only this app reads these keys.
        SharedPreferences prefs = mContext.getSharedPreferences(PREF_FILE, 0);
        boolean shown = prefs.getBoolean(DO_NOT_SHOW_AGAIN, false);

        if (shown) {
            return; // Don't show again
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        editor.putLong(LAUNCH_COUNT, launch_count);

        // Get date of first launch
        long date_firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
        // A stored 0 means no first date has been recorded yet, so the current time becomes the
        // start of the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong(DATE_FIRST_LAUNCH, date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in an int. For example, a
            // second workout one day after the first does not prompt, but one three or more days
            // later does.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                // The dialog gets the same editor, so its buttons and dismiss listener later write
                // and commit through it.
                showRateDialog(mContext, editor);
                showingDialog = true;
            }
        }
        // Applies the new count, and the first date if it was just set, whether or not the dialog
        // was shown.
        editor.apply();
    }

    public static boolean isShowingDialog() {
        return showingDialog;
    }

    /**
     * This method handles the showing of the dialog to rate the app
     * @param mContext Context needed to show the dialog.
     * @param editor to be used to edit the shared preferences
     */
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + APP_TITLE);

        dialog.setContentView(R.layout.rate_dialog_on_workout_completed);
        // With cancelling off, back press and outside taps do nothing, so only the three buttons
        // close the dialog.
        dialog.setCancelable(false);

        Button b1 = (Button) dialog.findViewById(R.id.btn_yes);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoMarket(mContext);
                if (editor != null) {
                    editor.putBoolean(DO_NOT_SHOW_AGAIN, true);
                    editor.commit();
                }
                dialog.dismiss();
                showingDialog = false;
            }
        });
        // Remind later only dismisses. The dismiss listener then resets the counter and date,
        // restarting both thresholds.
        Button b2 = (Button) dialog.findViewById(R.id.btn_remind);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button b3 = (Button) dialog.findViewById(R.id.btn_no);
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editor != null) {
                    editor.putBoolean(DO_NOT_SHOW_AGAIN, true);
                    editor.commit();
                }
                dialog.dismiss();
                showingDialog = false;
            }
        });

        // Runs after every dismissal, including Rate and No, so the counter and date are always
        // reset. The do-not-show flag committed by those buttons still stops later prompts.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                editor.putLong(LAUNCH_COUNT, 0);
                editor.putLong(DATE_FIRST_LAUNCH, System.currentTimeMillis());
                editor.commit();
                showingDialog = false;
            }
        });
        dialog.show();
    }

    public static void gotoMarket(Context mContext) {
        // The market scheme opens the store app directly. If no activity handles it, the catch
        // opens the web store page for the same package.
        Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // No-history keeps the store page out of the back stack. The multiple-task and
        // new-document flags open it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }
}
