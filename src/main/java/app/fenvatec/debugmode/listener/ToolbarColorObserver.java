/*
 * Mirrors a boolean from the view model on the toolbar's end text view. True picks the normal
 * toolbar text color attribute and false picks the invalid color attribute. The helper then
 * receives that color together with the same flag for the enabled state.
 */
package app.fenvatec.debugmode.listener;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.module.fenvatec.R;
import com.module.fenvatec.debugmode.DeviceDebugFragment;

import app.util2.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarColorObserver implements Observer {
    public final DeviceDebugFragment fragment;

    public ToolbarColorObserver(final DeviceDebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object v) {
        final DeviceDebugFragment fragment = this.fragment;

        // 显式声明非空
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Boolean ok = (Boolean) v;
        // A null value fails here, before the if below unboxes it into a primitive boolean.
        Intrinsics.checkNotNullExpressionValue(ok, "it");

        int color;
        if (ok) {
            // requireContext throws IllegalStateException if the fragment is detached when the
            // value changes.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color);
        } else {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            color = ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color);
        }

        app.util.CommonUtils.setTextColorAndEnabled(fragment.binding.appBar.tvEnd, color, ok);
    }
}
