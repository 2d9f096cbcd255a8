/*
 * Holds the LiveData values that drive a hold-to-talk button and forwards presses to a
 * TalkStateListener. A touch down calls onStart and arms a 60-second timeout task on the main
 * looper. A release or cancel disarms the timeout and calls onStop. reset restores all six values
 * to the ones they start with.
 */
package com.module.talk

import android.os.Handler
import app.talk2.TimeLimitRunnable
import android.os.Looper
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HalfDuplexViewModel(val onTalkListener: TalkStateListener) : ViewModel() {

    /**
     * The state starts at 4, the same value reset writes back.
     */
    val stateData = MutableLiveData(4)
    val colorData = MutableLiveData(R.color.colorTalkNormal)
    val textData = MutableLiveData(R.string.talk_hold_to_speak)
    val iconData = MutableLiveData(R.drawable.ic_recording)
    val landIconData = MutableLiveData(R.drawable.ic_sound_recording_land)
    val talkingData = MutableLiveData(false)

    val state: LiveData<Int> = stateData
    val color: LiveData<Int> = colorData
    val text: LiveData<Int> = textData
    val icon: LiveData<Int> = iconData
    val landIcon: LiveData<Int> = landIconData
    val talking: LiveData<Boolean> = talkingData

    private val handler = Handler(Looper.getMainLooper())
    private val timeoutTask = TimeLimitRunnable(this)

    fun handleTouch(view: View, e: MotionEvent): Boolean {
        // Every action returns true, so the view keeps receiving the rest of the gesture after the
        // down event.
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                onTalkListener.onStart()
                // Removing the task before posting means repeated downs restart the 60000 ms
                // window instead of queueing several timeouts.
                handler.removeCallbacks(timeoutTask)
                handler.postDelayed(timeoutTask, 60000)
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(timeoutTask)
                onTalkListener.onStop()
                true
            }
            else -> true
        }
    }

    /**
     * Assigning value is a LiveData setValue call, so reset must run on the main thread.
     */
    fun reset() {
        stateData.value = 4
        colorData.value = R.color.colorTalkNormal
        textData.value = R.string.talk_hold_to_speak
        iconData.value = R.drawable.ic_recording
        landIconData.value = R.drawable.ic_sound_recording_land
        talkingData.value = false
    }

    interface TalkStateListener {

        fun onStart()

        fun onStop()

    }
}
