/*
 * Shows the missing-microphone toast and publishes Unit on close_live_fun. TalkLayoutListener
 * posts it when a permission request fails.
 */
package app.talk2;

import com.blankj.utilcode.util.ToastUtils;
import com.module.talk.R;

import app.livebus.BusFactory;
import kotlin.Unit;

public final class MicrophoneDeniedRunnable implements Runnable {
  public static final MicrophoneDeniedRunnable INSTANCE = new MicrophoneDeniedRunnable();

  @Override
  public final void run() {
    ToastUtils.showShort(R.string.permission_no_microphone);
    BusFactory.getBus("close_live_fun", Unit.class).setValue(Unit.INSTANCE);
  }
}
