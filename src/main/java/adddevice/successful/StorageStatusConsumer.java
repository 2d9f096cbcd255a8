/*
 * Consumes the storage-status response and picks the view that the format-storage fragment shows.
 * Only the first entry of the disk list is examined. A failed request, an empty list or a first
 * disk with status 'NoHdd' each lead to showNoDiskView. Any other status stores that disk's id on
 * the fragment, shows the formatting view and sets the confirm button's enabled state from the
 * disk's supportFormat flag.
 */
package adddevice.successful;

import com.module.core.bean.param.StorageStatusData;
import com.selmelin.adddevice.databinding.LayoutStorageDetectedBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import io.reactivex.functions.Consumer;
import kotlin.reflect.KProperty;
import app.common.util.ResultUtils;

public final class StorageStatusConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    public StorageStatusConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Result<StorageStatusData> result = (Result) obj;
        if (ResultUtils.isSuccess(result)) {
            StorageStatusData storageStatusData = (StorageStatusData) ((Result.Success) result).getData();
            // Checked before any get(0), so an empty disk list goes to the no-disk view instead of
            // throwing IndexOutOfBoundsException.
            if (!storageStatusData.getDiskInfo().isEmpty()) {
                String status = storageStatusData.getDiskInfo().get(0).getStatus();
                // The constant is compared first, so a null status is not treated as 'NoHdd' and
                // goes on to the format path.
                if ("NoHdd".equals(status)) {
                    Log.i("AddDeviceFormatStorage", "checkStatus status noHdd");
                    formatStorageFragment.showNoDiskView();
                    return;
                }
                boolean supportFormat = storageStatusData.getDiskInfo().get(0).getSupportFormat();
                formatStorageFragment.setDiskId(storageStatusData.getDiskInfo().get(0).getDiskId());
                formatStorageFragment.showFormattingView();
                // The detected binding is read after showFormattingView. Example: supportFormat
                // false leaves the confirm button disabled even though the view is shown.
                LayoutStorageDetectedBinding layoutStorageDetectedBinding = formatStorageFragment.getDetectedBinding();
                layoutStorageDetectedBinding.confirmButton.setEnabled(supportFormat);
                String message = "supportFormat " + supportFormat + " status " + status;
                Log.i("AddDeviceFormatStorage", message);
                return;
            }
            Log.i("AddDeviceFormatStorage", "checkStatus disk empty");
            formatStorageFragment.showNoDiskView();
            return;
        }
        // A failed request is treated like an empty disk list: only the log message differs.
        Log.i("AddDeviceFormatStorage", "checkStatus response failed");
        formatStorageFragment.showNoDiskView();
    }
}
