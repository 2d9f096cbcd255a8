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
        IpcPreviewFragment this$0 = fragment;
        Result it = (Result) o;
        int i = IpcPreviewFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // On success, opens the about page for this device, marking that it came from the preview
        // route.
        if (ResultUtils.isSuccess(it)) {
            Postcard postcard = ARouter.getInstance()
                    .build("/remote/about")
                    .withString("did", this$0.getActivityViewModel().device.deviceId)
                    .withString("perview_from", "/ipc/preview");
            Context context = this$0.requireContext();
            RouterUtils.INSTANCE.navigate(context, postcard, false);
        } else if (StringsKt.contains(it.toString(), "device_upgrading", false)) {
            this$0.setUpgrading(true);
            Disposable disposable = this$0.setDispose;
            if (disposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("setDispose");
                throw null;
            }
            disposable.dispose();
        } else this$0.setUpgrading(false);
        // Loading is dismissed on every path.
        this$0.dismissLoading();
    }
}
