/*
 * Binds the device list screen's layout to a DeviceListViewModel. It maps the inflated views into
 * the fields of FragmentDevListBinding, watches the model's notDisturb and gridMode LiveData, and
 * swaps the two header icons to match their values. Changes reach the views in two steps. First,
 * setViewModel, invalidateAll and the LiveData callbacks only OR bits into mDirtyFlags and request
 * a rebind. Later, executeBindings takes and clears those bits and updates only the views whose
 * bits are set. Clicks on the two icons come back through onItemClick, which flips grid mode or
 * switches snooze mode, sometimes after a confirmation dialog.
 */
package com.module.device.databinding;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.module.device.R;
import com.module.device.devicelist.DeviceListViewModel;

import app.config.ConfigStore;
import app.config.UserConfiguration;
import app.device.adapter.PositionClickListener;
import app.device.devicelist.handlers.CheckedFlagLogger;
import app.device.devicelist.handlers.NeverDisplayAgainClickListener;
import app.dialog.checkbox.CheckBoxDialog;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class FragmentDevListBindingImpl extends FragmentDevListBinding implements PositionClickListener.Callback {

    /**
     * Maps view ids with no binding expression to their slot in the 12-entry bindings array that
     * the constructor unpacks. Slots 0 to 2 are absent here because the root and the two icons are
     * found through their binding tags instead, which is why the constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tools, 3);
        sViewsWithIds.put(R.id.iv_live_more, 4);
        sViewsWithIds.put(R.id.iv_sort_dev, 5);
        sViewsWithIds.put(R.id.emptySwipeLayout, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.iv_empty, 8);
        sViewsWithIds.put(R.id.btn_add_device, 9);
        sViewsWithIds.put(R.id.swipeLayout, 10);
        sViewsWithIds.put(R.id.rv_device_list, 11);
    }
    /**
     * Dirty bits are 0x1 when notDisturb changed, 0x2 when gridMode changed, 0x4 when the view
     * model was replaced and 0x8 for a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows the value to
     * 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mToggleListener;
    /**
     * Both listeners are created once in the constructor and attached only when bit 0x8 is set.
     * The toggle listener is built with id 2 and the snooze listener with id 1, the two cases
     * onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener mSnoozeListener;

    @SuppressWarnings("unchecked")
    public FragmentDevListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, one for each index from 0 to 11 read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDevListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData observer slots: slot 0 holds notDisturb and slot 1 holds
        // gridMode, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[9]
            , (SwipeRefreshLayout) bindings[6]
            , (Guideline) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[10]
            );
        // Clears the binding tags that were used to locate these views.
        this.ivNotDisturb.setTag(null);
        this.ivGridMode.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mToggleListener = new PositionClickListener(this, 2);
        mSnoozeListener = new PositionClickListener(this, 1);
        // Sets the dirty bits to exactly 0x8, so the first executeBindings attaches the click
        // listeners and loads both icons even before a view model is set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeviceListViewModel ViewModel) {
        // Bit 0x4 falls inside both the 0xd and 0xe masks, so the next rebind re-reads both
        // LiveData fields from the new model and re-registers observers on them. A null model
        // makes both icons show their false-state drawables.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 6 is the variable id this binding uses for viewModel, the same id that setVariable
        // checks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is notDisturb and 1 is gridMode, and any other slot is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNotDisturb(fieldId);
            case 1 :
                return onChangeViewModelGridMode(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNotDisturb(int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the notDisturb icon
        // dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGridMode(int fieldId) {
        // Same rule as for notDisturb, setting bit 0x2 for the grid icon.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change flagged while the views are
            // being updated sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceListViewModel viewModel = this.viewModel;
        Drawable viewModelNotDisturbDrawable = null;
        Drawable viewModelGridModeDrawable = null;

        // The mask 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. For example, if only gridMode
        // changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and the notDisturb icon is left alone,
        // while 0x2 & 0xe is 2 and only the grid icon is reloaded.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelNotDisturb = null;
                if (viewModel != null) {
                    // read viewModel.notDisturb
                    viewModelNotDisturb = viewModel.notDisturb;
                }
                // Points observer slot 0 at the current LiveData, or drops it when the model is
                // null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelNotDisturb);

                // read safeUnbox(viewModel.notDisturb.getValue())
                boolean viewModelNotDisturbBooleanTrue = ViewDataBinding.safeUnbox(viewModelNotDisturb != null ? viewModelNotDisturb.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelNotDisturbBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                viewModelNotDisturbDrawable = AppCompatResources.getDrawable(ivNotDisturb.getContext(), viewModelNotDisturbBooleanTrue ? R.drawable.ic_not_disturb_on : R.drawable.ic_not_disturb);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> viewModelGridMode = null;
                if (viewModel != null) {
                    // read viewModel.gridMode
                    viewModelGridMode = viewModel.getGridMode();
                }
                // Slot 1 follows whatever getGridMode() returns now, while notDisturb above is
                // read directly as a field.
                updateLiveDataRegistration(1, viewModelGridMode);

                // read safeUnbox(viewModel.gridMode.getValue())
                boolean viewModelGridModeBooleanTrue = ViewDataBinding.safeUnbox(viewModelGridMode != null ? viewModelGridMode.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelGridModeBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelGridModeDrawable = AppCompatResources.getDrawable(ivGridMode.getContext(), viewModelGridModeBooleanTrue ? R.drawable.ic_grid_mode : R.drawable.ic_list_mode);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full invalidation, since the same two listener objects
            // are used for the whole life of the binding.
            this.ivNotDisturb.setOnClickListener(mSnoozeListener);
            this.ivGridMode.setOnClickListener(mToggleListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNotDisturb, viewModelNotDisturbDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivGridMode, viewModelGridModeDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The sourceId is the id the PositionClickListener was built with: 2 for the grid icon and
        // 1 for the snooze icon. Any other id, or a null view model, does nothing.
        DeviceListViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    // viewModel.getGridMode().setValue(!viewModel.getGridMode().getValue())
                    MutableLiveData<Boolean> viewModelGetGridMode = viewModel.getGridMode();
                    // checkNotNull throws if gridMode holds no value yet, so toggling needs a
                    // Boolean already set. The new value comes back through
                    // onChangeViewModelGridMode, and the icon swaps on the next rebind.
                    Boolean viewModelGetGridModeGetValue = viewModel.getGridMode().getValue();
                    Intrinsics.checkNotNull(viewModelGetGridModeGetValue);
                    viewModelGetGridMode.setValue(!viewModelGetGridModeGetValue);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    Objects.requireNonNull(viewModel);
                    // The dialog's check-box handler and its button handler both receive this one
                    // mutable flag object.
                    Ref.BooleanRef neverDisplayFlag = new Ref.BooleanRef();
                    int contentRes = R.string.device_dialog_snooze_mode_on_content;
                    ConfigStore.Companion configStore = ConfigStore.Companion;
                    UserConfiguration configuration = ConfigStore.Companion.getUserConfig();
                    // Without a user configuration the click has no effect.
                    if (configuration != null) {
                        // Once the stored never_display_again setting is true, snooze mode
                        // switches straight away with no dialog.
                        if (configuration.getBoolean("never_display_again", false)) {
                            viewModel.toggleNotDisturb();
                        } else {
                            // explain the snooze mode before switching it
                            Boolean enable = viewModel.notDisturb.getValue();
                            // The message starts as the turning-on text, and only a current value
                            // of true selects the turning-off text. A null or false value
                            // therefore both explain turning it on.
                            if (enable != null) {
                                Intrinsics.checkNotNullExpressionValue(enable, "enable");
                                if (enable) {
                                    contentRes = R.string.device_dialog_snooze_mode_off_content;
                                }
                            }
                            CheckBoxDialog checkBoxDialog = new CheckBoxDialog(viewModel.context, android.view.Gravity.CENTER);
                            // create() runs before the title, message, button and check box are
                            // set, and before the dialog field is read below.
                            checkBoxDialog.create();
                            checkBoxDialog.setTitle(R.string.device_dialog_snooze_mode);
                            checkBoxDialog.setMessage(contentRes);
                            // The switch itself is left to the button's handler, which is given
                            // the configuration, the shared flag and the view model.
                            checkBoxDialog.setButton(R.string.dialog_got_it, R.color.dialog_btn_color, new NeverDisplayAgainClickListener(configuration, neverDisplayFlag, viewModel));
                            checkBoxDialog.setCheckBox(R.string.device_dialog_never_display, new CheckedFlagLogger(neverDisplayFlag));
                            Dialog dialog = checkBoxDialog.dialog;
                            if (dialog == null) {
                                // A dialog field that was never set fails here with an
                                // uninitialised-property exception rather than a later
                                // NullPointerException.
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                            // The dialog cannot be cancelled with back or an outside touch, so it
                            // closes only through its own controls.
                            dialog.setCancelable(false);
                            checkBoxDialog.show();
                        }
                    }
                }
                break;
            }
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
            // Assigns rather than ORs, replacing any pending bits. 0x8 lies inside every mask
            // checked in executeBindings, so everything is redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, the view model, is accepted. The return value tells the caller whether the
        // variable belongs to this layout.
        if (6 == variableId) {
            setViewModel((DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
