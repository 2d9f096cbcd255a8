/*
 * Error consumer that logs a timer failure with its stack trace under the RxTimerUtils tag.
 */
package app.rx;

import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class TimerErrorLogger implements Consumer<Throwable> {
  public static final TimerErrorLogger INSTANCE = new TimerErrorLogger();

  @Override
  public final void accept(Throwable it) {
    Object[] args = new Object[1];
    // The message fills the single %s in the format string.
    args[0] = it.getMessage();
    Log.printErrStackTrace("RxTimerUtils", it, "timer_with_cancel, error message: %s", args);
  }
}
