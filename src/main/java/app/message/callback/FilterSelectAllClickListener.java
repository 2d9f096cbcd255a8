/*
 * Click handler that flips the filter master checkbox and applies the new state to every filter
 * item. The new state is the opposite of the current checked value. That state drives the icon,
 * the adapter's setAllChecked and finally the checkbox's own checked flag.
 */
package app.message.callback;

import android.view.View;
import android.widget.CheckBox;

import com.client.message.R;
import com.client.message.adapter.FilterAdapter;
import com.client.message.databinding.MessageFilterFragmentBinding;
import com.client.message.ui.FilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectAllClickListener implements android.view.View.OnClickListener {

    public final FilterFragment fragment;

    public FilterSelectAllClickListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CheckBox checkBox = ((MessageFilterFragmentBinding) fragment.binding).checkBox;
        // The current state is read before anything changes. For example, an unchecked box gets
        // the selected icon, then all items are checked, then the box itself becomes checked.
        if (!checkBox.isChecked()) {
            checkBox.setButtonDrawable(R.drawable.ic_checkbox_selected);
        } else {
            checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected);
        }
        ((FilterAdapter) fragment.adapter).setAllChecked(!checkBox.isChecked());
        // The checked flag is flipped last. This ordering lets the earlier lines all see the same
        // old value and compute one consistent new state.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
