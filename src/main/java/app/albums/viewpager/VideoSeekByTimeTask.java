/*
 * Resumes a video page at a time position. It reads the time string from the activity view model's
 * title, starts the view model's timer, marks it as playing and asks the native player to seek.
 * Nothing happens without a player session. The seek is skipped when the player's handle is 0,
 * though the timer and the playing flag are already set by then.
 */
package app.albums.viewpager;

import app.core.manager.CoreManager;
import app.player.surface.BasePlayer;
import app.util.CommonUtils;

import com.module.albums.fragment.viewpager.VideoPagerFragment;
import com.module.albums.viewmodel.VideoPagerViewModel;
import com.ralrivia.sdk.JniHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VideoSeekByTimeTask implements Runnable  {
    public final VideoPagerFragment fragment;

    public VideoSeekByTimeTask(VideoPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        VideoPagerFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        VideoPagerViewModel model = fragment.getViewModel();
        // The title string serves as the seek target; a null title fails the non-null check below.
        String time = fragment.getActivityViewModel().getTitle();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(time, "time");
        BasePlayer player = model.getPlayerSession();
        if (player != null) {
            model.startTimer();
            // LiveData.setValue must run on the main thread, so this Runnable has to be posted
            // there.
            model.getPlayingLiveData().setValue(Boolean.TRUE);
            long session = player.getHandle();
            if (session != 0L) {
                Intrinsics.checkNotNullParameter(time, "param");
                if (session == 0L) {
                    throw new IllegalArgumentException(CommonUtils.concatThreeStrings("checkSession msg: ", "seekByTime", " session is 0L, please check"));
                }
                // CoreManager.instance must already be set. The play manager is only checked for
                // null; the seek itself goes straight to JniHandler with the session handle.
                CoreManager coreManager = CoreManager.instance;
                Intrinsics.checkNotNull(coreManager);
                Objects.requireNonNull(coreManager.getPlayManager());
                Intrinsics.checkNotNullParameter(time, "param");
                JniHandler.rs_seek_by_time(session, time);
            }
        }
    }
}
