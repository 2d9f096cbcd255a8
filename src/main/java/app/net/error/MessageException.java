/*
 * Exception carrying only a text message, with no underlying cause.
 */
package app.net.error;

public class MessageException extends AppException {

    public MessageException(String detailMessage) {
        super(detailMessage);
    }
}
