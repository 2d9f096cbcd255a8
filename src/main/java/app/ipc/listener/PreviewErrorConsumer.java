/*
 * Accepts a Throwable from an RxJava stream, clears the fragment's requesting flag and hides its
 * loading indicator. The error itself is neither logged nor shown to the user.
 */
package app.ipc.listener;

import com.client.ipc.fragment.IpcPreviewFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewErrorConsumer implements Consumer {
   public final IpcPreviewFragment previewFragment;

   public PreviewErrorConsumer(IpcPreviewFragment previewFragment) {
      this.previewFragment = previewFragment;
   }

   @Override
   public final void accept(Object value) {
      IpcPreviewFragment fragment = this.previewFragment;
      Throwable error = (Throwable)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.setRequesting(false);
      fragment.dismissLoading();
   }
}
