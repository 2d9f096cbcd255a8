/*
 * Binds the views of the setup-successful layout once its ViewStub inflates. It looks up four
 * required children in turn, builds a LayoutSetupSuccessfulBinding from them and the inflated
 * root, and stores that binding on the fragment's successfulBinding. A missing child makes it
 * throw with the missing resource's name.
 */
package adddevice.wificonfig;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutSetupSuccessfulBinding;
import com.selmelin.adddevice.setup.WifiConfigurationSetupFragment;

public final class SetupSuccessInflateListener implements ViewStub.OnInflateListener {
    public final WifiConfigurationSetupFragment fragment;

    public SetupSuccessInflateListener(WifiConfigurationSetupFragment wifiConfigurationSetupFragment) {
        this.fragment = wifiConfigurationSetupFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        WifiConfigurationSetupFragment wifiConfigurationSetupFragment = this.fragment;
        // i tracks the id of the view currently being looked up. When a lookup returns null, the
        // exception names that view. For example, a missing guideline leaves i at R.id.guideline.
        int i = R.id.btn_next;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_next);
        if (materialButton != null) {
            i = R.id.btn_save_qr_code;
            // btn_save_qr_code is looked up as a TextView, not a MaterialButton, so any TextView
            // subclass in the layout satisfies this cast.
            TextView textView = (TextView) view.findViewById(R.id.btn_save_qr_code);
            if (textView != null) {
                i = R.id.guideline;
                Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
                if (guideline != null) {
                    i = R.id.tv_successful;
                    TextView textView2 = (TextView) view.findViewById(R.id.tv_successful);
                    if (textView2 != null) {
                        // The root view is cast to ConstraintLayout, so a different root type
                        // fails here with ClassCastException.
                        LayoutSetupSuccessfulBinding bind = new LayoutSetupSuccessfulBinding((ConstraintLayout) view,
                                materialButton, textView, guideline, textView2);
                        // successfulBinding is written only after all four lookups succeed. On
                        // failure it keeps its earlier value.
                        wifiConfigurationSetupFragment.successfulBinding = bind;
                        return;
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // Reached only when one of the four findViewById calls returned null and the nested ifs
        // fell through.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }
}
