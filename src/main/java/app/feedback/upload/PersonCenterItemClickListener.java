/*
 * Routes a tap on a person center menu entry to its destination. The tapped label is looked up by
 * position in the supplied list and compared with localized resource strings, so the list must
 * hold those exact texts in adapter order. Three entries open router paths, while help, about and
 * feedback use navigation actions from this fragment.
 */
package app.feedback.upload;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.personcenter.R;
import com.module.personcenter.ui.PersonCenterFragment;

import java.util.List;
import java.util.Objects;

import app.core.ActivityUtils;
import app.endpoints2.EndpointsProxy;
import app.router.RouterUtils;

public final class PersonCenterItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final List stringArray;
    public final PersonCenterFragment fragment;

    public PersonCenterItemClickListener(List stringArray, PersonCenterFragment fragment) {
        this.stringArray = stringArray;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter adapter, @androidx.annotation.NonNull View view, int position) {
        // position must be a valid index into stringArray, otherwise get throws.
        String item = (String) stringArray.get(position);
        // Labels are matched in turn; a label matching none of them does nothing.
        if (Objects.equals(item, fragment.getString(R.string.person_center_account_setting))) {
            Context context = fragment.getContext();
            // Router targets need a context, so these entries are skipped silently when the
            // fragment is detached.
            if (context != null) {
                RouterUtils.INSTANCE.navigateByPath(context, "/user/account_settings", -1, false);
            }
        } else if (Objects.equals(item, fragment.getString(R.string.person_center_albums))) {
            Context context = fragment.getContext();
            if (context != null) {
                RouterUtils.INSTANCE.navigateByPath(context, "/albums/albums", -1, false);
            }
        } else if (Objects.equals(item, fragment.getString(R.string.person_center_share_devices))) {
            Context context = fragment.getContext();
            if (context != null) {
                RouterUtils.INSTANCE.navigateByPath(context, "/share/devices", -1, false);
            }
        } else if (Objects.equals(item, fragment.getString(R.string.person_center_help))) {
            // The help page gets the app's current language code appended, e.g. the help URL
            // followed by "?language=en".
            String url = EndpointsProxy.Companion.getINSTANCE().getHelpUrl() + "?language=" + com.blankj.utilcode.util.LanguageUtils.getAppContextLanguage().getLanguage();
            Bundle bundle = new Bundle();
            // The help destination reads the page address from "loading_url" and the navigation
            // flag from "use_nav_controller_for_intent".
            bundle.putString("loading_url", url);
            bundle.putBoolean("use_nav_controller_for_intent", true);
            FragmentKt.findNavController(fragment).navigate(R.id.action_navigation_person_center_to_help, bundle);
        } else if (Objects.equals(item, fragment.getString(R.string.person_center_about))) {
            FragmentKt.findNavController(fragment).navigate(R.id.action_navigation_person_center_to_about);
        } else if (Objects.equals(item, fragment.getString(R.string.person_center_feedback))) {
            FragmentKt.findNavController(fragment).navigate(R.id.action_navigation_person_center_to_feedback);
        }
    }
}
