/*
 * Observer of an enabled flag that styles the toolbar's end text view. It picks either the normal
 * or the invalid toolbar text color from the current theme, then applies that color together with
 * the enabled state.
 */
package app.fenvatec.deterrence;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.util2.ThemeUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.alarm.deterrence.DeterrenceFragment;
import com.module.fenvatec.databinding.FragmentDeterrenceBinding;

public final class DeterrenceToolbarColorObserver implements Observer {
    public final DeterrenceFragment fragment;

    public DeterrenceToolbarColorObserver(DeterrenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DeterrenceFragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        FragmentDeterrenceBinding binding = fragment.binding;
        TextView rightText = binding.appBar.tvEnd;
        int color;
        // The Boolean is unboxed here, so it must not be null. Both colors are resolved from the
        // fragment's context each time the value changes, so the theme in effect at that moment is
        // used.
        if (enabled) {
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        CommonUtils.setTextColorAndEnabled(rightText, color, enabled);
    }
}
