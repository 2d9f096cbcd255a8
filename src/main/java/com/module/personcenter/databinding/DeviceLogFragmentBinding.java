/*
 * Binding for a ScrollView root with one required authorize button; bind returns that button
 * paired with the root or throws NullPointerException naming btn_authorize.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;

public final class DeviceLogFragmentBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final Button btnAuthorize;

    public DeviceLogFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnAuthorize) {
        this.rootView = rootView;
        this.btnAuthorize = btnAuthorize;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceLogFragmentBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its whole subtree, so btn_authorize can sit at any
        // depth inside the ScrollView's content.
        int id;
        missingId: {
        id = R.id.btn_authorize;
        Button btnAuthorize = rootView.findViewById(id);
        if (btnAuthorize == null) {
            break missingId;
        }
        return new DeviceLogFragmentBinding((ScrollView) rootView, btnAuthorize);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
