/*
 * Binds the preview top bar to an AlbumsPreviewViewModel through five LiveData slots: title, path,
 * checked, downloading and loading. The bar holds back and check layouts, a check image, and title
 * and subtitle texts. In mDirtyFlags, bits 0x1 to 0x10 mark those slots, 0x20 a new view model and
 * 0x40 a full rebind. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings takes and clears them, re-reads the marked LiveData and updates only the
 * affected views. Clicks on the back and check layouts return through onItemClick with source ids
 * 1 and 2 and act on whatever view model is set at click time.
 */
package com.module.albums.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.albums.R;
import com.module.albums.viewmodel.AlbumsPreviewViewModel;

import app.albums.adapter.ItemClickListener;

public class AlbumsPreviewTopBarBindingImpl extends AlbumsPreviewTopBarBinding implements ItemClickListener.OnItemClickCallback {

    /**
     * Views that have no binding expressions are found by id and placed after the bound ones:
     * iv_back at index 6 and layout_title at index 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starting at -1 makes hasPendingBindings report true until executeBindings first clears the
     * flags.
     */
    public long mDirtyFlags = -1L;

    public AlbumsPreviewTopBarBindingImpl(@Nullable DataBindingComponent db, @NonNull View root) {
        // Eight view slots: 0 root, 1 back layout, 2 title, 3 check layout, 4 check image, 5
        // subtitle, and 6 and 7 from sViewsWithIds.
        this(db, root, ViewDataBinding.mapBindings(db, root, 8, null, sViewsWithIds));
    }

    private AlbumsPreviewTopBarBindingImpl(DataBindingComponent db, View root, Object[] bindings) {
        // Five is the number of LiveData slots; bindings[6] and bindings[7] fill constructor
        // parameters that the base class does not store.
        super(db, root, 5
                , (TextView) bindings[5], (ImageView) bindings[6]
                , (ImageView) bindings[4], (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3], (FrameLayout) bindings[7]
                , (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.checkView.setTag(null);
        this.backLayout.setTag(null);
        this.checkLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Source id 1 is the back layout's listener and id 2 the check layout's; onItemClick
        // switches on these ids.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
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
            // 0x40 is part of every mask, so the first pass sets every view and attaches both
            // click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the variable id for the view model; any other id returns false.
        if (6 == variableId) {
            setViewModel((AlbumsPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlbumsPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 makes every slot be read again from the new model but leaves the click
            // listeners as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registration order in executeBindings; each handler below sets its
        // slot's bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onSubtitleChanged(fieldId);
            case 2:
                return onCheckedChanged(fieldId);
            case 3:
                return onBottomVisibilityChanged(fieldId);
            case 4:
                return onMoreVisibilityChanged(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 re-reads the title slot, shown in titleView.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the path slot, shown in subtitleView.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the checked slot, which selects the check image and chooses its drawable.
     */
    public final boolean onCheckedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the downloading slot, which shows or hides the whole bar.
     */
    public final boolean onBottomVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the loading slot, which shows or hides the check layout.
     */
    public final boolean onMoreVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made during this pass set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumsPreviewViewModel viewModel = mViewModel;
        String titleStateValue = null;
        String subtitleStateValue = null;
        boolean checkedStateValueBoolean = false;
        Drawable checkedStateBooleanDrawableIcCheckboxSelectedDrawableAlbumsIcCheckboxUnselectedWhite = null;
        int downloadingStateValueBooleanViewGONEViewVISIBLE = 0;
        int loadingStateValueBooleanViewVISIBLEViewGONE = 0;

        // 0x7f covers the five slot bits plus 0x20 and 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> titleState = null;
                if (viewModel != null) {
                    // read viewModel.titleState
                    titleState = viewModel.getTitleState();
                }
                updateLiveDataRegistration(0, titleState);

                if (titleState != null) {
                    titleStateValue = titleState.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> subtitleState = null;
                if (viewModel != null) {
                    // read viewModel.pathState
                    subtitleState = viewModel.getPathState();
                }
                updateLiveDataRegistration(1, subtitleState);

                if (subtitleState != null) {
                    subtitleStateValue = subtitleState.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Boolean> checkedState = null;
                if (viewModel != null) {
                    // read viewModel.checkedState
                    checkedState = viewModel.getCheckedState();
                }
                updateLiveDataRegistration(2, checkedState);

                // A null or missing value counts as unchecked.
                checkedStateValueBoolean = ViewDataBinding.safeUnbox(checkedState != null ? checkedState.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (checkedStateValueBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Checked shows ic_checkbox_selected; unchecked or null shows
                // albums_ic_checkbox_unselected_white.
                checkedStateBooleanDrawableIcCheckboxSelectedDrawableAlbumsIcCheckboxUnselectedWhite = checkedStateValueBoolean ? AppCompatResources.getDrawable(checkView.getContext(), R.drawable.ic_checkbox_selected) : AppCompatResources.getDrawable(checkView.getContext(), R.drawable.albums_ic_checkbox_unselected_white);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> downloadingState = null;
                if (viewModel != null) {
                    // read viewModel.downloadingState
                    downloadingState = viewModel.getDownloadingState();
                }
                updateLiveDataRegistration(3, downloadingState);

                boolean downloadingStateValueBoolean = ViewDataBinding.safeUnbox(downloadingState != null ? downloadingState.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (downloadingStateValueBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // The sense is reversed here: downloading TRUE hides the bar with GONE, while
                // false or null leaves it VISIBLE.
                downloadingStateValueBooleanViewGONEViewVISIBLE = downloadingStateValueBoolean ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> loadingState = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    loadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(4, loadingState);

                boolean loadingStateValueBoolean = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (loadingStateValueBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Loading TRUE shows the check layout; false or null hides it.
                loadingStateValueBooleanViewVISIBLEViewGONE = loadingStateValueBoolean ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleStateValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The selected state and the drawable both follow the checked value and are set in the
            // same step.
            this.checkView.setSelected(checkedStateValueBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.checkView, checkedStateBooleanDrawableIcCheckboxSelectedDrawableAlbumsIcCheckboxUnselectedWhite);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.backLayout.setOnClickListener(mCallback1);
            this.checkLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.checkLayout.setVisibility(loadingStateValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // mboundView0 is the root layout, so the whole top bar follows the downloading flag.
            this.mboundView0.setVisibility(downloadingStateValueBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleStateValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        AlbumsPreviewViewModel viewModel = mViewModel;
        // A source id other than 1 or 2, or a click while no view model is set, does nothing.
        switch(sourceId) {
            case 1: {
                // A back click sets pendingState to TRUE, which closes the preview.
                if (viewModel != null) {
                    viewModel.getPendingState().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.toggleChecked();
                }
                break;
            }
        }
    }
}
