/*
 * Holds the state of a date-log dialog as plain Java-visible fields: its view binding, the Dialog,
 * the date-button adapter and a showing flag.
 */
package app.feedback.dialog

import android.app.Dialog
import android.content.Context
import com.module.personcenter.adapter.DateButtonAdapter
import com.module.personcenter.databinding.DateLogDialogBinding

class DateLogDialogHelper(val context: Context, val gravity: Int) {
    @JvmField
    var binding: DateLogDialogBinding? = null
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var adapter: DateButtonAdapter? = null
    @JvmField
    var isShowing: Boolean = false

}
