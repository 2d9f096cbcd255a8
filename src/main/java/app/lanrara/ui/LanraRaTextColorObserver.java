/*
 * LiveData observer that styles the toolbar's end text from a Boolean: true picks the theme's
 * toolbar text color and false the invalid color, resolved against the fragment's context on each
 * change, and the same flag sets whether the view is enabled.
 */
package app.lanrara.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.util.CommonUtils;
import app.util2.ThemeUtils;
import com.module.fenvatec.R;
import com.module.fenvatec.alertdetection.lanrara.LanraRaFragment;
import com.module.fenvatec.databinding.FragmentLanraRaBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanraRaTextColorObserver implements Observer {
    public final LanraRaFragment fragment;

    public LanraRaTextColorObserver(LanraRaFragment lanraRaFragment) {
        this.fragment = lanraRaFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LanraRaFragment lanraRaFragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        Intrinsics.checkNotNullParameter(lanraRaFragment, "this$0");
        FragmentLanraRaBinding fragmentLanraRaBinding = lanraRaFragment.binding;
        // binding must already be set; otherwise UninitializedPropertyAccessException is thrown
        // and nothing is styled.
        if (fragmentLanraRaBinding != null) {
            TextView textView = fragmentLanraRaBinding.appBar.tvEnd;
            // A null emission fails this check before any styling is applied.
            Intrinsics.checkNotNullExpressionValue(enabled, "it");
            Context context = lanraRaFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The flag is used twice: once to choose between the two theme attributes and once as
            // the enabled argument of the helper.
            CommonUtils.setTextColorAndEnabled(textView, enabled.booleanValue() ? ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_color) : ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.app_skin_toolbar_text_invalid_color), enabled.booleanValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
