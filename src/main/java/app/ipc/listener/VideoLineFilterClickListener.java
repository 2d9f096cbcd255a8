/*
 * Builds and shows the filter menu dialog for the video line screen. It sets the view model's
 * horizontal flag and copies the fragment's filter items into a working list. A new
 * FilterMenuAdapter, stored on the fragment, uses that list. Item clicks and the confirm button
 * get handlers that share the list. The close icon gets the dialog, and VideoLineDismissListener
 * is called on dismissal.
 */
package app.ipc.listener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import app.alarm.type.FilterItem;
import app.core.ActivityUtils;
import com.client.ipc.R;
import com.client.ipc.adapter.FilterMenuAdapter;
import com.client.ipc.databinding.FilterMenuBinding;
import com.client.ipc.fragment.IpcVideoLineFragment;
import com.client.ipc.viewmodel.IpcVideoLineViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class VideoLineFilterClickListener implements View.OnClickListener {
    public final IpcVideoLineFragment fragment;

    public VideoLineFilterClickListener(IpcVideoLineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((IpcVideoLineViewModel) fragment.getViewModel()).isHorizontal().setValue(true);
        FilterMenuBinding bind = FilterMenuBinding.bind(fragment.getLayoutInflater().inflate(R.layout.filter_menu, null));
        Intrinsics.checkNotNullExpressionValue(bind, "bind(layoutInflater.infl\u2026ayout.filter_menu, null))");
        // The list is kept in a Ref, so FilterMenuClickListener and FilterConfirmClick work on the
        // same copy.
        Ref.ObjectRef<List<FilterItem>> mutableList = new Ref.ObjectRef<>();
        mutableList.element = new ArrayList<>();
        // Each item is copied into a new FilterItem, so selection changes in the dialog touch the
        // copies and not the objects in fragment.items.
        for (FilterItem cell : fragment.items)
            mutableList.element.add(new FilterItem(cell.itemName, cell.itemIcon, cell.selected));

        fragment.filterMenuAdapter = new FilterMenuAdapter(R.layout.filter_item, mutableList.element);
        fragment.filterMenuAdapter.setOnItemClickListener(new FilterMenuClickListener(fragment, mutableList));
        bind.menuList.setAdapter(fragment.filterMenuAdapter);
        Dialog dialog = new Dialog(fragment.requireContext(), com.obrora.uikit.R.style.CustomDialogStyle);
        dialog.setContentView(bind.getRoot());
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(Gravity.CENTER);
        // Because the dialog is not cancelable, the back key and outside taps do not close it, and
        // the confirm button and close icon are the ways out.
        dialog.setCancelable(false);
        // Tablets use half the screen width and landscape phones the full width. Portrait phones
        // use half the width and the screen height divided by 1.4. For example, a 2400-pixel-high
        // screen gives a height of 1714.
        if (ActivityUtils.isTablet()) {
            bind.getRoot().getLayoutParams().width = ActivityUtils.getScreenWidth() / 2;
        } else if (ActivityUtils.isLandscape()) {
            bind.getRoot().getLayoutParams().width = ActivityUtils.getScreenWidth();
        } else {
            bind.getRoot().getLayoutParams().height = (int) (ActivityUtils.getScreenHeight() / 1.4);
            bind.getRoot().getLayoutParams().width = ActivityUtils.getScreenWidth() / 2;
        }
        dialog.show();

        bind.confirmButton.setOnClickListener(new FilterConfirmClick(fragment, mutableList, dialog));
        bind.iconImage.setOnClickListener(new FilterDismissClick(dialog));
        dialog.setOnDismissListener(new VideoLineDismissListener(fragment));
    }
}
