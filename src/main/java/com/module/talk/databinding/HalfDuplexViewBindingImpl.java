/*
 * Binds HalfDuplexViewModel LiveData to the portrait half-duplex call layout: text sets the title
 * string, color the title colour, state the wave view's visibility, talking starts or stops the
 * wave animation, and icon the action button image. A touch handler forwards the action button's
 * touches to the view model. Each of the five LiveData sources owns an observable slot and a dirty
 * bit, and setViewModel and invalidateAll set higher bits covering all of them. executeBindings
 * snapshots the bits, re-reads only the dirty sources and updates only the matching views.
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
public class HalfDuplexViewBindingImpl extends HalfDuplexViewBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Views with an id but no binding expression go to array slots 4 to 6; slots 0 to 3 hold
        // the root, wave view, action button and title view, as the casts below show.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.close_iv, 4);
        idIndexMap.put(R.id.timer, 5);
        idIndexMap.put(R.id.guideline, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public HalfDuplexTouchHandler touchListener;

    // fields
    public long dirtyFlags = -1L;

    public HalfDuplexViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @androidx.annotation.NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills from tags and idIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndexMap));
    }

    private HalfDuplexViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Five observable slots, one per LiveData read in executeBindings: 0 text, 1 state, 2
        // color, 3 talking, 4 icon.
        super(bindingComponent, root, 5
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
            // Bit layout: 0x1 text, 0x2 state, 0x4 color, 0x8 talking, 0x10 icon, 0x20 view model
            // replaced, 0x40 full invalidation; every output below checks its own bit together
            // with 0x60.
            dirtyFlags = 0x40L;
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
            // 0x20 is part of every output mask, so a new view model refreshes all views and
            // re-registers every LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the first argument of each updateLiveDataRegistration call
        // in executeBindings, or a change would dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged(fieldId);
            case 1 :
                return onVisibilityChanged(fieldId);
            case 2 :
                return onColorChanged(fieldId);
            case 3 :
                return onTalkingChanged(fieldId);
            case 4 :
                return onIconChanged(fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks the title dirty; any other field id is
            // ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onColorChanged(int fieldId) {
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
    public final boolean onTalkingChanged(int fieldId) {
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
    public final boolean onIconChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.module.talk.HalfDuplexViewModel viewModel = this.viewModel;
        boolean viewModelTalkingGetValue;
        Drawable viewModelIconDrawable;
        int viewModelVisibilityGetValue;
        int viewModelColorValue;
        HalfDuplexTouchHandler touchHandler;
        java.lang.String viewModelTitleString;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: only the color LiveData fired, so dirtyFlags is 0x4; 0x61, 0x62, 0x68 and
            // 0x70 miss, 0x64 matches, and only the title colour is re-read and set.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.Integer> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelTitle = viewModel.getText();
                }
                // Registering follows the current view model's LiveData; with no view model, null
                // is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, viewModelTitle);
                // A missing view model or null value unboxes to 0; the Integer is used as a string
                // resource id.
                int titleRes = ViewDataBinding.safeUnbox(viewModelTitle != null ? viewModelTitle.getValue() : null);
                viewModelTitleString = getRoot().getContext().getString(titleRes);
            } else {
                viewModelTitleString = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Integer> viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelVisibility = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelVisibility);
                // The state value goes straight to setVisibility, so 0, also the fallback for
                // null, means View.VISIBLE.
                viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            } else {
                viewModelVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Integer> viewModelColor = null;
                if (viewModel != null) {
                    // read viewModel.getColor()
                    viewModelColor = viewModel.getColor();
                }
                updateLiveDataRegistration(2, viewModelColor);
                int colorRes = ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.getValue() : null);
                // The color LiveData carries a colour resource id, turned into a colour int
                // through the root's context.
                viewModelColorValue = getRoot().getContext().getColor(colorRes);
            } else {
                viewModelColorValue = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Boolean> viewModelTalking = null;
                if (viewModel != null) {
                    // read viewModel.getTalking()
                    viewModelTalking = viewModel.getTalking();
                }
                updateLiveDataRegistration(3, viewModelTalking);
                viewModelTalkingGetValue = ViewDataBinding.safeUnbox(viewModelTalking != null ? viewModelTalking.getValue() : null);
            } else {
                viewModelTalkingGetValue = false;
            }
            // The listener is refreshed only when the view model is replaced or everything is
            // invalidated; with no view model it stays null, which clears the button's touch
            // listener below.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // reuse the listener and point it at the current view model
                touchHandler = this.touchListener;
                if (touchHandler == null) {
                    touchHandler = new HalfDuplexTouchHandler();
                    this.touchListener = touchHandler;
                }
                // One handler is reused across passes and simply pointed at the current view
                // model.
                touchHandler.value = viewModel;
            } else {
                touchHandler = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Integer> viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                }
                updateLiveDataRegistration(4, viewModelIcon);
                int iconRes = ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.getValue() : null);
                // The icon LiveData carries a drawable resource id, loaded through the root's
                // context.
                viewModelIconDrawable = getRoot().getContext().getDrawable(iconRes);
            } else {
                viewModelIconDrawable = null;
            }
        } else {
            viewModelVisibilityGetValue = 0;
            viewModelIconDrawable = null;
            viewModelTitleString = null;
            viewModelColorValue = 0;
            touchHandler = null;
            viewModelTalkingGetValue = false;
        }
        // Views are written only after every value is computed; each block reuses the mask that
        // guarded its value's computation.
        if ((dirtyFlags & 0x60L) != 0) {
            this.actionButton.setOnTouchListener(touchHandler);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, viewModelIconDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleView.setTextColor(viewModelColorValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.waveView.setVisibility(viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // True starts the wave animation; false, or a null value unboxed to false, stops it.
            if (viewModelTalkingGetValue) {
                this.waveView.startAnimation();
            } else {
                this.waveView.stopAnimation();
            }
        }
    }
    // Listener Stub Implementations
    public static class  HalfDuplexTouchHandler implements android.view.View.OnTouchListener{
        public com.module.talk.HalfDuplexViewModel value;
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Touches are forwarded to the view model's handleTouch, and returning true consumes
            // every event, so the button's own onTouchEvent does not run.
            this.value.handleTouch( arg0,  arg1); 
            return true;
        }
    }
}
