/*
 * Binds the views of the empty-search-result layout once its ViewStub inflates. It looks up four
 * required child views in turn, builds a LayoutSearchingEmptyBinding from them and the inflated
 * root, and stores that binding on the fragment's layoutEmptyBinding. If any child is missing, it
 * throws and names the missing resource.
 */
package adddevice.wificonfig;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.selmelin.adddevice.R;
import com.selmelin.adddevice.databinding.LayoutSearchingEmptyBinding;
import com.selmelin.adddevice.setup.SearchDeviceFragment;

public final class SearchEmptyInflateListener implements ViewStub.OnInflateListener {
    public final SearchDeviceFragment fragment;

    public SearchEmptyInflateListener(SearchDeviceFragment searchDeviceFragment) {
        this.fragment = searchDeviceFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        SearchDeviceFragment searchDeviceFragment = this.fragment;
        // i always holds the id of the view currently being looked up. When a lookup returns null,
        // the exception at the end can name exactly that id. For example, a missing
        // tv_check_network leaves i at R.id.tv_check_network.
        int i = R.id.btn_continue;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_continue);
        if (materialButton != null) {
            i = R.id.btn_reconfigure;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btn_reconfigure);
            if (materialButton2 != null) {
                i = R.id.tv_check_network;
                MaterialTextView materialTextView = (MaterialTextView) view.findViewById(R.id.tv_check_network);
                if (materialTextView != null) {
                    i = R.id.tv_device_no_found;
                    TextView textView = (TextView) view.findViewById(R.id.tv_device_no_found);
                    if (textView != null) {
                        // The inflated root is cast to ConstraintLayout, so a layout with a
                        // different root type fails here with ClassCastException.
                        LayoutSearchingEmptyBinding bind = new LayoutSearchingEmptyBinding((ConstraintLayout) view,
                                materialButton, materialButton2, materialTextView, textView);
                        // layoutEmptyBinding is assigned only when all four views were found. On
                        // failure it keeps its earlier value.
                        searchDeviceFragment.layoutEmptyBinding = bind;
                        return;
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // Reached only when one of the nested null checks fails. getResourceName turns the stored
        // id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(i)));
    }
}
