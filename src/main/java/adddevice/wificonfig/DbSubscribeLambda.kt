/*
 * Callback taking a Boolean that ignores the value and starts a background query for a device
 * channel matching the view model's deviceModel, passing the result to DeviceAddedConsumer.
 */
package adddevice.wificonfig

import app.device.DbHelper
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment

class DbSubscribeLambda(val fragment: WifiConfigurationSetupFragment):(Boolean)->Unit{

    override fun invoke(value: Boolean) {
        // The !! throws if deviceModel is null, before any query starts.
        val cloudId = fragment.viewModel.deviceModel!!
        // looks the device up in the local database and reacts on the main thread
        fragment.timerDisposable = DbHelper.getRoomDatabase().deviceChannelDao().existsByCloudId(cloudId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .toFlowable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        DeviceAddedConsumer(fragment)
                )
    }

}
