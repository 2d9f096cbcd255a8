/*
 * Base fragment that logs view lifecycle steps, adds back-press handlers and shows a loading
 * dialog. While a view exists, it follows the "loadingEvent" bus, showing the dialog on true and
 * dismissing it on false.
 */
package com.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.livebus.BusFactory
import com.tencent.mars.xlog.Log
import com.obrora.uikit.dialog.loading.LoadingDialog

open class BaseFragment : Fragment() {
    /**
     * Subclasses override this to tag their own log lines.
     */
    open val logTag = "BaseFragment"
    protected var loadingDialog: LoadingDialog? = null

    /**
     * The callback is created enabled and is bound to this fragment's lifecycle. It is returned so
     * the caller can disable or remove it.
     */
    fun registerBackHandler(onBack:() -> Unit): OnBackPressedCallback {
        val clzName: String = javaClass.simpleName
        Log.i(logTag, "register OnBackPressedCallback [$clzName]")
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.i(logTag, "Back Key is Pressed on [$clzName]")
                onBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        return callback
    }

    open fun showLoading() {
        // Created on first show and reused until the view is destroyed.
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireActivity())
        loadingDialog!!.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(logTag, "[${javaClass.simpleName}] onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(logTag, "[${javaClass.simpleName}] onViewCreated")
        // Observed with the view lifecycle, so events stop when the view is destroyed.
        BusFactory.createBus("LoadingEvents", "loadingEvent", Boolean::class.java, false)
            .observe(viewLifecycleOwner) {
                changed { if (it) showLoading() else dismissLoading() }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(logTag, "[${javaClass.simpleName}] onDestroyView")
        // The dialog is closed and dropped so that the next view builds a new one.
        dismissLoading()
        loadingDialog = null
    }
}
