/*
 * Saves the nickname typed on the nickname screen. It shows the loading indicator, serializes a
 * SetNameRequestBody to JSON and sends it to "/usr/set_name". NicknameSaveObserver receives the
 * response together with the typed text and the fragment. CoreManager.instance must be set before
 * the tap.
 */
package app.account.fragment.listener;

import app.core.DataApiManager;
import android.view.View;

import app.core.manager.CoreManager;
import app.user.UserAuthManager;
import app.json2.Json;
import com.module.core.bean.SetNameRequestBody;
import com.module.usermanager.databinding.NickNameFragmentBinding;
import com.module.usermanager.register.ui.NicknameFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NicknameSaveClickListener implements View.OnClickListener {

    public final NicknameFragment fragment;

    public NicknameSaveClickListener(NicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NicknameFragment nicknameFragment = fragment;
        Intrinsics.checkNotNullParameter(nicknameFragment, "this$0");
        // This copy goes to the observer. The second read below goes into the request, and both
        // come from the same field in the same call.
        String valueOf = String.valueOf(((NickNameFragmentBinding) nicknameFragment.binding).nickNameEdit.getText());
        nicknameFragment.showLoading();
        String nickName = String.valueOf(((NickNameFragmentBinding) nicknameFragment.binding).nickNameEdit.getText());
        SetNameRequestBody setNameRequestBody = new SetNameRequestBody(nickName);
        CoreManager coreManager = CoreManager.instance;
        // Throws if CoreManager.instance is null, after the loading indicator is already showing.
        Intrinsics.checkNotNull(coreManager);
        String json = Json.INSTANCE.toJson(setNameRequestBody);
        UserAuthManager userAuthManager = coreManager.getUserAuthManager();
        Objects.requireNonNull(userAuthManager);
        Intrinsics.checkNotNullParameter(json, "param");
        // Nothing is sent until subscribe is called; the observer then receives the result or the
        // error.
        DataApiManager.getApiManager().getAccountApi()
                .setName("/usr/set_name", json)
                .subscribe(new NicknameSaveObserver(valueOf, nicknameFragment));
    }
}
