/*
 * Makes and checks join codes. Generation draws three letters from LETTERS and three digits, and
 * redraws any code with the reserved prefix. Typed text is cleaned to letters and digits, checked
 * against FORMAT, and shown with a dash only when it passes.
 */
package com.norvitia.valrotec.models.friendchallenges

import java.security.SecureRandom

/**
 * Bro codes: the six-character code ("ABC123": three letters, three digits) a friend types to join
 * a challenge. Codes starting with "SYS" are reserved for the server's random matches
 * (see [NorteVik.isRandomChallenge]).
 */
object BroCode {
    // I and O are left out so they can't be mistaken for 1 and 0.
    private const val LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DIGITS = "0123456789"
    /**
     * The pattern is anchored at both ends, so a longer string that merely contains a valid code
     * fails: "ABC1234" is rejected.
     */
    private val FORMAT = Regex("^[A-Z]{3}[0-9]{3}$")
    /**
     * One shared SecureRandom serves every call.
     */
    private val random = SecureRandom()

    fun generateBroCode(): String {
        while (true) {
            // With 24 letters and 10 digits there are 24^3 × 10^3 = 13,824,000 codes.
            val code = (1..3).map { LETTERS[random.nextInt(LETTERS.length)] }.joinToString("") + (1..3).map { DIGITS[random.nextInt(10)] }.joinToString("")
            // Only about 1 in 13,824 draws starts with S, Y, S, so the loop almost always ends on
            // the first pass.
            if (!code.startsWith("SYS")) return code
        }
    }

    /** What the input field keeps of a typed or pasted code: upper case, letters and digits only. */
    fun formatBroCode(input: String): String = input.uppercase().filter { it in 'A'..'Z' || it in '0'..'9' }

    /**
     * Cleaned input can still fail here: "abc-1234" cleans to "ABC1234", which has seven
     * characters.
     */
    fun isValidFormat(code: String): Boolean = FORMAT.matches(code)

    /** "ABC123" is shown as "ABC-123"; anything else is shown as it is. */
    fun formatForDisplay(code: String): String = if (isValidFormat(code)) code.substring(0, 3) + "-" + code.substring(3) else code
}
