/*
 * A ChallengeThemeColors subtype that carries only an integer error code, fixed when the object is
 * built.
 */
package app.image;

import tls.platform.ChallengeThemeColors;

public final class ErrorResult extends ChallengeThemeColors {
    public final int errorCode;

    public ErrorResult(int errorCode) {
	this.errorCode = errorCode;
    }

}
