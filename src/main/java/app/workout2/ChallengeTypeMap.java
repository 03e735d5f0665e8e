package app.workout2;

import app.workout.ChallengeType;

// Maps ChallengeType ordinals to branch indexes of a switch.
public abstract class ChallengeTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ChallengeType.values().length];
        try {
            ChallengeType challengeType = ChallengeType.CHALLENGES;
            // Only slot 3 is set to 1; every other ordinal maps to 0.
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
