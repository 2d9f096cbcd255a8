/*
 * Fragment with no view of its own that releases its attached Recorder, if one is set, whenever it
 * pauses.
 */
package com.module.customrecord

import androidx.fragment.app.Fragment
import app.recorder.Recorder

internal class EmptyFragment : Fragment() {

    var pauseAction : Recorder? = null

    override fun onPause() {
        super.onPause()
        pauseAction?.release()
    }
}
