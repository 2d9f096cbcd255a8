/*
 * Runnable that syncs a full-screen device item with the view model. With auto play on, it pushes
 * the view model's sound flag onto the item; otherwise it pulls the flag from the item's player.
 * Next, it either resets a paused item's play flag when playing is known to be false, or shows
 * controls. Finally, it attaches the activity's play-state observer to the current play entity.
 */
package app.device.devicelist.handlers;

import com.module.device.devicelist.FullScreenLiveActivity;

import app.device.live.entity.BasePlayEntity;
import app.device.live.entity.DevicePlayEntity;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 全屏直播页面启动任务
 */
public final class FullScreenLiveStartRunnable implements Runnable {

    public final FullScreenLiveActivity activity;
    public final DevicePlayEntity item;

    public FullScreenLiveStartRunnable(FullScreenLiveActivity activity, DevicePlayEntity item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void run() {
        FullScreenLiveActivity fullScreenActivity = activity;
        DevicePlayEntity devPlayItem = item;
        checkNotNullParameter(fullScreenActivity, "this$0");
        checkNotNullParameter(devPlayItem, "$item");
        if (fullScreenActivity.getViewModel().isAutoPlay()) {
            Object value = fullScreenActivity.getViewModel().isSoundOnLiveData.getValue();
            //按当前声音状态开启或关闭声音
            if (areEqual(value, Boolean.TRUE)) {
                devPlayItem.toggleSound(false);
            } else {
                devPlayItem.toggleSound(true);
            }
        } else {
            //以当前播放器为准，获取音量状态
            fullScreenActivity.getViewModel().isSoundOnLiveData.setValue(!devPlayItem.getLivePlayer().getStreamState().getMuted());
        }
        // areEqual with FALSE sends a null playing state to the else branch, which shows controls.
        if (areEqual(fullScreenActivity.getViewModel().isPlayingLiveData.getValue(), Boolean.FALSE)) {
            if (devPlayItem.getLivePlayer().isPaused()) {
                devPlayItem.resetPlayFlag();
            }
        } else {
            devPlayItem.showControls();
        }
        //设置播放状态的监听
        BasePlayEntity liveItem = fullScreenActivity.getViewModel().getCurrentPlayEntity();
        if (liveItem != null) {
            // The activity is the lifecycle owner, so observation ends when the activity is
            // destroyed. LiveData ignores a second observe call with the same observer and owner.
            liveItem.getPlayRequested().observe(fullScreenActivity, fullScreenActivity.getPlayStateObserver());
        }
    }
}
