/*
 * Sets the toolbar's end text to match whether its action is available. True uses the normal
 * toolbar text color and enables the view. False uses the invalid color and disables it.
 */
package app.audiosettings;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.databinding.FragmentAudioSettingsBinding;
import com.module.fenvatec.functionsettings.audiosettings.AudioSettingsFragment;

import app.util2.ThemeUtils;

public final class AudioToolbarColorObserver implements Observer {
    public final AudioSettingsFragment fragment;

    @Override
    public final void onChanged(Object o) {
        // The value is unboxed in the branch below, so a null emission throws
        // NullPointerException.
        Boolean isRightFunc = (Boolean) o;
        FragmentAudioSettingsBinding binding = fragment.binding;
        TextView titleView = binding.appBar.tvEnd;
        int color;
        if (isRightFunc) {
            Context context = fragment.requireContext();
            // The color is resolved from the current theme attribute, so it follows the active
            // skin.
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        titleView.setTextColor(color);
        // Disabling also stops the end text from taking clicks while the action is unavailable.
        titleView.setEnabled(isRightFunc);
    }

    public AudioToolbarColorObserver(AudioSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
