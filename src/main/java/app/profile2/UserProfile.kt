package app.profile2

import com.google.gson.annotations.SerializedName

/**
 * User profile data class.
 */

// ================================================================================================
// MAIN PROFILE DATA CLASS
// ================================================================================================

/**
 * Main user profile data class.
 */
data class UserProfile(
    @SerializedName("user_id")
    val userId: String,

    // Personal Identity
    @SerializedName("avatar_sticker")
    val avatarSticker: String = "\ud83c\udfcb\ufe0f",

    @SerializedName("display_nickname")
    val displayNickname: String? = null,

    @SerializedName("age_range")
    val ageRange: String? = null,

    @SerializedName("country_flag")
    val countryFlag: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    // Training Profile
    @SerializedName("fitness_level")
    val fitnessLevel: String? = null,

    @SerializedName("primary_goal")
    val primaryGoal: String? = null,

    @SerializedName("workout_style")
    val workoutStyle: String? = null,

    @SerializedName("workout_timing")
    val workoutTiming: String? = null,

    @SerializedName("motivation_style")
    val motivationStyle: String? = null,

    // Personality & Interests
    @SerializedName("interests")
    val interests: List<String> = emptyList(),

    @SerializedName("fun_facts")
    val funFacts: List<String> = emptyList(),

    // Privacy Settings
    @SerializedName("privacy_settings")
    val privacySettings: ProfilePrivacySettings? = null,

    // Metadata
    @SerializedName("profile_completed")
    val profileCompleted: Boolean = false,

    @SerializedName("member_since")
    val memberSince: String? = null
) {
    /**
     * Returns how many of the seven counted profile fields are filled in, as a percentage.
     * The avatar only counts once it differs from the default sticker.
     */
    fun getCompletionPercentage(): Int {
        // The literal must stay identical to the constructor default; otherwise every untouched
        // profile would count its avatar as filled.
        var filled = if (avatarSticker != "\ud83c\udfcb\ufe0f") 1 else 0
        // Seven fields are counted, and integer division truncates: 3 filled gives 300 / 7 = 42,
        // all 7 give 100. Age range, flag, gender, timing and motivation never affect the result.
        if (displayNickname != null) filled++
        if (fitnessLevel != null) filled++
        if (primaryGoal != null) filled++
        if (workoutStyle != null) filled++
        if (interests.isNotEmpty()) filled++
        if (funFacts.isNotEmpty()) filled++
        return filled * 100 / 7
    }

    /**
     * Gets the display name (the nickname, or [fallbackName] when it is missing or blank),
     * followed by the country flag when one is set.
     */
    fun formatDisplayName(fallbackName: String): String {
        // A blank nickname such as "  " is treated like a missing one, so the fallback is shown
        // instead.
        val name = displayNickname?.takeIf { it.isNotBlank() } ?: fallbackName
        return if (countryFlag != null) "$name $countryFlag" else name
    }

    /**
     * Returns the privacy settings or default settings.
     */
    fun getPrivacySettingsOrDefault(): ProfilePrivacySettings {
        // Builds a fresh default on each call when none is set; nothing is stored back into the
        // profile.
        return privacySettings ?: ProfilePrivacySettings()
    }

    /**
     * Checks if the profile has basic training information filled in.
     */
    fun hasTrainingInfo(): Boolean {
        // Any one of the three fields is enough; interests and fun facts do not count here.
        return fitnessLevel != null || primaryGoal != null || workoutStyle != null
    }
}
