/*
 * RxJava consumer of a Result. On success it opens the "/remote/about" route with the device id
 * and the preview path. If the result's text contains "device_upgrading", it marks the fragment as
 * upgrading and disposes the fragment's setDispose subscription. Otherwise it clears the upgrading
 * flag.
 */
package app.ipc.listener;

import android.content.Context;

import app.common.util.ResultUtils;
import app.result.Result;
import app.router.RouterUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.client.ipc.fragment.IpcPreviewFragment;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreviewStateConsumer implements Consumer {

    public final IpcPreviewFragment fragment;

    public PreviewStateConsumer(IpcPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Result it = (Result) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (ResultUtils.isSuccess(it)) {
            Postcard postcard = ARouter.getInstance()
                    .build("/remote/about")
                    .withString("did", fragment.getActivityViewModel().device.deviceId)
                    .withString("perview_from", "/ipc/preview");
            Context context = fragment.requireContext();
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        } else if (StringsKt.contains(it.toString(), "device_upgrading", false)) {
            fragment.setUpgrading(true);
            Disposable disposable = fragment.setDispose;
            if (disposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setDispose");
                throw null;
            }
            // setDispose must be assigned before an upgrading result arrives. Otherwise an
            // uninitialized-property exception is thrown here, and dismissLoading below never
            // runs.
            disposable.dispose();
        } else fragment.setUpgrading(false);
        // On every other path loading is dismissed, including after navigation has started.
        fragment.dismissLoading();
    }
}
