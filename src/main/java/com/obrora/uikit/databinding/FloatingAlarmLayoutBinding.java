/*
 * Binds the floating_alarm_layout: a ConstraintLayout root with two ImageViews, a RecyclerView and
 * two TextViews. inflate builds the tree from the layout resource and passes its root to bind.
 * bind resolves the five children by id, one after another, and returns a binding only when each
 * was found. Otherwise it throws with the resource name of the first missing id.
 */
package com.obrora.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;

public final class FloatingAlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmSrc;

  @NonNull
  public final ImageView ivAlarmClose;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private FloatingAlarmLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarmSrc, @NonNull ImageView ivAlarmClose, @NonNull RecyclerView rvType, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.alarmSrc = alarmSrc;
    this.ivAlarmClose = ivAlarmClose;
    this.rvType = rvType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself; that root is
    // added by hand below only when attachToParent is set, and bind gets the same view either way.
    View root = inflater.inflate(R.layout.floating_alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingAlarmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the block with id still set to the failed lookup, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.alarm_src;
      ImageView alarmSrc = rootView.findViewById(id);
      if (alarmSrc == null) {
        break missingId;
      }
      id = R.id.iv_alarm_close;
      ImageView ivAlarmClose = rootView.findViewById(id);
      if (ivAlarmClose == null) {
        break missingId;
      }
      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FloatingAlarmLayoutBinding((ConstraintLayout) rootView, alarmSrc, ivAlarmClose, rvType, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
