/*
 * On each emitted value, reads the current playing time from the native player session, steps it
 * back by ten seconds and hands the result to the playback view model as the shown date. Nothing
 * happens when the view model has no play session.
 */
package app.ipc.videoline.rx;

import app.core.manager.CoreManager;
import app.player.surface.BasePlayer;
import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.ralrivia.sdk.JniHandler;
import com.blankj.utilcode.util.TimeUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Objects;

/** Moves the shown date ten seconds back from the current playing time. */
public final class BackTimeConsumer implements Consumer<Integer> {
    public final IpcPlaybackViewModel viewModel;

    public BackTimeConsumer(IpcPlaybackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Integer it) {
        BasePlayer playerHandle;
        playerHandle = viewModel.getPlaySession();
        if (playerHandle != null) {
            long sdkSession = playerHandle.getHandle();
            // A zero handle means there is no native session, so this throws instead of passing
            // the zero handle to the native time query.
            if (sdkSession == 0L) {
                throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "getCurrentTime", " session is 0L, please check"));
            }
            // Both checks throw a NullPointerException before the native call if the core manager
            // or its play manager is missing.
            CoreManager coreManager = CoreManager.instance;
            Intrinsics.checkNotNull(coreManager);
            Objects.requireNonNull(coreManager.getPlayManager());
            String currentTime = JniHandler.rs_get_current_time(sdkSession);
            SimpleDateFormat isoDateTime = DateFormats.isoDateTime;
            long sysDate = TimeUtils.string2Millis(currentTime, isoDateTime);
            // 10000 ms is the ten-second step: a parsed time T becomes T minus 10000 ms. It is
            // formatted back with the same pattern that parsed it, so the string keeps its shape.
            String backTime = TimeUtils.millis2String(sysDate - 10000, isoDateTime);
            viewModel.refreshDate(backTime);
        }
    }
}
