/*
 * Saves the permissions chosen on the change-permissions screen. The checked flags of the
 * adapter's items are folded into a bitmask stored in the fragment's index, and that mask is sent
 * for the view model's device and fromPage value as a JSON request. The result is handled on the
 * main thread by SaveRightObserver, which receives the same Right.
 */
package app.device.share.clicks;

import android.view.View;

import app.core.manager.CoreManager;
import app.json2.Json;
import device.share.items.SelectPermissionsItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.core.bean.Right;
import com.module.core.bean.SetUsrRightRequestBody;
import com.module.device.shared.ui.ChangePermissionsFragment;

import app.core.DataApiManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SaveRightsClickListener implements View.OnClickListener {
    public final ChangePermissionsFragment fragment;

    public SaveRightsClickListener(ChangePermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ChangePermissionsFragment fragment = this.fragment;
        BaseQuickAdapter adapter = fragment.adapter;
        Iterable data = adapter.getData();
        // Resetting to 0 before the loop keeps bits from an earlier save out of this one.
        fragment.index = 0;
        int position = 0;
        for (Object obj : data) {
            SelectPermissionsItem item = (SelectPermissionsItem) obj;
            // each checked permission sets the bit of its position
            if (item.checked) {
                // For example, items 0 and 2 checked and the others unchecked give 1 | 4 = 5;
                // items after position 4 add no bit.
                if (position == 0) {
                    fragment.index = fragment.index | 1;
                } else if (position == 1) {
                    fragment.index = fragment.index | 2;
                } else if (position == 2) {
                    fragment.index = fragment.index | 4;
                } else if (position == 3) {
                    fragment.index = fragment.index | 8;
                } else if (position == 4) {
                    fragment.index = fragment.index | 16;
                }
            }
            // The position counts every item, checked or not, so each bit stays tied to the row's
            // place in the list.
            position++;
        }
        Right right = new Right(fragment.index);
        String did = fragment.getViewModel().getDev().getDid();
        SetUsrRightRequestBody setRight = new SetUsrRightRequestBody(did, fragment.getViewModel().fromPage, right);
        CoreManager coreManager = CoreManager.instance;
        coreManager.getShareDeviceApi();
        String json = Json.toJson(setRight);
        DataApiManager dataApi = DataApiManager.INSTANCE;
        // Runs on the IO scheduler; SaveRightObserver gets the fragment and the sent Right so it
        // can act on the value that was requested.
        Observable<String> httpResult = DataApiManager.INSTANCE.getApiManager().getShareApi().setUserRight("/usr/set_usr_right", json);
        httpResult.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveRightObserver(fragment, right));
    }
}
