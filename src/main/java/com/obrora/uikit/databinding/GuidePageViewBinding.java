/*
 * Binds the guide_page_view layout: a ConstraintLayout root with two image-and-title pairs, ivPic1
 * with tvGuideTitle1 and ivPic2 with tvGuideTitle2. The inflate overloads build the tree and pass
 * its root to bind. bind looks the four children up by id in that order and constructs the binding
 * only once all four are non-null.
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
import androidx.viewbinding.ViewBinding;
import com.obrora.uikit.R;

public final class GuidePageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final TextView tvGuideTitle1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final TextView tvGuideTitle2;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private GuidePageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic1, @NonNull TextView tvGuideTitle1, @NonNull ImageView ivPic2, @NonNull TextView tvGuideTitle2) {
    this.rootView = rootView;
    this.ivPic1 = ivPic1;
    this.tvGuideTitle1 = tvGuideTitle1;
    this.ivPic2 = ivPic2;
    this.tvGuideTitle2 = tvGuideTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, and bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.guide_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic1;
      ImageView ivPic1 = rootView.findViewById(id);
      if (ivPic1 == null) {
        break missingId;
      }
      id = R.id.tv_guide_title1;
      TextView tvGuideTitle1 = rootView.findViewById(id);
      if (tvGuideTitle1 == null) {
        break missingId;
      }
      id = R.id.iv_pic2;
      ImageView ivPic2 = rootView.findViewById(id);
      if (ivPic2 == null) {
        break missingId;
      }
      id = R.id.tv_guide_title2;
      TextView tvGuideTitle2 = rootView.findViewById(id);
      if (tvGuideTitle2 == null) {
        break missingId;
      }
      return new GuidePageViewBinding((ConstraintLayout) rootView, ivPic1, tvGuideTitle1, ivPic2, tvGuideTitle2);
    }
    // Reached only after a break, when id names the first child that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
