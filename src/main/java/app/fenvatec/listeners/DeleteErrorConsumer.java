/*
 * Logs any failure of the delete-device request under the FenvaTecFragment tag and shows nothing
 * to the user. It keeps no state, so one shared INSTANCE is used.
 */
package app.fenvatec.listeners;

import com.tencent.mars.xlog.Log;

public final class DeleteErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        String message = "delete device throwable " + th;
        Log.e("FenvaTecFragment", message);
    }
}
