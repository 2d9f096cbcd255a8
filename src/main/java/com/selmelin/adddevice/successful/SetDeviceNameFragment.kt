/*
 * Lets the user name the new device through a hand-built binding that holds an app bar, a name
 * input, a suggestion list and a save button. initView fills the list with five preset names
 * through DeviceNameAdapter. It passes suggestion clicks, the save button and the app bar's skip
 * slot to listener objects that receive this fragment. It also checks the name length as the user
 * types. The app bar's back slot is hidden, and the block passed to the back handler is empty.
 */
package com.selmelin.adddevice.successful

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.module.base.BaseViewBindingFragment
import com.selmelin.adddevice.R
import com.selmelin.adddevice.adapter.DeviceNameAdapter
import com.selmelin.adddevice.databinding.FragmentSetDeviceNameBinding
import com.selmelin.adddevice.databinding.LayoutAddDeviceAppbarBinding
import com.obrora.uikit.edittext.CustomEditLayout
import io.reactivex.disposables.Disposable
import app.adddevice.guide.model.item.DeviceNameItem
import adddevice.successful.ItemClickListener
import adddevice.successful.SaveNameClickListener
import adddevice.successful.SetDeviceNameNextClickListener
import app.common.util.ResultUtils

class SetDeviceNameFragment : BaseViewBindingFragment<FragmentSetDeviceNameBinding>() {

    var disposable: Disposable? = null
    /**
     * The same activity-scoped instance that InitDeviceActivity fills with did and deviceType.
     */
    val viewModel by activityViewModels<DevInitViewModel>()

    /**
     * Preset suggestions built in initView. The adapter receives its own mutable copy, so adding
     * or removing items in the adapter's list does not change this one.
     */
    var nameItems: List<DeviceNameItem>? = null

    lateinit var adapter: DeviceNameAdapter


    /**
     * Builds the binding by hand, checking views in the order appbar, btn_next, et_device_name,
     * rv_device_name and tv_give_name. It throws NullPointerException naming the resource of the
     * first missing view.
     */
    override fun inflateBinding(inflater: LayoutInflater): FragmentSetDeviceNameBinding {
        val rootView = inflater.inflate(R.layout.fragment_set_device_name, null, false)
        val appBar = rootView.findViewById<View?>(R.id.appbar)
        if (appBar != null) {
            val binding1 = LayoutAddDeviceAppbarBinding.bind(appBar)
            val saveButton = rootView.findViewById<MaterialButton?>(R.id.btn_next)
            if (saveButton != null) {
                val nameInput = rootView.findViewById<CustomEditLayout?>(R.id.et_device_name)
                if (nameInput != null) {
                    val suggestionList = rootView.findViewById<RecyclerView?>(R.id.rv_device_name)
                    if (suggestionList != null) {
                        val giveNameTextView =
                            rootView.findViewById<TextView?>(R.id.tv_give_name)
                        if (giveNameTextView != null) {
                            // btn_next becomes saveButton, et_device_name becomes nameInput and
                            // rv_device_name becomes suggestionList. The cast throws
                            // ClassCastException if the layout's root is not a ConstraintLayout.
                            return FragmentSetDeviceNameBinding(
                                rootView as ConstraintLayout,
                                binding1,
                                saveButton,
                                nameInput,
                                suggestionList,
                                giveNameTextView
                            )
                        } else {
                            val missingId = rootView.resources.getResourceName(R.id.tv_give_name)
                            throw NullPointerException(
                                "Missing required view with ID: $missingId"
                            )
                        }
                    } else {
                        val missingId = rootView.resources.getResourceName(R.id.rv_device_name)
                        throw NullPointerException(
                            "Missing required view with ID: $missingId"
                        )
                    }
                } else {
                    val missingId = rootView.resources.getResourceName(R.id.et_device_name)
                    throw NullPointerException(
                        "Missing required view with ID: $missingId"
                    )
                }
            } else {
                val missingId = rootView.resources.getResourceName(R.id.btn_next)
                throw NullPointerException(
                    "Missing required view with ID: $missingId"
                )
            }
        } else {
            val missingId = rootView.resources.getResourceName(R.id.appbar)
            throw NullPointerException(
                "Missing required view with ID: $missingId"
            )

        }
    }

    override fun initView() {
        // Each item pairs a string resource for the name with a drawable for its icon.
        nameItems = arrayListOf(
            DeviceNameItem(R.string.add_device_name_porch,R.drawable.ic_dev_name_porch),
            DeviceNameItem(R.string.add_device_name_front_door,R.drawable.ic_dev_name_frontdoor),
            DeviceNameItem(R.string.add_device_name_side_door,R.drawable.ic_dev_name_sidedoor),
            DeviceNameItem(R.string.add_device_name_backyard,R.drawable.ic_dev_name_backyard),
            DeviceNameItem(R.string.add_device_name_garage,R.drawable.ic_dev_name_garage)
            )
        adapter = DeviceNameAdapter(nameItems!!.toMutableList())
        // Clicks on child views inside a suggestion row go to ItemClickListener, which holds this
        // fragment.
        adapter.setOnItemChildClickListener(ItemClickListener(this))

        (binding!! as FragmentSetDeviceNameBinding).appBar.apply {
            endText.setText(R.string.add_device_skip)
            endText.visibility = View.VISIBLE
            titleText.setText(R.string.add_device_device_name)
            // With the start slot hidden, the app bar offers no way back from this step. The end
            // slot shows the skip text and sends clicks to SetDeviceNameNextClickListener.
            startContainer.visibility = View.GONE
            endContainer.setOnClickListener(SetDeviceNameNextClickListener(this@SetDeviceNameFragment))
        }
        val binding = this.binding!! as FragmentSetDeviceNameBinding
        binding.suggestionList.adapter = adapter
        binding.saveButton.setOnClickListener(SaveNameClickListener(binding,this@SetDeviceNameFragment))

        binding.nameInput.getEditTextView().addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // An empty field hides the error. A length of 31 also hides it, while 32 or more shows
            // the max-count message. The watcher only flags the length and does not shorten or
            // change the text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty())
                    binding.nameInput.hideError()
                else{
                    if (s.length >= 32) {
                        binding.nameInput.showError(getString(R.string.add_device_content_reach_max_count))
                    }else {
                        binding.nameInput.hideError()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block given to registerBackHandler is empty, so this fragment adds no action of its
        // own on back.
        registerBackHandler {}

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels whatever subscription disposable holds when the view is torn down.
        ResultUtils.disposeSafely(disposable)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }


}
