/*
 * Passes the video pager view model down to the included seek bar binding and keeps that child in
 * step with this one. Invalidation, pending-binding checks and the lifecycle owner are all
 * forwarded to the child. executeBindings pushes the model into the child when the model changed
 * or everything was invalidated, then runs the child's own bindings. Bit 0x1 marks a child change,
 * 0x2 a new model and 0x4 a full refresh.
 */
package com.module.albums.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.albums.R;
import com.module.albums.viewmodel.VideoPagerViewModel;

public class FragmentAblumsVideoPagerBindingImpl extends FragmentAblumsVideoPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: slot 0, the root, holds the albums_preview_seekbar include, which
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"albums_preview_seekbar"},
            new int[] {1},
            new int[] {R.layout.albums_preview_seekbar});
        // Slot numbers fix the constructor casts below: icon sits in slot 4 yet is the second view
        // argument, after the cover in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.albums_video_cover, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public FragmentAblumsVideoPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAblumsVideoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.module.albums.databinding.AlbumsPreviewSeekbarBinding) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Makes the seek bar a child of this binding, so any rebind it requests is scheduled
        // through this binding.
        setContainedBinding(this.previewSeekbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Refreshing the child as well keeps a full invalidate from leaving stale seek bar state.
        previewSeekbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the child still has dirty flags.
        return previewSeekbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (8 == variableId) {
            setVm((VideoPagerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable VideoPagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes LiveData only while it has an owner, so the owner must reach it too.
        previewSeekbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPagerViewModel vm = mVm;
        // 0x6 matches a new vm (0x2) or a full refresh (0x4). A child-only change, 0x1, skips
        // passing the model again.
        if ((dirtyFlags & 0x6L) != 0) {
            previewSeekbar.setVideoPagerViewModel(vm);
        }
        // Runs the child's pending bindings on every pass, whether or not the model changed.
        executeBindingsOn(previewSeekbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewSeekbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
