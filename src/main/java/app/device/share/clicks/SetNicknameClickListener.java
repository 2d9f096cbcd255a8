/*
 * Sends the nickname typed on the user information screen for the user whose uid is the text of
 * the screen's textView, as a JSON request to the share API. Both values are read at click time.
 * The request runs on the IO scheduler and UserInformationObserver gets the result on the main
 * thread.
 */
package app.device.share.clicks;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.core.manager.CoreManager;
import app.json2.Json;
import com.module.core.bean.SetFriendNickNameRequestBody;
import com.module.device.databinding.FragmentUserInformationBinding;
import com.module.device.shared.ui.UserInformationFragment;

import app.core.DataApiManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SetNicknameClickListener implements View.OnClickListener {
    public final UserInformationFragment fragment;

    public SetNicknameClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        UserInformationFragment fragment = this.fragment;
        ViewBinding viewBinding = fragment.binding;
        String uid = ((FragmentUserInformationBinding) viewBinding).textView.getText().toString();
        // String.valueOf turns the edit text's contents into a String as it stands; nothing trims
        // or checks it, so an empty field sends an empty nickname.
        String nickname = String.valueOf(((FragmentUserInformationBinding) fragment.binding).editText.getText());
        SetFriendNickNameRequestBody setFriendNickNameRequestBody = new SetFriendNickNameRequestBody(uid, nickname);
        CoreManager coreManager = CoreManager.instance;
        coreManager.getShareDeviceApi();
        String json = Json.toJson(setFriendNickNameRequestBody);
        DataApiManager dataApiManager = DataApiManager.INSTANCE;
        Observable<String> o = DataApiManager.INSTANCE.getApiManager().getShareApi().setFriendNickName("/usr/set_friend_nickname", json);
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInformationObserver(fragment));
    }
}
