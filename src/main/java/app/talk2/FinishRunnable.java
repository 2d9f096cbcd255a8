/*
 * When run, calls onRelease on the held presenter.
 */
package app.talk2;

public final class FinishRunnable implements Runnable {
  public final BaseTalk presenter;

  public FinishRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    presenter.onRelease();
  }
}
