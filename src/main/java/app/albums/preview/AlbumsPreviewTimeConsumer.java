/*
 * On each emitted tick, reads the player's current playback time through the native handler. When
 * both the session handle and that time are nonzero, it publishes a formatted timestamp, a
 * progress value and an elapsed-time title through the view model's LiveData. The emitted value
 * itself is ignored.
 */
package app.albums.preview;

import com.blankj.utilcode.util.TimeUtils;
import com.module.albums.viewmodel.VideoPagerViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;

import app.core.manager.CoreManager;
import app.player.surface.BasePlayer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


/**
 * 视频预览页面的时间监听器
 */
public final class AlbumsPreviewTimeConsumer implements Consumer<Long> {
    public final VideoPagerViewModel viewModel;

    public AlbumsPreviewTimeConsumer(VideoPagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long l) {
        VideoPagerViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        BasePlayer player = viewModel.getPlayerSession();
        // With no player session, or with a zero handle, the tick changes nothing.
        if (player != null) {
            long handle = player.getHandle();
            if (handle != 0L) {
                if (handle == 0L) {
                    throw new IllegalArgumentException("checkSession msg: " + "getCurrentTimeMillisecond" + " session is 0L, please check");
                }
                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                Objects.requireNonNull(coreManager.getPlayManager());
                long period = JniHandler.rs_get_current_time_millisecond(handle);
                Log.d("AlbumsPreviewViewModel", "getCurrentTimeMillisecond currentTime is = " + period);
                // Elapsed seconds since lastUpdateTime drive progress and title. A gap of
                // 3,725,000 ms gives offset 3725, progress 37250 and formatDuration(1, 2, 5) for
                // the title.
                if ((int) period != 0) {
                    String format = TimeUtils.millis2String(period, viewModel.dateFormat);
                    Intrinsics.checkNotNullExpressionValue(format, "millis2String(value, dateFormat)");
                    Log.d("AlbumsPreviewViewModel", "mark Str is = " + format);
                    viewModel.getTimeLiveData().setValue(format);
                    // Integer division drops the sub-second part, so a gap of 1,999 ms counts as 1
                    // second.
                    long offset = (period - viewModel.lastUpdateTime) / 1000;
                    viewModel.getProgressLiveData().setValue(Integer.valueOf((int) (10 * offset)));
                    int asInt = (int) offset;
                    viewModel.getTitleLiveData().setValue(viewModel.formatDuration(asInt / 3600, (asInt % 3600) / 60, asInt % 60));
                }
            }
        }
    }
}
