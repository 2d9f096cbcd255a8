/*
 * Click handler for the confirm button of the filter dialog on the video line screen. It publishes
 * the fragment's chosen filters to the shared activity view model, reruns the day record query,
 * stores the selected list on the fragment and closes the dialog.
 */
package app.ipc.listener;

import android.app.Dialog;
import android.view.View;

import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import java.util.List;
import kotlin.jvm.internal.Ref;

public final class FilterConfirmClick implements View.OnClickListener {
    public final IpcVideoLineFragment fragment;
    public final Ref.ObjectRef filterList;
    public final Dialog filterDialog;

    public FilterConfirmClick(IpcVideoLineFragment ipcVideoLineFragment, Ref.ObjectRef objectRef, Dialog dialog) {
        this.fragment = ipcVideoLineFragment;
        this.filterList = objectRef;
        this.filterDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        IpcVideoLineFragment fragment = this.fragment;
        Ref.ObjectRef filterList = this.filterList;
        Dialog filterDialog = this.filterDialog;
        // The new ArrayList is a copy, so later edits to the fragment's filter list don't change
        // the published value.
        fragment.getActivityViewModel().getFilterList().setValue(new java.util.ArrayList<>(fragment.filterList));
        ((IpcVideoLineViewModel) fragment.getViewModel()).queryDayRecord();
        fragment.items = (List) filterList.element;
        filterDialog.dismiss();
        // Cleared after the dismiss, which ends the filter editing session.
        fragment.getActivityViewModel().isFilterEditing = false;
    }
}
