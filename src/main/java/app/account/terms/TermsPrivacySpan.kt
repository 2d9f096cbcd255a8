/*
 * Clickable text span that opens TermsPrivacyActivity from the held activity when tapped, and
 * draws its text blue and underlined.
 */
package app.account.terms

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.module.usermanager.R
import com.module.usermanager.register.activity.TermsPrivacyActivity

internal class TermsPrivacySpan(text: String?, activity: Activity?) :
    ClickableSpan() {

    var activity: Activity? = activity

    override fun onClick(widget: View) {
        val intent = Intent(activity, TermsPrivacyActivity::class.java)
        activity?.startActivity(intent)
    }

    override fun updateDrawState(tp: TextPaint) {
        super.updateDrawState(tp)
        // Needs a non-null activity to resolve the color. super runs first, so the blue color and
        // underline set here override its default link styling.
        tp.color = ContextCompat.getColor(activity!!, R.color.blue)
        tp.isUnderlineText = true
    }
}
