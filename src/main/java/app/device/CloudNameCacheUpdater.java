/*
 * RxJava consumer bound to one cloud id; each name it receives is first logged under the
 * DeviceRepository tag, then put into the shared device-name cache keyed by that id.
 */
package app.device;

import com.tencent.mars.xlog.Log;


public final class CloudNameCacheUpdater implements io.reactivex.functions.Consumer {
    public final String cloudId;

    public CloudNameCacheUpdater(String cloudId) {
        this.cloudId = cloudId;
    }

    @Override
    public final void accept(Object o) {
        String cloudId = this.cloudId;
        String it = (String) o;

        String acceptMsg = "getDeviceNameByCloudId, updated Cache, name: " + it + ", cloudId: " + cloudId;
        String TAG = "DeviceRepository";
        Log.i(TAG, acceptMsg);
        DeviceRepository.INSTANCE.getDevNameCache().put(cloudId, it);
    }
}
