/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout, so
 * callers can use fields instead of repeated id lookups. bind finds each child by id under the
 * given root and passes them to the constructor, and getRoot returns that root.
 */
package com.module.customrecord.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class RecordDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button recordButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Button pauseButton;

  @NonNull
  public final AppCompatEditText noteEdit;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView statusText;

  public RecordDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull Button recordButton, @NonNull ImageView iconView, @NonNull Button pauseButton,
      @NonNull AppCompatEditText noteEdit, @NonNull SeekBar seekBar, @NonNull Chronometer timer,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.iconView = iconView;
    this.pauseButton = pauseButton;
    this.noteEdit = noteEdit;
    this.seekBar = seekBar;
    this.timer = timer;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDialogBinding bind(@NonNull View rootView) {
    return new RecordDialogBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.module.customrecord.R.id.guideline),
        rootView.findViewById(com.module.customrecord.R.id.negative_btn),
        rootView.findViewById(com.module.customrecord.R.id.play_iv),
        rootView.findViewById(com.module.customrecord.R.id.positive_btn),
        rootView.findViewById(com.module.customrecord.R.id.record_name_et),
        rootView.findViewById(com.module.customrecord.R.id.seekbar),
        rootView.findViewById(com.module.customrecord.R.id.timer),
        rootView.findViewById(com.module.customrecord.R.id.title_tv));
  }
}
