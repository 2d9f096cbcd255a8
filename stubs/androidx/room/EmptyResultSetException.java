// Stand-in for androidx.room:room-rxjava2 (not served by the registry): the exception a Single query throws on no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
