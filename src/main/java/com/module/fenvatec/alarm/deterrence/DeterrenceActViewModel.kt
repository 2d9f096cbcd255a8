/*
 * Holds, across configuration changes, the deterrence schedule state and a result event that
 * DeterrenceActivity fills and re-fires.
 */
package com.module.fenvatec.alarm.deterrence

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.fenvatec.deterrence.DeterrenceScheduleState
import app.ui.model.ValueHolder

class DeterrenceActViewModel : ViewModel() {

    val state = DeterrenceScheduleState()

    /**
     * 当前结果事件
     */
    val resultEvent = MutableLiveData<ValueHolder<Unit>?>()

}
