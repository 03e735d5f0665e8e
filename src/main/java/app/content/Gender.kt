/*
 * There are just two entries, so a when over Gender needs no else branch.
 */
package app.content

/** The user's gender as the plans and the finish screen tell it apart. */
enum class Gender {
    MALE,
    FEMALE,
}
