/*
 * Holds typed references to the PDF loader fragment's views: the root LinearLayout, the app-bar
 * binding, a failure-layout ViewStub, the main layout, a progress bar and the PdfView. Instances
 * are built only through the constructor, which receives every view ready-made.
 */
package com.module.base.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.module.pdfloader.PdfView;

public final class FragmentPdfLoaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutWebViewAppbarBinding appBar;

  /**
   * A ViewStub creates its layout only when it is inflated, so the failure views do not exist
   * before that.
   */
  @NonNull
  public final ViewStub loadingFailedVs;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final PdfView pdfView;

  public FragmentPdfLoaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutWebViewAppbarBinding appBar, @NonNull ViewStub loadingFailedVs,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar progress, @NonNull PdfView pdfView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingFailedVs = loadingFailedVs;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
