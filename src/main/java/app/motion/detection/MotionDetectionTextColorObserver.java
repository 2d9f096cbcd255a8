/*
 * Enables or disables the app bar's end text view from one Boolean and colors it from the theme's
 * toolbar text color or its invalid color.
 */
package app.motion.detection;

import android.content.Context;
import android.widget.TextView;

import com.module.fenvatec.R;
import com.module.fenvatec.alertdetection.motiondetection.motion.MotionDetectionFragment;
import com.module.fenvatec.databinding.FragmentMotionDetectionBinding;

import app.util2.ThemeUtils;

@SuppressWarnings("all")
public final class MotionDetectionTextColorObserver implements androidx.lifecycle.Observer {

    public final MotionDetectionFragment fragment;

    public MotionDetectionTextColorObserver(MotionDetectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        FragmentMotionDetectionBinding binding = this.fragment.binding;
        TextView textView = binding.appBar.tvEnd;
        int color;
        if (enabled) {
            Context context = this.fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = this.fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        textView.setTextColor(color);
        // Unlike the activity-zone title observer, only this one text view changes; no icon
        // follows the flag.
        textView.setEnabled(enabled);
    }
}
