/*
 * Exposes termination status and a shutdown request for an executor.
 */
package app.network;

public interface TerminableExecutor {
    boolean isTerminated();

    void shutdown();
}
