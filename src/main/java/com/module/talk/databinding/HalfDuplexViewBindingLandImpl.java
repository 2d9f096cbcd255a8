/*
 * Binds HalfDuplexViewModel LiveData to the landscape half-duplex layout chosen by the layout-land
 * tag. It works like the portrait binding but takes the action button image from landIcon and
 * never sets the title colour. Four LiveData sources, talking, landIcon, text and state, each get
 * an observable slot and a dirty bit, and setViewModel and invalidateAll set higher bits covering
 * them all. executeBindings snapshots and clears the bits, re-reads only dirty sources and updates
 * only the views that depend on them.
 */
package com.module.talk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.talk.BR;
import com.module.talk.HalfDuplexViewModel;
import com.module.talk.R;

/**
 * 布局绑定实现类（DataBinding）
 */
public class HalfDuplexViewBindingLandImpl extends HalfDuplexViewBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Views with an id but no binding expression take slots 4 to 6; slots 0 to 3 are the root,
        // wave view, action button and title view.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.close_iv, 4);
        idIndexMap.put(R.id.timer, 5);
        idIndexMap.put(R.id.guideline, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public HalfDuplexLandTouchHandler touchListener;

    // fields
    public long dirtyFlags = -1L;

    public HalfDuplexViewBindingLandImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private HalfDuplexViewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // Four observable slots: 0 talking, 1 landIcon, 2 text, 3 state; the numbering differs
        // from the portrait binding, so slot and bit numbers do not carry over between the two.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.obrora.uikit.wave.SoundWaveView) bindings[1]
                , (android.widget.Chronometer) bindings[5]
        );
        this.actionButton.setTag(null);
        this.titleView.setTag(null);

        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.waveView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 talking, 0x2 landIcon, 0x4 text, 0x8 state, 0x10 view model
            // replaced, 0x20 full invalidation; every output below checks its own bit together
            // with 0x30.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setViewModel((com.module.talk.HalfDuplexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.module.talk.HalfDuplexViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every output mask, so a new view model refreshes all views and
            // re-registers every LiveData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the first argument of each updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTalkingChanged(fieldId);
            case 1 :
                return onIconChanged(fieldId);
            case 2 :
                return onTitleChanged(fieldId);
            case 3 :
                return onVisibilityChanged(fieldId);
        }
        return false;
    }
    public final boolean onTalkingChanged(int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks talking dirty; other field ids return
            // false.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIconChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVisibilityChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock so changes arriving mid-pass are kept for a later
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.module.talk.HalfDuplexViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleString;
        Drawable viewModelLandIconDrawable;
        HalfDuplexLandTouchHandler touchHandler;
        boolean viewModelTalkingGetValue;
        int viewModelVisibilityGetValue;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a talking change alone gives 0x1; only 0x31 matches, so just the animation
            // is started or stopped and nothing else is read.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> viewModelTalking = null;
                if (viewModel != null) {
                    // read viewModel.getTalking()
                    viewModelTalking = viewModel.getTalking();
                }
                // Registering follows the current view model's LiveData; with no view model, null
                // is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelTalking);
                viewModelTalkingGetValue = ViewDataBinding.safeUnbox(viewModelTalking != null ? viewModelTalking.getValue() : null);
            } else {
                viewModelTalkingGetValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Integer> viewModelLandIcon = null;
                if (viewModel != null) {
                    // read viewModel.getLandIcon()
                    viewModelLandIcon = viewModel.getLandIcon();
                }
                updateLiveDataRegistration(1, viewModelLandIcon);
                int iconRes = ViewDataBinding.safeUnbox(viewModelLandIcon != null ? viewModelLandIcon.getValue() : null);
                // landIcon carries a drawable resource id; a null value or missing view model
                // unboxes to 0 before the lookup.
                viewModelLandIconDrawable = getRoot().getContext().getDrawable(iconRes);
            } else {
                viewModelLandIconDrawable = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.Integer> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelTitle = viewModel.getText();
                }
                updateLiveDataRegistration(2, viewModelTitle);
                int titleRes = ViewDataBinding.safeUnbox(viewModelTitle != null ? viewModelTitle.getValue() : null);
                // The text Integer is used as a string resource id resolved through the root's
                // context.
                viewModelTitleString = getRoot().getContext().getString(titleRes);
            } else {
                viewModelTitleString = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.Integer> viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelVisibility = viewModel.getState();
                }
                updateLiveDataRegistration(3, viewModelVisibility);
                // The state value goes straight to setVisibility, so the null fallback 0 means
                // View.VISIBLE.
                viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            } else {
                viewModelVisibilityGetValue = 0;
            }
            // With no view model the handler stays null, which clears the action button's touch
            // listener below.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // reuse the listener and point it at the current view model
                touchHandler = this.touchListener;
                if (touchHandler == null) {
                    touchHandler = new HalfDuplexLandTouchHandler();
                    this.touchListener = touchHandler;
                }
                // One handler is reused across passes and just pointed at the current view model.
                touchHandler.value = viewModel;
            } else {
                touchHandler = null;
            }
        } else {
            viewModelLandIconDrawable = null;
            viewModelVisibilityGetValue = 0;
            touchHandler = null;
            viewModelTitleString = null;
            viewModelTalkingGetValue = false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionButton.setOnTouchListener(touchHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, viewModelLandIconDrawable);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.waveView.setVisibility(viewModelVisibilityGetValue);
        }
        // True starts the wave animation; false or a null value stops it.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModelTalkingGetValue) {
                this.waveView.startAnimation();
            } else {
                this.waveView.stopAnimation();
            }
        }
    }
    // Listener Stub Implementations
    public static class  HalfDuplexLandTouchHandler implements android.view.View.OnTouchListener{
        public com.module.talk.HalfDuplexViewModel value;
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Forwards touches to the view model's handleTouch and returns true, consuming every
            // event so the button's own onTouchEvent does not run.
            this.value.handleTouch( arg0,  arg1); 
            return true;
        }
    }
}
