/*
 * RxJava consumer that logs each received Device and puts it into the shared device cache under
 * the did fixed at construction.
 */
package app.device;

import com.tencent.mars.xlog.Log;

import app.data.entity.Device;

public final class DeviceByDidCacheWriter implements io.reactivex.functions.Consumer {
    public final String did;

    public DeviceByDidCacheWriter(String did) {
        this.did = did;
    }

    @Override
    public final void accept(Object o) {
        String did = this.did;
        Device it = (Device) o;

        // The null checks only guard the log text, which shows the device's own devId rather than
        // the key it is stored under; a null Device still reaches put.
        String acceptMsg = "getDeviceByDid, updated Cache, name: " + (it != null ? it.devName : null) + ", did: " + (it != null ? it.devId : null);
        String TAG = "DeviceRepository";
        Log.i(TAG, acceptMsg);

        DeviceRepository.INSTANCE.getDeviceCache().put(did, it);
    }
}
