/*
 * Holds one MutableState and, when invoked, either writes a fixed Boolean to it or reads it back
 * as a Float, depending on kind. Each instance keeps its kind for life, so every call repeats the
 * same action. Writing the same Boolean again leaves the state's value as it was.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import app.util.Analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;
import kotlin.TuplesKt;

/**
 * Most kinds set state to false. Kinds 2, 7, 16 and 17 set it to true. Kinds 5 and 27 return the
 * state as a Float instead of Unit. Kind 11 sets false as well, and kind 19 logs
 * an event first. Any kind above 28 sets false.
 */
public final class DialogStateUpdater implements Function0 {
    /**
     * For kinds 5 and 27 the stored value must be a Number, or the cast in invoke throws
     * ClassCastException. Every other kind overwrites whatever is stored with a Boolean.
     */
    public final MutableState state;
    /**
     * Selects the branch in invoke. Negative values fall to the default branch, as values above 28
     * do.
     */
    public final int kind;

    public DialogStateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {

        switch(kind){
            case 0:

                state.setValue(Boolean.FALSE);
                break;

            case 1:

                state.setValue(Boolean.FALSE);
                break;

            case 2:

                state.setValue(Boolean.TRUE);
                break;

            case 3:

                state.setValue(Boolean.FALSE);
                break;

            case 4:
                state.setValue(Boolean.FALSE);
                break;

            case 5:

                // Converts any Number to float, so an Integer 3 becomes 3.0f and a Double 0.25
                // becomes 0.25f. The state itself is left unchanged.
                return Float.valueOf(((Number) state.getValue()).floatValue());

            case 6:
                state.setValue(Boolean.FALSE);
                break;

            case 7:

                state.setValue(Boolean.TRUE);
                break;

            case 8:
                state.setValue(Boolean.FALSE);
                break;

            case 9:
                state.setValue(Boolean.FALSE);
                break;

            case 10:

                state.setValue(Boolean.FALSE);
                break;

            case 11:

                state.setValue(Boolean.FALSE);
                break;

            case 12:
                state.setValue(Boolean.FALSE);
                break;

            case 13:
                state.setValue(Boolean.FALSE);
                break;

            case 14:

                state.setValue(Boolean.FALSE);
                break;

            case 15:

                state.setValue(Boolean.FALSE);
                break;

            case 16:

                state.setValue(Boolean.TRUE);
                break;

            case 17:

                state.setValue(Boolean.TRUE);
                break;

            case 18:

                state.setValue(Boolean.FALSE);
                break;

            case 19:

                // The bundle carries a single pair, action_type set to create, which is sent with
                // the event name below.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("action_type", "create"));
                FirebaseAnalytics analytics = Analytics.INSTANCE.getAnalytics();
                // getAnalytics can return null. In that case no event is logged, but the next step
                // still sets the state to false.
                if (analytics != null) {
                    analytics.logEvent("friend_challenge_privacy_declined", bundle);
                }
                state.setValue(Boolean.FALSE);
                break;

            case 20:

                state.setValue(Boolean.FALSE);
                break;

            case 21:

                state.setValue(Boolean.FALSE);
                break;

            case 22:

                state.setValue(Boolean.FALSE);
                break;

            case 23:
                state.setValue(Boolean.FALSE);
                break;

            case 24:

                state.setValue(Boolean.FALSE);
                break;

            case 25:

                state.setValue(Boolean.FALSE);
                break;

            case 26:

                state.setValue(Boolean.FALSE);
                break;

            case 27:

                return Float.valueOf(((Number) state.getValue()).floatValue());

            case 28:

                state.setValue(Boolean.FALSE);
                break;

            default:

                state.setValue(Boolean.FALSE);
                break;
        }

        // Every kind except 5 and 27 reaches here, so callers receive Unit from those kinds and a
        // Float from the two reading kinds.
        return Unit.INSTANCE;
    }
}
