/*
 * Base checked exception for app network errors, built from either a message or a cause whose
 * message it copies.
 */
package app.net.error;

public class AppException extends Exception {
    private static final long serialVersionUID = 1L;

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(Throwable cause) {
        super(cause.getMessage());
        initCause(cause);
    }

}
