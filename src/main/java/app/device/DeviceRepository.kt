/*
 * Serves device, device-name and channel data from the Room database opened by DbHelper, running
 * each query on the io scheduler. The blocking getters check an in-memory map first. On a miss
 * they read the database synchronously and cache the result, even a null or empty one. They then
 * subscribe to the matching observe query so later database changes overwrite the cache entry. The
 * other methods return Single, Flowable or Completable streams without caching, while channelCache
 * is filled by ChannelSubscriber.
 */
package app.device

import android.annotation.SuppressLint
import app.data.entity.Channel
import app.data.entity.Device
import com.tencent.mars.xlog.Log
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription
import java.util.Collections

object DeviceRepository {

    /**
     * Set by ChannelSubscriber when its subscription starts.
     */
    var subscription: Subscription? = null

    /**
     * Returns a cold Single; nothing is queried until a caller subscribes.
     */
    fun observeDeviceByCloudId(cloudId: String): Single<Device> {
        val d = DbHelper.getRoomDatabase().deviceChannelDao().getDeviceByCloudId(cloudId)
            .subscribeOn(Schedulers.io())
        return d
    }

    /**
     * Blocks the calling thread on a miss; a cached null is returned as null without another
     * query.
     */
    @SuppressLint("CheckResult")
    fun getDeviceByCloudId(cloudId: String): Device? {
        if (deviceCache.containsKey(cloudId)){
            val device = deviceCache[cloudId]
            return device
        }
        var device: Device? = null
        try {
            // A failing query is logged and leaves device null, and that null is still cached
            // below.
            device = DbHelper.getRoomDatabase().deviceChannelDao().getDeviceByCloudId(cloudId).subscribeOn(Schedulers.io())
                .blockingGet()
        } catch (ex: Exception){
            Log.e("DeviceRepository", "getDeviceByCloudId: " + ex.message)
        }
        deviceCache[cloudId] = device

        // Keep the cache in sync with later database changes
        DbHelper.getRoomDatabase().deviceChannelDao().observeDeviceByCloudId(cloudId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Consumer<Device?> { dev -> deviceCache[cloudId] = dev }, Consumer<Throwable> { ex -> Log.e("DeviceRepository", "getDeviceByCloudId: " + ex.message) },{}, Consumer<Subscription> { s -> s.request(Long.MAX_VALUE) })

        return device
    }

