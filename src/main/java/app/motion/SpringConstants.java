/*
 * Shared motion defaults: one spring configuration built once when the class loads, plus the
 * standard motion style.
 */
package app.motion;

import springs.SpringConfig;

public abstract class SpringConstants {

    public static final SpringConfig DEFAULT_SPRING = springs.ValueHelper.createSpring(0.0f, 400.0f, null, 5);

    public static final MotionStyle defaultStyle = MotionStyle.STANDARD;
}
