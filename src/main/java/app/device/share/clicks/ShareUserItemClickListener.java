/*
 * Handles taps on rows of the share-users list in one of two modes, chosen by the row's edit flag.
 * Outside edit mode, a tap stores the friend's uid, email and nickname in the shared view model as
 * fromPage, inviteAccount and inviteName, then opens the user-information screen. In edit mode,
 * the tap flips the row's checked flag and then syncs the select-all box and the save button with
 * the whole list.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.module.device.R;
import com.module.device.databinding.FragmentShareUsersBinding;
import device.share.items.ShareUsersItem;
import com.module.device.shared.ShareDevicesViewModel;
import com.module.device.shared.ui.ShareUsersFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Objects;

public final class ShareUserItemClickListener implements OnItemClickListener {
    public final ShareUsersFragment fragment;

    public ShareUserItemClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        BaseQuickAdapter baseQuickAdapter = fragment.adapter;
        boolean anyChecked = false;
        if (baseQuickAdapter != null) {
            ShareUsersItem shareUsersItem = (ShareUsersItem) baseQuickAdapter.getData().get(position);
            // ShareUsersEditToggleClickListener sets or clears edit on every row together, so all
            // rows are in the same mode.
            if (!shareUsersItem.edit) {
                ShareDevicesViewModel viewModel = fragment.getViewModel();
                String friendUid = shareUsersItem.friendUid;
                Objects.requireNonNull(viewModel);
                // A null friendUid, email or nickName makes these checks throw. A null email would
                // throw after fromPage is already set, leaving only that field updated.
                Intrinsics.checkNotNullParameter(friendUid, "<set-?>");
                viewModel.fromPage = friendUid;
                ShareDevicesViewModel viewModel2 = fragment.getViewModel();
                String email = shareUsersItem.email;
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(email, "<set-?>");
                // A non-empty email stored here lets the permissions confirm step send the request
                // directly instead of asking for an account.
                viewModel2.inviteAccount = email;
                ShareDevicesViewModel viewModel3 = fragment.getViewModel();
                String nickName = shareUsersItem.nickName;
                Objects.requireNonNull(viewModel3);
                Intrinsics.checkNotNullParameter(nickName, "<set-?>");
                viewModel3.inviteName = nickName;
                FragmentKt.findNavController(fragment).navigate(R.id.user_information_fragment);
                return;
            }
            shareUsersItem.checked = !shareUsersItem.checked;
            fragment.adapter.notifyDataSetChanged();
            // "Select all" follows whether every row is checked; saving needs at least one.
            boolean allChecked = true;
            // One pass fills both flags: rows [true, false] give anyChecked true and allChecked
            // false. An empty list leaves allChecked true and anyChecked false.
            Iterator it = fragment.adapter.getData().iterator();
            while (it.hasNext()) {
                if (((ShareUsersItem) it.next()).checked) {
                    anyChecked = true;
                } else {
                    allChecked = false;
                }
            }
            ((FragmentShareUsersBinding) fragment.binding).checkBox.setChecked(allChecked);
            fragment.setSaveEnabled(anyChecked);
            return;
        }
        // Reached only when the adapter was never assigned; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
