/*
 * Stateless click handler that ignores every tap; the single static instance can be shared by any
 * number of views.
 */
package app.account.fragment.listener;

import android.view.View;

import com.module.usermanager.register.ui.AccountSettingFragment;

public final class AccountSettingNoOpClickListener2 implements View.OnClickListener {

    public final static AccountSettingNoOpClickListener2 instance = new AccountSettingNoOpClickListener2();

    @Override
    public final void onClick(View v) {
    }
}
