package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDestination

/**
 * The greater match is the better fit. Exactness ranks first, then matched path segments, then
 * presence and size of matched arguments, then the action.
 */
public class DeepLinkMatch(
    /**
     * The destination which matches a deep link
     */
    val destination: NavDestination,
    /**
     * The args from the deep link which was matched
     */
    val matchingArgs: Bundle?,
    /**
     * Whether or not the exact deep link is matched.
     */
    val isExactDeepLink: Boolean,
    /**
     * How many path segments match in the deep link.
     */
    val matchingPathSegments: Int,
    /**
     * Whether the deep link has a matching action.
     */
    val canUseAsMatchingAction: Boolean
) : Comparable<DeepLinkMatch> {
    /**
     * Compares based on the following in descending order:
     * 1. If it is an exact deep link
     * 2. If different number of path segments match in the deep link
     * 3. If it has matching arguments, amount of arguments matching
     * 4. If it has a matching action
     */
    override fun compareTo(other: DeepLinkMatch): Int {
        val otherActionMatch = other.canUseAsMatchingAction
        val otherIsExact = other.isExactDeepLink
        val otherMatchingArgs = other.matchingArgs
        // Every path returns -1, 0 or 1. A result of 0 means no ranking difference, not that the
        // fields are equal.
        return if (isExactDeepLink && !otherIsExact) {
            // this is an exact match, but other is not, so we are greater
            1
        } else if (!isExactDeepLink && otherIsExact) {
            // the other match is exact, but ours is not, so we are less than
            -1
        } else {
            // For example, 3 matched segments against 2 gives 1, so this match ranks higher
            // whatever the arguments.
            val segmentMatchComparison = matchingPathSegments - (other.matchingPathSegments)
            if (segmentMatchComparison > 0) {
                // this matches more path segments than the other
                1
            } else if (segmentMatchComparison < 0) {
                // other matches more path segments, so we are less than
                -1
            } else if (matchingArgs != null && otherMatchingArgs == null) {
                // non-null matching arguments are always greater than null matching arguments
                1
            } else if (matchingArgs == null && otherMatchingArgs != null) {
                // non-null matching arguments are always greater than null matching arguments
                -1
            } else if (matchingArgs != null) {
                // Bundle.size gives us the number of arguments in the Bundle, giving
                // us the most specific match
                val sizeDifference = matchingArgs!!.size() - otherMatchingArgs!!.size()
                // Both bundles are non-null in this branch, since the branches above return when
                // exactly one is null. With two arguments against one, this match wins. On a tie
                // the action decides, as it does when both bundles are null.
                if (sizeDifference > 0) {
                    // we have more matching arguments, we are greater
                    1
                } else if (sizeDifference < 0) {
                    // other has more matching arguments, we are less than
                    -1
                } else if (canUseAsMatchingAction && !otherActionMatch) {
                    // we match the matching action, we are greater
                    1
                } else if (!canUseAsMatchingAction && otherActionMatch) {
                    // the other matches the matching action, we are less than
                    -1
                } else {
                    // no difference
                    0
                }
            } else if (canUseAsMatchingAction && !otherActionMatch) {
                // we match the matching action, we are greater
                1
            } else if (!canUseAsMatchingAction && otherActionMatch) {
                // the other matches the matching action, we are less than
                -1
            } else {
                // we and the other both are equal, so as there is no difference,
                // return 0
                0
            }
        }
    }
}
