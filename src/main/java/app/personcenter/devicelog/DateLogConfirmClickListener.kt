/*
 * Opens a centered dialog for one device-log item, listing that item's date buttons, each time the
 * user clicks. Before the dialog is built it takes copies of the date buttons. The list adapter
 * gets the item's own dateButtonList, not those copies. Confirm dismisses the dialog and notifies
 * a DeviceSelectClickListener built from the item, the checkbox and the log adapter. Cancel
 * dismisses it and hands the copied list to CopyDateButtonsClickListener. The dialog cannot be
 * cancelled in any other way.
 */
package app.personcenter.devicelog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.app.Dialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.core.ActivityUtils
import app.feedback.dialog.DateLogDialogHelper
import app.feedback.dialog.DialogDismissAndNotifyListener
import app.feedback.dialog.DialogDismissClickListener
import app.feedback.item.DateButtonItem
import app.feedback.item.DevicesLogItem
import com.module.personcenter.R
import com.module.personcenter.adapter.DateButtonAdapter
import com.module.personcenter.adapter.DevicesLogAdapter
import com.module.personcenter.databinding.DateLogDialogBinding


class DateLogConfirmClickListener(
    val item: DevicesLogItem,
    val adapter: DevicesLogAdapter,
    val selectCheckBox: AppCompatCheckBox
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The snapshot is taken before any interaction and holds each element's copy() result, so
        // it is made of separate objects from the ones the dialog's adapter shows.
        val list = ArrayList<DateButtonItem>()
        item.dateButtonList.forEach { buttonItem ->
            list.add(buttonItem.copy())
        }
        DateLogDialogHelper(adapter.context, Gravity.CENTER).apply {
            val binding = DateLogDialogBinding.bind(View.inflate(context, R.layout.date_log_dialog, null))
            this.binding = binding
            dialog = Dialog(context, R.style.CustomDialogStyle).apply {
                setContentView(binding.root)
                window?.setGravity(gravity)
                window?.setWindowAnimations(R.style.CustomDialogAnimStyle)
                // Landscape, or any other orientation, uses half the screen width, for example 540
                // on a 1080-wide screen; portrait uses the full width minus dp2px(30F).
                if (ActivityUtils.isLandscape()) {
                    binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
                } else if (ActivityUtils.isPortrait()) {
                    binding.root.layoutParams.width =
                        ActivityUtils.getScreenWidth() - ActivityUtils.dp2px(30F)
                } else {
                    binding.root.layoutParams.width = ActivityUtils.getScreenWidth() / 2
                }
                // This cast needs the inflated root's layout params to be MarginLayoutParams. Only
                // TOP or BOTTOM gravity gets a 20dp margin, so with the CENTER passed above
                // neither branch runs.
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                when (gravity) {
                    Gravity.TOP -> {
                        params.topMargin = ActivityUtils.dp2px(20F)
                    }
                    Gravity.BOTTOM -> {
                        params.bottomMargin = ActivityUtils.dp2px(20F)
                    }
                }
            }
            adapter = DateButtonAdapter(R.layout.item_date_button, item.dateButtonList)
            // isShowing is set only inside this block; it later decides both whether the list is
            // visible and whether the dialog is shown at all.
            adapter?.let {
                isShowing = true
                binding.rvBtnList.adapter = it
            }
            // The device name label is replaced only when the text is non-empty; otherwise the
            // layout's own text stays.
            if (item.devName.toString().isNotEmpty()) {
                binding.tvDevName.text = item.devName.toString()
            }

            val confirmText = R.string.dialog_confirm_text
            val dialogBtnColor = R.color.dialog_btn_color
            val listenerCancel = DeviceSelectClickListener(item, selectCheckBox, this@DateLogConfirmClickListener.adapter)
            binding.btnConfirm.text = context.resources.getString(confirmText)
            binding.btnConfirm.setTextColor(ContextCompat.getColor(context, dialogBtnColor))
            // The confirm button uses the listener held in listenerCancel, wrapped so that the
            // dialog is dismissed and that listener is notified.
            binding.btnConfirm.setOnClickListener(
                DialogDismissAndNotifyListener(
                    this,
                    listenerCancel
                )
            )
            val cancelText = R.string.dialog_cancel_text
            val copyDateList = list
            val confirmListener = CopyDateButtonsClickListener(item, copyDateList)
            binding.btnCancel.text = context.resources.getString(cancelText)
            binding.btnCancel.setTextColor(ContextCompat.getColor(context, dialogBtnColor))
            // The cancel button gets the listener named confirmListener, which holds the copied
            // list taken at the start of onClick.
            binding.btnCancel.setOnClickListener(DialogDismissClickListener(this, confirmListener))
            // With cancelling turned off, back presses and outside taps do not close the dialog;
            // only the two buttons do.
            dialog?.setCancelable(false)

            if (isShowing) {
                binding.rvBtnList.visibility = View.VISIBLE
            } else {
                binding.rvBtnList.visibility = View.GONE
            }

            if (isShowing) dialog?.show()
        }
    }

}
