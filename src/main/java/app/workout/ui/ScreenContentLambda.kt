/*
 * Runs one of four callbacks chosen by type, casting data and the argument for that branch. Type 0
 * gives a list scope one composable item per element of the range. Type 1 returns a banner view
 * for an ad id. Type 2 passes 1 or a supplied number to the receiver. Other types set slider text
 * and an action on the receiver.
 */
package app.workout.ui

import android.app.Activity
import android.content.Context
import app.ads.AdViews
import com.google.android.gms.internal.measurement.g4_2
import v0.b6_2
import v0.j6_2
import kotlin.math.roundToInt

class ScreenContentLambda(
    private val type: Int,
    private val bool: Boolean,
    private val data: Any
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (type) {
            0 -> {
                val range = data as wi.e_2
                val scope = it as d0.i_2
                val list = range.toList()
                scope.q(
                    list.size,
                    null,
                    IndexedListLambda(list, 1),
                    androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, IndexedItemContent(list, bool, 0))
                )
                Unit
            }
            1 -> {
                val adId = data as String
                val context = it as Context
                if (bool) {
                    // When bool is true, a non-null g4_2.b is returned as is, and a new banner
                    // view is created only when it is null.
                    g4_2.b ?: AdViews.createBannerView(context as Activity, adId)
                } else {
                    AdViews.createBannerView(context as Activity, adId)
                }
            }
            2 -> {
                val alphaProvider = data as () -> Any?
                (it as s1.m0_2).b(if (bool) 1f else (alphaProvider.invoke() as Number).toFloat())
                Unit
            }
            else -> {
                val sliderState = data as j6_2
                val receiver = it as s2.k_2
                if (!bool) {
                    receiver.f(s2.u_2.i, Unit)
                }
                // Rounds the slider value to two decimals: 0.456 becomes 45.6, then 46 after
                // roundToInt, then 0.46.
                val rounded = (sliderState.d() * 100).roundToInt() / 100f
                s2.u_2.b.a(receiver, rounded.toString())
                receiver.f(s2.j.h, s2.a_2(null, b6_2(sliderState, 1)))
                Unit
            }
        }
    }
}
