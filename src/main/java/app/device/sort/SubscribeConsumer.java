/*
 * Subscription hook for the backpressured device stream. It logs the subscribe, stores the
 * Subscription on the view model and asks for a first item.
 */
package app.device.sort;

import com.module.device.devicesort.DeviceSortViewModel;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Subscription;


// Lambda meaning: Stores the subscription in the view model and requests the first item.
public final class SubscribeConsumer implements Consumer {

    public final DeviceSortViewModel viewModel;

    public SubscribeConsumer(DeviceSortViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        DeviceSortViewModel deviceSortViewModel = this.viewModel;
        Subscription subscription = (Subscription) obj;
        Intrinsics.checkNotNullParameter(deviceSortViewModel, "this$0");
        Log.d("DeviceSortViewModel", "getAllDevices #onSubscribe");
        deviceSortViewModel.setSubscription(subscription);
        if (subscription != null) {
            // Requesting 1 limits the upstream to a single emission until something calls request
            // again on the Subscription the view model now holds.
            subscription.request(1L);
        }
    }
}
