/*
 * Inflates R.layout.fragment_about and gives typed access to its views. inflate builds the view
 * tree, and bind looks up each child by id and casts it. The app bar include is wrapped in its own
 * FenvaTecAppbarBinding.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout checkVersion;
  @NonNull
  public final android.widget.TextView checkVersionText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceInfos;
  /**
   * Points at the stub itself. A ViewStub removes itself from the hierarchy once inflated, so
   * after that this field no longer refers to a view in the tree.
   */
  @NonNull
  public final android.view.ViewStub layoutLoadingFailed;
  @NonNull
  public final android.widget.ImageView upgradeTap;

  private FragmentAboutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull FenvaTecAppbarBinding appBar, @NonNull androidx.constraintlayout.widget.ConstraintLayout checkVersion, @NonNull android.widget.TextView checkVersionText, @NonNull androidx.recyclerview.widget.RecyclerView deviceInfos, @NonNull android.view.ViewStub layoutLoadingFailed, @NonNull android.widget.ImageView upgradeTap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkVersion = checkVersion;
    this.checkVersionText = checkVersionText;
    this.deviceInfos = deviceInfos;
    this.layoutLoadingFailed = layoutLoadingFailed;
    this.upgradeTap = upgradeTap;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // added by hand below so that bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException if the view is not a ConstraintLayout; each child is
    // looked up only beneath that root.
    return new FragmentAboutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(R.id.check_version),
        (android.widget.TextView) rootView.findViewById(R.id.check_version_text),
        (androidx.recyclerview.widget.RecyclerView) rootView.findViewById(R.id.device_infos),
        (android.view.ViewStub) rootView.findViewById(R.id.layout_loading_failed),
        (android.widget.ImageView) rootView.findViewById(R.id.upgrade_tap));
  }
}
