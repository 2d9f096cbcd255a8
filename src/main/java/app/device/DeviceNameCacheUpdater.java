/*
 * RxJava consumer that logs each received name with the did given at construction, then puts that
 * name into the shared device-name cache under the did.
 */
package app.device;

import com.tencent.mars.xlog.Log;


public final class DeviceNameCacheUpdater implements io.reactivex.functions.Consumer {
    public final String did;

    public DeviceNameCacheUpdater(String did) {
        this.did = did;
    }

    @Override
    public final void accept(Object o) {
        String did = this.did;
        String it = (String) o;
        String acceptMsg = "getDeviceName, updated Cache, name: " + it + ", did: " + did;
        String TAG = "DeviceRepository";
        Log.i(TAG, acceptMsg);
        DeviceRepository.INSTANCE.getDevNameCache().put(did, it);
    }
}
