/*
 * RxJava Action that, when run, calls the storage fragment's dismissLoading to end a loading
 * state. It keeps no state besides the fragment.
 */
package adddevice.successful;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import io.reactivex.functions.Action;

import kotlin.reflect.KProperty;

public final class FormatStorageCompleteAction implements Action {
    public final FormatStorageFragment fragment;

    @Override
    public final void run() {
        FormatStorageFragment formatStorageFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formatStorageFragment, "this$0");
        formatStorageFragment.dismissLoading();
    }

    public FormatStorageCompleteAction(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }
}
