/*
 * Bundles many small, unrelated callbacks into one function object, where the kind passed at
 * construction picks the behavior applied to the single untyped argument. The behaviors include
 * setting layout and layer properties, walking destination parents, title-casing or formatting
 * strings, setting navigation option flags, building fade transitions, creating view models,
 * registering JSON descriptor elements and drawing content. Each branch casts the argument to the
 * type it expects, so a mismatched argument throws ClassCastException. Branches that only have
 * side effects return Unit.
 */
package app.navigation2

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.g0_2
import androidx.lifecycle.r0
import animspec.AnimationSpecs
import appstate.StateHolderViewModel
import descriptors.DescriptorBuilder
import graphics.LayerScope
import json.DeferredDescriptor
import json.JsonNode
import jsonformat.StringQuoting
import layout.PropertyScope
import layoutkeys.PropertyKeys
import navcompose.ComposeDestination
import navcompose.EntryStateViewModel
import text.TextFormat
import transitions.ContentTransitionScope
import transitions.Transitions
import ui.ComposeContext
import ui.ContentHost
import viewmodel.ViewModelExtras

public class NavigationLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Kind values are distinct, so branch order does not matter; any kind not listed here, such as
     * 14, reaches the final branch.
     */
    override fun invoke(element: Any?): Any? = when (kind) {
        28 -> {
            val scope = element as PropertyScope
            // Upper 32 bits of the packed size value
            scope.put(PropertyKeys.widthKey, (scope.size().packedValue() shr 32).toInt())
            // The origin is always reset to 0f, whatever the width is.
            scope.put(PropertyKeys.originKey, 0.0f)
            Unit
        }
        19 -> {
            val destination = element as Destination
            val parent = destination.parent
            // Returns the parent only when the parent's graphImpl.H equals this destination's
            // impl.id, otherwise null; a destination without a parent also gives null. Kind 20
            // behaves the same way.
            if (parent != null && parent.graphImpl.H == destination.impl.id) parent else null
        }
        // Only the first character changes, so "main" becomes "Main" and an empty string comes
        // back unchanged; kinds 24 and 25 are identical.
        23 -> (element as String).replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        // Every underscore becomes a space before formatting, so "my_screen" is passed on as "my
        // screen"; the false argument turns off case-insensitive matching.
        27 -> TextFormat.formatWords((element as String).replace("_", " ", false))
        // The cast only checks the argument's type, and the result is always 60 whatever the
        // value; kinds 15 and 16 work the same way and return 40 and -40.
        17 -> {
            element as Int
            60
        }
        22 -> (element as Destination).impl.id
        26 -> TextFormat.formatWords((element as String).replace("_", " ", false))
        13 -> {
            val scope = element as LayerScope
            // Both axes use the same factor, so the layer shrinks uniformly by 5%.
            scope.setScaleX(0.95f)
            scope.setScaleY(0.95f)
            Unit
        }
        5 -> {
            (element as NavOptionsScope).launchSingleTop = true
            Unit
        }
        21 -> {
            (element as NavOptionsScope).restoreState = true
            Unit
        }
        25 -> (element as String).replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        15 -> {
            element as Int
            40
        }
        1 -> (element as Destination).parent
        // Fades in over 700 ms with no delay; kind 11 builds the matching fade-out with the same
        // timing.
        9 -> {
            element as ContentTransitionScope
            // The last argument is the default-parameter mask
            Transitions.fadeIn(AnimationSpecs.tween(700, 0, null, 6), 2)
        }

        16 -> {
            element as Int
            -40
        }
        18 -> StateHolderViewModel(r0.b(element as ViewModelExtras))
        8 -> EntryStateViewModel(r0.b(element as ViewModelExtras))
        3 -> {
            element as PopUpToScope
            Unit
        }
        11 -> {
            element as ContentTransitionScope
            // The last argument is the default-parameter mask
            Transitions.fadeOut(AnimationSpecs.tween(700, 0, null, 6), 2)
        }
        4 -> {
            element as PopUpToScope
            Unit
        }
        10 -> {
            val destination =
                ((element as ContentTransitionScope).targetState() as BackStackEntry).destination as ComposeDestination
            for (ancestor in DestinationHierarchy.of(destination)) {
            }
            null
        }
        24 -> (element as String).replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
        6 -> {
            val builder = element as DescriptorBuilder
            // Registers the five element names in a fixed order: primitive, null, literal, object,
            // array.
            DescriptorBuilder.element(builder, "JsonPrimitive", DeferredDescriptor(g0_2(18)))
            DescriptorBuilder.element(builder, "JsonNull", DeferredDescriptor(g0_2(19)))
            DescriptorBuilder.element(builder, "JsonLiteral", DeferredDescriptor(g0_2(20)))
            DescriptorBuilder.element(builder, "JsonObject", DeferredDescriptor(g0_2(21)))
            DescriptorBuilder.element(builder, "JsonArray", DeferredDescriptor(g0_2(22)))
            Unit
        }
        7 -> {
            val entry = element as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonNode
            val builder = StringBuilder()
            // The key goes through appendQuoted, and then a colon and the value's string form are
            // appended.
            StringQuoting.appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        // Only an Activity is returned, so a context that merely wraps an activity gives null.
        0 -> (element as Context).let { context -> if (context is Activity) context else null }
        2 -> {
            val destination = element as Destination
            if (destination is DestinationGraph) {
                val graphImpl = destination.graphImpl
                // Calls graphImpl.A with the graph's own H; destinations that are not graphs give
                // null.
                graphImpl.A(graphImpl.H)
            } else {
                null
            }
        }
        20 -> {
            val destination = element as Destination
            val parent = destination.parent
            if (parent != null && parent.graphImpl.H == destination.impl.id) parent else null
        }
        12 -> (element as BackStackEntry).id
        else -> {
            // Fallback for every unlisted kind, which requires the argument to be a
            // ComposeContext.
            ContentHost.draw(element as ComposeContext, 0)
            Unit
        }
    }
}
