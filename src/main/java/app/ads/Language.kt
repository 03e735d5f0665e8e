package app.ads

/**
 * Represents the information for a language.
 * @param code The language's code.
 * @param name The language's name.
 * @param flag The language's flag.
 */
data class Language(
    val code: String,
    val name: String,
    val flag: String,
)
