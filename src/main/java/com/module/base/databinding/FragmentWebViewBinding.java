/*
 * Binds the web-view fragment layout. inflate builds the layout detached from any parent and hands
 * it to bind. bind looks each child up by id, binds the nested app bar through its own bind, and
 * wraps the results. The main layout is passed to the constructor but not stored.
 */
package com.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.module.base.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutWebViewAppbarBinding appBar;

  @NonNull
  public final ViewStub loadingFailedVs;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout webViewContainer;

  public FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebViewAppbarBinding appBar, @NonNull LinearLayout mainLayout,
      @NonNull ViewStub loadingFailedVs, @NonNull ProgressBar progress,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingFailedVs = loadingFailedVs;
    this.progress = progress;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params, and
    // attaching it is left to the caller.
    return bind(inflater.inflate(R.layout.fragment_web_view, null, false));
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException. The
    // app bar goes through LayoutWebViewAppbarBinding.bind, which throws if any of its children is
    // missing.
    return new FragmentWebViewBinding((LinearLayout) rootView,
        LayoutWebViewAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        rootView.findViewById(R.id.main_layout), rootView.findViewById(R.id.loading_failed_vs),
        rootView.findViewById(R.id.progress), rootView.findViewById(R.id.web_view_container));
  }
}
