/*
 * Keeps the state of a collapsible control panel as LiveData: expand flags, the icon to draw,
 * click permission, and row and page counts. The icon helpers pick a normal or a disabled drawable
 * from expandedFlag. enterStandby and exitStandby flip enabled and allowClickLiveData and redraw
 * the icon. refresh and onConnected reapply the icon that enabled calls for. reset clears
 * isConnected and shows the disabled icon.
 */
package com.client.ipc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.client.ipc.R

class IpcCtrlViewModel(application: Application) : AndroidViewModel(application) {
    private val expandedFlag by lazy { MutableLiveData<Boolean>(true) }
    /**
     * These fields hold Lazy objects rather than delegating to them, so callers read .value.value:
     * the first read forces the Lazy and the second reads the LiveData.
     */
    @JvmField val moreVisible = lazy { MutableLiveData<Boolean>(false) }
    @JvmField val allowClickLiveData = lazy { MutableLiveData<Boolean>(true) }
    @JvmField val visibilityLiveData = lazy { MutableLiveData<Boolean>(true) }
    @JvmField val ctrlRowNumLiveData = lazy { MutableLiveData<Int>(2) }
    @JvmField val pageCount = lazy { MutableLiveData<Int>(1) }
    val icon by lazy { MutableLiveData<Int>(R.drawable.ipc_ic_expand) }
    var collapsed = false
    fun updateExpandIcon() {
        // expandedFlag starts at true, so until something changes it, this picks ipc_ic_expand.
        iconLiveData().value = if (expandedLiveData().value == true)
            R.drawable.ipc_ic_expand
        else
            R.drawable.ipc_ic_collapse
    }

    fun updateExpandInvalidIcon() {
        iconLiveData().value = if (expandedLiveData().value == true)
            R.drawable.ipc_ic_expand_invalid
        else
            R.drawable.ipc_ic_collapse_invalid
    }

    fun iconLiveData() = icon

    fun expandedLiveData() = expandedFlag

    /** Asks the panel to open (a touch on the collapsed header). */
    val expand by lazy { MutableLiveData<Boolean>() }
    val refreshState by lazy { MutableLiveData<Boolean>() }
    private val collapsedLiveData by lazy { MutableLiveData(false) }
    fun collapsedState() = collapsedLiveData

    /** Menu taps count only while the device streams (not in standby/privacy). */
    @JvmField var enabled = true
    var isConnected = false

    /**
     * Derived from collapsedLiveData, not from expandedFlag. A null or false value counts as
     * expanded.
     */
    val expanded: Boolean
        get() = collapsedLiveData.value != true

    fun enterStandby() {
        enabled = false
        // allowClickLiveData is a Lazy, so the first .value creates the LiveData and the second
        // sets it.
        allowClickLiveData.value.value = false
        updateExpandInvalidIcon()
    }

    fun exitStandby() {
        enabled = true
        allowClickLiveData.value.value = true
        updateExpandIcon()
    }

    fun reset() {
        isConnected = false
        // Shows the disabled icon even if enabled is still true. A later refresh or onConnected
        // restores the icon that matches enabled.
        updateExpandInvalidIcon()
    }

    fun refresh() {
        if (enabled) updateExpandIcon() else updateExpandInvalidIcon()
    }

    fun onConnected() = refresh()
}
