/*
 * When run, calls onPrepare on the held presenter.
 */
package app.talk2;

public final class SessionEndRunnable implements Runnable {
  public final BaseTalk presenter;

  public SessionEndRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.onPrepare();
  }
}
