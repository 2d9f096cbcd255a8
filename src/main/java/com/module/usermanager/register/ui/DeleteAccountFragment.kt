/*
 * Shows the delete-account screen with the latest stored email and, when asked, sends an
 * unsubscribe email through the account API, then opens a countdown dialog offering resend.
 * `initView` hands the back icon and the delete button to listener classes. `sendUnsubscribeEmail`
 * posts a JSON body and stores the server's retry delay in `retryAfterSecs` during `onNext`, and
 * `onComplete` opens the dialog with that value. `onError` instead reads the retry delay from the
 * error body. The request's `Disposable` is kept so `onDestroy` can cancel it.
 */
package com.module.usermanager.register.ui

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.DeleteAccountCallback
import app.account.fragment.listener.DeleteAccountNavigateUpClickListener
import app.account.fragment.listener.DeleteAccountRetryClickListener
import app.account.fragment.listener.DeleteAccountWarningClickListener
import app.config.ConfigStore
import app.core.manager.CoreManager
import app.json2.Json
import app.dialog.edit.ProgressDialogBuilder
import com.google.gson.reflect.TypeToken
import com.module.base.BaseViewBindingFragment
import com.module.core.bean.SendEmailRequestBody
import com.module.core.bean.SendEmailResponseBody
import com.module.data.error.RequestFailedException
import com.module.usermanager.R
import com.module.usermanager.databinding.DeleteAccountFragmentBinding
import com.module.usermanager.databinding.LayoutAppbarBinding
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.core.DataApiManager
import java.util.Objects

class DeleteAccountFragment : BaseViewBindingFragment<ViewBinding>() {

    /**
     * Countdown length for the resend dialog after a successful send; it starts at 120 and is
     * replaced by the server's retry_after_secs in onNext.
     */
    private var retryAfterSecs: Float = 120F

    /**
     * Set in onSubscribe so onDestroy can cancel a send that is still running.
     */
    private var sendEmailDisposable: Disposable? = null

    companion object {

        const val placeholder = 0
        /**
         * Builds a non-cancelable dialog that counts down from retryAfterSecs; continue goes to
         * DeleteAccountCallback and resend to DeleteAccountRetryClickListener, both given this
         * fragment.
         */
        fun showResendDialog(fragment: DeleteAccountFragment, retryAfterSecs: Float) {
            ProgressDialogBuilder(fragment.requireContext(), 17).apply {
                create()
                setMessage(R.string.account_setting_dialog_mas2)
                startProgress(retryAfterSecs)
                setPositiveButton(R.string.dialog_continue_text, listener = DeleteAccountCallback(fragment))
                setNegativeButton(R.string.authentication_dialog_resend, DeleteAccountRetryClickListener(fragment))
                setCancelable(false)
            }.show()
        }
    }

    /**
     * `id` is reassigned before each lookup, so if any required view is null, the code after the
     * nested ifs names exactly that view in the exception; the root must be a ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.delete_account_fragment, null, false)
        var id = R.id.app_bar
        val appBarView = view.findViewById<View>(id)
        if (appBarView != null) {
            val appBar = LayoutAppbarBinding.bind(appBarView)
            id = R.id.btn_delete_account
            val deleteButton = view.findViewById<AppCompatButton>(id)
            if (deleteButton != null) {
                id = R.id.tv_account_email
                val warningText = view.findViewById<AppCompatTextView>(id)
                if (warningText != null) {
                    return DeleteAccountFragmentBinding(view as ConstraintLayout, appBar, deleteButton, warningText)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // The cast assumes `binding` holds the DeleteAccountFragmentBinding built by
        // inflateBinding.
        val binding = this.binding!! as DeleteAccountFragmentBinding
        binding.appBar.titleText.setText(R.string.account_setting_delete_account)
        binding.appBar.startIcon.setOnClickListener(DeleteAccountNavigateUpClickListener(this))

        // If no latest email is stored, the text keeps its layout value; appConfig must be
        // non-null or this throws.
        ConfigStore.appConfig!!.getLatestEmail()?.let {
            binding.warningText.setText(it)
        }
        binding.deleteButton.setOnClickListener(DeleteAccountWarningClickListener(this))
    }

    override fun onDestroy() {
        sendEmailDisposable?.dispose()
        sendEmailDisposable = null
        super.onDestroy()
    }

    /**
     * 调用发送邮箱接口
     */
    public fun sendUnsubscribeEmail() {
        val accountRepository = CoreManager.instance!!.userAuthManager
        val purpose = "/usr/unsubscribe"
        // The `!!` throws if no latest email is stored.
        val emailDestination: String = ConfigStore.appConfig!!.getLatestEmail()!!
        // Pairs the email with the purpose path "/usr/unsubscribe" and serializes it to the JSON
        // string posted to "/usr/send_email".
        val param = Json.toJson(
            SendEmailRequestBody(
                emailDestination,
                purpose
            )
        )
        // Fails fast with NullPointerException when userAuthManager is null.
        Objects.requireNonNull(accountRepository)
        DataApiManager.apiManager.accountApi.sendEmail("/usr/send_email", param)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    sendEmailDisposable = d
                    showLoading()
                }

                override fun onComplete() {
                    dismissLoading()
                    // Reads the field, so a response with retry_after_secs 60 gives a 60-second
                    // countdown; without one it stays at 120.
                    showResendDialog(this@DeleteAccountFragment, retryAfterSecs)
                }

                override fun onNext(json: String) {
                    val itemType = object : TypeToken<SendEmailResponseBody>() {}.type
                    val data = Json.fromJson(json, itemType) as SendEmailResponseBody
                    // 更新下 retryAfterSecs
                    retryAfterSecs = data.retry_after_secs.toFloat()
                }

                override fun onError(throwable: Throwable) {
                    // On error the loading UI is dismissed, and the dialog appears only when the
                    // failure carries a non-empty body, using that body's retry value.
                    val type = throwable as RequestFailedException
                    dismissLoading()

                    val json = type.body
                    if (!json.isNullOrEmpty()) {
                        val itemType = SendEmailResponseTypeToken().type
                        val data = Json.fromJson(json, itemType) as SendEmailResponseBody
                        showResendDialog(this@DeleteAccountFragment, data.retry_after_secs.toFloat())
                    }
                }
            })
    }
}
