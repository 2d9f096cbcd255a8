/*
 * Acts on one device entry of the authentication screen, depending on its trust flag. For a
 * trusted device it sends a request setting trust to false on "/usr/set_terminal_trust", handled
 * by TerminalTrustObserver. For an untrusted device it sends its terminal number on
 * "/usr/del_terminal", handled by AuthenticationObserver. Both branches show loading first and
 * deliver responses on the main thread.
 */
package app.account.fragment.listener;

import app.core.DataApiManager;
import android.view.View;

import app.account.settings.model.DeviceItem;
import app.core.manager.CoreManager;
import app.json2.Json;
import com.module.core.bean.DelTerminalRequestBody;
import com.module.core.bean.SetTerminalTrustRequestBody;
import com.module.usermanager.register.ui.AuthenticationFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class TerminalTrustClickListener implements View.OnClickListener {

    /**
     * The device captured at construction; its trust flag is read at click time, not when the
     * listener is built.
     */
    public final DeviceItem childNode;
    public final AuthenticationFragment fragment;

    public TerminalTrustClickListener(DeviceItem childNode, AuthenticationFragment fragment) {
        this.childNode = childNode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DeviceItem deviceItem = childNode;
        AuthenticationFragment authenticationFragment = fragment;
        Intrinsics.checkNotNullParameter(deviceItem, "$childNode");
        Intrinsics.checkNotNullParameter(authenticationFragment, "this$0");
        // For example, getTrusted() true sends {terminalNo, false} to the trust endpoint, and
        // false sends only terminalNo to the delete endpoint.
        if (deviceItem.getTrusted()) {
            // JSON is built before the indicator appears, so a serialization failure leaves no
            // loading state behind.
            String json = Json.INSTANCE.toJson(new SetTerminalTrustRequestBody(deviceItem.getTerminalNo(), false));
            authenticationFragment.showLoading();
            CoreManager coreManager = CoreManager.instance;
            Intrinsics.checkNotNull(coreManager);
            // Throws if CoreManager.instance or its user auth manager is null, after the loading
            // indicator is already showing.
            Objects.requireNonNull(coreManager.getUserAuthManager());
            Intrinsics.checkNotNullParameter(json, "param");
            DataApiManager.getApiManager().getAccountApi()
                    .setTerminalTrust("/usr/set_terminal_trust", json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TerminalTrustObserver(authenticationFragment, deviceItem));
        } else {
            // The removal request carries only the terminal number.
            String json = Json.INSTANCE.toJson(new DelTerminalRequestBody(deviceItem.getTerminalNo()));
            authenticationFragment.showLoading();
            CoreManager coreManager = CoreManager.instance;
            Intrinsics.checkNotNull(coreManager);
            // Throws if CoreManager.instance or its user auth manager is null, after the loading
            // indicator is already showing.
            Objects.requireNonNull(coreManager.getUserAuthManager());
            Intrinsics.checkNotNullParameter(json, "param");
            DataApiManager.getApiManager().getAccountApi()
                    .deleteAccount("/usr/del_terminal", json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AuthenticationObserver(authenticationFragment, deviceItem));
        }
    }
}
