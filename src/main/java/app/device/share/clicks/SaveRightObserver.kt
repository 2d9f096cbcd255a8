/*
 * Applies a permission change to the view model only after the save request succeeds, so a failed
 * save leaves the old right in place.
 */
package app.device.share.clicks

import com.blankj.utilcode.util.ToastUtils
import com.module.core.bean.Right
import com.module.device.R
import com.module.device.shared.ui.ChangePermissionsFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SaveRightObserver(private val fragment: ChangePermissionsFragment, private val changedRight: Right) : Observer<String> {
    override fun onComplete() {
        // The right is written only here, on completion.
        fragment.viewModel.dev.right = changedRight
        ToastUtils.showLong(R.string.share_devices_save_success)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: String) {
    }

    /**
     * All errors show one message, whatever their cause.
     */
    override fun onError(e: Throwable) {
        ToastUtils.showLong(R.string.share_devices_save_fail)
    }
}
