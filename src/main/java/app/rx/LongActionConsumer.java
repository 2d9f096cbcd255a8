/*
 * Passes each received Long to the wrapped Kotlin function, and ignores values when that function
 * is null.
 */
package app.rx;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class LongActionConsumer implements Consumer<Long> {
  public final Function1 action;

  public LongActionConsumer(final Function1 action) {
    this.action = action;
  }

  @Override
  public final void accept(Long it) {
    if (action != null) {
      action.invoke(it);
    }
  }
}
