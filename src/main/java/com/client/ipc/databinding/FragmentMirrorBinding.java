/*
 * Abstract binding for the mirror fragment layout. It holds two ImageViews, two TextViews and a
 * bindable MirrorViewModel whose setter a subclass implements. inflate builds a binding from the
 * fragment_mirror layout.
 */
package com.client.ipc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.client.ipc.viewmodel.MirrorViewModel;

public abstract class FragmentMirrorBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    // variables
    @Bindable
    public MirrorViewModel mViewModel;
    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    /**
     * Views are passed positionally and stored as final fields; _localFieldCount goes to
     * ViewDataBinding.
     */
    public FragmentMirrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewFirst, ImageView imageViewSecond, TextView textViewFirst
        , TextView textViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    public abstract void setViewModel(@Nullable MirrorViewModel viewModel);

    /**
     * DataBindingUtil.inflate inflates fragment_mirror and returns the binding for that layout as
     * this type; attachToRoot follows LayoutInflater rules.
     */
    @NonNull
    public static FragmentMirrorBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.client.ipc.R.layout.fragment_mirror, root, attachToRoot);
    }
}
