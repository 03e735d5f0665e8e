/*
 * Applies one of many small actions to a shared holder state, picked by type, each time it is
 * called with one argument. Most branches read or write holder.value and return Unit; type 17
 * instead returns a NativeAdView built from the ad stored in holder, and type 24 returns a
 * NativeAdDisposer around holder. The caller sees only Any? in both directions, so it must pass
 * the argument type the branch casts to and cast the result itself, since a mismatch throws
 * ClassCastException. Types 9 and 10 have no branch of their own and fall into the last one.
 */
package app.workout2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ads.NativeAdDisposer
import app.coroutine.StateItemContent
import app.ui.compose.CategoryItemContent
import app.ui.list.CategoryContentType
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.NicknameCategory
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Multi-purpose callback around [holder]. Behavior depends on [type]:
 * 0–3: (NumberPicker) -> Unit, shows the held number in the picker
 * 4, 8, 20–23: stores the argument in [holder]
 * 5–7: (Boolean) -> Unit, passed on to SettingsScreens.setChecked
 * 11–16: (Boolean) -> Unit, stores a language code
 * 17: (Context) -> NativeAdView, builds the view for the held NativeAd
 * 18–19: (Boolean) -> Unit, stores a unit system
 * 24: (DisposableEffectScope) -> DisposableEffectResult
 * 25: (LazyListScope) -> Unit, header item and one item per nickname category
 * other values: (Boolean) -> Unit, stores the argument in [holder]
 */
internal class StateSetter(
    val holder: MutableState<Any?>,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (type) {
            // Type 0 needs an Int in holder, while 1 to 3 accept any Number and truncate it, so
            // 72.9f becomes 72.
            0 -> {
                (arg as NumberPicker).value = holder.value as Int
                Unit
            }
            1, 2, 3 -> {
                (arg as NumberPicker).value = (holder.value as Number).toInt()
                Unit
            }
            // The argument is stored as it is, of any type and including null.
            4, 8, 20, 21, 22, 23 -> {
                holder.value = arg
                Unit
            }
            5, 6, 7 -> {
                SettingsScreens.setChecked(holder, arg as Boolean)
                Unit
            }
            // The cast only checks that arg is a Boolean: true and false both store "en", and the
            // same holds for the fixed codes in 12 to 16 and 18 to 19.
            11 -> {
                arg as Boolean
                holder.value = "en"
                Unit
            }
            12 -> {
                arg as Boolean
                holder.value = "pt"
                Unit
            }
            13 -> {
                arg as Boolean
                holder.value = "es"
                Unit
            }
            14 -> {
                arg as Boolean
                holder.value = "fr"
                Unit
            }
            15 -> {
                arg as Boolean
                holder.value = "tr"
                Unit
            }
            16 -> {
                arg as Boolean
                holder.value = "ar"
                Unit
            }
            17 -> {
                val context = arg as Context
                // holder must already contain an ad; a null value makes !! throw
                // NullPointerException.
                val nativeAd = (holder.value as NativeAd?)!!
                val adView = NativeAdView(context)
                adView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val layout = LayoutInflater.from(context).inflate(R.layout.native_ad_layout, null)
                adView.addView(layout)
                // Each asset view is registered with the NativeAdView before setNativeAd is called
                // at the end, and its text is filled through safe casts, so a view that is missing
                // or of another class is skipped.
                adView.headlineView = layout.findViewById(R.id.ad_headline)
                adView.bodyView = layout.findViewById(R.id.ad_body)
                adView.callToActionView = layout.findViewById(R.id.ad_call_to_action)
                adView.iconView = layout.findViewById(R.id.ad_app_icon)
                adView.mediaView = layout.findViewById(R.id.ad_media)
                (adView.headlineView as? TextView)?.text = nativeAd.d()
                (adView.bodyView as? TextView)?.text = nativeAd.b()
                (adView.callToActionView as? Button)?.text = nativeAd.c()
                // Icon and media are set only when both the ad's value and the matching view
                // exist, and each such view is clipped to its outline.
                val icon = nativeAd.e()
                if (icon != null) {
                    val iconView = adView.iconView as? ImageView
                    if (iconView != null) {
                        iconView.setImageDrawable(icon.I as Drawable)
                        iconView.clipToOutline = true
                    }
                }
                val mediaView = adView.mediaView
                if (mediaView != null) {
                    val mediaContent = nativeAd.f()
                    if (mediaContent != null) {
                        mediaView.setMediaContent(mediaContent)
                        mediaView.clipToOutline = true
                    }
                }
                adView.setNativeAd(nativeAd)
                adView
            }
            18 -> {
                arg as Boolean
                holder.value = "metric"
                Unit
            }
            19 -> {
                arg as Boolean
                holder.value = "imperial"
                Unit
            }
            // arg is ignored, and a new disposer is returned on every call.
            24 -> NativeAdDisposer(holder, 1)
            25 -> {
                val scope = arg as LazyListScope
                // One header item comes first, then one item per NicknameCategory value in
                // declaration order; with a null key, the list keys items by their position.
                scope.item(content = StateItemContent(holder, 14))
                val categories = NicknameCategory.values()
                scope.items(categories.size, null, CategoryContentType(4, categories), CategoryItemContent(categories, 2, holder))
                Unit
            }
            else -> {
                // A non-Boolean argument throws ClassCastException here.
                holder.value = arg as Boolean
                Unit
            }
        }
}
