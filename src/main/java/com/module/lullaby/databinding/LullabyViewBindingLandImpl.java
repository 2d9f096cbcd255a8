/*
 * Binding for the landscape lullaby_view layout, which adds a background image and a title to the
 * list. When the view model is set or the binding is invalidated, executeBindings points a single
 * reusable ClickHandler at the current view model and attaches it to the background image. With no
 * view model, the listener is cleared. Dirty bit 1 stands for the view model and bit 2 for a full
 * invalidation, and mask 3 reacts to either.
 */
package com.module.lullaby.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.lullaby.LullabiesViewModel;
import com.module.lullaby.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class LullabyViewBindingLandImpl extends LullabyViewBinding  {

    /**
     * The title and the recycler are found by id into slots 2 and 3, while slot 1, the background
     * image, is found by its binding tag.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Created lazily on the first rebind that has a view model and reused afterwards, so the
     * background keeps one listener object.
     */
    public ClickHandler clickHandler;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.title_tv, 2);
        VIEW_IDS.put(R.id.lullaby_recycler, 3);
    }

    public LullabyViewBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, background image, title and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private LullabyViewBindingLandImpl(
            @Nullable DataBindingComponent bindingComponent
            , @NonNull View root
            , @NonNull Object[] binding) {
        super(bindingComponent, root, 0
                , (ImageView) binding[1]
                , (RecyclerView) binding[3]
                , (TextView) binding[2]
        );
        // Clears the binding tag used to locate the image, as is done for the root below.
        this.ivBackground.setTag(null);
        this.rootLayout = (ConstraintLayout) binding[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-invalidation bit.
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((LullabiesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LullabiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes the next executeBindings reattach the click handler for the new view
            // model.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LullabiesViewModel viewModel = this.mViewModel;
        ClickHandler clickHandler = null;

        // For example, setViewModel(vm) sets bit 1, so this branch reuses or creates the handler
        // and points it at vm.
        if ((dirtyFlags & 3) != 0 && viewModel != null) {
            clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new ClickHandler();
                this.clickHandler = clickHandler;
            }
            clickHandler.viewModel = viewModel;
        }
        // Runs even when the view model is null. clickHandler is then null, and the image's
        // listener is removed.
        if ((dirtyFlags & 3) != 0) {
            this.ivBackground.setOnClickListener(clickHandler);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        public LullabiesViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Throws NullPointerException if a click arrives before a view model was assigned, and
            // the Kotlin check throws if view is null.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(view, "v");
        }
    }

}
