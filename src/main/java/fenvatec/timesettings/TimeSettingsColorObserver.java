/*
 * Observes a Boolean and updates the time settings app bar's end text view to match. When the
 * value is true the text is enabled and uses the toolbar text color; when false it is disabled and
 * uses the invalid text color. Both colors are read from the current theme.
 */
package fenvatec.timesettings;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.databinding.FragmentTimeSettingsBinding;
import com.module.fenvatec.general.timesettings.TimeSettingsFragment;

import app.util.CommonUtils;
import app.util2.ThemeUtils;

public final class TimeSettingsColorObserver implements Observer {

    public final TimeSettingsFragment fragment;

    public TimeSettingsColorObserver(TimeSettingsFragment timeSettingsFragment) {
        this.fragment = timeSettingsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        TimeSettingsFragment timeSettingsFragment = this.fragment;
        // The value must be a non-null Boolean; a null would throw at booleanValue.
        Boolean enabled = (Boolean) value;
        FragmentTimeSettingsBinding fragmentTimeSettingsBinding = timeSettingsFragment.getBinding();
        TextView textView = fragmentTimeSettingsBinding.appBar.tvEnd;
        int color;
        if (enabled.booleanValue()) {
            // requireContext throws IllegalStateException when the fragment is detached.
            Context context = timeSettingsFragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = timeSettingsFragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        // Color and enabled state are set in one call from the same flag, so the text's look and
        // its clickability change together.
        CommonUtils.setTextColorAndEnabled(textView, color, enabled.booleanValue());
    }
}
