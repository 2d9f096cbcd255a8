/*
 * Sends the share request that InviteEmailClickListener's confirm button triggers. The device ids
 * and the permission value come from the view model, while the email and device list were fixed
 * when this listener was built. The JSON body goes to the share API on the IO scheduler, and
 * InviteAccountObserver receives the result on the main thread along with the device list and
 * email.
 */
package app.device.share.clicks;

import android.view.View;

import app.core.manager.CoreManager;
import app.json2.Json;
import com.module.core.bean.Right;
import com.module.core.bean.ShareDevRequestBody;
import com.module.device.shared.ui.InviteAccountFragment;

import app.core.DataApiManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class ShareDeviceClickListener implements View.OnClickListener {
    public final InviteAccountFragment fragment;
    public final String email;
    public final List devices;

    public ShareDeviceClickListener(InviteAccountFragment fragment, String email, List devices) {
        this.fragment = fragment;
        this.email = email;
        this.devices = devices;
    }

    @Override
    public final void onClick(View it) {
        InviteAccountFragment fragment = this.fragment;
        String email = this.email;
        List devices = this.devices;
        // The request uses the view model's ids, and the devices field only reaches the observer.
        List<String> ids = fragment.getViewModel().deviceIds;
        // The view model's pageIndex is used unchanged as the permission value.
        Right right = new Right(fragment.getViewModel().pageIndex);
        ShareDevRequestBody shareDeviceRequestBody = new ShareDevRequestBody(ids, email, right);
        CoreManager coreManager = CoreManager.instance;
        coreManager.getShareDeviceApi();
        String json = Json.toJson(shareDeviceRequestBody);
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        Observable<String> httpResult = DataApiManager.INSTANCE.getApiManager().getShareApi().shareDevice("/usr/share_dev", json);
        httpResult.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InviteAccountObserver(fragment, devices, email));
    }
}
