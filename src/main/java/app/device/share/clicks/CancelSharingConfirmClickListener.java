/*
 * Builds and sends a request to stop sharing devices with every user checked in the share-users
 * list. For each checked row it reads the share record at the same index in the view model,
 * collects that record's device ids, and pairs them with the friend's uid in a Friend. The list is
 * serialized to JSON and posted to the cancel-sharing path on an IO thread. ShareUsersObserver
 * receives the result on the main thread, together with the same list.
 */
package app.device.share.clicks;

import android.view.View;

import app.core.manager.CoreManager;
import com.module.core.bean.CancelSharingDevRequestBody;
import com.module.core.bean.Dev;
import com.module.core.bean.Friend;
import com.module.core.bean.GetShareDevicesResponseBody;
import app.device.mapper.base.ShareDeviceApi;
import app.json2.Json;
import device.share.items.ShareUsersItem;
import com.module.device.shared.ui.ShareUsersFragment;
import app.core.DataApiManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class CancelSharingConfirmClickListener implements View.OnClickListener {
    public final ShareUsersFragment fragment;

    public CancelSharingConfirmClickListener(ShareUsersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ShareUsersFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final ArrayList list = new ArrayList();
        Iterable<ShareUsersItem> iterable = fragment.adapter.getData();
        int index = 0;
        for (ShareUsersItem shareUsersItem : iterable) {
            // The index only goes negative if the int wraps past Integer.MAX_VALUE, so this branch
            // guards against overflow and is otherwise never taken.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (shareUsersItem.checked) {
                // Adapter rows and the view model's shareDevices are matched by position, so row 3
                // reads shareDevices.get(3). An adapter with more rows than shareDevices would
                // throw here.
                final GetShareDevicesResponseBody getShareDevicesResponseBody = fragment.getViewModel().shareDevices.get(index);
                final ArrayList arrayList = new ArrayList();
                for (final Dev dev : getShareDevicesResponseBody.getDevs()) {
                    arrayList.add(dev.getDid());
                }
                list.add(new Friend(getShareDevicesResponseBody.getFriendUid(), arrayList));
            }
            index++;
        }
        // If no row is checked, the request is still sent and carries an empty friend list.
        CancelSharingDevRequestBody body = new CancelSharingDevRequestBody(list);
        CoreManager instance = CoreManager.instance;
        Intrinsics.checkNotNull(instance);
        ShareDeviceApi shareDeviceApi = instance.getShareDeviceApi();
        String param = Json.toJson(body);
        Objects.requireNonNull(shareDeviceApi);
        Intrinsics.checkNotNullParameter(param, "param");
        DataApiManager manager = DataApiManager.INSTANCE;
        // subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and
        // observeOn(mainThread) lets ShareUsersObserver update the fragment's views. The observer
        // also gets list, the friends that were just sent for removal.
        DataApiManager.INSTANCE.getApiManager().getShareApi().cancelSharingDevice("/usr/cancel_sharing_dev", param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShareUsersObserver(fragment, list));
    }
}
