/*
 * Observer that asks the full-screen activity to call updateDevList whenever a device list
 * changes. The emitted list is ignored, even when it is null or empty.
 */
package app.device.devicelist.handlers;

import androidx.lifecycle.Observer;

import com.module.device.devicelist.FullScreenLiveActivity;

import java.util.List;

import app.device.live.entity.BasePlayEntity;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

/**
 * 全屏直播设备列表观察者
 */
public final class FullScreenLiveListObserver implements Observer<List<? extends BasePlayEntity>> {

    public final FullScreenLiveActivity activity;

    public FullScreenLiveListObserver(FullScreenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<? extends BasePlayEntity> list) {
        FullScreenLiveActivity fullScreenActivity = activity;
        checkNotNullParameter(fullScreenActivity, "this$0");
        fullScreenActivity.updateDevList();
    }
}
