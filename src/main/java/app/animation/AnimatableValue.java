/*
 * Contract for a property that builds a keyframe animation and reports its keyframes and whether
 * it is static.
 */
package app.animation;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
    BaseKeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
