/*
 * Binds the no-HDD layout when its ViewStub inflates, hands the binding to the storage info
 * fragment and wires its button to a StorageHideClickListener. Each required child is looked up by
 * id in a fixed order. The first missing one stops binding with an exception that names that id.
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
import com.module.fenvatec.databinding.LayoutStorageNoHddBinding;
import com.module.fenvatec.general.storage.StorageInfoFragment;

public final class StorageNoHddInflateListener implements ViewStub.OnInflateListener {

    public final StorageInfoFragment fragment;

    public StorageNoHddInflateListener(StorageInfoFragment storageInfoFragment) {
        this.fragment = storageInfoFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        StorageInfoFragment storageInfoFragment = this.fragment;
        // Bind the inflated layout by hand; the id of the first missing child is reported
        int id = R.id.btn_check;
        MaterialButton button = (MaterialButton) view.findViewById(id);
        // Each nested check sets id before its own lookup, so at the throw id holds the view that
        // came back null; if iv_storage is absent, the lookups stop there and iv_storage is the
        // name reported.
        if (button != null) {
            id = R.id.iv_storage;
            ImageView ivStorage = (ImageView) view.findViewById(id);
            if (ivStorage != null) {
                id = R.id.layout_format_tip;
                RelativeLayout layoutFormatTip = (RelativeLayout) view.findViewById(id);
                if (layoutFormatTip != null) {
                    id = R.id.tv_new_sd_explain;
                    TextView tvNewSdExplain = (TextView) view.findViewById(id);
                    if (tvNewSdExplain != null) {
                        id = R.id.tv_new_sd_title;
                        TextView tvNewSdTitle = (TextView) view.findViewById(id);
                        if (tvNewSdTitle != null) {
                            // The inflated root itself must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            LayoutStorageNoHddBinding bind = new LayoutStorageNoHddBinding((ConstraintLayout) view,
                                    button, ivStorage, layoutFormatTip, tvNewSdExplain, tvNewSdTitle);
                            storageInfoFragment.setNoHddBinding(bind);
                            bind.button.setOnClickListener(new StorageHideClickListener(storageInfoFragment));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, in the form package:id/entry, so the
        // message tells which view the layout lacks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
