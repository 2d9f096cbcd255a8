/*
 * Handles the result of a record lookup on the playback screen. On the first success, when there
 * is no surface yet, it builds a RemotePlayer for the selected day and filter, links it to the
 * view model and the activity's player holder, creates an RSSurfaceView whose holder feeds that
 * player, and adds the surface at the bottom of the controls frame. Later successes reuse the
 * existing player: they move its window to the new selected time and filter and ask it to start. A
 * false value is ignored.
 */
package app.ipc.listener;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.common.util.ResultUtils;
import app.json2.RecordMode;
import app.player.RemotePlayer;
import app.player.surface.PlayerCallback;
import app.util.CommonUtils;
import com.client.ipc.databinding.FragmentIpcPlaybackBinding;
import com.client.ipc.fragment.IpcPlaybackFragment;
import com.client.ipc.viewmodel.IpcPlaybackViewModel;
import com.module.videoplayer.RSSurfaceView;
import com.tencent.mars.xlog.Log;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PlaybackRecordObserver implements Observer {
    public final IpcPlaybackFragment fragment;

    public PlaybackRecordObserver(IpcPlaybackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        IpcPlaybackFragment fragment = this.fragment;
        Boolean succeed = (Boolean) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(succeed, "succeed");
        // Only a boxed true reaches this point, because a null value fails the check just above.
        if (succeed) {
            String logTag = fragment.getLogTag();
            String msg = CommonUtils.newBuilderWithString("getRecordSucc: ").append(fragment.surfaceView).toString();
            Log.d(logTag, msg);
            // A null surfaceView marks the first successful lookup for this view; once the surface
            // exists, lookups take the reuse branch further down.
            if (fragment.surfaceView == null) {
                // Without a selected time nothing is built, but updateSurfaceLayout still runs
                // below.
                String date = (String) fragment.getActivityViewModel().getSelectedDate().getValue();
                if (date != null) {
                    List<String> filterList = (List) fragment.getActivityViewModel().getFilterList().getValue();
                    // With no filter list the player is not created here, while the surface below
                    // is still made.
                    if (filterList != null) {
                        // Day prefix is year, month and day joined with dashes, e.g. "Y-M-D".
                        String datePrefix = fragment.getActivityViewModel().getYear() + "-" + fragment.getActivityViewModel().getMonth() + "-" + fragment.getActivityViewModel().getDay();
                        String deviceId = fragment.getActivityViewModel().getPreviewConfig().getUserId();
                        String channel = fragment.getActivityViewModel().getPreviewConfig().getPrefix();
                        String streamType = fragment.getActivityViewModel().getPreviewConfig().getToken();
                        // Record type is a message id built from RecordMode.Playback and the
                        // preview config's user id.
                        String recordType = ResultUtils.buildMsgId(RecordMode.Playback, fragment.getActivityViewModel().getPreviewConfig().getUserId());
                        Objects.requireNonNull(fragment.getActivityViewModel().getPreviewConfig());
                        // Window runs from the selected time on that day, "<day> <time>", to the
                        // same day at 23:59:59.
                        String startTime = datePrefix + " " + date;
                        String endTime = CommonUtils.concatTwoStrings(datePrefix, " 23:59:59");
                        // The fragment's speedList is handed over as the player's last constructor
                        // argument.
                        List recordList = fragment.speedList;

                        RemotePlayer player = new RemotePlayer(
                                deviceId,
                                channel,
                                streamType,
                                recordType,
                                0,
                                "main stream",
                                filterList,
                                startTime,
                                endTime,
                                recordList
                        );
                        // Stored on the fragment before callbacks and gates are attached, so the
                        // reuse branch and PlaybackStopObserver reach it through fragment.player.
                        fragment.player = player;

                        Intrinsics.checkNotNull(player);
                        // The fragment's view model is registered as a player callback, so player
                        // events reach it.
                        player.addCallback((PlayerCallback) fragment.getViewModel());
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

                        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "owner");
                        // The create gate runs a PlaybackStartAction bound to this fragment; the
                        // destroy gate uses the shared AlwaysFalseSupplier instance.
                        player.setCreateGate(new PlaybackStartAction(fragment));
                        player.setDestroyGate(AlwaysFalseSupplier.INSTANCE);

                        ((IpcPlaybackViewModel) fragment.getViewModel()).setPlaySession(fragment.player);
                        // The same player is set as the view model's play session and placed in
                        // the activity-wide holder, which DownloadClickListener reads to change
                        // its begin and end times.
                        fragment.getActivityViewModel().getPlayerHolder().player = fragment.player;
                    }
                    // Creates the surface that will display playback; this step does not depend on
                    // whether a player was built above.
                    if (fragment.surfaceView == null) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        RSSurfaceView view = new RSSurfaceView(context, null);
                        fragment.surfaceView = view;
                        Intrinsics.checkNotNull(view);
                        // fragment.player is registered as the holder's callback, so the player is
                        // told when the surface is created, changed or destroyed.
                        view.getHolder().addCallback(fragment.player);
                        // Transform events and touch gestures on the surface are forwarded to
                        // helpers bound to this fragment.
                        view.setTransformCallback(new MouseEventForwarder(fragment));
                        view.setOnTouchListener(new GestureSeekBarTouchListener(view, fragment));
                    }
                    if (fragment.surfaceView != null) {
                        // getSurfaceSize returns width at index 0 and height at index 1; both are
                        // unboxed, so a null entry would throw.
                        Integer[] integers = fragment.getSurfaceSize();
                        int width = integers[0];
                        int height = integers[1];
                        // Index 0 puts the surface beneath the frame's existing children, so the
                        // controls are drawn on top of the video.
                        FrameLayout.LayoutParams params =
                                new FrameLayout.LayoutParams(width, height);
                        ((FragmentIpcPlaybackBinding) fragment.getDataBinding()).controlsFrame.addView(fragment.surfaceView, 0, params);
                    }
                }
                // Runs whether or not a surface was added, then returns so the reuse branch is
                // skipped.
                fragment.updateSurfaceLayout();
                return;
            }
            // Reuse branch: the surface already exists, so only the current player's window and
            // filter change.
            String datePrefix = fragment.getActivityViewModel().getYear() + "-" + fragment.getActivityViewModel().getMonth() + "-" + fragment.getActivityViewModel().getDay();
            RemotePlayer remotePlayer = fragment.player;
            if (remotePlayer != null) {
                remotePlayer.setBeginTime(CommonUtils.newBuilderWithStringAndChar(datePrefix, ' ').append((String) fragment.getActivityViewModel().getSelectedDate().getValue()).toString());
                remotePlayer.setEndTime(datePrefix + " 23:59:59");
                Object filter = fragment.getActivityViewModel().getFilterList().getValue();
                // The filter list must hold a value here; a null throws before the player's record
                // type changes.
                Intrinsics.checkNotNull(filter);
                List list = (List) filter;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                remotePlayer.setRecordType(list);
                Log.d(fragment.getLogTag(), CommonUtils.newBuilderWithString("______selectedDate or filterRecord: ").append(remotePlayer.getRecordType()).append(" playState: ").append(remotePlayer.isPaused()).toString());
                // Starting comes after the new begin time, end time and filter are set, so
                // playback uses the new window.
                remotePlayer.tryStartPlayback();
            }
        }
    }
}
