/*
 * Error consumer with the same cancel logic as TimerCancelAction: it disposes and clears the
 * shared DisposableHolder.disposable slot.
 */
package app.rx;

import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TimerCancelConsumer implements Consumer<Throwable> {
  public static final TimerCancelConsumer INSTANCE = new TimerCancelConsumer();

  @Override
  public final void accept(Throwable it) {
    // The received throwable is not read; any error just cancels the timer.
    Disposable disposable = DisposableHolder.disposable;
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      Log.i("RxTimerUtils", "====timer cancel======");
    }
    DisposableHolder.disposable = null;
  }
}
