/*
 * View binding for the message filter screen. inflate inflates message_filter_fragment without a
 * parent, casts the root to ConstraintLayout, and looks up the check box, recycler view and title
 * by id. getRoot returns that root, which the caller must attach to a container itself.
 */
package com.client.message.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MessageFilterFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  public MessageFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFilterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent and attach set to false, the XML root's layout params are not resolved
    // against any container and the view stays detached.
    View rootView = inflater.inflate(com.client.message.R.layout.message_filter_fragment, null, false);
    return new MessageFilterFragmentBinding((ConstraintLayout) rootView, rootView.findViewById(com.client.message.R.id.check_box),
        (ConstraintLayout) rootView, rootView.findViewById(com.client.message.R.id.recycler_view), rootView.findViewById(com.client.message.R.id.tv_title));
  }
}
