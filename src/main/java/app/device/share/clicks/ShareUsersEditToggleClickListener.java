/*
 * Switches the share-users screen between normal mode and edit mode. Entering edit mode hides the
 * fragment's button, shows the content layout, relabels the title bar's end text as done in the
 * theme's primary colour, and marks every row editable. While rows are editable,
 * ShareUserItemClickListener toggles checks instead of opening user details. Leaving edit mode
 * reverses the layout, restores the delete label and its colour, clears each row's edit and
 * checked flags, and unchecks select-all.
 */
package app.device.share.clicks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.device.R;
import com.module.device.databinding.FragmentShareUsersBinding;
import com.module.device.databinding.LayoutTitleBarBinding;
import device.share.items.ShareUsersItem;
import com.module.device.shared.ui.ShareUsersFragment;
import app.util2.ThemeUtils;
import app.core.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ShareUsersEditToggleClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;
    /**
     * Title bar binding supplied at construction; its tvEnd text and colour are rewritten on each
     * toggle.
     */
    public final LayoutTitleBarBinding titleBar;

    public ShareUsersEditToggleClickListener(ShareUsersFragment fragment, LayoutTitleBarBinding layoutTitleBarBinding) {
        this.fragment = fragment;
        this.titleBar = layoutTitleBarBinding;
    }

    @Override
    public final void onClick(View view) {
        ShareUsersFragment fragment = this.fragment;
        LayoutTitleBarBinding this_apply = this.titleBar;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The button's visibility is the mode flag. VISIBLE means normal mode, so this tap
        // enters edit mode.
        if (((FragmentShareUsersBinding) fragment.binding).button.getVisibility() == View.VISIBLE) {
            // Enter edit mode: the rows become selectable.
            ((FragmentShareUsersBinding) fragment.binding).button.setVisibility(View.GONE);
            ((FragmentShareUsersBinding) fragment.binding).contentLayout.setVisibility(View.VISIBLE);
            this_apply.tvEnd.setText(R.string.share_devices_done);
            TextView rightText = this_apply.tvEnd;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // resolveThemeAttr turns the colorPrimary attribute into a colour for the current
            // theme, which is why the attached context is needed.
            rightText.setTextColor(ThemeUtils.INSTANCE.resolveThemeAttr(context, R.attr.colorPrimary));
            BaseQuickAdapter baseQuickAdapter = fragment.adapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // On entry only edit is set and checked flags are left alone; leaving edit mode clears
            // them.
            Iterator it = baseQuickAdapter.getData().iterator();
            while (it.hasNext()) {
                ((ShareUsersItem) it.next()).edit = true;
            }
        } else {
            // Leave edit mode and clear every selection.
            ((FragmentShareUsersBinding) fragment.binding).button.setVisibility(View.VISIBLE);
            ((FragmentShareUsersBinding) fragment.binding).contentLayout.setVisibility(View.GONE);
            this_apply.tvEnd.setText(R.string.share_devices_delete_text);
            // The normal-mode colour comes from a fixed colour resource rather than from the
            // theme.
            this_apply.tvEnd.setTextColor(ActivityUtils.getColor(R.color.share_devices_text_color));
            BaseQuickAdapter baseQuickAdapter = fragment.adapter;
            if (baseQuickAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Clearing checked here means the next entry into edit mode starts with nothing
            // selected.
            for (Iterator it = baseQuickAdapter.getData().iterator(); it.hasNext();) {
                ShareUsersItem shareUsersItem = (ShareUsersItem) it.next();
                shareUsersItem.edit = false;
                shareUsersItem.checked = false;
            }
            ((FragmentShareUsersBinding) fragment.binding).checkBox.setChecked(false);
        }
        // Runs in both branches after the row flags change, so each row rebinds with its new edit
        // and checked state.
        fragment.adapter.notifyDataSetChanged();
    }
}
