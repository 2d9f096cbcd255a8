/*
 * RxJava subscribe-time consumer: it receives the Disposable of a newly started subscription and
 * calls showLoading on the stored fragment, so the loading state appears as soon as the stream is
 * subscribed.
 */
package adddevice.successful;

import com.selmelin.adddevice.successful.FormatStorageFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.reflect.KProperty;

public final class FormatStorageSubscribeConsumer implements Consumer {
    public final FormatStorageFragment fragment;

    public FormatStorageSubscribeConsumer(FormatStorageFragment formatStorageFragment) {
        this.fragment = formatStorageFragment;
    }

    @Override
    public final void accept(Object obj) {
        FormatStorageFragment formatStorageFragment = this.fragment;
        Disposable disposable = (Disposable) obj;
        formatStorageFragment.showLoading();
    }
}
