/*
 * Keeps the select-mode toggle's label in step with the view model's editMode LiveData. A 64-bit
 * dirty mask records what changed: setViewModel sets 0x2, an editMode change reported through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the mask
 * under the lock, then rereads editMode and sets the text when any of those bits is set. Every
 * setter ends in requestRebind, so the view updates on the next scheduled binding pass.
 */
package com.module.albums.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.module.albums.R;
import com.module.albums.viewmodel.AlbumsViewModel;

/**
 * Binds editMode to the select-mode toggle's text (select / cancel).
 */
public class AlbumsTopBarBindingImpl extends AlbumsTopBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array; the select-mode toggle is not in this
        // table, so it reaches slot 1 through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.toggle, 4);
    }

    public AlbumsTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AlbumsTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for editMode.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.toggleSelectMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (6 == variableId) {
            setViewModel((AlbumsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AlbumsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
        AlbumsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelEditMode = null;
        // 0x7 covers all three flags. For example, a setViewModel call leaves 0x2, which passes,
        // while a zero mask skips the whole update.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelEditMode = viewModel.editMode;
            }
            // Registering again on every pass moves the observer to the new model's LiveData, or
            // drops it when the model is null.
            updateLiveDataRegistration(0, viewModelEditMode);
            // safeUnbox turns a null value into false, so with no model or no value yet the button
            // reads as select.
            boolean editMode = safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
            this.toggleSelectMode.setText(editMode ? R.string.albums_fragment_cancel : R.string.albums_fragment_select);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
