/*
 * A fixed list; getRandomEmoji picks from it uniformly with Kotlin's default random source.
 */
package com.norvitia.valrotec.models.friendchallenges

/** The avatar emojis a challenger can pick from. */
object PredefinedEmojis {
    val emojis = listOf("💪", "🔥", "🏋️", "🏃", "🐼", "🐯", "🦊", "🦁", "🚀", "⚡", "🥇", "😎")

    fun getRandomEmoji(): String = emojis.random()
}
