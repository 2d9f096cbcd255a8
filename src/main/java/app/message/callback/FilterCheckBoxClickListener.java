/*
 * Click handler for the filter screen's master checkbox. It applies the checkbox's state to both
 * its icon and every filter item.
 */
package app.message.callback;

import android.view.View;
import android.widget.CheckBox;

import com.client.message.R;
import com.client.message.adapter.FilterAdapter;
import com.client.message.databinding.MessageFilterFragmentBinding;
import com.client.message.ui.FilterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckBoxClickListener implements View.OnClickListener {

    public final FilterFragment fragment;

    public FilterCheckBoxClickListener(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CheckBox checkBox = ((MessageFilterFragmentBinding) fragment.binding).checkBox;
        // A CheckBox has already flipped its checked state by the time onClick runs, so this reads
        // the new state. That same value is then passed to the adapter's setAllChecked so every
        // item matches.
        if (checkBox.isChecked()) {
            checkBox.setButtonDrawable(R.drawable.ic_checkbox_selected);
        } else {
            checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected);
        }
        ((FilterAdapter) fragment.adapter).setAllChecked(checkBox.isChecked());
    }
}
