/*
 * Unchecked exception that carries an integer callbackName and a wrapped cause.
 */
package app.sqlite;

import app.graphics.GraphicsUtils;

public final class CallbackException extends RuntimeException {

    public final int callbackName;
    public final Throwable cause;

    public CallbackException(int callbackName, Throwable cause) {
	super(cause);
        GraphicsUtils.throwParameterNotNull(callbackName, "callbackName");
        this.callbackName = callbackName;
        // The cause is passed to super and also kept in its own field, and getCause returns the
        // field.
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }
}
