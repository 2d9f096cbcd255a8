/*
 * Binds the album preview's landscape top bar to an AlbumsPreviewViewModel through five LiveData
 * values. titleState sets the device name text, pathState sets the title text, checkedState drives
 * the select icon, downloadingState shows the device area, and loadingState swaps the title area
 * for the select area. Each LiveData occupies an observer slot from 0 to 4, and its emissions set
 * bits 0x1 to 0x10 in mDirtyFlags; setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings clears those bits and refreshes only the groups they select, while clicks on
 * five views return through onItemClick keyed by id.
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

import app.core.ActivityUtils;

import app.albums.media.ResultHolder;
import app.albums.media.ShareUtilsKt;
import xlog.setup.LogConfig;

/**
 * Implementing OnItemClickCallback lets the five click listeners share one dispatch method on this
 * binding.
 */
public class AlbumsPreviewLandTopBarBindingImpl extends AlbumsPreviewLandTopBarBinding implements app.albums.adapter.ItemClickListener.OnItemClickCallback {

    /**
     * Maps untagged view ids to slots 10 to 15 of the 16-slot bindings array. Slots 0 to 9 hold
     * the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.layout_deviceName, 12);
        sViewsWithIds.put(R.id.iv_download, 13);
        sViewsWithIds.put(R.id.layout_share, 14);
        sViewsWithIds.put(R.id.iv_delete, 15);
    }
    /**
     * The number in each field name is the id given to ItemClickListener and matched by a case in
     * onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public AlbumsPreviewLandTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private AlbumsPreviewLandTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observed LiveData values. The casts must follow the
        // base constructor's parameter order: for example, bindings[5] is titleView, bindings[6]
        // is titleLayout and bindings[0] is deviceLayout.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate these views and are cleared once the views are resolved;
        // setRootTag then ties the root to this binding.
        this.titleView.setTag(null);
        this.titleLayout.setTag(null);
        this.selectIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.backLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.downloadLayout.setTag(null);
        this.selectLayout.setTag(null);
        this.deviceLayout.setTag(null);
        this.deviceNameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.albums.adapter.ItemClickListener(this, 3);
        mCallback1 = new app.albums.adapter.ItemClickListener(this, 1);
        mCallback5 = new app.albums.adapter.ItemClickListener(this, 5);
        mCallback4 = new app.albums.adapter.ItemClickListener(this, 4);
        mCallback2 = new app.albums.adapter.ItemClickListener(this, 2);
        // Forces a first full pass, so listeners are installed and every LiveData value is read.
        invalidateAll();
    }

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
                // Bit 0x40 is in every group mask (0x61, 0x62, 0x64, 0x68 and 0x70), so setting it
                // alone recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is accepted. Any other id returns false and changes
        // nothing.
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
            // Bit 0x20 is also in every group mask, so a new view model has all five LiveData
            // values registered again and reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 titleState, 1 pathState, 2
        // checkedState, 3 downloadingState, 4 loadingState. An unknown slot returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelTitleState = (MutableLiveData<?>) object;
                return onLiveDataChange0(fieldId);
            }
            case 1 : {
                MutableLiveData<?> viewModelPathState = (MutableLiveData<?>) object;
                return onLiveDataChange1(fieldId);
            }
            case 2 : {
                MutableLiveData<?> viewModelCheckedState = (MutableLiveData<?>) object;
                return onLiveDataChange2(fieldId);
            }
            case 3 : {
                MutableLiveData<?> viewModelDownloadingState = (MutableLiveData<?>) object;
                return onLiveDataChange3(fieldId);
            }
            case 4 : {
                MutableLiveData<?> viewModelMediaType = (MutableLiveData<?>) object;
                return onLiveDataChange4(fieldId);
            }
        }
        return false;
    }
    public final boolean onLiveDataChange0(int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value changed. Setting 0x1 and returning true schedules a
            // pass that updates only the device name text.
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
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChange2(int fieldId) {
        switch (fieldId) {
            // Bit 0x4 limits the pass to the select icon's selected state and drawable.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChange3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onLiveDataChange4(int fieldId) {
        switch (fieldId) {
            // Bit 0x10 limits the pass to the visibility swap between the title and select areas.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared atomically, so bits set during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.albums.viewmodel.AlbumsPreviewViewModel viewModel = mViewModel;
        // The defaults are false, 0 (which is View.VISIBLE) and null. They are used when a group
        // reads nothing from the model, and they are applied only when that same group's mask
        // matched.
        boolean viewModelCheckedStateGetValue = false;
        int selectLayoutVisibility = 0;
        android.graphics.drawable.Drawable viewModelCheckedStateGetValueDrawableDrawable = null;
        int deviceLayoutVisibility = 0;
        java.lang.String viewModelTitleStateGetValue = null;
        int titleLayoutVisibility = 0;
        java.lang.String viewModelPathStateGetValue = null;

        // 0x7f is the union of all seven flag bits defined for this binding.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The mask 0x61 combines 0x40, 0x20 and 0x1. For example, a titleState emission sets
            // only 0x1: 0x1 & 0x61 is nonzero, while 0x62, 0x64, 0x68 and 0x70 all give zero, so
            // only the device name updates.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.titleState
                    viewModelTitle = viewModel.getTitleState();
                }
                // Moves slot 0's observer to the current title LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(0, viewModelTitle);

                // A String needs no unboxing, so the text stays null when there is no LiveData or
                // no value.
                if (viewModelTitle != null) {
                    // read viewModel.titleState.getValue()
                    viewModelTitleStateGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelPath = null;
                if (viewModel != null) {
                    // read viewModel.pathState
                    viewModelPath = viewModel.getPathState();
                }
                updateLiveDataRegistration(1, viewModelPath);

                if (viewModelPath != null) {
                    // read viewModel.pathState.getValue()
                    viewModelPathStateGetValue = viewModelPath.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> viewModelCheckedState = null;
                if (viewModel != null) {
                    // read viewModel.checkedState
                    viewModelCheckedState = viewModel.getCheckedState();
                }
                updateLiveDataRegistration(2, viewModelCheckedState);

                // read viewModel.checkedState.getValue()
                viewModelCheckedStateGetValue = ViewDataBinding.safeUnbox(viewModelCheckedState != null ? viewModelCheckedState.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelCheckedStateGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The drawable is loaded with selectIcon's own context. For example, true picks
                // ic_checkbox_selected and false picks albums_ic_checkbox_unselected_white.
                viewModelCheckedStateGetValueDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(selectIcon.getContext(), viewModelCheckedStateGetValue ? R.drawable.ic_checkbox_selected : R.drawable.albums_ic_checkbox_unselected_white);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelDownloadingState = null;
                if (viewModel != null) {
                    // read viewModel.downloadingState
                    viewModelDownloadingState = viewModel.getDownloadingState();
                }
                updateLiveDataRegistration(3, viewModelDownloadingState);

                // read viewModel.downloadingState.getValue()
                boolean viewModelDownloadingStateGetValue = ViewDataBinding.safeUnbox(viewModelDownloadingState != null ? viewModelDownloadingState.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= viewModelDownloadingStateGetValue ? 0x400L : 0x200L;
                }
                // For example, downloadingState true gives VISIBLE and false gives GONE; this is
                // the reverse of the rule the bottom bar applies to its own root.
                deviceLayoutVisibility = viewModelDownloadingStateGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelMediaType = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelMediaType = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(4, viewModelMediaType);

                // read viewModel.loadingState.getValue()
                boolean viewModelMediaTypeGetValue = ViewDataBinding.safeUnbox(viewModelMediaType != null ? viewModelMediaType.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelMediaTypeGetValue) {
                            dirtyFlags |= 0x1000L | 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                // loadingState true shows selectLayout and removes titleLayout, and false does the
                // opposite, so exactly one of the two areas is shown.
                selectLayoutVisibility = viewModelMediaTypeGetValue ? View.VISIBLE : View.GONE;
                titleLayoutVisibility = viewModelMediaTypeGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // pathState fills titleView. The value is null when the view model, the LiveData or
            // its value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelPathStateGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.titleLayout.setVisibility(titleLayoutVisibility);
            this.selectLayout.setVisibility(selectLayoutVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The selected state and the drawable are set together from the same checkedState
            // value, so they cannot disagree after a pass.
            this.selectIcon.setSelected(viewModelCheckedStateGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectIcon, viewModelCheckedStateGetValueDrawableDrawable);
        }
        // Listeners are attached only on a full pass. The callback fields are final, so later
        // passes have nothing to replace.
        if ((dirtyFlags & 0x40L) != 0) {
            // The routing is: share icon to id 4, back to id 1, delete to id 5, download to id 3
            // and select to id 2.
            this.shareIcon.setOnClickListener(mCallback4);
            this.backLayout.setOnClickListener(mCallback1);
            this.deleteLayout.setOnClickListener(mCallback5);
            this.downloadLayout.setOnClickListener(mCallback3);
            this.selectLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.deviceLayout.setVisibility(deviceLayoutVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // titleState fills deviceNameView, not titleView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameView, viewModelTitleStateGetValue);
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



        // The view model is read into a local before dispatch, so each case checks and uses one
        // reference. With no view model, every case is a no-op.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.download();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 1 posts a FALSE result only when ActivityUtils.canHandleClick() returns
                    // true; otherwise the click is dropped.
                    if (ActivityUtils.canHandleClick()) {
                        viewModel.getDownloadResults().setValue(new ResultHolder<>(Boolean.FALSE));
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDeleteDialog();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // reading the field loads LogConfig before logging
                    Log.d("AlbumsPreviewViewModel", "Share");
                    // Id 4 shares the items returned by refreshSelectedItems, using the view
                    // model's context.
                    ShareUtilsKt.shareFiles(viewModel.getMContext(), viewModel.refreshSelectedItems());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 hands the select action to the view model. The icon itself changes only
                    // through checkedState during executeBindings.
                    viewModel.toggleChecked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.titleState
        0x2L: viewModel.pathState
        0x4L: viewModel.checkedState
        0x8L: viewModel.downloadingState
        0x10L: viewModel.mediaType
        0x20L: viewModel
        0x40L: all bindings
    flag mapping end*/
}
