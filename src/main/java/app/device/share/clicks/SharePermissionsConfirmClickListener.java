/*
 * Turns the checked rows of the permissions list into a bitmask, then either sends a share request
 * or asks for the invitee's account first. The mask is built in the fragment's checkedCount and
 * copied to the view model's pageIndex. It is then wrapped in a Right together with the view
 * model's deviceIds and inviteAccount. When inviteAccount is empty, the user is sent to the
 * invite-account screen instead and no request is made.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import app.core.manager.CoreManager;
import com.module.core.bean.Right;
import com.module.core.bean.ShareDevRequestBody;
import app.device.mapper.base.ShareDeviceApi;
import app.json2.Json;
import com.module.device.R;
import device.share.items.SelectPermissionsItem;
import com.module.device.shared.ui.SelectPermissionsFragment;
import app.core.DataApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class SharePermissionsConfirmClickListener implements View.OnClickListener {
    public final SelectPermissionsFragment fragment;

    public SharePermissionsConfirmClickListener(SelectPermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectPermissionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Iterable data = fragment.adapter.getData();
        // Reset before OR-ing, so bits from an earlier tap never carry over.
        fragment.checkedCount = 0;
        // Each checked permission row sets its own bit of the rights mask.
        int index = 0;
        for (Object next : data) {
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (((SelectPermissionsItem) next).checked) {
                // Row 0 maps to 1, row 1 to 2, row 2 to 4, row 3 to 8 and row 4 to 16; rows after
                // index 4 add nothing. Checking rows 0, 2 and 3 gives 1|4|8 = 13.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    fragment.checkedCount |= 16;
                                }
                            } else {
                                fragment.checkedCount |= 8;
                            }
                        } else {
                            fragment.checkedCount |= 4;
                        }
                    } else {
                        fragment.checkedCount |= 2;
                    }
                } else {
                    fragment.checkedCount |= 1;
                }
            }
            index++;
        }
        // The mask is stored in pageIndex before branching, so it is in the view model on both
        // paths.
        fragment.getViewModel().pageIndex = fragment.checkedCount;
        if (fragment.getViewModel().inviteAccount.length() > 0) {
            List<String> deviceIds = fragment.getViewModel().deviceIds;
            // For the example above, Right receives 13 alongside the selected device ids and the
            // invitee account.
            ShareDevRequestBody body = new ShareDevRequestBody(deviceIds, fragment.getViewModel().inviteAccount, new Right(fragment.getViewModel().pageIndex));
            CoreManager instance = CoreManager.instance;
            Intrinsics.checkNotNull(instance);
            ShareDeviceApi shareDeviceApi = instance.getShareDeviceApi();
            String param = Json.toJson(body);
            Objects.requireNonNull(shareDeviceApi);
            Intrinsics.checkNotNullParameter(param, "param");
            DataApiManager manager = DataApiManager.INSTANCE;
            // The call runs on an IO thread, and SelectPermissionsObserver gets the result on the
            // main thread. The return skips the navigation below.
            DataApiManager.INSTANCE.getApiManager().getShareApi().shareDevice("/usr/share_dev", param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SelectPermissionsObserver(fragment));
            return;
        }
        // Reached only when inviteAccount is empty; by then the mask is already in pageIndex.
        FragmentKt.findNavController(fragment).navigate(R.id.invite_account_fragment);
    }
}
