/*
 * Shows and edits the weekly mobile-notification schedule, reading its starting values from a
 * NotificationEditState shared with the activity. That shared state is passed into
 * MobileNotificationViewModelFactory, so the schedule view model and the activity-level view model
 * work on the same edit state. onCreateView must run first because it sets the lateinit binding
 * that onViewCreated uses. onViewCreated fills the schedule view, hands data changes to a listener
 * and subscribes to loading, error and save-result events. Pressing back posts true on a bus
 * channel.
 */
package com.module.fenvatec.alarm.mobilenotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.livebus.BusFactory
import app.fenvatec.mobilenotification.handlers.ScheduleDataListener
import app.fenvatec.mobilenotification.handlers.ScheduleErrorObserver
import app.fenvatec.mobilenotification.handlers.ScheduleLoadStateObserver
import app.fenvatec.mobilenotification.handlers.ScheduleSaveObserver
import app.fenvatec.mobilenotification.handlers.SkipHomeClickListener
import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentMobileNotificationScheduleBinding

class MobileNotificationScheduleFragment : BaseFragment() {

    private lateinit var binding: FragmentMobileNotificationScheduleBinding

    private val activityViewModel: MobileNotificationActViewModel by activityViewModels()
    /**
     * Scoped to this fragment but built lazily. activityViewModel.state is only read on first
     * access, which happens in onViewCreated once the fragment is attached.
     */
    val scheduleViewModel: MobileNotificationScheduleViewModel by viewModels {
        MobileNotificationViewModelFactory(activityViewModel.state, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val rootView = inflater.inflate(R.layout.fragment_mobile_notification_schedule, container, false)
        // The local binding shadows the field, so the assignment below is what makes it available
        // to onViewCreated.
        val binding = FragmentMobileNotificationScheduleBinding.bind(rootView)
        this.binding = binding
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. 初始化 Toolbar 点击按钮
        binding.appBar.layoutStart.setOnClickListener(SkipHomeClickListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_mobile_notification_schedule)

        // 2. 初始化Schedule View
        val schedule = scheduleViewModel.repository.data?.notificationSchedule?.let {
            // Each schedule item is split into two lists in the same order. For items [Mon→[0,1],
            // Tue→[2]], weekdays becomes [Mon, Tue] and dayValues becomes [[0,1],[2]].
            val weekdays = ArrayList<String>()
            val dayValues = ArrayList<List<Int>>()
            it.forEach { item ->
                weekdays.add(item.weekday)
                dayValues.add(item.dayValue)
            }
            // The let yields dayValues. If data or notificationSchedule is null, schedule is null
            // and setData24 below is skipped, so the view keeps its own initial state.
            dayValues
        }
        schedule?.let(binding.scheduleView::setData24)
        // Edits made in the view reach the fragment through this listener.
        binding.scheduleView.setOnDataChangedListener(ScheduleDataListener(this))

        // 3. 订阅 ViewModel LiveData
        scheduleViewModel.loading.observe(
            viewLifecycleOwner, EventObserver(ScheduleLoadStateObserver(this))
        )
        // Each observer is wrapped in EventObserver and bound to viewLifecycleOwner, so it
        // detaches when the view is destroyed and is not stacked again on view recreation.
        scheduleViewModel.error.observe(
            viewLifecycleOwner, EventObserver(ScheduleErrorObserver(this))
        )
        scheduleViewModel.result.observe(
            viewLifecycleOwner, EventObserver(ScheduleSaveObserver(this))
        )
        // 返回时发送跳过移动通知首页的事件
        registerBackHandler {
            // Runs when back is handled. It posts true on the channel named by this string, with
            // Boolean as its value type.
            BusFactory.getBus("SKIP_MOBILE_NOTIFICATION_HOME_PAGE", Boolean::class.java).postValue(true)
        }
    }
}
