/*
 * Observer of an enabled flag that styles the toolbar's end text. When true, the text uses the
 * normal theme color and is enabled; when false, it uses the invalid-state color and is disabled.
 */
package app.fenvatec.mobilenotification.handlers;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.alarm.mobilenotification.MobileNotificationFragment;

import app.util2.ThemeUtils;

public final class ToolbarColorObserver implements Observer {

    public final MobileNotificationFragment fragment;

    public ToolbarColorObserver(MobileNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean enabled = (Boolean) o;
        TextView rightText = fragment.binding.appBar.tvEnd;
        int color;
        if (enabled) {
            Context context = fragment.requireContext();
            // Colors come from theme attributes, so they follow the active skin instead of fixed
            // values.
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        rightText.setTextColor(color);
        // Disabling blocks clicks on the text, not just its look, so its action cannot fire while
        // the flag is false.
        rightText.setEnabled(enabled);
    }

}
