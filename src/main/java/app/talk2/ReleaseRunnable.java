/*
 * When run, calls release on the presenter's listener, or does nothing if there is no listener.
 */
package app.talk2;

public final class ReleaseRunnable implements Runnable {
  public final BaseTalk presenter;

  public ReleaseRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    TalkListener listener = presenter.getListener();
    if (listener != null) {
      listener.release();
    }
  }
}
