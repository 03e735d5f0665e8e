/*
 * Drives a MutableState on a timer chosen by type, inside one LaunchedEffect keyed on Unit. It
 * starts once on entering composition and is cancelled on leaving, and a later change of type does
 * not restart it. The held value must be an Int, Float or Boolean to match the branch, or the cast
 * throws.
 */
package app.workout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
fun AnimationLoop(type: Int, animationState: MutableState<Any>) {
    LaunchedEffect(Unit) {
        when (type) {
            11 -> {
                while (true) {
                    delay(1000)
                    animationState.value = (animationState.value as Int) + 1
                }
            }

            10 -> {
                delay(500)
                while (true) {
                    var index = (animationState.value as Int)
                    // Operator precedence makes this (++index) % 4, so the value cycles 0, 1, 2,
                    // 3; from 3 it becomes 4 % 4 = 0.
                    animationState.value = ++index%4
                    delay(500)
                }
            }

            9 -> {
                // The value alternates between 1f, held for 2000 ms, and 1.05f, held for 400 ms.
                // The first wait depends on the starting value.
                delay(if((animationState.value as Float)==1f) 2000 else 400)
                while (true) {
                    animationState.value = if((animationState.value as Float)==1f) 1.05f else 1f
                    delay(if((animationState.value as Float)==1f) 2000 else 400)
                }
            }

            8 -> {
                delay(100)
                animationState.value = true
            }

            7 -> {
                delay(100)
                animationState.value = true
            }

            6 -> {
                delay(6000)
                animationState.value = false
            }

            5 -> {
                delay(400)
                animationState.value = true
            }

            4,3,2,1,0 -> {
                if(animationState.value as Boolean) {
                    delay(100)
                    animationState.value = false
                }
            }
        }


    }
}
