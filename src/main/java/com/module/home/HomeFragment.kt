/*
 * Builds the home tab: toolbar clicks go to listener classes, the device list is embedded as a
 * child fragment looked up by route, and network state arrives on a sticky bus.
 * HomeNetStateSubscriber works through the two public tip-view fields. They are set when the view
 * is created and cleared when it is destroyed, so they are only valid in between.
 */
package com.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.home.listener.AddDeviceClickListener
import app.home.listener.HelpClickListener
import app.home.listener.HomeNetStateSubscriber
import app.home.listener.PersonCenterClickListener
import app.livebus.BusFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.module.base.BaseFragment
import com.module.home.databinding.FragmentHomeBinding

/**
 * Home tab: toolbar (avatar, help, add device), the network-tips bar and the device list.
 */
class HomeFragment : BaseFragment() {
    /**
     * These are nulled in onDestroyView so the fragment holds no views after its view is gone.
     * Readers must handle null.
     */
    var networkTipsLayout: View? = null
    var netTipsText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.toolbar.avatarView.setOnClickListener(PersonCenterClickListener(this))
        binding.toolbar.backIcon.setOnClickListener(HelpClickListener(this))
        binding.toolbar.menuIcon.setOnClickListener(AddDeviceClickListener(this))
        networkTipsLayout = binding.root.findViewById(R.id.network_tips)
        netTipsText = binding.root.findViewById(R.id.tv_net_tips)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the list itself. Adding it only
        // when the container is empty avoids a duplicate.
        if (childFragmentManager.findFragmentById(R.id.map_view) == null) {
            // The cast is nullable because navigation can return null when no fragment answers the
            // route; then nothing is added.
            val deviceList = ARouter.getInstance().build("/DeviceManager/device_list").navigation() as Fragment?
            if (deviceList != null) childFragmentManager.beginTransaction().replace(R.id.map_view, deviceList).commit()
        }
        // A sticky observer receives the last posted state as soon as it subscribes, so the tips
        // bar is right before any new event. It stops with the view lifecycle.
        BusFactory.createBus("NetworkStatesEvents", "NetStatesEvent", Int::class.java, false)
            .observeSticky(viewLifecycleOwner, HomeNetStateSubscriber(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        networkTipsLayout = null
        netTipsText = null
    }
}
