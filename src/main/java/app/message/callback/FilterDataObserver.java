/*
 * Fills the filter list from a loaded Result and syncs the master checkbox icon with it. On
 * success the adapter's whole list is replaced. The observer then reads back the adapter's rows
 * and collects the checked flag of each second-level node. From these it decides whether the
 * master icon shows as selected. A failed load only writes a log line.
 */
package app.message.callback;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.client.message.R;
import com.client.message.adapter.FilterAdapter;
import com.client.message.databinding.MessageFilterFragmentBinding;
import com.client.message.ui.FilterFragment;
import com.client.message.viewmodel.FilterViewModel;
import com.tencent.mars.xlog.Log;
import app.message.filter.model.FilterSecondNode;
import app.message.rx.consumer.Result;
import xlog.setup.LogConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDataObserver implements Observer {

    public final FilterFragment fragment;

    public FilterDataObserver(FilterFragment filterFragment) {
        this.fragment = filterFragment;
    }

    @Override
    public void onChanged(Object value) {
        FilterFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        // setList replaces the adapter contents entirely, unlike the append and prepend calls used
        // for the message lists.
        if ((result instanceof Result.Success)) {
            ((FilterAdapter) fragment.adapter).setList((Collection) ((Result.Success) result).data);
            FilterViewModel filterViewModel = fragment.getFilterViewModel();
            FilterAdapter filterAdapter = (FilterAdapter) fragment.adapter;
            // The adapter's data is read back after setList rather than taken from the result, so
            // the check looks at the same rows the adapter holds.
            Iterable data = filterAdapter.getData();
            // Throws NullPointerException if the fragment returned no view model.
            Objects.requireNonNull(filterViewModel);
            Intrinsics.checkNotNullParameter(data, "data");
            Collection arrayList = new ArrayList();
            // Only FilterSecondNode rows count. Rows of any other node type are skipped and have
            // no effect on the master state.
            for (Object next : data) {
                if (((BaseNode) next) instanceof FilterSecondNode) {
                    arrayList.add(Boolean.valueOf(((FilterSecondNode) next).checked));
                }
            }
            // checked only when there are second-level items and all of them are checked
            boolean allChecked = !arrayList.isEmpty() && !arrayList.contains(Boolean.FALSE);
            // Flags [true, true] give the selected icon, while [true, false] or an empty list give
            // the unselected one. Only the drawable is set here, not the checkbox's checked state.
            CheckBox checkBox = ((MessageFilterFragmentBinding) fragment.binding).checkBox;
            if (allChecked) {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_selected);
            } else {
                checkBox.setButtonDrawable(R.drawable.ic_checkbox_unselected);
            }
        } else {
            Intrinsics.checkNotNullParameter(result, "<this>");
            // The log message holds the boolean outcome of the instanceof test, not the result's
            // contents.
            String message = "initFilterData fail " + (result instanceof Result.Error);
            Log.e("FilterFragment", message);
        }
    }
}
