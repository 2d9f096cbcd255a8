/*
 * Reacts to a completion-only RxJava request tied to one DeviceItem shown in an
 * AuthenticationFragment list. Every terminal event first hides the fragment's loading indicator.
 * Completion then drops that item from the adapter's data and redraws the whole list. An error
 * keeps the row and shows a request-failed toast. Subscribe and next events are only logged.
 */
package app.account.fragment.listener

import android.util.Log
import app.account.settings.model.DeviceItem
import com.blankj.utilcode.util.ToastUtils
import com.module.usermanager.R
import com.module.usermanager.register.ui.AuthenticationFragment
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AuthenticationObserver(
    private val mFragment: AuthenticationFragment,
    private val mItem: DeviceItem,
) : Observer<Void> {

    override fun onComplete() {
        //移除mData里面的数据
        mFragment.dismissLoading()
        mFragment.adapter.data.remove(mItem)
        mFragment.adapter.notifyDataSetChanged()
        Log.e("_tag", "onComplete: ")
    }

    override fun onSubscribe(disposable: Disposable) {
        Log.e("_tag", "onSubscribe:")
    }

    override fun onNext(t: Void) {
        Log.e("_tag", "onNext:")
    }

    override fun onError(e: Throwable) {
        mFragment.dismissLoading()
        ToastUtils.showShort(R.string.toast_request_failed)
        Log.e("_tag", "onError: $e")
    }
}
