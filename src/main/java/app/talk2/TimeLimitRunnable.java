/*
 * When run, ends half-duplex talk through the view model's talk listener, then shows the time
 * limit toast.
 */
package app.talk2;

import com.blankj.utilcode.util.ToastUtils;
import com.module.talk.HalfDuplexViewModel;
import com.module.talk.R;

public final class TimeLimitRunnable implements Runnable {
  public final HalfDuplexViewModel viewModel;

  public TimeLimitRunnable(final HalfDuplexViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    // A null talk listener here throws NullPointerException before the toast.
    viewModel.getOnTalkListener().onStop();
    ToastUtils.showShort(R.string.talk_time_limit);
  }

}
