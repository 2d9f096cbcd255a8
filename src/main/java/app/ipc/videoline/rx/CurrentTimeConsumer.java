/*
 * On each tick, reads the player's current time from the native session while isPaused() reports
 * true and publishes it twice: as epoch millis on the activity view model and as display text on
 * the playback view model. When isPaused() is false it only logs an error, and with no play
 * session it does nothing.
 */
package app.ipc.videoline.rx;

import androidx.lifecycle.MutableLiveData;

import app.core.manager.CoreManager;
import app.player.surface.BasePlayer;
import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;
import com.blankj.utilcode.util.TimeUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class CurrentTimeConsumer implements Consumer<Long> {
    public final IpcPlaybackViewModel viewModel;

    public CurrentTimeConsumer(IpcPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long it) {
        BasePlayer playerHandle;
        playerHandle = viewModel.getPlaySession();
        if (playerHandle != null) {
            if (playerHandle.isPaused()) {
                long sdkSession = playerHandle.getHandle();
                if (sdkSession == 0L) {
                    throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "getCurrentTime", " session is 0L, please check"));
                }
                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                Objects.requireNonNull(coreManager.getPlayManager());
                String currentTime = JniHandler.rs_get_current_time(sdkSession);
                // Keeps only the time of day. The SDK string is parsed with the library's default
                // pattern and reformatted with the time-only format.
                String format = TimeUtils.millis2String(TimeUtils.string2Millis(currentTime), DateFormats.time);
                // Joins today's date with that time of day, so the millis posted next refer to the
                // current day, not the recording's date.
                String sysDate = TimeUtils.getNowString(DateFormats.isoDate) + ' ' + format;
                // postValue lets this run from a background thread, such as an interval scheduler.
                viewModel.getActivityViewModel().getCurrentTime().postValue(TimeUtils.string2Millis(sysDate, DateFormats.isoDateTime));
                // The display text is the raw SDK string with every dash turned into a slash.
                viewModel.getTimeText().postValue(StringsKt.replace(currentTime, "-", "/", false));
                return;
            }
            String TAG = viewModel.TAG;
            Log.e(TAG, "getPlayingTimeInterval playState is false!");
        }
    }
}
