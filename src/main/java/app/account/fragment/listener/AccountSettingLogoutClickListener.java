/*
 * Handles a tap on the account settings logout control. It shows the fragment's loading indicator
 * and, only for a signed-in user, posts the string "logout" on the LogoutEvent channel of the
 * LoginEvents bus. Other parts of the app act on that event, and the indicator is then dismissed.
 */
package app.account.fragment.listener;

import android.view.View;

import app.livebus.BusFactory;
import app.core.manager.CoreManager;
import com.module.usermanager.register.ui.AccountSettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingLogoutClickListener implements View.OnClickListener {

    public final AccountSettingFragment fragment;

    public AccountSettingLogoutClickListener(AccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AccountSettingFragment accountSettingFragment = fragment;
        Intrinsics.checkNotNullParameter(accountSettingFragment, "this$0");
        accountSettingFragment.showLoading();
        // CoreManager.instance must already be set; checkNotNull throws if it is null, which would
        // leave the loading indicator showing.
        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        if (coreManager.getUserAuthManager().isLoggedIn()) {
            BusFactory.INSTANCE.createBus("LoginEvents", "LogoutEvent", String.class, false)
                    .postValue("logout");
        }
        // Reached on both paths, so for a signed-out user the indicator only appears and
        // disappears.
        accountSettingFragment.dismissLoading();
    }
}
