/*
 * Combines two per-axis factories into one animatable value whose animation is a
 * SplitDimensionAnimation built over both axes.
 */
package app.animation;

import java.util.List;

import keyframe.KeyframeAnimation;
import keyframe.SplitDimensionAnimation;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final SplitDimensionPathFactory xPath;
    public final SplitDimensionPathFactory yPath;

    public SplitDimensionPathValue(SplitDimensionPathFactory xPath, SplitDimensionPathFactory yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final KeyframeAnimation createValue() {
        // Calls f() on xPath and then on yPath, so each call creates fresh animations for both
        // axes.
        return new SplitDimensionAnimation(this.xPath.f(), this.yPath.f());
    }

    @Override
    public final List getKeyframes() {
        // Keyframes are held per axis, so this type has no single list to return, and any call
        // throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes report true; when xPath.i() is false, && skips the yPath
        // call.
        return this.xPath.i() && this.yPath.i();
    }
}
