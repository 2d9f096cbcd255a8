/*
 * Holds LiveData streams for settings, finish, error text and save status, alongside the current
 * settings and two Rx subscriptions. saveSettings reads the stored settings and marks saving as in
 * progress. It then creates an Observable from an encoder that is subscribed on the IO scheduler.
 * Both mapping steps and the final consumers run on the main thread. The outcome goes to
 * SuccessConsumer or ErrorMessageConsumer.
 */
package app.lanlanex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.manager.CoreManager
import app.device.settings2.LanlaNexSettingsEncoder
import app.device.settings2.EmptyResponseParser2
import app.device.settings2.OwnedSuccessMapperB
import app.ui.model.ValueHolder
import com.module.core.bean.param.LanlaNexSettingsData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LanlaNexViewModel {

    val settingsResult = MutableLiveData<ValueHolder<LanlaNexSettingsData>>()
    /**
     * Read-only view of settingsResult; each View field below exposes the same object as the
     * mutable field above it.
     */
    val settingsResultView: LiveData<ValueHolder<LanlaNexSettingsData>> = settingsResult

    val finishResult = MutableLiveData<ValueHolder<Unit>>()
    val finishResultView: LiveData<ValueHolder<Unit>> = finishResult

    val errorMessage = MutableLiveData<ValueHolder<String>>()
    val errorMessageView: LiveData<ValueHolder<String>> = errorMessage

    val saveStatus = MutableLiveData<ValueHolder<Boolean>>()
    val saveStatusView: LiveData<ValueHolder<Boolean>> = saveStatus

    /**
     * Must be set before saveSettings is called; while null, saving only posts an error message.
     */
    var settings: LanlaNexSettingsData? = null
    var loadSubscription: Disposable? = null
    var saveSubscription: Disposable? = null

    fun saveSettings() {
        val data = settings
        if (data == null) {
            errorMessage.value = ValueHolder("LanlaNexSettings data is null")
        } else {
            saveStatus.value = ValueHolder(true)
            // Throws if CoreManager.instance is null.
            val coreManager = CoreManager.instance!!
            val repository = coreManager.plainMarkerOne

            val encoder = LanlaNexSettingsEncoder(data)

            // Kept so the running save can be disposed; each call replaces the previous reference.
            saveSubscription =
                Observable.create(encoder as io.reactivex.ObservableOnSubscribe<String>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(EmptyResponseParser2.INSTANCE)
                    .map(OwnedSuccessMapperB(repository))
                    .subscribe(SuccessConsumer(this), ErrorMessageConsumer(this))
        }
    }
}
