/*
 * Fills an array indexed by WorkoutSection ordinal where CHALLENGES maps to 1 and all others stay
 * 0, including when that constant is missing at runtime.
 */
package app.workout2;

import app.workout.WorkoutSection;

public abstract class ChallengeTabMapping {
  // Maps WorkoutSection ordinals to switch branches
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[WorkoutSection.values().length];
    try {
      mapping[WorkoutSection.CHALLENGES.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
