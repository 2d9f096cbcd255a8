/*
 * Ends a device search: it cancels the fragment's running subscription, if any, then loads all
 * devices again and delivers them on the main thread to an InviteStartPageSubscriber for the same
 * fragment.
 */
package app.device.share.clicks;

import android.view.View;

import app.device.DeviceRepository;
import com.module.device.shared.ui.InviteStartPageFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Subscription;

public final class StopSearchClickListener implements View.OnClickListener {
    public final InviteStartPageFragment fragment;

    public StopSearchClickListener(InviteStartPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        InviteStartPageFragment fragment = this.fragment;
        Subscription subscription = fragment.presenter;
        if (subscription != null) {
            // Cancelling first keeps the old subscription from delivering results alongside the
            // fresh query below.
            subscription.cancel();
        }
        DeviceRepository.INSTANCE.getAllDevices().observeOn(AndroidSchedulers.mainThread()).subscribe(new InviteStartPageSubscriber(fragment));
    }
}
