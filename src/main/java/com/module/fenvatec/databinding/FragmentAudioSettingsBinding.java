/*
 * Holds the views of R.layout.fragment_audio_settings. inflate builds the layout, and bind looks
 * up the app bar, recycler view and view stub by id to build a new instance.
 */
package com.module.fenvatec.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAudioSettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FenvaTecAppbarBinding appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewStub stubView;

    /**
     * Stores the views as given; callers that use it directly skip the id lookup in bind.
     */
    public FragmentAudioSettingsBinding(
        @NonNull ConstraintLayout rootView
        , @NonNull FenvaTecAppbarBinding appBar
        , @NonNull RecyclerView recyclerView
        , @NonNull ViewStub stubView
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching is done below.
    View root = inflater.inflate(com.module.fenvatec.R.layout.fragment_audio_settings, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FragmentAudioSettingsBinding bind(@NonNull View v) {
    // The root cast throws ClassCastException unless v is a ConstraintLayout.
    return new FragmentAudioSettingsBinding((ConstraintLayout) v,
        FenvaTecAppbarBinding.bind(v.findViewById(com.module.fenvatec.R.id.app_bar)),
        (RecyclerView) v.findViewById(com.module.fenvatec.R.id.recycler_view),
        (ViewStub) v.findViewById(com.module.fenvatec.R.id.stub_view));
  }
}
