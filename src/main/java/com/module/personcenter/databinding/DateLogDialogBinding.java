/*
 * Binding for a dialog whose LinearLayout root holds a device name label, a RecyclerView of
 * buttons, and cancel and confirm buttons. bind looks the four up in that order and stops at the
 * first one that is missing.
 */
package com.module.personcenter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.module.personcenter.R;

public final class DateLogDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvDevName;
    @NonNull
    public final RecyclerView rvBtnList;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;

    public DateLogDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevName, @NonNull RecyclerView rvBtnList,
            @NonNull Button btnCancel, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.tvDevName = tvDevName;
        this.rvBtnList = rvBtnList;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DateLogDialogBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. For example, if tv_dev_name and rv_btn_list are
        // found but btn_cancel is not, control breaks out before btn_confirm is looked up, and the
        // exception names btn_cancel.
        int id;
        missingId: {
            id = R.id.tv_dev_name;
            TextView tvDevName = rootView.findViewById(id);
            if (tvDevName == null) {
                break missingId;
            }
            id = R.id.rv_btn_list;
            RecyclerView rvBtnList = rootView.findViewById(id);
            if (rvBtnList == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new DateLogDialogBinding((LinearLayout) rootView, tvDevName, rvBtnList, btnCancel, btnConfirm);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
