/*
 * Holds the record widget's UI state as LiveData: tip text, tip colour, visibility, icon and a
 * recording flag. startRecording and stopRecording switch between idle and recording and notify
 * the listener. The current icon serves as the state check, so a repeated call does nothing.
 * resetState returns everything to idle without notifying.
 */
package com.module.customrecord.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util2.ThemeUtils
import com.module.customrecord.R

class RecordViewModel(
    private val context: Context,
    val onRecordListener: RecordListener
) :
    ViewModel() {
    /**
     * Resolved once at construction, so a later theme change is not picked up by this instance.
     */
    private val defaultTipColor =
        ThemeUtils.resolveThemeAttr(context, R.attr.app_skin_record_tip_color)
    private val recordingColor = context.getColor(R.color.record_on_color)

    private val _tipTextData = MutableLiveData(R.string.custom_record_tips)
    val tipText: LiveData<Int> get() = _tipTextData

    private val _tipColorData = MutableLiveData(defaultTipColor)
    val tipColorLive: LiveData<Int> get() = _tipColorData

    /**
     * Starts INVISIBLE, but resetState sets GONE, so after the first stop the hidden view no
     * longer keeps its space.
     */
    private val _visibilityData = MutableLiveData(View.INVISIBLE)
    val visibility: LiveData<Int> get() = _visibilityData

    private val _iconData = MutableLiveData(R.drawable.ic_recording)
    val icon: LiveData<Int> get() = _iconData

    private val _recordingData = MutableLiveData(false)
    val recording: LiveData<Boolean> get() = _recordingData

    fun startRecording() {
        // For example, on the idle icon the first call fires onStart once; a second call sees
        // ic_recording_on and skips.
        if (_iconData.value == R.drawable.ic_recording) {
            onRecordListener.onStart()
            _iconData.value = R.drawable.ic_recording_on
            _tipTextData.value = R.string.custom_record_recording
            _tipColorData.value = recordingColor
            _visibilityData.value = View.VISIBLE
            _recordingData.value = true
        }
    }

    fun stopRecording() {
        if (_iconData.value == R.drawable.ic_recording_on) {
            onRecordListener.onStop()
            resetState()
        }
    }

    /**
     * Calls no listener method, so callers can drop to idle without onStop firing.
     */
    fun resetState() {
        _iconData.value = R.drawable.ic_recording
        _tipTextData.value = R.string.custom_record_tips
        _tipColorData.value = defaultTipColor
        _visibilityData.value = View.GONE
        _recordingData.value = false
    }

    /**
     * This view model calls only onStart and onStop.
     */
    interface RecordListener {
        fun onStart()

        fun onStop()

        fun onReset()

        fun onClose()

        fun isRecordingActive(): Boolean
    }
}
