/*
 * Binds a RecordViewModel to the portrait record_view layout. Setting the model, or a change in
 * any of its five LiveData values, sets a bit in dirtyFlags. executeBindings then takes and clears
 * those bits under the lock, rereads only the values whose bits are set, and re-registers their
 * observers. It then pushes the icon, tip text and colour, visibility and recording state into the
 * views. The bit layout is listed in the flag mapping at the end.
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

import com.module.customrecord.R;
import com.module.customrecord.widget.RecordViewModel;
import com.obrora.uikit.wave.SoundWaveView;

public class RecordViewBindingImpl extends RecordViewBinding {

  /**
   * Gives the untagged guideline slot 6 of the 7-slot array that mapBindings fills. The
   * constructor reads the tagged views from slots 0 to 5.
   */
  @Nullable
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 64 at once.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Created on the first bind that has a model, then reused with only its value swapped.
   */
  public RecordViewBindingImpl.CloseClickListener closeListener;

  static {
    VIEW_ID_MAP.put(R.id.guideline, 6);
  }

  public RecordViewBindingImpl(@Nullable DataBindingComponent daBays, @NonNull View view) {
    this(daBays, view, ViewDataBinding.mapBindings(daBays, view, 7, null, VIEW_ID_MAP));
  }

  private RecordViewBindingImpl(DataBindingComponent daBays, View view, Object[] bindings) {
    // Slot order differs from parameter order: 1 closeButton, 6 guideline, 4 statusIcon, 5
    // titleText, 3 waveView, 2 timer. This layout has no action button or title, so both are null.
    // The 5 is the number of observed LiveData fields, registration ids 0 to 4.
    super(daBays, view, 5, null, (ImageView) bindings[1], (Guideline) bindings[6], (ImageView) bindings[4], (TextView) bindings[5], (SoundWaveView) bindings[3], (Chronometer) bindings[2], null);
    this.closeButton.setTag(null);
    this.statusIcon.setTag(null);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.waveView.setTag(null);
    this.timer.setTag(null);
    this.setRootTag(view);
    // Schedules the first bind, so the views are filled with defaults even before a model is set.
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
    // Bit 32 lies in every mask executeBindings tests (96, 97, 98, 100, 104, 112). Swapping the
    // model therefore rereads all five values and retargets the close listener.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 32L;
    }
    // Uses id 6, the same id setVariable accepts for viewModel.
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
      // Assigns instead of ORing. Bit 64 alone is enough, because it lies in every mask
      // executeBindings tests.
      dirtyFlags = 64L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int id, Object observable, int index) {
    // The id is the registration id passed to updateLiveDataRegistration: 0 icon, 1 tipText, 2
    // visibility, 3 recording, 4 tipColorLive. A true result means the change dirtied this
    // binding.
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
    // Only field id 0 sets the bit. Any other id returns false and leaves the flags alone, as in
    // the four handlers below.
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
      // Copying and clearing inside the lock means a change that arrives during this bind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RecordViewModel viewModel = this.viewModel;
    Drawable iconDrawable = null;
    String tipText = null;
    int visibility = 0;
    CloseClickListener closeClickListener = null;
    boolean recording = false;
    int tipColor = 0;

    if ((dirtyFlags & 127L) != 0) {

      // Example: after only the icon LiveData changes, dirtyFlags is 1. 1 & 97 is non-zero, while
      // 1 & 96, 98, 100, 104 and 112 are all 0, so only the icon is reread and only statusIcon is
      // updated.
      if ((dirtyFlags & 97L) != 0) {
        LiveData<Integer> viewModelIcon = null;
        if (viewModel != null) {
          viewModelIcon = viewModel.getIcon();
        }
        // Registering on every pass moves the id-0 observation to the current model's LiveData
        // after the model is swapped.
        this.updateLiveDataRegistration(0, viewModelIcon);
        // A missing model or value unboxes to 0, which binds no drawable.
        int iconRes = ViewDataBinding.safeUnbox(viewModelIcon != null ? viewModelIcon.getValue() : null);
        iconDrawable = iconRes != 0 ? getRoot().getContext().getDrawable(iconRes) : null;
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
        // A missing value gives 0, View.VISIBLE, so the wave and timer show by default.
        visibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
      }

      // With no model the local stays null, and the setOnClickListener call below clears the close
      // button's handler.
      if ((dirtyFlags & 96L) != 0 && viewModel != null) {
        closeClickListener = this.closeListener;
        if (closeClickListener == null) {
          closeClickListener = new CloseClickListener();
          this.closeListener = closeClickListener;
        }
        closeClickListener.value = viewModel;
      }

      if ((dirtyFlags & 104L) != 0) {
        LiveData<Boolean> viewModelRecording = null;
        if (viewModel != null) {
          viewModelRecording = viewModel.getRecording();
        }
        this.updateLiveDataRegistration(3, viewModelRecording);
        // A missing recording state reads as false, which stops the animation and the timer.
        recording = ViewDataBinding.safeUnbox(viewModelRecording != null ? viewModelRecording.getValue() : null);
      }

      if ((dirtyFlags & 112L) != 0) {
        LiveData<Integer> viewModelTipColor = null;
        if (viewModel != null) {
          viewModelTipColor = viewModel.getTipColorLive();
        }
        this.updateLiveDataRegistration(4, viewModelTipColor);
        // A missing colour gives 0, which setTextColor applies as fully transparent.
        tipColor = ViewDataBinding.safeUnbox(viewModelTipColor != null ? viewModelTipColor.getValue() : null);
      }
    }
    if ((dirtyFlags & 96L) != 0) {
        this.closeButton.setOnClickListener(closeClickListener);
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
        // The wave view and the timer always share one visibility value.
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
          // Every pass that sees recording as true resets the base to now. Example: setting the
          // model again while recording hits mask 104 through bit 32 and restarts the shown time
          // from zero.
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
      // Needs a non-null value and record listener. The stub is attached only after a non-null
      // model has been stored in it. Recording stops before onClose is reported.
      com.module.customrecord.widget.RecordViewModel value = this.value;
      value.stopRecording();
      value.getOnRecordListener().onClose();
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
