package com.norvitia.valrotec.activities;

import workout.WorkoutDialog;

/**
 * Implementation of default callback that applies no-op behaviour to a WorkoutDialog.
 */

public final class NoOpDialogCallback implements WorkoutDialog.Builder.Callback{

}
