/*
 * Holds typed references to the views of the talk_fragment layout, so callers can reach them
 * without their own findViewById calls. An instance comes either from inflate, which inflates the
 * layout and can attach it, or from bind, which wraps a view tree that already exists. Both paths
 * end in bind, which looks up each child by id and hands the results to the constructor. The
 * fields are final and set once, so an instance stays tied to the single view tree it was built
 * from.
 */
package com.module.talk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.talk.widget.FullDuplexView;
import com.module.talk.widget.HalfDuplexView;

public final class TalkFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayoutStart;

    @NonNull
    public final FrameLayout frameLayoutEnd;

    @NonNull
    public final FullDuplexView fullDuplexView;

    @NonNull
    public final HalfDuplexView halfDuplexView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments arrive in the same positional order that bind passes them, so adding or moving a
     * view means changing both lists together. The constructor does no lookup or checking of its
     * own.
     */
    public TalkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayoutStart,
            @NonNull FrameLayout frameLayoutEnd, @NonNull FullDuplexView fullDuplexView,
            @NonNull HalfDuplexView halfDuplexView, @NonNull ImageView imageView,
            @NonNull ProgressBar languageProgressBar, @NonNull ProgressBar permissionProgressBar,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.frameLayoutStart = frameLayoutStart;
        this.frameLayoutEnd = frameLayoutEnd;
        this.fullDuplexView = fullDuplexView;
        this.halfDuplexView = halfDuplexView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TalkFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, and parent is passed only so the
        // root gets layout params generated by that parent. Attaching is done by hand below, so
        // that the inflated root, not the parent, comes back for binding.
        View root = inflater.inflate(com.module.talk.R.layout.talk_fragment, parent, false);
        // When attachToParent is true, parent must not be null, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalkFragmentBinding bind(@NonNull View rootView) {
        // The root is cast to ConstraintLayout, so binding any other root type throws
        // ClassCastException. Child lookups are not null-checked, so an id absent from the tree
        // passes null to the constructor.
        return new TalkFragmentBinding((ConstraintLayout) rootView,
            (FrameLayout) rootView.findViewById(com.module.talk.R.id.frame_layout_start),
            (FrameLayout) rootView.findViewById(com.module.talk.R.id.frame_layout_end),
            (FullDuplexView) rootView.findViewById(com.module.talk.R.id.full_duplex_view),
            (HalfDuplexView) rootView.findViewById(com.module.talk.R.id.half_duplex_view),
            (ImageView) rootView.findViewById(com.module.talk.R.id.image_view),
            (ProgressBar) rootView.findViewById(com.module.talk.R.id.language_progress_bar),
            (ProgressBar) rootView.findViewById(com.module.talk.R.id.permission_progress_bar),
            (TextView) rootView.findViewById(com.module.talk.R.id.title_text),
            (TextView) rootView.findViewById(com.module.talk.R.id.subtitle_text),
            (TextView) rootView.findViewById(com.module.talk.R.id.status_text));
    }
}
