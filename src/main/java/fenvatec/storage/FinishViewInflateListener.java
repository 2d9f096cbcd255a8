/*
 * Binds the layout this view stub inflates and stores it on the storage format fragment. Three
 * required children are looked up in turn and wrapped with the root in a binding, which is
 * assigned to the fragment's finishBinding field. The binding's button is wired to
 * FormatExitClickListener, which leaves the screen. As in the other stub listeners, id tracks the
 * lookup last tried, so a null result reports that view's resource name.
 */
package fenvatec.storage;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.module.fenvatec.R;
import com.module.fenvatec.databinding.LayoutStorageFormatFinishRemoteBinding;
import com.module.fenvatec.general.storage.StorageFormatFragment;

public final class FinishViewInflateListener implements ViewStub.OnInflateListener {
    public final StorageFormatFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        int id = R.id.btn_got;
        MaterialButton btnGot = (MaterialButton) view.findViewById(id);
        if (btnGot != null) {
            id = R.id.iv_storage;
            ImageView ivStorage = (ImageView) view.findViewById(id);
            if (ivStorage != null) {
                id = R.id.tv_format_finish_title;
                TextView tvTitle = (TextView) view.findViewById(id);
                if (tvTitle != null) {
                    // The root must be a RelativeLayout for this cast; any other root type throws
                    // ClassCastException here.
                    LayoutStorageFormatFinishRemoteBinding binding = new LayoutStorageFormatFinishRemoteBinding((RelativeLayout) view,
                            btnGot, ivStorage, tvTitle);
                    fragment.finishBinding = binding;
                    // FormatExitClickListener will not navigate while the fragment reports a
                    // format in progress; it shows a toast instead.
                    binding.button.setOnClickListener(new FormatExitClickListener(fragment));
                    return;
                }
            }
        }
        // Only reached after a null lookup, with id still naming that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FinishViewInflateListener(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
