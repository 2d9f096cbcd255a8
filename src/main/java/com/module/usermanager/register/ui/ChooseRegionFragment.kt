/*
 * Lets the user pick a region, either from a region list screen or through location, and returns
 * the result to the hosting activity. initView makes the search field non-editable and passes each
 * button click to a listener object that holds this fragment. navigateToShowRegion opens the
 * region list and observes the saved-state result stored under request code 2 with
 * CountryRegionObserver. resultLauncher is registered in onCreate with
 * ChooseRegionGpsResultCallback. finishWithResult stops the updates sent to locationListener, then
 * finishes the activity with result code 100.
 */
package com.module.usermanager.register.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.account.fragment.listener.ChooseRegionDoneClickListener
import app.account.fragment.listener.ChooseRegionGpsResultCallback
import app.account.fragment.listener.ChooseRegionLocationListener
import app.account.fragment.listener.ChooseRegionLocationSettingsClickListener
import app.account.fragment.listener.ChooseRegionNoOpClick
import app.account.fragment.listener.ChooseRegionOnClick
import app.account.fragment.listener.ChooseRegionPermissionCallback
import app.account.fragment.listener.ChooseRegionSubmitClick
import app.account.fragment.listener.CountryRegionObserver
import app.account.fragment.listener.LocationCheckClickListener
import app.account.fragment.listener.LocationConfirmClickListener
import app.dialog.message.MessageDialogBuilder
import com.module.base.BaseViewBindingFragment
import com.module.usermanager.R
import com.module.usermanager.databinding.ChooseFragmentBinding
import com.permissionx.guolindev.PermissionX

class ChooseRegionFragment : BaseViewBindingFragment<ViewBinding>() {
    /**
     * Null until assigned elsewhere; finishWithResult removes updates only when it is set.
     */
    @JvmField var locationManager: LocationManager? = null
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    @JvmField var regionName = ""
    /**
     * Receives the (Int, Any) pair that the region list writes into this entry's savedStateHandle.
     */
    private val resultObserver: Observer<Pair<Int, Any>> = CountryRegionObserver(this)
    @JvmField val locationListener: LocationListener = ChooseRegionLocationListener(this)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        ChooseFragmentBinding.inflate(inflater).apply {
            return this
        }
    }

    override fun initView() {
        val binding = this.binding as ChooseFragmentBinding
        //设置搜索框
        binding.searchEdit.apply {
            // With TYPE_NULL and a null keyListener the field takes no typed input, so tapping it
            // only runs ChooseRegionOnClick.
            inputType = InputType.TYPE_NULL
            keyListener = null
            setOnClickListener(ChooseRegionOnClick(this@ChooseRegionFragment))
        }
        binding.searchIcon.setOnClickListener(ChooseRegionSubmitClick(this))
        binding.clearIcon.setOnClickListener(LocationCheckClickListener(this))
        binding.appBar.startIcon.setOnClickListener(ChooseRegionDoneClickListener(this))
        binding.confirmButton.setOnClickListener(LocationConfirmClickListener(this))
    }

    @SuppressLint("MissingPermission")
    fun requestLocationPermission() {
        // The loading indicator is shown before the prompt, and nothing in this method closes it.
        showLoading()
        // Fine and coarse location are asked in one prompt; the callback gets allGranted true only
        // when every one is granted.
        val callback = ChooseRegionPermissionCallback(this)
        // Fine and coarse location are asked for in one request, and the three result values are
        // forwarded unchanged to the callback.
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).request { allGranted, granted, denied -> callback.onPermissionResult(allGranted, granted, denied) }
    }

    /**
     * 打开地区列表，并监听选择结果
     */
    fun navigateToShowRegion() {
        val actionId = R.id.action_navigation_choose_region_to_show_region
        // Throws if the controller has no current destination. Its id is passed on so the list
        // screen knows which destination should receive the result.
        val currentDestination = findNavController().currentDestination!!
        val destinationId = currentDestination.id
        val args = HashMap<String, Any>()
        args["resultArgsRecipientId"] = destinationId
        args["ResultArgsRequestCode"] = 2
        val liveData: LiveData<Pair<Int, Any>> =
            findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData(2.toString())
        val controller = findNavController()
        val bundle = Bundle()
        if (args["ResultArgsBundle"] as Bundle? != null) {
            bundle.putAll(args["ResultArgsBundle"] as Bundle?)
        }
        bundle.putInt("resultArgsRecipientId", args["resultArgsRecipientId"] as Int)
        bundle.putInt("ResultArgsRequestCode", args["ResultArgsRequestCode"] as Int)
        controller.navigate(actionId, bundle)
        // Observing starts after navigate and is tied to this fragment's lifecycle. A value
        // already stored under the key is delivered as well.
        liveData.observe(this, resultObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment starts, so it is done in onCreate. It is
        // registered on the fragment, so the callback lives as long as the fragment does.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ChooseRegionGpsResultCallback(this)
        )
    }

    /**
     * Finishes the whole activity, not only this fragment, with result code 100 and the given
     * intent.
     */
    fun finishWithResult(intent: Intent) {
        locationManager?.removeUpdates(locationListener)
        activity?.setResult(100, intent)
        activity?.finish()
    }

    fun showLocationSettingsDialog() {
        // The negative button, labelled go to, gets ChooseRegionLocationSettingsClickListener. The
        // positive button, labelled cancel, gets the shared ChooseRegionNoOpClick instance.
        val dialogBuilder = MessageDialogBuilder(requireActivity(), Gravity.CENTER)
        dialogBuilder.create()
        dialogBuilder.setTitleResource(R.string.login_verification_dialog_title)
        dialogBuilder.setMessageResource(R.string.toast_tip_open_location_function)
        dialogBuilder.setNegativeButton(
            R.string.login_btn_goto,
            listener = ChooseRegionLocationSettingsClickListener(this)
        )
        dialogBuilder.setPositiveButton(
            R.string.register_cancel,
            listener = ChooseRegionNoOpClick.instance
        )
        dialogBuilder.show()
    }

    companion object {

        const val DEFAULT_VALUE = 0
        const val requestCode = 0
    }
}
