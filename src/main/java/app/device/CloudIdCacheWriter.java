/*
 * RxJava consumer bound to one cloud id; each Device it receives is put into the shared device
 * cache under that id.
 */
package app.device;

import app.data.entity.Device;

public final class CloudIdCacheWriter implements io.reactivex.functions.Consumer {
    public final String cloudId;

    public CloudIdCacheWriter(String cloudId) {
        this.cloudId = cloudId;
    }

    @Override
    public final void accept(Object o) {
        String cloudId = this.cloudId;
        Device it = (Device) o;
        DeviceRepository.INSTANCE.getDeviceCache().put(cloudId, it);
    }
}
