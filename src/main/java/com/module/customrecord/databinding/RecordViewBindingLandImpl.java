/*
 * Binds a RecordViewModel to the landscape record_view layout, which adds an action button and a
 * title view to the portrait set. Model and LiveData changes set dirtyFlags bits. executeBindings
 * swaps the bits out under the lock, rereads only the affected values and updates the views. It
 * attaches three click handlers: action and close listeners that carry the current model, and an
 * icon listener built once in the constructor. The bit layout is listed in the flag mapping at the
 * end.
 */
package com.module.customrecord.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.recorder.binding.callback.RecordClickListener;

import com.module.customrecord.R;
import com.module.customrecord.widget.RecordViewModel;
import com.obrora.uikit.wave.SoundWaveView;

public class RecordViewBindingLandImpl extends RecordViewBinding implements RecordClickListener.RecordViewHost {

  /**
   * title_tv and the guideline take slots 7 and 8 of the 9-slot array that mapBindings fills. The
   * constructor reads the tagged views from slots 1 to 6, and the root from slot 0.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  /**
   * Every bit starts set. The constructor's invalidateAll then narrows this to 64.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Both model listeners are created on the first bind that has a model, and afterwards only their
   * value is replaced.
   */
  public RecordViewBindingLandImpl.ActionClickListener actionListener;
  public RecordViewBindingLandImpl.CloseClickListener closeListener;
  /**
   * Built once with this binding and id 1. Unlike the two model listeners, it does not change when
   * the model does.
   */
  @Nullable
  public final android.view.View.OnClickListener iconListener;

  static {
    VIEW_ID_MAP.put(R.id.title_tv, 7);
    VIEW_ID_MAP.put(R.id.guideline, 8);
  }

  public RecordViewBindingLandImpl(@Nullable DataBindingComponent daBays, @NonNull View view) {
    this(daBays, view, ViewDataBinding.mapBindings(daBays, view, 9, null, VIEW_ID_MAP));
  }

