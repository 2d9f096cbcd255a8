/*
 * Click listener that opens the audio setting route through ARouter for the device shown by the
 * held TalkFragment.
 */
package app.talk2;

import android.content.Context;
import android.view.View;

import app.router.RouterUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.module.talk.TalkFragment;

public final class AudioSettingOpenListener implements View.OnClickListener {
  public final TalkFragment fragment;

  public AudioSettingOpenListener(final TalkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // did and cloudId are read from the fragment at click time, so they reflect its current
    // values.
    final Postcard postcard = ARouter.getInstance().build("/remote/audio_setting")
        .withString("did", fragment.did)
        .withString("cloudId", fragment.cloudId);
    // requireContext throws IllegalStateException if the fragment is not attached when the click
    // arrives.
    final Context context = fragment.requireContext();
    RouterUtils.INSTANCE.navigate(context, postcard, false);
  }
}
