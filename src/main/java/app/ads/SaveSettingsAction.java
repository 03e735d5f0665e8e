/*
 * Saves the selected string setting that kind chooses, then runs two callbacks: kind 0 stores a
 * gender, kind 1 a coach language, and any other kind a units choice. The constructor's onDismiss
 * lands in the field onSaved and its onSaved in onError. After each save, onDismiss therefore runs
 * first, then the constructor's onSaved.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.UserPrefs;
import app.workout.util.AppUtils;
import com.google.gson.Gson;

public final class SaveSettingsAction implements kotlin.jvm.functions.Function0 {
    public final MutableState selectedValue;
    public final kotlin.jvm.functions.Function0 onSaved;
    public final kotlin.jvm.functions.Function0 onError;
    public final int kind;
    public final Context context;

    public SaveSettingsAction(Context context, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onSaved, MutableState selectedValue, int kind) {
        this.kind = kind;
        this.context = context;
        this.onSaved = onDismiss;
        this.onError = onSaved;
        this.selectedValue = selectedValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                String language = (String) selectedValue.getValue();
                Gson gson = UserPrefs.gson;
                UserPrefs.setCoachLanguage(context, language);
                onSaved.invoke();
                onError.invoke();
                break;

            case 0:
                String gender = (String) selectedValue.getValue();
                // Mode 0 is Context.MODE_PRIVATE; apply writes in the background and reports no
                // failure.
                SharedPreferences.Editor editor = context.getSharedPreferences("PrefsFile", 0).edit();
                editor.putString("user_gender", gender);
                editor.apply();
                onSaved.invoke();
                onError.invoke();
                break;

            default:
                AppUtils.setUnits(context, (String) selectedValue.getValue());
                Gson gson2 = UserPrefs.gson;
                // The metric flag is true only for the exact, case-sensitive string metric; for
                // example, Metric or imperial both give false.
                UserPrefs.setMetricSystem(context, ((String) selectedValue.getValue()).equals("metric"));
                onSaved.invoke();
                onError.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
