/*
 * Binds the album preview's bottom action bar to an AlbumsPreviewViewModel. Two LiveData values
 * drive visibility: downloadingState hides the whole bar while true, and loadingState makes three
 * of the four button containers invisible while true. Changes are recorded as bits in mDirtyFlags,
 * either by setViewModel or by onFieldChange when an observed LiveData emits. executeBindings
 * later consumes those bits and updates only the views they touch. Clicks on the four containers
 * reach ItemClickListener instances, which call back into onItemClick with an id, and onItemClick
 * forwards each id to a view model action.
 */
package com.module.albums.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.albums.R;
import com.tencent.mars.xlog.Log;

import app.albums.media.ResultHolder;
import app.albums.media.ShareUtilsKt;
import xlog.setup.LogConfig;

/**
 * Implementing OnItemClickCallback lets one method on this binding receive the clicks of all four
 * containers, told apart by the id each listener was built with.
 */
public class AlbumsPreviewBottomBarBindingImpl extends AlbumsPreviewBottomBarBinding implements app.albums.adapter.ItemClickListener.OnItemClickCallback {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. Slots 5 to 8
     * hold the four icons, and slots 0 to 4 hold the tagged root and frames.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.iv_full_screen, 8);
    }
    /**
     * Each listener is created once in the constructor. The number in each field name is the id
     * handed to ItemClickListener, and it matches a case in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AlbumsPreviewBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 slots, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AlbumsPreviewBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves two LiveData observer slots: 0 for downloadingState
        // and 1 for loadingState, as used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The tags served only to locate these views, so they are cleared once the views are
        // resolved; setRootTag then ties the root view to this binding.
        this.layoutRoot.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.albums.adapter.ItemClickListener(this, 4);
        mCallback2 = new app.albums.adapter.ItemClickListener(this, 2);
        mCallback3 = new app.albums.adapter.ItemClickListener(this, 3);
        mCallback1 = new app.albums.adapter.ItemClickListener(this, 1);
        // Marks every binding dirty, so the first executeBindings pass installs the listeners and
        // reads the view model even if none has been set yet.
        invalidateAll();
    }

    /**
     * Returns true whenever any dirty bit is set. The flags are read under the same lock that the
     * setters and onFieldChange use to write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns the flags rather than ORing them in, because 0x8 alone already
                // selects every group: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted. Any other id leaves the binding
        // unchanged and returns false, so the caller knows the variable was not consumed.
        if (6 == variableId) {
            setViewModel((com.module.albums.viewmodel.AlbumsPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.albums.viewmodel.AlbumsPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model causes both LiveData values
            // to be registered again and reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. An unknown slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelDownloadingState = (MutableLiveData<?>) object;
                return onLiveDataChange0(fieldId);
            }
            case 1 : {
                MutableLiveData<?> viewModelMediaType = (MutableLiveData<?>) object;
                return onLiveDataChange1(fieldId);
            }
        }
        return false;
    }
    public final boolean onLiveDataChange0(int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Returning true tells the base class to
            // schedule a rebind, and bit 0x1 restricts that pass to the bar-visibility group.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChange1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 is tested only by the 0xe group, so a loadingState emission updates
                    // the button visibility without touching the bar's own visibility.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoVisibility = 0;
        // This value stays 0, which is View.VISIBLE, unless loadingState reads true.
        int imageVisibility = 0;
        com.module.albums.viewmodel.AlbumsPreviewViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xd combines 0x8, 0x4 and 0x1. For example, a downloadingState emission
            // sets only 0x1: 0x1 & 0xd is nonzero while 0x1 & 0xe is zero, so only this group
            // runs.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelDownloadingState = null;
                if (viewModel != null) {
                    // read viewModel.downloadingState
                    viewModelDownloadingState = viewModel.getDownloadingState();
                }
                // Passing the current LiveData, or null when there is no view model, moves slot
                // 0's observer onto it. Later emissions then arrive in onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelDownloadingState);

                // read viewModel.downloadingState.getValue()
                boolean viewModelDownloadingStateGetValue = ViewDataBinding.safeUnbox(viewModelDownloadingState != null ? viewModelDownloadingState.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= viewModelDownloadingStateGetValue ? 0x80L : 0x40L;
                }
                // For example, downloadingState true gives GONE, which removes the bar from
                // layout; false gives VISIBLE.
                videoVisibility = viewModelDownloadingStateGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelMediaType = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelMediaType = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelMediaType);

                // read viewModel.loadingState.getValue()
                boolean viewModelMediaTypeGetValue = ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelMediaTypeGetValue ? 0x20L : 0x10L;
                }
                // INVISIBLE hides the buttons but keeps their space, so the remaining container
                // does not shift position.
                if (viewModelMediaTypeGetValue) {
                    imageVisibility = View.INVISIBLE;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // layoutRoot is the bar's root container, so this shows or hides all four buttons at
            // once.
            this.layoutRoot.setVisibility(videoVisibility);
        }
        // Listeners are attached only on a full pass (bit 0x8). The callback fields are final, so
        // later passes have nothing to replace.
        if ((dirtyFlags & 0x8L) != 0) {
            // The routing is: first container to id 3 (delete dialog), second to id 1 (download),
            // third to id 4 (posts a TRUE result) and fourth to id 2 (share).
            this.layoutFirst.setOnClickListener(mCallback3);
            this.layoutSecond.setOnClickListener(mCallback1);
            this.layoutThird.setOnClickListener(mCallback4);
            this.layoutFourth.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // layoutThird is not in this list, so loadingState does not change its visibility.
            this.layoutFirst.setVisibility(imageVisibility);
            this.layoutSecond.setVisibility(imageVisibility);
            this.layoutFourth.setVisibility(imageVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.module.albums.viewmodel.AlbumsPreviewViewModel viewModel = mViewModel;



        // viewModel is read once into a local, so each case tests and uses the same reference.
        // When there is no view model, every case does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.download();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 wraps TRUE in a ResultHolder and posts it to downloadResults. setValue
                    // runs on the main thread here because click callbacks are delivered there.
                    viewModel.getDownloadResults().setValue(new ResultHolder<>(Boolean.TRUE));
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDeleteDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // reading the field loads LogConfig before logging
                    Log.d("AlbumsPreviewViewModel", "Share");
                    // Id 2 shares the items returned by refreshSelectedItems, using the view
                    // model's context.
                    ShareUtilsKt.shareFiles(viewModel.getMContext(), viewModel.refreshSelectedItems());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.downloadingState
        0x2L: viewModel.mediaType
        0x4L: viewModel
        0x8L: all bindings
    flag mapping end*/
}
