/*
 * Serves two call shapes through one three-argument function, chosen by kind. With 0, the second
 * argument is a Composer, and OptionButton gets a fillMaxWidth(1f) modifier and an
 * unnamed.ActionWrapper around content as its click callback. Any other value is a measure step:
 * the child is measured with constraints rebuilt from the h3.f value that content returns, and the
 * child's G and H are reported as the layout size. content is the only captured input, and the
 * measure branch calls it on every pass.
 */
package app.workout2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import placement.PlaceLambda

class VisibilityContent(
    val kind: Int,
    val content: () -> Any?,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val c = p2 as Composer
                val modifier = Modifier.fillMaxWidth(1.0f)
                val changed = c.changed(content)
                var onClick = c.rememberedValue()
                // Rebuilt only when content changes, so the button keeps the same click wrapper
                // across recompositions.
                if (changed || onClick === Composer.Empty) {
                    onClick = unnamed.ActionWrapper(18, content)
                    c.updateRememberedValue(onClick)
                }
                ComposeScreensKt.OptionButton(6, c, modifier, onClick as () -> Unit)
                return Unit
            }

            else -> {
                val scope = p1 as i2.q0
                val measurable = p2 as i2.n0_2
                val constraints = p3 as h3.a_2
                // content must return an h3.f here or the cast fails.
                val minHeight = (content() as h3.f).G
                val value = constraints.a
                // A minimum height is only applied when the provided size is specified.
                val height = h3.b_2.f(if (!h3.f.a(minHeight, Float.NaN)) scope.X(minHeight) else 0, value)
                val placeable = measurable.v(h3.a_2.a(constraints.a, 0, 0, height, 0, 11))
                val width = placeable.G
                val placeableHeight = placeable.H
                val block = PlaceLambda(placeable, 4)
                return scope.R(width, placeableHeight, emptyMap(), block)
            }
        }
    }
}
