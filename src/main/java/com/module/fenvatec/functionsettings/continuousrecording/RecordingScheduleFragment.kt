/*
 * Shows the weekly continuous recording schedule and lets it be edited, reading from the
 * repository shared through the activity-scoped view model. Each entry of the cached
 * recordingSchedule supplies one dayValue list, and these lists, in order, are handed to
 * scheduleView.setData24. Edits are reported through ScheduleChangeListener. Back presses post
 * true on the "SKIP_RECORDING_HOME_PAGE" bus instead of finishing.
 */
package com.module.fenvatec.functionsettings.continuousrecording

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.livebus.BusFactory
import app.recording.ui.NoOpBooleanCallback
import app.recording.ui.ScheduleChangeListener
import app.recording.ui.ScheduleSkipClickListener
import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentRecordingScheduleBinding

class RecordingScheduleFragment : BaseFragment() {
    lateinit var binding: FragmentRecordingScheduleBinding

    private val recordingActViewModel by activityViewModels<RecordingActViewModel>()


    val scheduleViewModel by viewModels<RecordingScheduleViewModel> {
        RecordViewModelFactory(
            recordingActViewModel.repository,
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecordingScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.layoutStart.setOnClickListener(
            ScheduleSkipClickListener(this)
        )
        binding.appBar.tvTitle.setText(R.string.remote_setting_continuous_recording_schedule)


        // The view shows only data already cached in the repository. This screen makes no request
        // of its own.
        val data = scheduleViewModel.repository.data
        val schedule = data?.recordingSchedule

        // selectTime stays null when there is no data or no schedule, and in that case setData24
        // is never called.
        var selectTime: ArrayList<List<Int>>? = null
        if (schedule != null) {
            val selectDay = ArrayList<String>()
            selectTime = ArrayList<List<Int>>()

            // The order of the schedule is kept. For example, three entries produce three lists,
            // each at the index of its entry.
            for (item in schedule) {
                selectDay.add(item.weekday)
                selectTime.add(item.dayValue)
            }
        }
        if (selectTime != null) {
            binding.scheduleView.setData24(selectTime)
        }

        binding.scheduleView.setOnDataChangedListener(ScheduleChangeListener(this))

        scheduleViewModel.result.observe(
            viewLifecycleOwner,
            EventObserver(NoOpBooleanCallback.instance)
        )
        registerBackHandler {
            // The value is posted on the named bus rather than closing the fragment or the
            // activity.
            BusFactory.getBus("SKIP_RECORDING_HOME_PAGE", Boolean::class.java)
                .postValue(true)
        }
    }


}