    /**
     * Shares deviceCache with the cloud-id lookup, so dids and cloud ids use one key space.
     */
    @SuppressLint("CheckResult")
    fun getDeviceByDid(did: String): Device?{
        Log.i("DeviceRepository", "getDeviceByDid, did: $did")
        if (deviceCache.containsKey(did)){
            Log.i("DeviceRepository", "getDeviceByDid, found in deviceCache, name: " + deviceCache[did]?.devName + ", did: " + deviceCache[did]?.devId)
            return deviceCache[did]
        }
        var device: Device? = null
        try {
            device = DbHelper.getRoomDatabase().deviceChannelDao().getDeviceById(did).subscribeOn(Schedulers.io()).blockingGet()
        } catch (ex: Exception){
            Log.e("DeviceRepository", "getDeviceByCloudId: " + ex.message)
        }
        deviceCache[did] = device
        Log.i("DeviceRepository", "getDeviceByDid sync, name: " + deviceCache[did]?.devName + ", did: " + deviceCache[did]?.devId)
        // Same pattern as getDeviceByCloudId: keeps the cached entry updated from the id-based
        // observe query.
        DbHelper.getRoomDatabase().deviceChannelDao().observeDeviceById(did).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Consumer<Device?> { dev -> deviceCache[did] = dev }, Consumer<Throwable> { ex -> Log.e("DeviceRepository", "getDeviceByDid: " + ex.message) }, {}, Consumer<Subscription> { s -> s.request(Long.MAX_VALUE) })
        return device
    }

    /**
     * Cached names are never null here, because only non-null Strings are stored, so the !! below
     * holds.
     */
    @SuppressLint("CheckResult")
    fun getDeviceNameByCloudId(cloudId: String): String{
        Log.i("DeviceRepository", "getDeviceNameByCloudId, cloudId: " + cloudId)
        if (devNameCache.containsKey(cloudId)){
            Log.i("DeviceRepository", "getDeviceNameByCloudId, found in devNameCache, name: " + devNameCache[cloudId] + ", cloudId: " + cloudId + "}")
            return devNameCache[cloudId]!!
        }

        // Stays empty when the query fails, and the empty name is cached, so later calls return it
        // without retrying.
        var devName = ""
        try {
            devName = DbHelper.getRoomDatabase().deviceChannelDao().getDevNameByCloudId(cloudId).subscribeOn(Schedulers.io()).blockingGet()
        } catch (ex: Exception){
            Log.e("DeviceRepository", "getDeviceNameByCloudId, cloudId: " + cloudId + ", " + ex.message)
        }
        devNameCache[cloudId] = devName
        Log.i("DeviceRepository", "getDeviceNameByCloudId sync, name: " + devNameCache[cloudId] + ", cloudId: " + cloudId)

        DbHelper.getRoomDatabase().deviceChannelDao().observeDevNameByCloudId(cloudId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Consumer<String> { name -> devNameCache[cloudId] = name }, Consumer<Throwable> { ex -> Log.e("DeviceRepository", "getDeviceNameByCloudId: " + ex.message) }, {}, Consumer<Subscription> { s -> s.request(Long.MAX_VALUE) })
        return devName
    }

    @SuppressLint("CheckResult")
    fun getDeviceName(did: String, fromCache: Boolean): String {
        Log.i("DeviceRepository", "getDeviceName, did: $did, useCache: $fromCache")
        // With fromCache false the database is read again; the update subscription is added only
        // when the did was not cached yet.
        if (devNameCache.containsKey(did) && fromCache){
            Log.i("DeviceRepository", "getDeviceName, found in devNameCache, name: " + devNameCache[did] + ", did: " + did + "}")
            return devNameCache[did]!!
        }

        // Captured before the put below, so the update subscription is attached only once for each
        // did.
        val observed = devNameCache.containsKey(did)
        var devName = ""
        try {
            devName = DbHelper.getRoomDatabase().deviceChannelDao().getDevNameById(did).subscribeOn(Schedulers.io()).blockingGet()
        } catch (ex: Exception){
            Log.e("DeviceRepository", "getDeviceName: " + ex.message)
        }
        devNameCache[did] = devName
        Log.i("DeviceRepository", "getDeviceName sync, name: " + devNameCache[did])

        if (!observed) DbHelper.getRoomDatabase().deviceChannelDao().observeDevNameById(did).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .subscribe(Consumer<String> { name -> devNameCache[did] = name }, Consumer<Throwable> { ex -> Log.e("DeviceRepository", "getDeviceName: " + ex.message) }, {}, Consumer<Subscription> { s -> s.request(Long.MAX_VALUE) })
        return devName
    }

    /**
     * Not served from channelCache; each subscription queries the database.
     */
    fun getChannel(cloudId: String, chnId: String): Single<Channel> {
        return DbHelper.getRoomDatabase().deviceChannelDao().getChannel(cloudId, chnId).subscribeOn(Schedulers.io())
    }

    fun getAllDevices(): Flowable<List<Device>> {
        return DbHelper.getRoomDatabase().deviceChannelDao().getAllDevices().subscribeOn(Schedulers.io())
    }

    /**
     * Runs on the calling thread, since no scheduler is applied.
     */
    val allDevicesSync: List<Device>?
        get() {
            return DbHelper.getRoomDatabase().deviceChannelDao().getAllDevicesSync()
        }

    fun hasDevice(cloudId: String): Boolean {
        // Blocks the caller until the existence query finishes on the io scheduler.
        return DbHelper.getRoomDatabase().deviceChannelDao().existsByCloudId(cloudId).subscribeOn(Schedulers.io()).blockingGet()
    }

    fun saveChannel(channel: Channel): Completable {
        // Lazy Completable; the update runs only when subscribed.
        return DbHelper.getRoomDatabase().deviceChannelDao().updateChannel(channel).subscribeOn(Schedulers.io())
    }

    fun deleteDevices(vararg cloudIds: String): Completable {
        Log.i("DeviceRepository", "delDevices")
        // Spreads the vararg so the DAO receives all ids in one call; cached entries for them are
        // not removed.
        return DbHelper.getRoomDatabase().deviceChannelDao().deleteDevicesByCloudIds(*cloudIds).subscribeOn(Schedulers.io())
    }

    /**
     * Synchronized maps, because io-thread observers write entries while callers on other threads
     * read them.
     */
    val devNameCache: MutableMap<String, String?> = Collections.synchronizedMap(HashMap())
    val deviceCache: MutableMap<String, Device?> = Collections.synchronizedMap(HashMap())
    /**
     * Keys compare by cloudId and channel; the channel field is mutable, and changing it on a
     * stored key would make that entry unreachable.
     */
    val channelCache: MutableMap<ChannelKey?, Channel?> = Collections.synchronizedMap(HashMap())
}
