/*
 * Holds the editing state for the mobile notification settings: the allowed ranges, the data being
 * edited, the loaded copy to compare against, the device id and the pending query and save
 * requests. Callers set originalData and data and then call refreshHasChanges to publish through
 * hasChanges whether the two differ. disposeRequests cancels whichever requests are still running.
 */
package app.fenvatec.mobilenotification.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.core.bean.param.MobileNotificationData
import com.module.core.bean.param.MobileNotificationRangeData
import io.reactivex.disposables.Disposable

/**
 * 通知编辑状态管理类
 * 管理移动通知设置的编辑状态
 */
class NotificationEditState {

    var rangeData: MobileNotificationRangeData? = null

    var data: MobileNotificationData? = null

    var notificationTypes: List<String>? = null

    var queryDisposable: Disposable? = null

    var saveDisposable: Disposable? = null

    var originalData: MobileNotificationData? = null

    var did: String = ""

    val hasChangesData = MutableLiveData<Boolean>()

    val hasChanges: LiveData<Boolean> = hasChangesData

    fun refreshHasChanges() {
        // False until both copies exist; after that the result depends on equals, for example true
        // once a type has been added to data but not to originalData.
        hasChangesData.value = (originalData != null) && (data != null) && (originalData != data)
    }

    /**
     * Each request is disposed only if it is set and not already disposed, so calling this twice
     * or with no requests does nothing extra.
     */
    fun disposeRequests() {
        queryDisposable?.run {
            if (!isDisposed) dispose()
        }

        saveDisposable?.run {
            if (!isDisposed) dispose()
        }
    }
}
