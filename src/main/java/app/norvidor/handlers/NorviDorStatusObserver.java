/*
 * LiveData observer that sets the power-management toolbar's end text colour and enabled state
 * from one boolean, using the same theme attributes as the night-vision toolbar observer.
 */
package app.norvidor.handlers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.util2.ThemeUtils;

import com.module.fenvatec.R;
import com.module.fenvatec.functionsettings.powermanagement.NorviDorFragment;

/**
 * 电源管理状态观察者
 */
public final class NorviDorStatusObserver implements Observer {
    /** NorviDorFragment fragment */
    public final NorviDorFragment fragment;

    public NorviDorStatusObserver(NorviDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // A null value would throw NullPointerException on unboxing.
        boolean enabled = (Boolean) o;
        TextView titleView = fragment.binding.appBar.tvEnd;
        int textColor = enabled
                ? ThemeUtils.INSTANCE.resolveThemeAttr(fragment.requireContext(), R.attr.app_skin_toolbar_text_color)
                : ThemeUtils.INSTANCE.resolveThemeAttr(fragment.requireContext(), R.attr.app_skin_toolbar_text_invalid_color);
        CommonUtils.setTextColorAndEnabled(titleView, textColor, enabled);
    }
}
