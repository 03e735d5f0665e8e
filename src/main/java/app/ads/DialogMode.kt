/*
 * Reordering the entries changes each mode's subtitle, since the ordinal picks it.
 */
package app.ads

/** What the privacy consent dialog is shown for; its ordinal picks the dialog's subtitle. */
enum class DialogMode {
    CREATE,
    JOIN,
    RANDOM,
}
