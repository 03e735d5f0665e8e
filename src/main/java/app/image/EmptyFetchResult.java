/*
 * A ChallengeThemeColors subtype that adds no fields or behaviour, so an instance carries only its
 * type.
 */
package app.image;

import tls.platform.ChallengeThemeColors;

public final class EmptyFetchResult extends ChallengeThemeColors {
}
