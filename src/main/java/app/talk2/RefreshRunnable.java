/*
 * When run, tells the presenter's listener about a talk error, or does nothing if there is no
 * listener.
 */
package app.talk2;

public final class RefreshRunnable implements Runnable {
  public final BaseTalk presenter;

  public RefreshRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    TalkSession listener = presenter.getListener();
    if (listener != null) {
      listener.onTalkError();
    }
  }
}
