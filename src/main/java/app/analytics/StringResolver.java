package app.analytics;

// Maps a pair of strings to a string.
public interface StringResolver {
    /**
     * The argument order is fixed: miseConsentString first, then strClickTimeField.
     */
    String resolve(String miseConsentString, String strClickTimeField);
}
