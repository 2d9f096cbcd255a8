package com.client.message.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import app.core.ActivityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.message.R
import com.client.message.databinding.MessageManagerFragmentBinding
import app.message.filter.model.FilterParentNode
import app.message.filter.model.FilterSecondNode
import com.client.message.viewmodel.MessageViewModel
import app.livebus.BusFactory
import com.module.base.BaseViewBindingFragment
import app.util2.ThemeUtils
import app.message.callback.*
import com.blankj.utilcode.util.FragmentUtils
import com.tencent.mars.xlog.Log

@Route(path = "/Message/message_fragment")
class MessageManagerFragment : BaseViewBindingFragment<MessageManagerFragmentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): MessageManagerFragmentBinding {
        return MessageManagerFragmentBinding.inflate(inflater)
    }


    @JvmField
    var editItem: EditModeListener? = null

    var alertFragment: Fragment? = null
    var sysMessageFragment: Fragment? = null
    var filterFragment: Fragment? = null
    var currentItemFragment: Fragment? = null
    var networkTipsLayout: LinearLayout? = null
    var networkTipsText: TextView? = null

    /**
     * Scoped to this fragment, so the child pages share it only if they ask for the parent's
     * instance.
     */
    val viewModel: Lazy<MessageViewModel> = viewModels()
    val messageViewModel: MessageViewModel
        get() = viewModel.value

    var combinedState = MediatorLiveData<Boolean>()

    companion object {
        const val DEFAULT_TAB_INDEX = 0

    }

    var backPressedCallback: OnBackPressedCallback? = null

    override fun initView() {


        val toolbarBinding = binding!!.toolbarBinding
        toolbarBinding.ivAction.setOnClickListener(
            MessagePopupMenuListener(
                this
            )
        )
        toolbarBinding.ivBack.setOnClickListener(DismissClickListener(this))
        toolbarBinding.ivFilter.setOnClickListener(
            ReloadClickListener(
                this
            )
        )
        toolbarBinding.tvSubtitle.setOnClickListener(
            MessageManagerReloadListener(
                this
            )
        )

        combinedState.addSource(
            messageViewModel.loadingState,
            MergedLiveDataObserver(combinedState, this)
        )
        combinedState.addSource(
            messageViewModel.emptyState,
            MergedLiveDataObserver(combinedState, this)
        )

        combinedState.observe(viewLifecycleOwner, BackPressEnabledObserver(this))
        // Seeds the merged flag from the current values so it starts true when either loading or
        // empty is already set, before any source emits.
        combinedState.postValue(messageViewModel.loadingState.value == true || messageViewModel.emptyState.value == true)

        networkTipsLayout = binding!!.networkTips.findViewById(R.id.network_tips)
        networkTipsText = networkTipsLayout?.findViewById(R.id.tv_net_tips)

        // page ids: 1 alert messages, 17 filter, 273 system messages
        if (messageViewModel.pageNum == 1) {
            binding!!.tabLayout.getTabAt(DEFAULT_TAB_INDEX)?.select()

            toolbarBinding.ivFilter.visibility = View.VISIBLE
            showAlertFragment()
            // Edit mode survives view recreation when loadingState is still true.
            if (messageViewModel.loadingState.value == true) {
                enterEditMode()
            }
        } else if (messageViewModel.pageNum == 17) {
            binding!!.tabLayout.getTabAt(DEFAULT_TAB_INDEX)?.select()
            showFilterFragment()
        } else if (messageViewModel.pageNum == 273) {
            binding!!.tabLayout.getTabAt(1)?.select()
            toolbarBinding.ivFilter.visibility = View.GONE
            showSysMessageFragment()
            if (messageViewModel.loadingState.value == true) {
                enterEditMode()
            }
        }
        binding!!.tabLayout.addOnTabSelectedListener(MessageManagerTabListener(this))

        binding!!.tabLayout.getTabAt(0)?.apply {
            orCreateBadge?.apply {
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.badge_color)
                badgeTextColor = ContextCompat.getColor(requireContext(), R.color.white)
                // A limit of 3 characters includes the "+", so counts above 99 show as "99+".
                maxCharacterCount = 3
                horizontalOffset = -ActivityUtils.dpToPx(5f)
                // Badges start hidden; the unread observer below decides when they show.
                isVisible = false
            }
        }

        binding!!.tabLayout.getTabAt(1)?.apply {
            orCreateBadge?.apply {
                backgroundColor = ContextCompat.getColor(requireContext(), R.color.badge_color)
                badgeTextColor = ContextCompat.getColor(requireContext(), R.color.white)
                maxCharacterCount = 3
                horizontalOffset = -ActivityUtils.dpToPx(5f)
                isVisible = false
            }
        }

        BusFactory.createBus("NetworkStatesEvents", "NetStatesEvent", Int::class.java, false)
            .observe(viewLifecycleOwner, MessageManagerNetObserver(this))

        messageViewModel.unreadNumLiveData.observe(viewLifecycleOwner, UnreadBadgeObserver(this))
    }

    fun enterEditMode() {
        val toolbarBinding = binding!!.toolbarBinding
        messageViewModel.loadingState.postValue(true)
        toolbarBinding.ivFilter.visibility = View.GONE
        toolbarBinding.ivAction.visibility = View.GONE
        toolbarBinding.tvSubtitle.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless edit mode is on. The filter icon returns only on the alert tab.
     */
    fun exitEditMode() {
        if (messageViewModel.loadingState.value == true) {
            val toolbarBinding = binding!!.toolbarBinding
            toolbarBinding.ivFilter.visibility = if (currentItemFragment == alertFragment) {
                View.VISIBLE
            } else {
                View.GONE
            }
            toolbarBinding.ivAction.visibility = View.VISIBLE
            toolbarBinding.tvSubtitle.visibility = View.GONE
            toolbarBinding.ivBack.setImageResource(R.drawable.ic_message)
            toolbarBinding.tvTitle.setText(R.string.message_title_messages)
            // Set synchronously, unlike the postValue in enterEditMode, so it must run on the main
            // thread.
            messageViewModel.loadingState.value = false
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back exits edit mode and then closes the filter page without reading its selections;
        // applyFilter returns at once unless pageNum is 17.
        backPressedCallback = registerBackHandler {
            exitEditMode()
            applyFilter(false)
        }
    }

    fun applyFilter(isNeedReload: Boolean) {
        // Only the filter page (17) is closed here; on other pages this is a no-op.
        if (messageViewModel.pageNum != 17) {
            return
        }
        val toolbarBinding = binding!!.toolbarBinding

        toolbarBinding.apply {
            ivFilter.visibility = View.VISIBLE
            ivAction.visibility = View.VISIBLE
            tvSubtitle.visibility = View.GONE
        }

        toolbarBinding.ivBack.setImageResource(R.drawable.ic_message)
        toolbarBinding.tvTitle.setText(R.string.message_title_messages)
        binding!!.tabLayout.visibility = View.VISIBLE
        filterFragment?.let {
            val fragment = it as FilterFragment
            if (isNeedReload) {
                val alarmIds = ArrayList<String>()
                fragment.adapter.data.forEach { parent ->
                    if (parent is FilterParentNode && parent.title == ActivityUtils.getString(R.string.message_filter_video_type)) {
                        parent.children.forEach { node ->
                            if (node is FilterSecondNode) {
                                if (node.checked) {
                                    alarmIds.add(node.title)
                                }
                            }
                        }
                    }
                }
                messageViewModel.alarmIds = alarmIds

                val systemIds = ArrayList<String>()
                fragment.adapter.data.forEach { parent ->
                    if (parent is FilterParentNode && parent.title == ActivityUtils.getString(R.string.message_filter_devices)) {
                        parent.children.forEach { node ->
                            if (node is FilterSecondNode) {
                                if (node.checked) {
                                    systemIds.add(node.deviceId)
                                }
                            }
                        }
                    }
                }
                messageViewModel.systemIds = systemIds
            }
            FragmentUtils.remove(fragment)
            // Cleared so the reload block runs once per opening of the filter page.
            filterFragment = null
        }
        // Undoes the emptyState set to true when the filter page opened, then asks for a refresh;
        // showAlertFragment sets pageNum back to 1.
        messageViewModel.emptyState.postValue(false)
        messageViewModel.refreshState.postValue(true)
        showAlertFragment()
    }

    fun showAlertFragment() {
        // The hidden sibling is capped at STARTED so only the visible tab is RESUMED.
        sysMessageFragment?.let {
            FragmentUtils.hide(it)
            childFragmentManager.beginTransaction()
                .setMaxLifecycle(sysMessageFragment!!, Lifecycle.State.STARTED)
                .commit()
        }
        if (alertFragment == null) {
            // After recreation the child FragmentManager may already hold the fragment under this
            // tag while the field is null; reusing it avoids a second copy in the container.
            val restored = childFragmentManager.findFragmentByTag("tag_alert")
            if (restored != null) {
                Log.i("MessageManagerFragment", "alertFragment: restore >>>>>>>>>>>>>")
                alertFragment = restored
                FragmentUtils.show(restored)
            } else {
                AlertMessageFragment().also {
                    alertFragment = it
                }
                FragmentUtils.add(
                    childFragmentManager,
                    alertFragment!!,
                    R.id.container,
                    "tag_alert"
                )
            }

        } else {
            FragmentUtils.show(alertFragment!!)
        }
        childFragmentManager.beginTransaction()
            .setMaxLifecycle(alertFragment!!, Lifecycle.State.RESUMED)
            .commit()
        // Throws ClassCastException if the fragment under "tag_alert" does not implement
        // IEditItem.
        editItem = alertFragment as EditModeListener
        currentItemFragment = alertFragment
        messageViewModel.pageNum = 1
    }

    fun showFilterFragment() {

        binding!!.toolbarBinding.apply {
            ivFilter.visibility = View.GONE
            ivAction.visibility = View.GONE
            tvSubtitle.visibility = View.VISIBLE
        }

        binding!!.toolbarBinding.tvTitle.setText(R.string.message_title_filter)
        var backIcon: Drawable? = null
        context?.let {
            val attr = R.attr.app_skin_toolbar_back_icon
            val theme = it.theme
            // A zero attribute id cannot be resolved, so the icon stays null.
            if (attr != 0) {
                // One shared TypedValue is created on first use and reused for every lookup.
                if (ThemeUtils.cachedValue == null) {
                    ThemeUtils.cachedValue = TypedValue()
                }
                if (theme.resolveAttribute(attr, ThemeUtils.cachedValue, true)) {
                    val value = ThemeUtils.cachedValue!!
                    val type = value.type
                    // Color values become a plain ColorDrawable, attribute references are resolved
                    // one more level, and anything else is loaded by resource id.
                    if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                        backIcon = ColorDrawable(value.data)
                    } else if (type == TypedValue.TYPE_ATTRIBUTE) {
                        backIcon = ThemeUtils.resolveThemeDrawable(it, theme, value.data)
                    } else if (value.resourceId != 0) {
                        try {
                            backIcon = AppCompatResources.getDrawable(it, value.resourceId)
                        } catch (e: Exception) {
                            // the icon stays unset when the resource cannot be loaded
                        }
                    }
                }
            }
        }
        // A null drawable clears the icon when the theme gives no back icon.
        binding!!.toolbarBinding.ivBack.setImageDrawable(backIcon)
        binding!!.tabLayout.visibility = View.GONE


        // Unlike the other tabs, the filter page is always looked up by tag rather than by its
        // field.
        val restored = childFragmentManager.findFragmentByTag("tag_filter")
        if (restored != null) {
            Log.d("MessageManagerFragment", "showFilter: restore >>>>>>>>>>>>>")
            filterFragment = restored
            FragmentUtils.show(restored)
        } else {
            FilterFragment().also { filterFragment = it }
            FragmentUtils.add(
                childFragmentManager,
                filterFragment!!,
                R.id.container,
                "tag_filter"
            )
        }

        alertFragment?.let {
            FragmentUtils.hide(it)
            childFragmentManager.beginTransaction()
                .setMaxLifecycle(alertFragment!!, Lifecycle.State.STARTED)
                .commit()
        }

        messageViewModel.pageNum = 17
        // Feeds combinedState through its emptyState source while the filter page is open.
        messageViewModel.emptyState.postValue(true)

    }

    fun showSysMessageFragment() {
        alertFragment?.let {
            FragmentUtils.hide(it)
            childFragmentManager.beginTransaction()
                .setMaxLifecycle(alertFragment!!, Lifecycle.State.STARTED)
                .commit()
        }
        if (sysMessageFragment == null) {
            val restored = childFragmentManager.findFragmentByTag("tag_system")
            if (restored != null) {
                Log.d("MessageManagerFragment", "sysMessageFragment: restore >>>>>>>>>>>>>")
                sysMessageFragment = restored
                FragmentUtils.show(restored)
            } else {
                // SysMessageFragment must implement IEditItem; the cast below relies on it.
                sysMessageFragment = SysMessageFragment()
                FragmentUtils.add(
                    childFragmentManager,
                    sysMessageFragment!!,
                    R.id.container,
                    "tag_system"
                )
            }

        } else {
            FragmentUtils.show(sysMessageFragment!!)
        }
        childFragmentManager.beginTransaction()
            .setMaxLifecycle(sysMessageFragment!!, Lifecycle.State.RESUMED)
            .commit()
        editItem = sysMessageFragment as EditModeListener
        currentItemFragment = sysMessageFragment
        messageViewModel.pageNum = 273
    }
}
