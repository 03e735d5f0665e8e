/*
 * Holds which profile sections a user shares, each mapped by Gson to a snake_case JSON key. Every
 * section defaults to visible except gender.
 */
package app.profile2

import com.google.gson.annotations.SerializedName

data class ProfilePrivacySettings(
    @SerializedName("show_age")
    val showAge: Boolean = true,

    @SerializedName("show_country")
    val showCountry: Boolean = true,

    @SerializedName("show_gender")
    val showGender: Boolean = false,

    @SerializedName("show_interests")
    val showInterests: Boolean = true,

    @SerializedName("show_fun_facts")
    val showFunFacts: Boolean = true
)
