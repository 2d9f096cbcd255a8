/*
 * Handles the result of an activity started from the device list, and acts only on RESULT_OK when
 * PlayerRegistry holds a current player. It searches the view model's devices list for the entity
 * whose player equals that player. If no entity matches, the player gets a destroy gate that
 * returns true and has its surface mode reset. Otherwise the entity's pausedByUser and sound flag
 * are refreshed from the player, and the RecyclerView scrolls to that row.
 */
package app.device.devicelist.handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.module.device.databinding.FragmentDevListBinding;
import com.module.device.devicelist.DeviceListFragment;
import com.module.device.devicelist.DeviceListViewModel;

import app.device.live.entity.BasePlayEntity;
import app.player.PlayerRegistry;
import app.player.PreviewPlayer;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Objects;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

/**
 * 设备列表页Activity结果回调
 */
public final class DeviceListActivityResultCallback implements ActivityResultCallback<ActivityResult> {

    public final DeviceListFragment fragment;

    public DeviceListActivityResultCallback(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        DeviceListFragment devListFragment = fragment;
        checkNotNullParameter(devListFragment, "this$0");
        // A null result or any result code other than RESULT_OK leaves both the player and the
        // list untouched.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            PreviewPlayer player = PlayerRegistry.INSTANCE.getCurrentPlayer();
            if (player != null) {
                //在列表中查找当前播放器所在的位置
                DeviceListViewModel viewModel = devListFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                checkNotNullParameter(player, "player");
                // -1 means not found. The loop keeps the first index whose entity's player equals
                // the registry player; for example, with devices [A, B, C] and B's player current,
                // position becomes 1.
                int position = -1;
                int i = 0;
                Iterator<BasePlayEntity> iterator = viewModel.devices.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int index = i + 1;
                    // Guards the running index against int overflow; it can only go negative after
                    // more than Integer.MAX_VALUE items.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (areEqual(((BasePlayEntity) next).getPlayer(), player)) {
                        position = i;
                        break;
                    }
                    i = index;
                }
                if (position == -1) {
                    // No row owns this player, so its destroy gate now answers true and its
                    // surface mode goes back to the reset state.
                    player.setDestroyGate(() -> true);
                    player.resetSurfaceMode();
                } else {
                    // Read once, so the resetSurfaceMode choice and the stored pausedByUser value
                    // come from the same state.
                    boolean paused = player.isPaused();
                    if (!paused) {
                        //未暂停时重置画面模式
                        player.resetSurfaceMode();
                    }
                    //更新播放状态
                    devListFragment.getViewModel().devices.get(position).pausedByUser.setValue(paused);
                    //刷新音量状态
                    devListFragment.getViewModel().devices.get(position).getSoundFlag().setValue(!player.getStreamState().getMuted());
                    //滚动到当前位置
                    FragmentDevListBinding binding = devListFragment.binding;
                    // The fragment's binding must be set before this result arrives; otherwise an
                    // uninitialized-property exception naming mBinding is thrown.
                    if (binding != null) {
                        binding.recyclerView.scrollToPosition(position);
                    } else {
                        throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            }
        }
    }
}
