/*
 * An Action whose run does nothing, shared as a single instance.
 */
package app.rx;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public final void run() {
  }
}
