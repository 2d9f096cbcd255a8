/*
 * Declares the abstract data binding for the remote_setting_foot layout and exposes its delete and
 * restart buttons as TextView fields. Instances come from the static inflate or bind methods. Both
 * go through ViewDataBinding with the default binding component, which supplies the concrete
 * subclass for that layout.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FenvaTecFootBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final TextView restartBtn;

    /**
     * buttonLyt is accepted but not kept; only the two buttons become fields.
     */
    public FenvaTecFootBinding(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout buttonLyt, TextView deleteBtn,
                                    TextView restartBtn) {
        super(bindingComponent, root, localFieldCount);
        this.deleteBtn = deleteBtn;
        this.restartBtn = restartBtn;
    }

    @NonNull
    public static FenvaTecFootBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.module.fenvatec.R.layout.remote_setting_foot, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result of ViewDataBinding.bind is cast, so the view must come from remote_setting_foot.
     */
    public static FenvaTecFootBinding bind(@NonNull View view) {
        return (FenvaTecFootBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.module.fenvatec.R.layout.remote_setting_foot);
    }
}
