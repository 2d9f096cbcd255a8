/*
 * Keeps the video control strip in step with a BasePlayEntity. Four Boolean LiveData values from
 * the entity decide whether the whole strip and the play-state icon are shown, and which images
 * the play and sound buttons show. Clicks on the play button go to the entity's onPlayClick.
 * Setting the entity, invalidating or a LiveData change only sets bits in mDirtyFlags and requests
 * a rebind, and executeBindings then takes the bits and re-reads only the affected values. A
 * single reused ClickHandler forwards clicks, and its target is swapped whenever the entity
 * changes.
 */
package com.module.device.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.module.device.R;

import app.device.live.entity.BasePlayEntity;

public class IncludeVideoFunctionBindingImpl extends IncludeVideoFunctionBinding  {

    // listeners
    public ClickHandler mClickHandler;
    /**
     * The bits are 0x1 resetFlag, 0x2 soundFlag, 0x4 playRequested, 0x8 controlsVisible, 0x10
     * entity replaced and 0x20 full invalidation. -1 marks everything pending until invalidateAll
     * sets 0x20.
     */
    public long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public IncludeVideoFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all four views are found through their binding tags, filling slots 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private IncludeVideoFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observer slots: 0 resetFlag, 1 soundFlag, 2 playRequested and 3
        // controlsVisible. In the bindings array, 1 is ivPlayOpt, 2 is ivSound and 3 is
        // ivPlayStateIcon.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.ivPlayStateIcon.setTag(null);
        this.ivPlayOpt.setTag(null);
        this.ivSound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BasePlayEntity ViewModel) {
        // Bit 0x10 lies inside every mask in executeBindings, so a new entity refreshes all four
        // LiveData reads and the click handler.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings, and an
        // unknown slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetFlag(fieldId);
            case 1 :
                return onChangeViewModelSoundFlag(fieldId);
            case 2 :
                return onChangePlayRequested(fieldId);
            case 3 :
                return onChangeControlsVisible(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelResetFlag(int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports, and each of these four handlers
        // sets one bit for it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSoundFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayRequested(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeControlsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change flagged during the update
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePlayEntity viewModel = this.viewModel;
        int viewModelResetFlagVisibility = 0;
        Drawable viewModelSoundFlagDrawable = null;
        ClickHandler viewModelClickHandler = null;
        Drawable viewModelPlayRequestedDrawable = null;
        int viewModelControlsVisibility = 0;

        // Suppose only soundFlag changed, so dirtyFlags is 0x2. Then 0x2 & 0x32 is nonzero and the
        // sound image reloads. 0x2 & 0x31, 0x30, 0x34 and 0x38 are all 0, so visibility, the play
        // image and the click handler stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> viewModelResetFlag = null;
                if (viewModel != null) {
                    // read viewModel.resetFlag
                    viewModelResetFlag = (MutableLiveData<Boolean>) viewModel.resetFlagLazy.getValue();
                }
                updateLiveDataRegistration(0, viewModelResetFlag);

                // read safeUnbox(viewModel.resetFlag.getValue())
                boolean viewModelResetFlagBooleanTrue = ViewDataBinding.safeUnbox(viewModelResetFlag != null ? viewModelResetFlag.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelResetFlagBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (safeUnbox(viewModel.resetFlag.getValue())) ? (View.VISIBLE) : (View.GONE)
                viewModelResetFlagVisibility = ((viewModelResetFlagBooleanTrue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Boolean> viewModelSoundFlag = null;
                if (viewModel != null) {
                    // read viewModel.getSoundFlag()
                    viewModelSoundFlag = viewModel.getSoundFlag();
                }
                updateLiveDataRegistration(1, viewModelSoundFlag);

                // read safeUnbox(viewModel.getSoundFlag().getValue())
                boolean viewModelSoundFlagBooleanTrue = ViewDataBinding.safeUnbox(viewModelSoundFlag != null ? viewModelSoundFlag.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSoundFlagBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelSoundFlagDrawable = AppCompatResources.getDrawable(ivSound.getContext(), viewModelSoundFlagBooleanTrue ? R.drawable.ic_sound_on : R.drawable.ic_sound);
            }

            // With a null entity the handler stays null, and the play button's listener is then
            // cleared.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse the click handler and point it at the current view model
                viewModelClickHandler = mClickHandler;
                if (viewModelClickHandler == null) {
                    viewModelClickHandler = new ClickHandler();
                    mClickHandler = viewModelClickHandler;
                }
                // Retargeting the shared handler makes later clicks reach the new entity without
                // creating another listener.
                viewModelClickHandler.value = viewModel;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Boolean> viewModelPlayRequested = null;
                if (viewModel != null) {
                    // read viewModel.getPlayRequested()
                    viewModelPlayRequested = viewModel.getPlayRequested();
                }
                updateLiveDataRegistration(2, viewModelPlayRequested);

                // read safeUnbox(viewModel.getPlayRequested().getValue())
                boolean viewModelPlayRequestedBooleanTrue = ViewDataBinding.safeUnbox(viewModelPlayRequested != null ? viewModelPlayRequested.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelPlayRequestedBooleanTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelPlayRequestedDrawable = AppCompatResources.getDrawable(ivPlayOpt.getContext(), viewModelPlayRequestedBooleanTrue ? R.drawable.ic_pause : R.drawable.ic_play_ipc);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<Boolean> viewModelControlsVisible = null;
                if (viewModel != null) {
                    // read viewModel.getControlsVisible()
                    viewModelControlsVisible = viewModel.getControlsVisible();
                }
                updateLiveDataRegistration(3, viewModelControlsVisible);

                // read !(safeUnbox(viewModel.getControlsVisible().getValue()))
                boolean viewModelControlsHidden = !(ViewDataBinding.safeUnbox(viewModelControlsVisible != null ? viewModelControlsVisible.getValue() : null));
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelControlsHidden) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (!(safeUnbox(viewModel.getControlsVisible().getValue()))) ? (View.GONE) : (View.VISIBLE)
                viewModelControlsVisibility = ((viewModelControlsHidden) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Hides or shows the root itself, which takes all three icons with it.
            this.rootLayout.setVisibility(viewModelControlsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ivPlayStateIcon.setVisibility(viewModelResetFlagVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivPlayOpt.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlayOpt, viewModelPlayRequestedDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSound, viewModelSoundFlagDrawable);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements View.OnClickListener {
        /**
         * Only executeBindings sets this, always to a non-null entity and before the handler is
         * attached, so onClick has a target.
         */
        public BasePlayEntity value;

        @Override
        public void onClick(View arg0) {
            this.value.onPlayClick(arg0);
        }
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
        synchronized(this) {
            // Assigns 0x20, which every mask contains, replacing any pending bits and forcing a
            // full refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the entity, is accepted, and any other id returns false.
        if (6 == variableId) {
            setViewModel((BasePlayEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
