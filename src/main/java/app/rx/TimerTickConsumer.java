/*
 * Forwards each timer tick value to the wrapped Kotlin function, and does nothing if that function
 * is null.
 */
package app.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TimerTickConsumer implements Consumer<Long> {
  public final Function1 action;

  public TimerTickConsumer(final Function1 action) {
    this.action = action;
  }

  @Override
  public final void accept(Long it) {
    if (action != null) {
      action.invoke(it);
    }
  }
}
