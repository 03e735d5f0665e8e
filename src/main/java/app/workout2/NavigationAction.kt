package app.workout2

import app.navigation2.NavBuilder
import app.navigation2.PopUpOptions

/**
 * One callback class for many navigation lambdas, with kind selecting the body. The argument must
 * be the type that kind casts to, or a ClassCastException is thrown. Kinds 0, 1, 5, 7, 9, 24, 25,
 * 27, 28 and any unlisted value set inclusive on PopUpOptions. Kinds 2, 3, 4 and 6 navigate to
 * "workoutdoingworkout". Kinds 10 to 23 and 26 call addRoute with 0 and a nested action.
 */
class NavigationAction : Function1<Any?, Any?> {
    val kind: Int

    constructor(i: Int) {
        kind = i
    }

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            1 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            2 -> {
                obj as NavBuilder
                // Nested kinds 5, 7, 1 and 0 all just set inclusive, so kinds 2, 3, 4 and 6 behave
                // the same.
                obj.navigate("workoutdoingworkout", NavigationAction(5))
            }
            3 -> {
                obj as NavBuilder
                obj.navigate("workoutdoingworkout", NavigationAction(7))
            }
            4 -> {
                obj as NavBuilder
                obj.navigate("workoutdoingworkout", NavigationAction(1))
            }
            5 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            6 -> {
                obj as NavBuilder
                obj.navigate("workoutdoingworkout", NavigationAction(0))
            }
            7 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            8 -> {
                // Kind 8 is the only one that returns its argument instead of Unit. The argument
                // must be an Int.
                return obj as Int
            }
            9 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            10 -> {
                obj as NavBuilder
                obj.addRoute(0, NavigationAction(24))
            }
            11 -> {
                obj as NavBuilder
                obj.addRoute(0, NavigationAction(28))
            }
            12 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(2))
            }
            13 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(9))
            }
            14 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(8))
            }
            15 -> {
                obj as NavBuilder
                obj.addRoute(0, NavigationAction(29))
                // launchSingleTop is set only for kinds 15, 18, 19 and 23.
                obj.launchSingleTop = true
            }
            16 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(0))
            }
            17 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(3))
            }
            18 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(4))
                obj.launchSingleTop = true
            }
            19 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(6))
                obj.launchSingleTop = true
            }
            20 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(1))
            }
            21 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(5))
            }
            22 -> {
                obj as NavBuilder
                obj.addRoute(0, NavigationAction(27))
            }
            23 -> {
                obj as NavBuilder
                obj.addRoute(0, NavigationAction(25))
                obj.launchSingleTop = true
            }
            24 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            25 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            26 -> {
                obj as NavBuilder
                obj.addRoute(0, ScreenLambdas(10))
            }
            27 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            28 -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
            else -> {
                obj as PopUpOptions
                obj.inclusive = true
            }
        }
        return Unit
    }
}
