/*
 * Handles the result of a permission request for the talk screen. When every permission is
 * granted, it lays out the binding's views for the current orientation. It then starts a talk
 * session from the fragment's TalkParams, choosing half or full duplex by fragment.talkMode. When
 * any permission is denied, it posts MicrophoneDeniedRunnable to halfDuplexView, which shows a
 * toast and signals close_live_fun.
 */
package app.talk2;

import android.content.res.Configuration;
import android.view.View;

import com.module.talk.TalkFragment;
import com.module.talk.databinding.TalkFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import runtime.permission.callback.PermissionResultCallback;

public final class TalkLayoutListener implements PermissionResultCallback {
  public final TalkFragment fragment;

  public TalkLayoutListener(final TalkFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only the allGranted flag decides the path; the granted and denied lists are never read.
   */
  @Override
  public final void onPermissionResult(boolean allGranted,
                                       List grantedPermissions,
                                       List deniedPermissions) {
    if (allGranted) {
      TalkFragmentBinding binding;
      // In portrait, frameLayoutStart and subtitleText are shown and frameLayoutEnd and statusText
      // are hidden. Any other orientation gets the reverse.
      if (fragment.getResources().getConfiguration().orientation
              == Configuration.ORIENTATION_PORTRAIT) {
        // The binding is fetched again before each view. A null binding throws
        // UninitializedPropertyAccessException from the Kotlin intrinsic, and the throw null after
        // it is never reached.
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.frameLayoutStart.setVisibility(View.VISIBLE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.subtitleText.setVisibility(View.VISIBLE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.frameLayoutEnd.setVisibility(View.GONE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.statusText.setVisibility(View.GONE);
      } else {
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.frameLayoutStart.setVisibility(View.GONE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.subtitleText.setVisibility(View.GONE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.frameLayoutEnd.setVisibility(View.VISIBLE);
        binding = fragment.getBinding();
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.statusText.setVisibility(View.VISIBLE);
      }

      // talk sessions are created lazily on first use and then reused
      if (fragment.talkMode) {
        // With no TalkParams, no session is started and no error is raised.
        TalkParams params = fragment.getTalkController();
        if (params != null) {
          if (params.getDeviceTalk() == null) {
            // The half-duplex session gets the device stream encryption and the params' listener.
            params.setDeviceTalk(new HalfDuplexTalk(params.getDid(), params.getUid(), params.getKi(),
                params.getMsgId(), params.getDeviceChannel(), params.getDevStreamEncryption(),
                params.getListener()));
          }
          TalkControl talk = params.getDeviceTalk();
          talk.start();
        }
      } else {
        TalkParams params = fragment.getTalkController();
        if (params != null) {
          if (params.getChannelTalk() == null) {
            // The full-duplex session uses the same device channel but the channel stream
            // encryption.
            params.setChannelTalk(new FullDuplexTalk(params.getDid(), params.getUid(), params.getKi(),
                params.getMsgId(), params.getDeviceChannel(), params.getChnStreamEncryption(),
                params.getListener()));
          }
          // Each grant calls start on the reused session, so start can be called on one instance
          // more than once.
          TalkControl talk = params.getChannelTalk();
          talk.start();
        }
      }

    } else {
      TalkFragmentBinding binding = fragment.getBinding();
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      // Posting runs the toast and close signal later on the view's message queue, not inside this
      // callback.
      binding.halfDuplexView.post(MicrophoneDeniedRunnable.INSTANCE);
    }

  }

}
