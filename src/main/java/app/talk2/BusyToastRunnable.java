/*
 * Stops the presenter's talk session with stop(true), then shows the busy toast.
 */
package app.talk2;

import com.blankj.utilcode.util.ToastUtils;
import com.module.talk.R;

public final class BusyToastRunnable implements Runnable {
  public final BaseTalk presenter;

  public BusyToastRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    TalkControl talk = presenter;
    // Stopping comes before the toast, so the session has ended when the user sees it.
    talk.stop(true);
    ToastUtils.showShort(R.string.talk_busy);
  }
}
