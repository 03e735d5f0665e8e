/*
 * Exposes total UI-thread time in milliseconds as a boxed Long, which allows null.
 */
package app.profile;

public interface UiThreadTimeStats {
    Long getTotalTimeInUiThreadMillis();
}