  private RecordViewBindingLandImpl(DataBindingComponent daBays, View view, Object[] bindings) {
    // Slot mapping: 1 actionButton, 2 closeButton, 8 guideline, 5 statusIcon, 6 titleText, 4
    // waveView, 3 timer, 7 title. The 5 is the count of observed LiveData fields.
    super(daBays, view, 5, (ImageView) bindings[1], (ImageView) bindings[2], (Guideline) bindings[8], (ImageView) bindings[5], (TextView) bindings[6], (SoundWaveView) bindings[4], (Chronometer) bindings[3], (TextView) bindings[7]);
    this.actionButton.setTag(null);
    this.closeButton.setTag(null);
    this.statusIcon.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.waveView.setTag(null);
    this.timer.setTag(null);
    this.setRootTag(view);
    // Assigned before invalidateAll schedules the first bind, which attaches it to statusIcon.
    this.iconListener = new RecordClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // 6 is the id of the viewModel variable
    if (6 == variableId) {
      this.setViewModel((RecordViewModel) value);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setViewModel(@Nullable RecordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 32L;
    }
    this.notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Within this class, only this method sets bit 64, the one bit that attaches iconListener to
      // statusIcon.
      dirtyFlags = 64L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object observable, int index) {
    // Routes a change from registration id 0 to 4 to the handler that sets bit 1, 2, 4, 8 or 16.
    // Unknown ids return false.
    switch (id) {
      case 0:
      return onIconResChanged(index);
      case 1:
      return onTitleChanged(index);
      case 2:
      return onVisibilityChanged(index);
      case 3:
      return onRecordingChanged(index);
      case 4:
      return onColorChanged(index);
    }
    return false;
  }

  public final boolean onIconResChanged(int fieldId) {
    // Field id 0 only; every other id leaves the flags unchanged and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 1L;
        }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 2L;
        }
      return true;
    }
    return false;
  }
  public final boolean onVisibilityChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 4L;
        }
      return true;
    }
    return false;
  }
  public final boolean onRecordingChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 8L;
        }
      return true;
    }
    return false;
  }
  public final boolean onColorChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              this.dirtyFlags |= 16L;
        }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the same lock that writers use keeps a change made during this bind for the
      // following pass.
      this.dirtyFlags = 0L;
    }
    RecordViewModel viewModel = this.viewModel;
    Drawable iconDrawable = null;
    String tipText = null;
    int visibility = 0;
    boolean recording = false;
    int tipColor = 0;
    CloseClickListener closeClickListener = null;
    ActionClickListener actionClickListener = null;

    if ((dirtyFlags & 127L) != 0) {

      // Example: a tip colour change sets 16. 16 & 112 is non-zero, while 16 & 96, 97, 98, 100 and
      // 104 are 0, so only tipColor is reread and only setTextColor runs. Listeners and the timer
      // are left as they were.
      if ((dirtyFlags & 97L) != 0) {
        LiveData<Integer> viewModelIcon = null;
        if (viewModel != null) {
          viewModelIcon = viewModel.getIcon();
        }
        this.updateLiveDataRegistration(0, viewModelIcon);
        int iconRes = ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.getValue() : null);
        // A missing value unboxes to 0, which binds no drawable.
        iconDrawable = iconRes != 0 ? getRoot().getContext().getDrawable(iconRes) : null;
      }

      // Both listeners share one condition. With a null model both locals stay null, and the
      // setOnClickListener calls below clear the action and close handlers.
      if ((dirtyFlags & 96L) != 0 && viewModel != null) {
        actionClickListener = this.actionListener;
        if (actionClickListener == null) {
          actionClickListener = new ActionClickListener();
          this.actionListener = actionClickListener;
        }
        actionClickListener.value = viewModel;
        closeClickListener = this.closeListener;
        if (closeClickListener == null) {
          closeClickListener = new CloseClickListener();
          this.closeListener = closeClickListener;
        }
        closeClickListener.value = viewModel;
      }

      if ((dirtyFlags & 98L) != 0) {
        LiveData<Integer> viewModelTipText = null;
        if (viewModel != null) {
          viewModelTipText = viewModel.getTipText();
        }
        this.updateLiveDataRegistration(1, viewModelTipText);
        int tipTextRes = ViewDataBinding.safeUnbox(viewModelTipText != null ? viewModelTipText.getValue() : null);
        // A missing model or value gives 0, which binds no text.
        tipText = tipTextRes != 0 ? getRoot().getContext().getString(tipTextRes) : null;
      }

      if ((dirtyFlags & 100L) != 0) {
        LiveData<Integer> viewModelVisibility = null;
        if (viewModel != null) {
          viewModelVisibility = viewModel.getVisibility();
        }
        this.updateLiveDataRegistration(2, viewModelVisibility);
        // A missing value gives 0, View.VISIBLE.
        visibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
      }

      if ((dirtyFlags & 104L) != 0) {
        LiveData<Boolean> viewModelRecording = null;
        if (viewModel != null) {
          viewModelRecording = viewModel.getRecording();
        }
        this.updateLiveDataRegistration(3, viewModelRecording);
        // A missing state reads as false and stops the animation and the timer.
        recording = ViewDataBinding.safeUnbox(viewModelRecording != null ? viewModelRecording.getValue() : null);
      }

      if ((dirtyFlags & 112L) != 0) {
        LiveData<Integer> viewModelTipColor = null;
        if (viewModel != null) {
          viewModelTipColor = viewModel.getTipColorLive();
        }
        this.updateLiveDataRegistration(4, viewModelTipColor);
        tipColor = ViewDataBinding.safeUnbox(viewModelTipColor != null ? viewModelTipColor.getValue() : null);
      }
    }
    // actionButton is dereferenced here without a check. In this layout the constructor fills it
    // from slot 1.
    if ((dirtyFlags & 96L) != 0) {
        this.actionButton.setOnClickListener(actionClickListener);
        this.closeButton.setOnClickListener(closeClickListener);
    }
    // Tests 64 alone, so a model or value change never reattaches iconListener; only a full
    // invalidation does.
    if ((dirtyFlags & 64L) != 0) {
        this.statusIcon.setOnClickListener(iconListener);
    }
    if ((dirtyFlags & 97L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.statusIcon, iconDrawable);
    }
    if ((dirtyFlags & 98L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, tipText);
    }
    if ((dirtyFlags & 112L) != 0) {
        this.titleText.setTextColor(tipColor);
    }
    if ((dirtyFlags & 100L) != 0) {
        this.waveView.setVisibility(visibility);
        this.timer.setVisibility(visibility);
    }
    if ((dirtyFlags & 104L) != 0) {
        SoundWaveView waveView = this.waveView;
        if (recording) {
          waveView.startAnimation();
        } else {
          waveView.stopAnimation();
        }
        Chronometer timer = this.timer;
        if (recording) {
          // A rebind under bit 8, 32 or 64 while recording is true resets the base, and the shown
          // time starts again from zero.
          timer.setBase(SystemClock.elapsedRealtime());
          timer.start();
        } else {
          timer.stop();
        }
    }
  }
  // Listener Stub Implementations
  public static class CloseClickListener implements android.view.View.OnClickListener{
    public com.module.customrecord.widget.RecordViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Needs a non-null value and record listener, since the stub is attached only after a
      // non-null model is stored in it. Recording stops before onClose is reported.
      com.module.customrecord.widget.RecordViewModel value = this.value;
      value.stopRecording();
      value.getOnRecordListener().onClose();
    }
  }
  public static class ActionClickListener implements android.view.View.OnClickListener{
    public com.module.customrecord.widget.RecordViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Same order as the close handler: recording stops first, then onReset is reported instead
      // of onClose.
      com.module.customrecord.widget.RecordViewModel value = this.value;
      value.stopRecording();
      value.getOnRecordListener().onReset();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.icon
      flag 1 (0x2L): viewModel.tipText
      flag 2 (0x4L): viewModel.visibility
      flag 3 (0x8L): viewModel.recording
      flag 4 (0x10L): viewModel.tipColorLive
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
