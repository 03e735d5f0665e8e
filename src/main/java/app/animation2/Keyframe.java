/*
 * Describes one animation segment with start and end values, a start frame, an optional end frame,
 * and either one interpolator or separate x and y interpolators. Progress bounds are derived
 * lazily from the frames against the composition's l and m fields and cached in startProgress and
 * endProgress. Without a composition the keyframe spans the whole 0 to 1 range. endValue and
 * endFrame are not final, so they may be changed after construction.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import ea.c_2;

public class Keyframe {
    public final com.airbnb.lottie.b_2 composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE marks these two caches as not yet computed; getStartProgress and
     * getEndProgress fill them on first call and return the stored value afterwards.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathCp1 = null;
    public PointF pathCp2 = null;
    public Keyframe(com.airbnb.lottie.b_2 composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * This form leaves the single interpolator and endFrame null, so with a composition
     * getEndProgress yields 1.0.
     */
    public Keyframe(com.airbnb.lottie.b_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(com.airbnb.lottie.b_2 composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Holds one constant value as both start and end, with frames spanning Float.MIN_VALUE to
     * Float.MAX_VALUE and no composition, so progress always reads 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Like the single-value form, but start and end may differ; with no composition the progress
     * range is still fixed at 0 to 1.
     */
    public Keyframe(c_2 startValue, c_2 endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Adds the frame span, scaled by (m - l), to the start progress, computing in double and then
     * casting. For example, with l 0, m 100, start frame 25 and end frame 50, the result is 0.25 +
     * 25 / 100 = 0.5. A null endFrame yields 1.0 instead.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = (float) (getStartProgress() + ((double) (this.endFrame.floatValue() - this.startFrame)) / (this.composition.m - this.composition.l));
            }
        }
        return this.endProgress;
    }


    /**
     * Maps startFrame into the composition's range as (startFrame - l) / (m - l). For example,
     * with l 0, m 100 and start frame 25, the result is 0.25. Without a composition it returns 0
     * and caches nothing.
     */
    public float getStartProgress() {
        com.airbnb.lottie.b_2 composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - composition.l) / (composition.m - composition.l);
        }
        return this.startProgress;
    }


    /**
     * True only when all three interpolator fields are null, as with the single-value and
     * two-value constructors.
     */
    public boolean hasNoInterpolators() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
