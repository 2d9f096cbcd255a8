package com.module.talk.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.talk.HalfDuplexViewModel;
import com.obrora.uikit.wave.SoundWaveView;

/**
 * 使用DataBinding构建的半双工通话布局视图
 * 
 * 这是一个抽象类，定义了半双工通话布局的基本结构
 * 包含波形视图、操作按钮、标题文本等UI组件
 */
public abstract class HalfDuplexViewBinding extends ViewDataBinding {
  /** 操作按钮 */
  @NonNull
  public final ImageView actionButton;

  // 标题文本视图
  @NonNull
  public final TextView titleView;

  // 音频波形视图
  @NonNull
  public final SoundWaveView waveView;

  /** 半双工通话ViewModel */
  @Bindable
  public HalfDuplexViewModel viewModel;

  /**
   * 构造函数
   * 
   * @param bindingComponent DataBinding组件
   * @param root 根视图
   * @param localFieldCount 本地字段数量
   * @param closeButton 关闭按钮（当前未使用）
   * @param guideline 辅助线，用于布局
   * @param actionButton 操作按钮
   * @param titleView 标题文本视图
   * @param waveView 波形视图，显示音频波形
   * @param timer 计时器（当前未使用）
   */
  public HalfDuplexViewBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView closeButton, Guideline guideline, ImageView actionButton,
      TextView titleView, SoundWaveView waveView, Chronometer timer) {
    // localFieldCount is the number of LiveData slots the subclass observes. It is 5 for portrait
    // and 4 for landscape, which has no color slot.
    super(bindingComponent, root, localFieldCount);
    // closeButton, guideline and timer are not stored, so this binding exposes only the action
    // button, the title and the wave view.
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.waveView = waveView;
  }

  /**
   * 设置ViewModel
   * 
   * @param viewModel 半双工通话ViewModel
   */
  public abstract void setViewModel(@Nullable HalfDuplexViewModel viewModel);

  public static final int defaultBindingId = 0;

  @NonNull
  public static HalfDuplexViewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.module.talk.R.layout.half_duplex_view, root, attachToRoot);
  }
}
