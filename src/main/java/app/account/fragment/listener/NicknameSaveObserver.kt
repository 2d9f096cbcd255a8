/*
 * Reports the result of saving a nickname. Each value received stores the nickname and shows a
 * success toast. Completion hides loading; an error also hides it, logs the error and shows a
 * failure toast.
 */
package app.account.fragment.listener

import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import app.config.ConfigStore
import com.module.usermanager.R
import com.module.usermanager.register.ui.NicknameFragment
import com.tencent.mars.xlog.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * NicknameSaveObserver
 *
 */
class NicknameSaveObserver(private val nickname: String, private val fragment: NicknameFragment): Observer<String> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {
        fragment.dismissLoading()
    }

    override fun onNext(t: String) {
        // The server's value is ignored, and the constructor's nickname is stored instead. Nothing
        // is stored when userConfig is null.
        ConfigStore.userConfig?.setString("nickname", "${nickname}")
        ToastUtils.showLong(fragment.resources.getText(R.string.person_center_save_nickname_success))
    }

    override fun onError(e: Throwable) {
        fragment.dismissLoading()
        Log.d("NicknameFragment", "saveNickname result = $e")
        ToastUtils.showLong(fragment.resources.getText(R.string.person_center_save_nickname_failure))
    }

}
