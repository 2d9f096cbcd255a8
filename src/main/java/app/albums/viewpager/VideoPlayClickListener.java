/*
 * Handles a tap on a video page's play control. If the fragment's view model reports paused, it
 * toggles play mode; otherwise it starts playback of the url captured when the listener was built.
 */
package app.albums.viewpager;

import android.view.View;

import com.module.albums.fragment.viewpager.VideoPagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final VideoPagerFragment fragment;
    public final String url;

    public VideoPlayClickListener(VideoPagerFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        VideoPagerFragment fragment = this.fragment;
        String url = this.url;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        if (fragment.getViewModel().getPaused()) {
            fragment.getViewModel().togglePlayMode();
        }
        else {
            fragment.startPlayback(url);
        }
    }
}
