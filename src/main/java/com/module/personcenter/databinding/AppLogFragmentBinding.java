/*
 * Binding for a FrameLayout root with one required upload button. bind finds btn_upload_log and
 * returns it paired with the root, or throws NullPointerException naming that id when it is
 * absent.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;

public final class AppLogFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btnUploadLog;

    public AppLogFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnUploadLog) {
        this.rootView = rootView;
        this.btnUploadLog = btnUploadLog;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLogFragmentBinding bind(@NonNull View rootView) {
        // The labelled block sends every failed lookup to the one shared throw, and id is set
        // before the lookup so the message names it.
        int id;
        missingId: {
        id = R.id.btn_upload_log;
        Button btnUploadLog = rootView.findViewById(id);
        if (btnUploadLog == null) {
            break missingId;
        }
        return new AppLogFragmentBinding((FrameLayout) rootView, btnUploadLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
