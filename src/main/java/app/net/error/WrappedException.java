/*
 * Cause-wrapping subtype of AppException, built the same way as CauseException.
 */
package app.net.error;

public class WrappedException extends AppException {

    public WrappedException(Throwable cause) {
        super(cause);
    }

}
