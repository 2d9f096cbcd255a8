/*
 * Observer that updates the toolbar's end text from a Boolean, switching its colour between the
 * theme's normal and invalid toolbar text attributes and setting its enabled state to match.
 */
package app.bellazo;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.databinding.FragmentAutomaticMaintenanceBinding;
import com.module.fenvatec.functionsettings.bellazo.BellaZoFragment;

import app.util.CommonUtils;
import app.util2.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BellaZoTextColorObserver implements Observer {
    public final BellaZoFragment fragment;

    public BellaZoTextColorObserver(BellaZoFragment bellaZoFragment) {
        this.fragment = bellaZoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int resolveThemeAttr;
        BellaZoFragment bellaZoFragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        Intrinsics.checkNotNullParameter(bellaZoFragment, "this$0");
        FragmentAutomaticMaintenanceBinding fragmentAutomaticMaintenanceBinding = bellaZoFragment.mBinding;
        if (fragmentAutomaticMaintenanceBinding != null) {
            TextView textView = fragmentAutomaticMaintenanceBinding.appBar.tvEnd;
            Intrinsics.checkNotNullExpressionValue(enabled, "it");
            // true resolves the normal toolbar text colour from the current theme; false resolves
            // the invalid colour, so the text looks disabled.
            if (enabled.booleanValue()) {
                Context requireContext = bellaZoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                resolveThemeAttr = ThemeUtils.INSTANCE.resolveThemeAttr(requireContext, R.attr.app_skin_toolbar_text_color);
            } else {
                Context requireContext = bellaZoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                resolveThemeAttr = ThemeUtils.INSTANCE.resolveThemeAttr(requireContext, R.attr.app_skin_toolbar_text_invalid_color);
            }
            // The same Boolean is used for the colour choice and the enabled state, which keeps
            // the two in step.
            CommonUtils.setTextColorAndEnabled(textView, resolveThemeAttr, enabled.booleanValue());
            return;
        }
        // A null mBinding throws UninitializedPropertyAccessException before any colour is
        // resolved.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }
}
