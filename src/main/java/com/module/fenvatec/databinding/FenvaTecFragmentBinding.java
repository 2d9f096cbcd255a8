package com.module.fenvatec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a settings screen with an app bar, a root layout and a list.
 */
public abstract class FenvaTecFragmentBinding extends ViewDataBinding {

    public static final int ID_NONE = 0;

    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView settingList;

    /**
     * rootLayout is the layout root itself, not a child of it.
     */
    public FenvaTecFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                        FenvaTecAppbarBinding appBar,
                                        ConstraintLayout rootLayout,
                                        RecyclerView settingList) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.settingList = settingList;
    }

    @NonNull
    public static FenvaTecFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.module.fenvatec.R.layout.remote_setting_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FenvaTecFragmentBinding bind(@NonNull View view) {
        return (FenvaTecFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.module.fenvatec.R.layout.remote_setting_fragment);
    }
}
