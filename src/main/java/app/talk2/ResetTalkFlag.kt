/*
 * When invoked, sets the fragment's micDialogShown flag back to false.
 */
package app.talk2

import com.module.talk.TalkFragment

class ResetTalkFlag(private val fragment: TalkFragment) : () -> Unit {
  override fun invoke() {
    fragment.micDialogShown = false
  }
}
