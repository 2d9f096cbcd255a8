/*
 * Captures a timer's Disposable for the later cancel in TimerCancelAction or TimerCancelConsumer.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class TimerDisposableSetter implements Consumer<Disposable> {
  public static final TimerDisposableSetter INSTANCE = new TimerDisposableSetter();

  @Override
  public final void accept(Disposable it) {
    // Overwrites any earlier value without disposing it.
    DisposableHolder.disposable = it;
  }
}
