/*
 * Easing curves chosen by variant: 0 overshoots with tension 3, 1 bounces, and any other value
 * returns the input unchanged.
 */
package app.workout.ui;

import android.view.animation.OvershootInterpolator;
import androidx.compose.animation.core.Easing;

public final class MotionInterpolator implements Easing {

    public final int variant;

    public MotionInterpolator(int i) {
        this.variant = i;
    }

    @Override
    public final float transform(float f) {
        switch (this.variant) {
            case 0:
                // A new interpolator is built on every call to transform.
                return new OvershootInterpolator(3.0f).getInterpolation(f);
            case 1:
                // bounce-out curve
                if (f < 0.36363637f) {
                    // Breakpoints sit at 1, 2 and 2.5 over 2.75, and each piece is 7.5625 (2.75
                    // squared) times a shifted square plus an offset. For example, 0.5 takes the
                    // second piece, giving 7.5625 * (0.5 - 0.54545)^2 + 0.75 = 0.765625, and 1.0
                    // maps to 1.0.
                    f = 7.5625f * f * f;
                } else {
                    if (f < 0.72727275f) {
                        f -= 0.54545456f;
                        f = (7.5625f * f * f) + 0.75f;
                    } else if (f < 0.90909094f) {
                        f -= 0.8181818f;
                        f = (7.5625f * f * f) + 0.9375f;
                    } else {
                        f -= 0.95454544f;
                        f = (7.5625f * f * f) + 0.984375f;
                    }
                }
                return f;
            default:
                return f;
        }
    }
}
