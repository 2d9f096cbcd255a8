/*
 * Runs after microphone permission is refused: it shows a short toast from
 * permission_no_microphone, then signals the "close_live_fun" bus the same way
 * CloseLiveClickListener does.
 */
package app.lullaby.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.module.lullaby.R;

import app.livebus.BusFactory;
import kotlin.Unit;

public final class MicrophoneDeniedRunnable implements Runnable {
    public final static MicrophoneDeniedRunnable INSTANCE = new MicrophoneDeniedRunnable();

    @Override
    public final void run() {
        ToastUtils.showShort(R.string.permission_no_microphone);
        BusFactory.getBus("close_live_fun", Unit.class).setValue(Unit.INSTANCE);
    }
}
