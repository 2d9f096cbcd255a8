/*
 * Inflate callback for a ViewStub that builds a LayoutStorageFormattingBinding from the inflated
 * view and hands it to the fragment through setFormattingBinding. The four children are looked up
 * in a fixed order, and id is reassigned before each lookup so the failure path can name the view
 * that was absent. The binding is set only when all four lookups succeed.
 */
package adddevice.successful;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutStorageFormattingBinding;
import com.selmelin.adddevice.successful.FormatStorageFragment;

import kotlin.reflect.KProperty;

public final class FormattingInflateListener implements ViewStub.OnInflateListener {
    public final FormatStorageFragment fragment;

    public FormattingInflateListener(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        // Binds the inflated formatting layout; the id of the first missing child is reported.
        int id = R.id.iv_storage;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            // The inflated root is cast to LinearLayout and fills two slots of the binding, the
            // root and the second LinearLayout argument, so the stub's layout must have a
            // LinearLayout root or the cast throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.progress_view;
            ProgressBar progressBar = (ProgressBar) view.findViewById(id);
            if (progressBar != null) {
                id = R.id.tv_note;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.tv_progress;
                    TextView progressTextView = (TextView) view.findViewById(id);
                    if (progressTextView != null) {
                        LayoutStorageFormattingBinding layoutStorageFormattingBinding = new LayoutStorageFormattingBinding(linearLayout, imageView, linearLayout, progressBar, textView, progressTextView);
                        formatStorageFragment.setFormattingBinding(layoutStorageFormattingBinding);
                        return;
                    }
                }
            }
        }
        // Example: if iv_storage and progress_view are found but tv_note is not, id was set to
        // tv_note just before that lookup, so the message carries tv_note's resource name, in the
        // form 'package:id/tv_note'.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
