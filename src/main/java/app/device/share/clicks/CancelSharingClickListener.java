/*
 * Stops sharing the devices a user has ticked with one friend by posting a JSON request to the
 * share API, and hands the result to RemoveShareDevicesObserver. The fragment supplies both the
 * device list, through its adapter's items and their checked flags, and the friend, through its
 * share response. The request runs on the IO scheduler and its result is delivered on the main
 * thread.
 */
package app.device.share.clicks;

import android.view.View;

import app.core.manager.CoreManager;
import app.json2.Json;
import device.share.items.UserDevicesItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.core.bean.CancelSharingDevRequestBody;
import com.module.core.bean.Friend;
import com.module.core.bean.GetShareDevicesResponseBody;
import com.module.device.shared.ui.UserInformationFragment;

import app.core.DataApiManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

public final class CancelSharingClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public CancelSharingClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        UserInformationFragment fragment = this.fragment;
        ArrayList<Friend> friends = new ArrayList<>();
        ArrayList<String> devices = new ArrayList<>();
        BaseQuickAdapter adapter = fragment.adapter;
        Iterable data = adapter.getData();
        ArrayList checkedDevices = new ArrayList();
        // First keeps only the ticked items, then maps them to device ids; if nothing is ticked
        // the request is still sent with an empty device list.
        for (Object obj : data) {
            if (((UserDevicesItem) obj).checked) {
                checkedDevices.add(obj);
            }
        }
        Iterator it = checkedDevices.iterator();
        while (it.hasNext()) {
            devices.add(((UserDevicesItem) it.next()).dev.getDid());
        }
        GetShareDevicesResponseBody getShareDevicesResponseBody = fragment.share;
        String friendUid = getShareDevicesResponseBody.getFriendUid();
        // The body always carries exactly one Friend: the uid taken from the fragment's share
        // response, paired with every ticked device id.
        friends.add(new Friend(friendUid, devices));
        CancelSharingDevRequestBody cancel = new CancelSharingDevRequestBody(friends);
        CoreManager coreManager = CoreManager.instance;
        coreManager.getShareDeviceApi();
        String json = Json.toJson(cancel);
        DataApiManager dataApi = DataApiManager.INSTANCE;
        Observable<String> o = DataApiManager.INSTANCE.getApiManager().getShareApi().cancelSharingDevice("/usr/cancel_sharing_dev", json);
        Scheduler io = Schedulers.io();
        // The observer gets the same id list that was sent, so it knows which devices the request
        // covered without reading the adapter again.
        o.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(new RemoveShareDevicesObserver(devices, fragment));
    }
}
