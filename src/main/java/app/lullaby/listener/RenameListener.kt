/*
 * Handles a name submitted from the rename dialog by rejecting empty input and then marking the
 * selected channel for an edit with the new name. It then sends the channel data to the device,
 * and results and errors go to ResultConsumer and ThrowableConsumer with the view model.
 */
package app.lullaby.listener

import app.core.manager.CoreManager
import app.dialog.edit.InputCallback
import com.blankj.utilcode.util.ToastUtils
import com.module.lullaby.LullabiesFragment
import com.module.lullaby.R

class RenameListener(private val fragment: LullabiesFragment) : InputCallback {

    override fun onInput(content: String) {
        // Name couldn't be empty
        if (content.isEmpty()) {
            // Only zero-length input is rejected, so a name made only of spaces is still sent.
            ToastUtils.showShort(R.string.lullaby_name_not_null)
            return
        }

        with(fragment.lullabiesViewModel) {
            // Skip while uploading or when no item is selected
            val item = currentItem
            if (repository.uploading || item == null) {
                return
            }
            // Loading turns on only after both checks pass, so ignored input leaves the loading
            // state unchanged.
            mutableLoading.setValue(true)

            repository.run {
                getOrCreateChannelBean(channelName).apply {
                    operationType = "edit"
                    index = item.index
                    name = content
                }
                CoreManager.instance!!.lullabyApi.setChannel(deviceId, channelData!!)
                    .subscribe(ResultConsumer(this@with), ThrowableConsumer(this@with))
            }
        }
    }

}
