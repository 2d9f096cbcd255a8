/*
 * Keeps the full-screen live screen's views in step with a FullScreenLiveViewModel. Setting the
 * view model, or a change in any of four observed LiveData values, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the views whose bits are set. Bit 0x20 marks a new view model and 0x40 a full invalidate;
 * every mask includes both, so either one refreshes all views. The two click listeners are kept
 * across passes, and only the view model they hold is swapped. The included title layout is
 * invalidated, given the lifecycle owner and run along with this binding.
 */
package com.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.module.device.BR;
import com.module.device.R;
import com.module.device.devicelist.FullScreenLiveViewModel;

import app.device.live.entity.BasePlayEntity;
import app.base.session.ValueHolder;

import kotlin.Unit;

import java.util.Objects;

public class ActivityFullScreenLiveBindingImpl extends ActivityFullScreenLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public PlayClickListener playButtonAndroidViewViewOnClickListener;
    public SoundClickListener soundButtonAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    static {
        // 6 is the size of the bindings array filled by mapBindings. Slot 0 is the root, 1 and 2
        // are the buttons, 3 is the title include, 4 is the pager and 5 is the tool layout,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_title_land include sits inside view 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_title_land"}, new int[] {3}, new int[] {R.layout.layout_title_land});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_pager, 4);
        sViewsWithIds.put(R.id.tool_cl, 5);
    }

    public ActivityFullScreenLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFullScreenLiveBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 through 4, which are the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (LayoutTitleLandBinding) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ViewPager2) bindings[4]
            );
        // Clears the tags used while mapping, so the bound views no longer carry them.
        this.playButton.setTag(null);
        this.soundButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutTitleLand);
        setRootTag(root);
        // The first pass therefore runs with bit 0x40 set and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits are dropped. No update is lost,
                // because 0x40 is in every mask that executeBindings checks.
                mDirtyFlags = 0x40L;
        }
        layoutTitleLand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleLand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the id that setViewModel reports through notifyPropertyChanged. Any
        // other id is declined by returning false.
        if (6 == variableId) {
            setViewModel((FullScreenLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FullScreenLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 alone makes every block in executeBindings run, because each mask there
            // contains 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the LiveData observed by the title layout follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleLand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleLandChanged((LayoutTitleLandBinding) object, fieldId);
            case 1 :
                return onPlayStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onSoundStateChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onSoundIconChanged((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onPlayIconChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which keeps hasPendingBindings true until the next pass. No block in
     * executeBindings is keyed on this bit; the title layout is bound by executeBindingsOn at the
     * end.
     */
    public final boolean onTitleLandChanged(LayoutTitleLandBinding TitleLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, it marks its bit only for the BR._all notification. Any other field
     * id returns false and leaves the flags unchanged.
     */
    public final boolean onPlayStateChanged(MutableLiveData<Boolean> IsPlayingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSoundStateChanged(MutableLiveData<Boolean> IsSoundOnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSoundIconChanged(MutableLiveData<Integer> SoundIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayIconChanged(MutableLiveData<Integer> PauseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSoundIconGetValue = null;
        java.lang.Boolean viewModelIsPlayingLiveDataGetValue = null;
        com.module.device.devicelist.FullScreenLiveViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSoundIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPauseIcon = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSoundOnLiveData = null;
        java.lang.Integer viewModelSoundIconInt1 = 0;
        java.lang.Integer viewModelPauseIconGetValue = null;
        java.lang.Integer viewModelPauseIconInt1 = 0;
        SoundClickListener viewModelSoundIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelSoundClickListener = null;
        java.lang.Boolean viewModelIsSoundOnLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlayingLiveData = null;
        PlayClickListener viewModelPauseIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelPlayClickListener = null;

        // 0x7e is every bit except 0x1, so a change in the title layout alone skips all the reads
        // below.
        if ((dirtyFlags & 0x7eL) != 0) {


                // Example: after setViewModel the flags are 0x20, so this block reuses or creates
                // the two listeners and points them at the view model. With a null view model the
                // locals stay null, and the buttons are given null listeners below.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        if (playButtonAndroidViewViewOnClickListener == null) {
                            playButtonAndroidViewViewOnClickListener = new PlayClickListener();
                        }
                        playButtonAndroidViewViewOnClickListener.value = viewModel;
                        viewModelPauseIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelPlayClickListener = playButtonAndroidViewViewOnClickListener;
                        if (soundButtonAndroidViewViewOnClickListener == null) {
                            soundButtonAndroidViewViewOnClickListener = new SoundClickListener();
                        }
                        soundButtonAndroidViewViewOnClickListener.value = viewModel;
                        viewModelSoundIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelSoundClickListener = soundButtonAndroidViewViewOnClickListener;
                    }
                }
                // Re-reads the LiveData field from the current view model and re-registers it as
                // slot 1, so a new view model's LiveData replaces the old one. When the view model
                // is null, null is registered.
                if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPlayingLiveData
                        viewModelIsPlayingLiveData = viewModel.isPlayingLiveData;
                    }
                    updateLiveDataRegistration(1, viewModelIsPlayingLiveData);


                    if (viewModelIsPlayingLiveData != null) {
                        // read viewModel.isPlayingLiveData.getValue()
                        viewModelIsPlayingLiveDataGetValue = viewModelIsPlayingLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSoundOnLiveData
                        viewModelIsSoundOnLiveData = viewModel.isSoundOnLiveData;
                    }
                    updateLiveDataRegistration(2, viewModelIsSoundOnLiveData);


                    if (viewModelIsSoundOnLiveData != null) {
                        // read viewModel.isSoundOnLiveData.getValue()
                        viewModelIsSoundOnLiveDataGetValue = viewModelIsSoundOnLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {





                        if (viewModel != null) {
                            // read viewModel.getSoundIcon()
                            viewModelSoundIcon = viewModel.getSoundIcon();
                        }
                        updateLiveDataRegistration(3, viewModelSoundIcon);


                        if (viewModelSoundIcon != null) {
                            // read viewModel.getSoundIcon().getValue()
                            viewModelSoundIconGetValue = viewModelSoundIcon.getValue();
                        }


                        // read safeUnbox(viewModel.getSoundIcon().getValue())
                        viewModelSoundIconInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoundIconGetValue);
                }
                if ((dirtyFlags & 0x70L) != 0) {





                        if (viewModel != null) {
                            // read viewModel.getPauseIcon()
                            viewModelPauseIcon = viewModel.getPauseIcon();
                        }
                        updateLiveDataRegistration(4, viewModelPauseIcon);


                        if (viewModelPauseIcon != null) {
                            // read viewModel.getPauseIcon().getValue()
                            viewModelPauseIconGetValue = viewModelPauseIcon.getValue();
                        }


                        // read safeUnbox(viewModel.getPauseIcon().getValue())
                        viewModelPauseIconInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPauseIconGetValue);
                }

                if ((dirtyFlags & 0x64L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSoundOnLiveData.getValue())
                    viewModelIsSoundOnLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSoundOnLiveDataGetValue);
                }

                if ((dirtyFlags & 0x62L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlayingLiveData.getValue())
                    viewModelIsPlayingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingLiveDataGetValue);
                }
        }
        // The view writes are grouped after all the reads. Each write runs only when its mask
        // overlaps the flags taken at the start of the pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.playButton.setOnClickListener(viewModelPauseIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelPlayClickListener);
            this.soundButton.setOnClickListener(viewModelSoundIconAndroidViewViewOnClickListenerEventGetterJavaUtilObjectsNonNullViewModelSoundClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.playButton.setSelected(viewModelIsPlayingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.playButton.setImageResource(viewModelPauseIconInt1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.soundButton.setSelected(viewModelIsSoundOnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.soundButton.setImageResource(viewModelSoundIconInt1);
        }
        // Lets the included title layout run its own pending bindings within this same pass.
        executeBindingsOn(layoutTitleLand);
    }
    // Toggles playback unless the play/pause icon shows the disabled state
    public static class PlayClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached. onClick dereferences it without
         * a null check.
         */
        public com.module.device.devicelist.FullScreenLiveViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            com.module.device.devicelist.FullScreenLiveViewModel viewModel = this.value;
            Integer pauseIcon = viewModel.getPauseIcon().getValue();
            int pauseInvalidIcon = R.drawable.ic_pause_invalid;
            // The pause icon is read twice, once against ic_pause_invalid and once against
            // ic_play_invalid, so the click is ignored while it shows either drawable. A null icon
            // value lets the click through.
            if (pauseIcon == null || pauseIcon.intValue() != pauseInvalidIcon) {
                Integer playIcon = viewModel.getPauseIcon().getValue();
                int playInvalidIcon = R.drawable.ic_play_invalid;
                if (playIcon == null || playIcon.intValue() != playInvalidIcon) {
                    // Posts a refresh event first. The click is then forwarded only if a current
                    // play entity exists.
                    viewModel.getRefreshEvent().setValue(new ValueHolder<>(Unit.INSTANCE));
                    BasePlayEntity playEntity = viewModel.getCurrentPlayEntity();
                    if (playEntity != null) {
                        playEntity.onPlayClick(arg0);
                    }
                }
            }
        }
    }
    // Toggles sound unless the sound icon shows the disabled state
    public static class SoundClickListener implements android.view.View.OnClickListener{
        public com.module.device.devicelist.FullScreenLiveViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            com.module.device.devicelist.FullScreenLiveViewModel viewModel = this.value;
            Integer soundIcon = viewModel.getSoundIcon().getValue();
            int soundInvalidIcon = R.drawable.ic_sound_invalid;
            // Proceeds only when the sound icon is neither ic_sound_invalid nor
            // ic_sound_on_invalid. A null value counts as neither.
            if (soundIcon == null || soundIcon.intValue() != soundInvalidIcon) {
                Integer soundOnIcon = viewModel.getSoundIcon().getValue();
                int soundOnInvalidIcon = R.drawable.ic_sound_on_invalid;
                if (soundOnIcon == null || soundOnIcon.intValue() != soundOnInvalidIcon) {
                    // Set even when there is no current play entity to toggle.
                    viewModel.soundToggled = true;
                    BasePlayEntity playEntity = viewModel.getCurrentPlayEntity();
                    if (playEntity != null) {
                        // Objects.equals treats a null value as not on, so a null
                        // isSoundOnLiveData calls toggleSound(false).
                        if (Objects.equals(viewModel.isSoundOnLiveData.getValue(), Boolean.TRUE)) {
                            playEntity.toggleSound(true);
                        } else {
                            playEntity.toggleSound(false);
                        }
                        // The new value is copied from the entity's own sound flag instead of
                        // being inverted here, so it follows whatever state toggleSound left. The
                        // LiveData is observed as slot 2, so this write refreshes the sound
                        // button's selected state.
                        viewModel.isSoundOnLiveData.setValue(playEntity.getSoundFlag().getValue());
                    }
                }
            }
        }
    }
}
