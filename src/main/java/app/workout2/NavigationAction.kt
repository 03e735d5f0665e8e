/*
 * Supplies NavOptionsBuilder and PopUpToBuilder blocks as plain Function1 objects, so navigation
 * options can be picked by an Int. Builder kinds call popUpTo and give it another NavigationAction
 * or a ScreenLambdas as the inner block, and the inner PopUpToBuilder kinds set inclusive.
 * popUpOption and navOption cast such an object to a receiver lambda, which works because a
 * receiver lambda is itself a Function1 that takes the receiver as its argument.
 */
package app.workout2

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * One callback class for many navigation lambdas, with kind selecting the body. The argument must
 * be the type that kind casts to, or a ClassCastException is thrown. Kinds 0, 1, 5, 7, 9, 24, 25,
 * 27, 28 and any unlisted value set inclusive on PopUpToBuilder. Kinds 2, 3, 4 and 6 pop up to
 * "workoutdoingworkout". Kinds 10 to 23 and 26 pop up to id 0 (the whole stack) with a nested action.
 */
class NavigationAction : Function1<Any?, Any?> {
    /**
     * Fixed at construction and read on each invoke, so the same instance always runs the same
     * branch.
     */
    val kind: Int

    constructor(i: Int) {
        kind = i
    }

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            1 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            // Kinds 2, 3, 4 and 6 differ only in the nested kind (5, 7, 1 and 0), and each of
            // those sets inclusive, so the workoutdoingworkout entry itself is popped too.
            2 -> {
                obj as NavOptionsBuilder
                obj.popUpTo("workoutdoingworkout", popUpOption(NavigationAction(5)))
            }
            3 -> {
                obj as NavOptionsBuilder
                obj.popUpTo("workoutdoingworkout", popUpOption(NavigationAction(7)))
            }
            4 -> {
                obj as NavOptionsBuilder
                obj.popUpTo("workoutdoingworkout", popUpOption(NavigationAction(1)))
            }
            5 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            6 -> {
                obj as NavOptionsBuilder
                obj.popUpTo("workoutdoingworkout", popUpOption(NavigationAction(0)))
            }
            7 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            8 -> {
                // Kind 8 returns its argument as an Int instead of Unit, and anything that is not
                // a non-null Int makes the cast throw.
                return obj as Int
            }
            9 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            10 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(NavigationAction(24)))
            }
            11 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(NavigationAction(28)))
            }
            12 -> {
                obj as NavOptionsBuilder
                // Here the inner PopUpToBuilder block is a ScreenLambdas of the given kind rather
                // than a NavigationAction.
                obj.popUpTo(0, popUpOption(ScreenLambdas(2)))
            }
            13 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(9)))
            }
            14 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(8)))
            }
            15 -> {
                obj as NavOptionsBuilder
                // Nested kind 29 has no case of its own, so it falls to the else branch and sets
                // inclusive.
                obj.popUpTo(0, popUpOption(NavigationAction(29)))
                // launchSingleTop, set only by kinds 15, 18, 19 and 23, keeps a second copy of the
                // target from being pushed when it is already on top.
                obj.launchSingleTop = true
            }
            16 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(0)))
            }
            17 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(3)))
            }
            18 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(4)))
                obj.launchSingleTop = true
            }
            19 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(6)))
                obj.launchSingleTop = true
            }
            20 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(1)))
            }
            21 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(5)))
            }
            22 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(NavigationAction(27)))
            }
            23 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(NavigationAction(25)))
                obj.launchSingleTop = true
            }
            24 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            25 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            26 -> {
                obj as NavOptionsBuilder
                obj.popUpTo(0, popUpOption(ScreenLambdas(10)))
            }
            27 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            28 -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
            else -> {
                obj as PopUpToBuilder
                obj.inclusive = true
            }
        }
        // Every kind except 8 returns Unit.
        return Unit
    }
}

/** A callback class passed as the PopUpToBuilder block of NavOptionsBuilder.popUpTo. */
@Suppress("UNCHECKED_CAST")
internal fun popUpOption(action: Function1<Any?, Any?>): PopUpToBuilder.() -> Unit =
    action as PopUpToBuilder.() -> Unit

/** A callback class passed as the NavOptionsBuilder block of NavController.navigate. */
@Suppress("UNCHECKED_CAST")
internal fun navOption(action: Function1<Any?, Any?>): NavOptionsBuilder.() -> Unit =
    action as NavOptionsBuilder.() -> Unit
