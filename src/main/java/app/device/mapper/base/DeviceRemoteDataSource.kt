/*
 * Wraps the remote device API calls for deleting and renaming a device as RxJava Observables. Each
 * call subscribes on the IO scheduler and delivers on the Android main thread. It then maps the
 * raw response to EmptyData through a parser.
 */
package app.device.mapper.base

import com.module.core.bean.param.EmptyData
import app.core.DataApiManager

class DeviceRemoteDataSource {

    fun deleteDevice(did: String): io.reactivex.Observable<EmptyData> {
        // The map comes after observeOn, so EmptyDataStringParser runs on the main thread.
        return DataApiManager.apiManager
            .remoteApi
            .deleteDevice(did)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(EmptyDataStringParser.INSTANCE) as io.reactivex.Observable<EmptyData>
    }

    /**
     * Uses the same scheduler calls as deleteDevice, then maps through EmptyDataParser.
     */
    fun renameDevice(did: String, name: String): io.reactivex.Observable<EmptyData> {
        return DataApiManager.apiManager
            .remoteApi
            .renameDevice(did, name)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .map(EmptyDataParser.INSTANCE) as io.reactivex.Observable<EmptyData>
    }
}
