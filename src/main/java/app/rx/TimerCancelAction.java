/*
 * Disposes the timer subscription held in the static DisposableHolder.disposable slot, which
 * TimerDisposableSetter fills, and logs the cancel when it actually disposes.
 */
package app.rx;

import com.tencent.mars.xlog.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class TimerCancelAction implements Action {
  public static final TimerCancelAction INSTANCE = new TimerCancelAction();

  @Override
  public final void run() {
    Disposable disposable = DisposableHolder.disposable;
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      Log.i("RxTimerUtils", "====timer cancel======");
    }
    // The slot is cleared even when it was already null or disposed.
    DisposableHolder.disposable = null;
  }
}
