/*
 * Enables or disables the top bar's title view and left icon from one Boolean. It recolors the
 * title from a theme attribute, so a disabled title uses the toolbar's invalid text color.
 */
package app.motion.activityzone;

import android.content.Context;
import android.widget.TextView;

import com.module.fenvatec.R;
import com.module.fenvatec.alertdetection.motiondetection.activityzone.ActivityZoneFragment;
import com.module.fenvatec.databinding.FragmentActivityZoneBinding;

import app.util2.ThemeUtils;

@SuppressWarnings("all")
public final class ActivityZoneTextColorObserver implements androidx.lifecycle.Observer {

    public final ActivityZoneFragment fragment;

    public ActivityZoneTextColorObserver(ActivityZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        FragmentActivityZoneBinding binding = this.fragment.mBinding;
        TextView textView = binding.topBar.titleView;
        // The color is resolved from a theme attribute through the fragment's context, not from a
        // fixed color resource, so it follows whatever theme that context carries.
        int color;
        if (enabled) {
            Context context = this.fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = this.fragment.requireContext();
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }
        textView.setTextColor(color);
        // Color and enabled state are set together so the title's look and its tap behaviour stay
        // in step; the left icon then follows the same flag.
        textView.setEnabled(enabled);
        FragmentActivityZoneBinding currentBinding = this.fragment.mBinding;
        currentBinding.ivLeft.setEnabled(enabled);
    }
}
