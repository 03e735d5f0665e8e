/*
 * Drives the workout player once a second by re-posting itself on the activity's shared handler.
 * The player's state lives in the activity's manageWorkoutClass, and its display lives in
 * callbackFragment.
 */
package com.norvitia.valrotec.activities;

/**
 * One step of the workout player: posts the next step a second later, then ticks the session
 * (unless it is paused) and lets the shown fragment refresh. Posting first lets the last step's
 * removeCallbacksAndMessages(null) drop the next one.
 */
public final class WorkoutStepRunnable implements Runnable {

    public final WorkoutActivity activity;

    public WorkoutStepRunnable(WorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This post comes before the pause check, so a paused workout keeps polling every second
        // and resumes without a new post.
        activity.handler.postDelayed(this, 1000);
        if (activity.manageWorkoutClass.isPaused()) {
            return;
        }
        // Time advances before the fragment refreshes, so the refresh shows the new second.
        activity.manageWorkoutClass.timeHandler();
        activity.callbackFragment.onTimerTick();
    }
}
