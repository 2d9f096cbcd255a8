/*
 * Connects the half-duplex button to the talk. On start it begins sending on deviceTalk and gives
 * the view model its speaking look; on stop it stops sending and resets the view model.
 */
package app.talk2

import com.module.talk.HalfDuplexViewModel
import com.module.talk.R
import com.module.talk.TalkFragment

class HalfDuplexListener(private val fragment: TalkFragment) : HalfDuplexViewModel.TalkStateListener {
  override fun onStart() {
    // The safe calls skip sending when no controller or deviceTalk exists, but the UI below still
    // switches.
    fragment.talkController?.deviceTalk?.startSending()
    fragment.halfDuplexViewModel.stateData.value = 0
    fragment.halfDuplexViewModel.colorData.value = R.color.colorTalkOn
    fragment.halfDuplexViewModel.textData.value = R.string.talk_speaking
    fragment.halfDuplexViewModel.iconData.value = R.drawable.ic_recording_on
    fragment.halfDuplexViewModel.landIconData.value = R.drawable.ic_recording_on
    fragment.halfDuplexViewModel.talkingData.value = true
  }

  override fun onStop() {
    fragment.talkController?.deviceTalk?.stopSending()
    fragment.halfDuplexViewModel.reset()
  }
}
