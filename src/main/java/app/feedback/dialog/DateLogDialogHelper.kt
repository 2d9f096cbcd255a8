package app.feedback.dialog

import android.app.Dialog
import android.content.Context
import com.module.personcenter.adapter.DateButtonAdapter
import com.module.personcenter.databinding.DateLogDialogBinding

/**
 * All fields start null or false; callers must null-check before use.
 */
class DateLogDialogHelper(val context: Context, val gravity: Int) {
    var binding: DateLogDialogBinding? = null
    var dialog: Dialog? = null
    var adapter: DateButtonAdapter? = null
    var isShowing: Boolean = false

}
