/*
 * Pairs a nickname with its category; data-class equality compares both fields.
 */
package app.ui.challenge

import com.norvitia.valrotec.models.friendchallenges.NicknameCategory

data class NicknameWithCategory(
    val nickname: String,
    val category: NicknameCategory,
)
