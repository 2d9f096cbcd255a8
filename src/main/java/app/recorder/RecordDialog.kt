/*
 * Shows a dialog that inflates its layout into a view binding, fills its labels from string
 * resources and sizes its window from the screen metrics. The strings are read once at
 * construction, but binding exists only after onCreate, so getSeekBar, refreshViews and resetTimer
 * must not run before the dialog is created. refreshViews sets the labels and shows the timer,
 * icon and seek bar while hiding the note editor.
 */
package app.recorder

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.app.Dialog
import android.view.Gravity
import android.view.View
import com.module.customrecord.R
import com.module.customrecord.databinding.RecordDialogBinding

class RecordDialog(
    context: Context,
    playMode: Boolean
) : Dialog(context, R.style.RecordDialog) {

    private val newUserRecordText: String =
        context.getString(R.string.custom_record_new_user_record)
    @JvmField val recordNameText: String =
        context.getString(R.string.custom_record_record_name)

    private val deleteText: String =
        context.getString(R.string.custom_record_dialog_delete)

    private val saveText: String =
        context.getString(R.string.custom_record_dialog_save)

    @JvmField val cancelText: String =
        context.getString(R.string.custom_record_dialog_cancel)


    @JvmField val confirmText: String =
        context.getString(R.string.custom_record_dialog_confirm)


    @JvmField var playMode: Boolean = playMode


    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecordDialogBinding

    fun getSeekBar() = binding.seekBar

    fun refreshViews() {

        binding.statusText.text = newUserRecordText
        binding.recordButton.text = deleteText
        binding.pauseButton.text = saveText

        binding.timer.visibility = View.VISIBLE
        binding.iconView.visibility = View.VISIBLE
        binding.seekBar.visibility = View.VISIBLE
        binding.noteEdit.visibility = View.GONE
    }

    fun resetTimer() {
        // Setting base to the current elapsed time makes the chronometer read zero, and stop halts
        // its display updates.
        binding.timer.base = SystemClock.elapsedRealtime()
        binding.timer.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.record_dialog, null, false)
        binding = RecordDialogBinding.bind(root)
        setContentView(binding.root)
        refreshViews()


        val mMetrics = context.resources.displayMetrics
        val width = mMetrics.widthPixels
        val height = mMetrics.heightPixels
        // A portrait screen gets a wide, short window: 1080x1920 gives 928x499 pixels. A landscape
        // screen gets 42% of the width and 56% of the height.
        if (width < height) {
            window?.let {
                val lp = it.attributes
                it.setGravity(Gravity.CENTER)
                // toInt truncates, so fractional pixels are dropped.
                lp.width = (width * 0.86).toInt()
                lp.height = (height * 0.26).toInt()
                it.attributes = lp
            }
        } else {
            window?.let {
                val lp = it.attributes
                it.setGravity(Gravity.CENTER)
                lp.width = (width * 0.42).toInt()
                lp.height = (height * 0.56).toInt()
                it.attributes = lp
            }
        }

    }

}
