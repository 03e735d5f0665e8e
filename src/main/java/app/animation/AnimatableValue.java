package app.animation;

import java.util.List;

import keyframe.KeyframeAnimation;

/**
 * Contract for values that produce a keyframe animation. Composite values may throw from
 * getKeyframes instead of returning a list.
 */
public interface AnimatableValue {
    KeyframeAnimation createValue();

    List getKeyframes();

    boolean isStatic();
}
