/*
 * Gives typed access to the views of the fragment_upgrade layout: a RelativeLayout root, an
 * included app bar wrapped in its own FenvaTecAppbarBinding, a CircleProgress and a status
 * TextView. Both inflate overloads end in bind, which resolves each child by id once when the
 * binding is built, so the fields can be read afterwards without further lookups.
 */
package com.module.fenvatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fenvatec.R;

public final class FragmentUpgradeBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;
  @NonNull
  public final FenvaTecAppbarBinding appBar;
  @NonNull
  public final com.obrora.uikit.progress.CircleProgress progress;
  @NonNull
  public final android.widget.TextView upgradeStatus;

  private FragmentUpgradeBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull FenvaTecAppbarBinding appBar, @NonNull com.obrora.uikit.progress.CircleProgress progress, @NonNull android.widget.TextView upgradeStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progress = progress;
    this.upgradeStatus = upgradeStatus;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take the parent's layout params; when
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    return new FragmentUpgradeBinding((android.widget.RelativeLayout) rootView,
        FenvaTecAppbarBinding.bind(rootView.findViewById(R.id.app_bar)),
        (com.obrora.uikit.progress.CircleProgress) rootView.findViewById(R.id.progress),
        (android.widget.TextView) rootView.findViewById(R.id.upgrade_status));
  }
}
