/*
 * LiveData observer that styles the toolbar's end text from a boolean: true gives the normal
 * toolbar colour, false the invalid colour, and the view's enabled state follows the same flag.
 */
package app.nightvision;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.util2.ThemeUtils;

import com.module.fenvatec.R;
import com.module.fenvatec.functionsettings.nightvision.NightVisionFragment;

/**
 * 夜视设置工具栏文本观察者
 */
public final class NightVisionToolbarTextObserver implements Observer {
    /** NightVisionFragment fragment */
    public final NightVisionFragment fragment;

    public NightVisionToolbarTextObserver(NightVisionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing assumes a non-null Boolean; a null value throws NullPointerException.
        boolean enabled = (Boolean) o;
        TextView titleView = fragment.mBinding.appBar.tvEnd;
        // Both colours are resolved from theme attributes against the fragment's context on each
        // change.
        int textColor = enabled
                ? ThemeUtils.INSTANCE.resolveThemeAttr(fragment.requireContext(), R.attr.app_skin_toolbar_text_color)
                : ThemeUtils.INSTANCE.resolveThemeAttr(fragment.requireContext(), R.attr.app_skin_toolbar_text_invalid_color);
        CommonUtils.setTextColorAndEnabled(titleView, textColor, enabled);
    }
}
