/*
 * Turns the result of the storage status check into the info screen, reading only the first disk
 * in the response. Status "NoHdd" shows the no-disk layout. "Unformat" records the disk id on the
 * view model and shows the unformatted layout. Any other status fills the detail list, animates
 * the usage gauge, sets the usage text and shows the format button. A failed result is logged and
 * shows the loading-failed layout, whose retry button reloads.
 */
package fenvatec.storage;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.core.bean.param.DiskInfo;
import com.module.core.bean.param.StorageStatusData;
import com.module.fenvatec.R;
import com.module.fenvatec.databinding.FragmentDeviceStorageInfoBinding;
import com.module.fenvatec.general.storage.StorageInfoFragment;
import com.module.fenvatec.general.storage.StorageViewModel;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.common.util.ResultUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;

public final class StorageStatusConsumer implements Consumer {
    public final StorageInfoFragment fragment;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            StorageStatusData data = (StorageStatusData) ((Result.Success) result).getData();
            // A null or empty disk list gives a null status, which matches neither named case and
            // falls through to the detail branch.
            String status = data.getDiskInfo() == null || data.getDiskInfo().isEmpty()
                    ? null : data.getDiskInfo().get(0).getStatus();
            if ("NoHdd".equals(status)) {
                fragment.binding.layoutNoHdd.setVisibility(View.VISIBLE);
            } else if ("Unformat".equals(status)) {
                StorageViewModel model = fragment.getViewModel();
                // The disk id is kept on the view model here, as in the detail branch, before the
                // unformatted layout is shown.
                int diskId = data.getDiskInfo().get(0).getDiskId();
                model.setDiskId(diskId);
                fragment.binding.layoutUnformat.setVisibility(View.VISIBLE);
            } else {
                Collection<DiskInfo> diskInfo = data.getDiskInfo();
                boolean supportFormat;
                int usedSize;
                int totalSize;
                int freeSize;
                String storageStatus;
                // Only a null status reaches this case. The screen then lists "NoHdd" with zero
                // sizes, and the format button is disabled because supportFormat is false.
                if (diskInfo == null || diskInfo.isEmpty()) {
                    supportFormat = false;
                    usedSize = 0;
                    totalSize = 0;
                    freeSize = 0;
                    storageStatus = "NoHdd";
                } else {
                    // Status and sizes come from the first disk only; further disks are not read.
                    storageStatus = data.getDiskInfo().get(0).getStatus();
                    usedSize = data.getDiskInfo().get(0).getUsedSize();
                    totalSize = data.getDiskInfo().get(0).getTotalSize();
                    freeSize = data.getDiskInfo().get(0).getFreeSize();
                    StorageViewModel model = fragment.getViewModel();
                    int diskId = data.getDiskInfo().get(0).getDiskId();
                    model.setDiskId(diskId);
                    supportFormat = data.getDiskInfo().get(0).getSupportFormat();
                }
                // The list holds four label and value rows, in the order status, used, total,
                // available; each size goes through formatCapacity for display.
                ArrayList<StorageInfoItemBean> list = new ArrayList<>();
                FragmentDeviceStorageInfoBinding binding = fragment.binding;
                String statusLabel = fragment.getString(R.string.remote_setting_storage_status);
                list.add(new StorageInfoItemBean(statusLabel, storageStatus));
                String usedLabel = fragment.getString(R.string.remote_setting_storage_used);
                list.add(new StorageInfoItemBean(usedLabel, StorageInfoFragment.Companion.formatCapacity(usedSize)));
                String totalLabel = fragment.getString(R.string.remote_setting_storage_total);
                list.add(new StorageInfoItemBean(totalLabel, StorageInfoFragment.Companion.formatCapacity(totalSize)));
                String availableLabel = fragment.getString(R.string.remote_setting_storage_available);
                list.add(new StorageInfoItemBean(availableLabel, StorageInfoFragment.Companion.formatCapacity(freeSize)));
                BaseQuickAdapter adapter = fragment.mAdapter;
                adapter.setList(list);
                // The loading view is hidden before the gauge is shown.
                binding.loadingView.setVisibility(View.GONE);
                binding.storageProgressView.setVisibility(View.VISIBLE);
                // The gauge's max is the raw total, so the animated used value is in the same
                // units: a total of 120 and a used size of 30 end the gauge at 30 of 120.
                binding.storageProgressView.setMaxValue(totalSize);
                // ObjectAnimator drives the view's "value" property through its setter, from 0 to
                // usedSize over 500 ms with ease-in-out timing; the int size is widened to float.
                ObjectAnimator animator = ObjectAnimator.ofFloat(fragment.binding.storageProgressView, "value",
                        new float[]{0.0F, usedSize});
                animator.setDuration(500L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
                TextView tvUsage = binding.tvStorageUsage;
                // The label pairs the formatted used and total sizes as "used/total", each side
                // produced by formatCapacity.
                String usage = String.format("%s/%s",
                        StorageInfoFragment.Companion.formatCapacity(usedSize), StorageInfoFragment.Companion.formatCapacity(totalSize));
                tvUsage.setText(usage);
                binding.btnFormat.setVisibility(View.VISIBLE);
                // The button stays visible but is enabled only when a disk is present and reports
                // format support; a present disk with supportFormat false leaves it disabled.
                binding.btnFormat.setEnabled(!"NoHdd".equals(storageStatus) && supportFormat);
                // Each successful result sets the listener again, replacing the previous one; a
                // click opens the format dialog.
                binding.btnFormat.setOnClickListener(new StorageActionClickListener(fragment));
            }
        } else {
            // Any non-success result lands here, and the loading-failed layout's retry button
            // reruns the load.
            Log.e("DeviceStorageInfoFragment", "checkStatus return failed");
            fragment.binding.layoutLoadingFailed.setVisibility(View.VISIBLE);
        }
    }

    public StorageStatusConsumer(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
