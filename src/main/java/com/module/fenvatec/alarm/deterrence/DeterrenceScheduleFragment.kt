/*
 * Shows a weekly deterrence schedule editor with one tab per deterrence type found in the
 * repository's previousDays, and a 24-slot schedule grid filled from the view model. The view
 * model is built from the activity-scoped view model's state, so the repository is shared with the
 * other screens of that activity. onViewCreated rebuilds the tab list first, because the grid data
 * and the tab listener both read it. Clicks, grid edits and the three LiveData results are handed
 * to helper listener classes that receive this fragment.
 */
package com.module.fenvatec.alarm.deterrence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.livebus.BusFactory
import app.fenvatec.deterrence.DeterrenceSkipClickListener
import app.fenvatec.deterrence.ErrorEventObserver
import app.fenvatec.deterrence.LoadEventObserver
import app.fenvatec.deterrence.SaveEventObserver
import app.fenvatec.deterrence.ScheduleDataListener
import app.fenvatec.deterrence.ScheduleTabItem
import app.fenvatec.deterrence.ScheduleTabSelectedListener
import com.module.base.BaseFragment
import com.module.fenvatec.R
import com.module.fenvatec.base.EventObserver
import com.module.fenvatec.databinding.FragmentDeterrenceScheduleBinding
import com.module.fenvatec.databinding.TabItemBinding
import app.core.ActivityUtils

class DeterrenceScheduleFragment : BaseFragment() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    lateinit var binding: FragmentDeterrenceScheduleBinding

    private val actViewModel: DeterrenceActViewModel by activityViewModels()

    /**
     * The factory calls requireContext() and reads actViewModel.state, so the first access must
     * happen while the fragment is attached.
     */
    val scheduleViewModel by viewModels<DeterrenceScheduleViewModel> {
        DeterrenceViewModelFactory(requireContext(), actViewModel.state, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field, so touching it before onCreateView throws.
        return FragmentDeterrenceScheduleBinding.inflate(inflater, container, false).also {
            binding = it
        }.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.layoutStart.setOnClickListener(DeterrenceSkipClickListener(this))
        binding.appBar.tvTitle.setText(R.string.remote_setting_deterrence_schedule)
        // Copies previousDays into a fresh list. A null value leaves it empty, so no tabs are
        // created.
        val previousDays = ArrayList<String>().also {
            scheduleViewModel.repository.previousDays?.let(it::addAll)
        }
        // The view model outlives the view, so without clearing, a recreated view would append a
        // second set of tabs.
        scheduleViewModel.tabs.clear()
        // Each type string becomes a tab holding its position, a localized label and the raw type.
        // For example, ["siren", "white_light"] gives tab 0 for siren and tab 1 for white_light.
        scheduleViewModel.tabs.addAll(previousDays.mapIndexed { index, type ->
            ScheduleTabItem(
                index,
                when (type) {
                    "enforcer_light" -> ActivityUtils.getString(R.string.remote_setting_deterrence_enforcer_light)
                    "white_light" -> ActivityUtils.getString(R.string.remote_setting_deterrence_white_light)
                    "siren" -> ActivityUtils.getString(R.string.remote_setting_deterrence_siren)
                    else -> ""
                },
                type
            ).also {
                // Only the first tab starts selected, matching the view model's default
                // selectedIndex.
                if (index == DEFAULT_TAB_INDEX) {
                    it.selected.value = true
                }
            }
        })
        val tabs = scheduleViewModel.tabs
        if (tabs.size > 0) {
            tabs.forEach { tabItem ->
                binding.tabLayout.newTab().also { tab ->
                    TabItemBinding.inflate(
                        LayoutInflater.from(requireContext())
                    ).run {
                        // Setting the lifecycle owner lets the tab layout update from the item's
                        // observable values while the view exists.
                        lifecycleOwner = viewLifecycleOwner
                        setItem(tabItem)
                        tab.customView = getRoot()
                    }
                    binding.tabLayout.addTab(tab)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(ScheduleTabSelectedListener(tabs, this))
        // This runs after the tabs are built because getScheduleDays looks up tabs[selectedIndex].
        // With no tabs, the grid gets an empty list.
        binding.scheduleView.setData24(scheduleViewModel.getScheduleDays())
        binding.scheduleView.setOnDataChangedListener(ScheduleDataListener(this))
        // Each stream is wrapped in EventObserver, so a held value is handled once rather than
        // again after the view is recreated.
        scheduleViewModel.switchState.observe(viewLifecycleOwner, EventObserver(LoadEventObserver(this)))
        scheduleViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorEventObserver(this)))
        scheduleViewModel.emptyResult.observe(viewLifecycleOwner, EventObserver(SaveEventObserver(this)))
        // Back presses are diverted to a bus message instead of the default back handling.
        registerBackHandler {
            BusFactory.getBus("SKIP_DETERRENCE_HOME_PAGE", Boolean::class.java).postValue(true)
        }
    }
}
