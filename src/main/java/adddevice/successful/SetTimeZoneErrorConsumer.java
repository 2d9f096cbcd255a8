/*
 * Error handler for the time-zone loading stream: it logs the throwable with its stack trace,
 * shows the fragment's loading-failed layout, sets the next button's visibility by the type of the
 * hosting activity and finally dismisses the loading indicator.
 */
package adddevice.successful;

import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.selmelin.adddevice.databinding.FragmentSetTimeZoneBinding;
import com.selmelin.adddevice.successful.InitDeviceActivity;
import com.selmelin.adddevice.successful.SetTimeZoneFragment;
import com.tencent.mars.xlog.Log;

import io.reactivex.functions.Consumer;

public final class SetTimeZoneErrorConsumer implements Consumer {
    public final SetTimeZoneFragment fragment;

    public SetTimeZoneErrorConsumer(SetTimeZoneFragment setTimeZoneFragment) {
        this.fragment = setTimeZoneFragment;
    }

    @Override
    public final void accept(Object obj) {
        SetTimeZoneFragment setTimeZoneFragment = this.fragment;
        Throwable error = (Throwable) obj;
        // The message is passed as the argument of the '%s' pattern, and the stack trace is logged
        // with it under the SetTimeZoneFragment tag.
        Log.printErrStackTrace("SetTimeZoneFragment", error, "%s", error.getMessage());
        // binding is the fragment's generic ViewBinding and is cast to FragmentSetTimeZoneBinding
        // here and below; a binding of any other type throws ClassCastException.
        ViewBinding binding = setTimeZoneFragment.binding;
        ((FragmentSetTimeZoneBinding) binding).layoutLoadingFailed.setVisibility(View.VISIBLE);
        // The confirm button is only shown during the device initialization flow.
        if (setTimeZoneFragment.requireActivity() instanceof InitDeviceActivity) {
            ViewBinding confirmBinding = setTimeZoneFragment.binding;
            ((FragmentSetTimeZoneBinding) confirmBinding).btnNext.setVisibility(View.VISIBLE);
        } else {
            ViewBinding confirmBinding = setTimeZoneFragment.binding;
            ((FragmentSetTimeZoneBinding) confirmBinding).btnNext.setVisibility(View.GONE);
        }
        // The loading indicator is dismissed after the failure view is in place, whichever branch
        // ran above.
        setTimeZoneFragment.dismissLoading();
    }
}
