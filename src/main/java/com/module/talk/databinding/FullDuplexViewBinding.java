/*
 * Holds the full-duplex call layout as a plain ViewBinding without data binding. bind looks up the
 * guideline, wave view, timer and title view by id, and the constructor keeps only the root
 * ConstraintLayout and the SoundWaveView.
 */
package com.module.talk.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obrora.uikit.wave.SoundWaveView;

/**
 * 使用ViewBinding构建的全双工通话布局视图
 * 
 * 布局采用ConstraintLayout实现，只保存根布局和波形视图
 */
public final class FullDuplexViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // 音频波形视图
  @NonNull
  public final SoundWaveView waveView;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param guideline 辅助线，用于布局
   * @param waveView 波形视图，显示音频波形
   * @param timer 计时器（当前未使用）
   * @param titleView 标题文本视图（当前未使用）
   */
  public FullDuplexViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull SoundWaveView waveView, @NonNull Chronometer timer,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    // The guideline, timer and title view are accepted but not stored, so callers can reach them
    // only through rootView.
    this.waveView = waveView;
  }

  /**
   * 获取根布局视图
   * 
   * @return 根布局视图
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDuplexViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself rather than the parent,
    // which bind needs; attaching is then done by hand.
    View root = inflater.inflate(com.module.talk.R.layout.full_duplex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDuplexViewBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout or the cast throws ClassCastException; findViewById
    // returns null for an id the layout lacks.
    return new FullDuplexViewBinding((ConstraintLayout) rootView,
        (Guideline) rootView.findViewById(com.module.talk.R.id.guideline),
        (SoundWaveView) rootView.findViewById(com.module.talk.R.id.wave_view),
        (Chronometer) rootView.findViewById(com.module.talk.R.id.timer),
        (TextView) rootView.findViewById(com.module.talk.R.id.title_view));
  }
}
