/*
 * Binds the layout this view stub inflates and stores the binding in the format fragment's
 * layoutFormatting field. FormatProgressConsumer reads that field to update the progress bar and
 * the percent text. Four children are looked up in nested order, with id tracking the one last
 * tried, so a null lookup throws with that view's resource name. No click listener is set here.
 */
package fenvatec.storage;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.fenvatec.R;
import com.module.fenvatec.databinding.LayoutStorageFormattingRemoteBinding;
import com.module.fenvatec.general.storage.StorageFormatFragment;

public final class FormattingViewInflateListener implements ViewStub.OnInflateListener {
    public final StorageFormatFragment fragment;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        int id = R.id.iv_storage;
        ImageView ivStorage = (ImageView) view.findViewById(id);
        if (ivStorage != null) {
            // The root is cast before the remaining lookups and passed to the binding twice, as
            // root and as a layout field; a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            id = R.id.progress_view;
            ProgressBar progressView = (ProgressBar) view.findViewById(id);
            if (progressView != null) {
                id = R.id.tv_note;
                TextView tvNote = (TextView) view.findViewById(id);
                if (tvNote != null) {
                    id = R.id.tv_progress;
                    TextView tvProgress = (TextView) view.findViewById(id);
                    if (tvProgress != null) {
                        LayoutStorageFormattingRemoteBinding binding = new LayoutStorageFormattingRemoteBinding(layout,
                                ivStorage, layout, progressView, tvNote, tvProgress);
                        // FormatProgressConsumer dereferences layoutFormatting directly, so this
                        // stub must have inflated before a "Formatting" progress response arrives.
                        fragment.layoutFormatting = binding;
                        return;
                    }
                }
            }
        }
        // Reached only after a null lookup, with id naming the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FormattingViewInflateListener(StorageFormatFragment storageFormatFragment) {
        this.fragment = storageFormatFragment;
    }
}
