/*
 * Exception wrapping an underlying cause, taking over its message through AppException.
 */
package app.net.error;

public class CauseException extends AppException {

    public CauseException(Throwable cause) {
        super(cause);
    }
}
