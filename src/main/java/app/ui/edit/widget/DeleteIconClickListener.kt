package app.ui.edit.widget

import android.view.View
import com.obrora.uikit.edittext.CustomEditLayout

/** The delete icon clears the field in use. */
class DeleteIconClickListener(private val layout: CustomEditLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.setText("")
    }
}
