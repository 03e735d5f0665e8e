/*
 * Contract for turning a stack trace array into a filtered array.
 */
package app.stack;

public interface StackTraceFilter {
    public StackTraceElement[] filterTrace(StackTraceElement[] trace);
}
