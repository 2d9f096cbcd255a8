/*
 * Moves playback to dateString when a tick arrives. It first resets the UI state: loading shown,
 * speed normal, activity loading hidden and fast forward off. It then branches on the player: when
 * isPaused() is true it seeks the running native session in place, otherwise it sets the player's
 * time window and record types and starts a new playback. With no play session, only the state
 * reset happens.
 */
package app.ipc.videoline.rx;

import androidx.lifecycle.MutableLiveData;

import app.core.manager.CoreManager;
import app.player.RemotePlayer;
import app.util.CommonUtils;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.ralrivia.sdk.JniHandler;
import com.tencent.mars.xlog.Log;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/** Seeks the running playback to the given time, or starts playing from it. */
public final class SeekByTimeConsumer implements Consumer<Long> {
    public final IpcPlaybackViewModel viewModel;
    /**
     * The target time, passed unchanged to the native seek or used as the playback begin time.
     */
    public final String dateString;

    public SeekByTimeConsumer(IpcPlaybackViewModel viewModel, String dateString) {
        this.viewModel = viewModel;
        this.dateString = dateString;
    }

    @Override
    public final void accept(Long it) {
        String TAG = viewModel.TAG;
        String message = "seekByTime: " + dateString + ' ';
        Log.d(TAG, message);
        viewModel.getLoading().postValue(Boolean.TRUE);
        viewModel.setPlaySpeed("normal");
        MutableLiveData<Boolean> loadingState = viewModel.getActivityViewModel().getLoadingLiveData();
        loadingState.postValue(Boolean.FALSE);
        viewModel.getFastForwardState().postValue(Boolean.FALSE);
        RemotePlayer playerHandle;
        playerHandle = viewModel.getPlaySession();
        if (playerHandle != null) {
            Log.d(viewModel.TAG,
                    CommonUtils.newBuilderWithString("--------seek: ").append(playerHandle.isPaused()).append(' ').toString());
            if (playerHandle.isPaused()) {
                long sessionHandle = playerHandle.getHandle();
                // A zero handle ends the seek with a log entry and no exception; the second check
                // below throws instead.
                if (sessionHandle == 0L) {
                    Log.e(viewModel.TAG, "seekByTime failed! session is 0L");
                    return;
                }
                // Reapplies the play mode for the current speed before seeking; the speed was set
                // to "normal" above.
                viewModel.applyPlayMode(viewModel.getPlaySpeed());
                long sdkSession = playerHandle.getHandle();
                if (sdkSession == 0L) {
                    throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "seekByTime", " session is 0L, please check"));
                }
                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                Objects.requireNonNull(coreManager.getPlayManager());
                // Only a native result of 0 clears the busy flag and updates the sound state; any
                // other result leaves both unchanged.
                if (JniHandler.rs_seek_by_time(sdkSession, dateString) == 0) {
                    viewModel.getActivityViewModel().getBusy().postValue(Boolean.FALSE);
                    // Sound is marked stopped exactly when the speed differs from "normal".
                    playerHandle.getSoundState().setStopped(!Intrinsics.areEqual(viewModel.getPlaySpeed(), "normal"));
                }
                return;
            }
            // Builds the day string from the activity's year, month and day fields as they stand,
            // so playback runs from dateString to 23:59:59 of that day.
            String date = viewModel.getActivityViewModel().getYear() + "-" + viewModel.getActivityViewModel().getMonth() + "-" + viewModel.getActivityViewModel().getDay();
            playerHandle.setBeginTime(dateString);
            playerHandle.setEndTime(date + " 23:59:59");
            Object recordList = viewModel.getActivityViewModel().getRecordList().getValue();
            // Throws before playback starts if the record list LiveData has no value yet.
            Intrinsics.checkNotNull(recordList);
            playerHandle.setRecordType((List) recordList);
            Log.d(viewModel.TAG, "______seek startPlay!");
            playerHandle.startPlayback();
        }
    }
}
