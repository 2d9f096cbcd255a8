/*
 * Binds the layout this view stub inflates and hands it to the storage info fragment. Five
 * required child views are looked up in nested order. They are wrapped with the inflated root in a
 * binding, which is passed to the fragment through setDetectedSdcardBinding. The binding's button
 * is then wired to open the fragment's format dialog. Before each lookup, id is set to that view's
 * id, so when a lookup returns null, id still names the view that failed.
 */
package fenvatec.storage;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.module.fenvatec.R;
import com.module.fenvatec.databinding.LayoutStorageDetectedSdcardBinding;
import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class DetectedSdcardInflateListener implements ViewStub.OnInflateListener {
    public final StorageInfoFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        int id = R.id.btn_format;
        MaterialButton btnFormat = (MaterialButton) view.findViewById(id);
        if (btnFormat != null) {
            id = R.id.iv_storage;
            ImageView ivStorage = (ImageView) view.findViewById(id);
            if (ivStorage != null) {
                id = R.id.layout_format_tip;
                RelativeLayout layoutFormatTip = (RelativeLayout) view.findViewById(id);
                if (layoutFormatTip != null) {
                    id = R.id.tv_new_sd_explain;
                    TextView tvExplain = (TextView) view.findViewById(id);
                    if (tvExplain != null) {
                        id = R.id.tv_new_sd_title;
                        TextView tvTitle = (TextView) view.findViewById(id);
                        if (tvTitle != null) {
                            // The cast needs the inflated root to be a ConstraintLayout; any other
                            // root type fails here with a ClassCastException, not the missing-view
                            // error below.
                            LayoutStorageDetectedSdcardBinding binding = new LayoutStorageDetectedSdcardBinding((ConstraintLayout) view,
                                    btnFormat, ivStorage, layoutFormatTip, tvExplain, tvTitle);
                            fragment.setDetectedSdcardBinding(binding);
                            // A click on the binding's button goes through
                            // StorageInfoClickListener to the fragment's showFormatDialog.
                            binding.button.setOnClickListener(new StorageInfoClickListener(fragment));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. id still holds that lookup's id, so
        // getResourceName reports exactly which view the inflated layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DetectedSdcardInflateListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }
}
