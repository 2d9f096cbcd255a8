/*
 * Observes a Boolean flag and restyles the toolbar's end text. The flag picks the theme attribute
 * for the color, and CommonUtils applies that color together with the flag as the enabled state.
 * The fragment's binding must be set and the fragment attached before any value arrives.
 */
package app.recording.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.databinding.FragmentRecordingBinding;
import com.module.fenvatec.functionsettings.continuousrecording.RecordingFragment;

import app.util.CommonUtils;
import app.util2.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarTextColorObserver implements Observer {
    public final RecordingFragment fragment;

    public ToolbarTextColorObserver(RecordingFragment recordingFragment) {
        this.fragment = recordingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing a null value would throw NullPointerException at the if below.
        Boolean enabled = (Boolean) obj;
        FragmentRecordingBinding binding = fragment.binding;
        // A null binding means the binding property was never set; this throws
        // UninitializedPropertyAccessException naming "binding".
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView rightText = binding.appBar.tvEnd;
        int color;
        // Valid state uses the normal toolbar text color, otherwise the "invalid" one
        if (enabled) {
            // requireContext throws IllegalStateException when the fragment is detached.
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        // The same flag both picks the color and sets enabled, so the color and the enabled state
        // always match.
        CommonUtils.setTextColorAndEnabled(rightText, color, enabled);
    }
}
