/*
 * Stops the presenter's talk session with stop(true), then shows the device-upgrading error toast.
 */
package app.talk2;

import com.blankj.utilcode.util.ToastUtils;
import com.module.talk.R;

public final class UpgradingToastRunnable implements Runnable {
  public final BaseTalk presenter;

  public UpgradingToastRunnable(final BaseTalk presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    TalkControl talk = presenter;
    talk.stop(true);
    ToastUtils.showShort(R.string.err_dev_upgrading);
  }
}
