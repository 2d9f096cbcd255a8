/*
 * Holds the deterrence tab list, the selected tab index and three one-shot LiveData results, and
 * turns the repository's stored schedules into grid rows. Only read-only LiveData is exposed,
 * while the mutable sources stay private. getScheduleDays depends on the fragment having filled
 * tabs first.
 */
package com.module.fenvatec.alarm.deterrence

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import app.fenvatec.deterrence.DeterrenceScheduleState
import app.fenvatec.deterrence.ScheduleTabItem
import app.ui.model.ValueHolder
import com.module.core.bean.param.EmptyData
import java.util.Collections

class DeterrenceScheduleViewModel(context: Context, val repository: DeterrenceScheduleState) : ViewModel() {
    /**
     * This is a position in tabs. An out-of-range value makes getScheduleDays return an empty
     * list.
     */
    var selectedIndex = DeterrenceScheduleFragment.DEFAULT_TAB_INDEX

    private val mutableSwitchState = MutableLiveData<ValueHolder<Boolean>>()
    val switchState: LiveData<ValueHolder<Boolean>> = mutableSwitchState

    private val mutableErrorMessage = MutableLiveData<ValueHolder<Result<String>>>()
    val errorMessage: LiveData<ValueHolder<Result<String>>> = mutableErrorMessage

    private val mutableEmptyResult = MutableLiveData<ValueHolder<Result<EmptyData>>>()
    val emptyResult: LiveData<ValueHolder<Result<EmptyData>>> = mutableEmptyResult

    /**
     * The fragment fills this list, and its order matches the tab positions.
     */
    val tabs: MutableList<ScheduleTabItem> = mutableListOf()

    override fun onCleared() {
        super.onCleared()
        repository.disposeJobs()
    }

    fun getScheduleDays(): List<List<Int>> {
        // For example, with selectedIndex 1 and tabs [siren, white_light], the type is
        // "white_light". A missing index or a null type returns an empty list.
        val scheduleType = tabs.getOrNull(selectedIndex)?.type ?: return Collections.emptyList()
        // The last schedule of the selected type wins
        val schedule = repository.deterrenceData?.deterrenceSchedule
            ?.findLast { scheduleType == it.scheduleType }
        if (schedule == null) {
            return Collections.emptyList()
        }
        val weeks = mutableListOf<String>()
        val scheduleDays = mutableListOf<List<Int>>()
        // Each entry contributes its dayValue in scheduleData order. For example, seven weekday
        // entries produce seven inner lists, one row per day in the grid.
        schedule.scheduleData.forEach {
            weeks.add(it.weekday)
            scheduleDays.add(it.dayValue)
        }
        return scheduleDays
    }
}
