/*
 * Observes mirror-setting results and keeps the mirror fragment's view model in step. A Loading
 * result shows the spinner and any other result hides it. A success takes the channel named by the
 * preview config and pushes its horizontal and vertical enable flags, plus a theme-resolved text
 * color for each, into view-model LiveData. An error is logged and, when it maps to non-empty
 * text, shown as a short toast.
 */
package app.ipc.listener;

import app.common.util.ResultUtils;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.client.ipc.R;
import com.client.ipc.fragment.MirrorFragment;
import com.module.core.bean.param.preview.MirrorChannel;
import com.module.core.bean.param.preview.MirrorData;
import com.tencent.mars.xlog.Log;

import app.result.Result;
import app.util.CommonUtils;
import app.util2.ThemeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MirrorStateObserver implements Observer {
    public final MirrorFragment fragment;

    public MirrorStateObserver(MirrorFragment mirrorFragment) {
        this.fragment = mirrorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MirrorFragment mirrorFragment = this.fragment;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(mirrorFragment, "this$0");
        // The spinner is set for every result before branching, so each Success or Error result
        // ends any loading display.
        if (result instanceof Result.Loading) {
            mirrorFragment.showLoading();
        } else {
            mirrorFragment.dismissLoading();
        }
        String logTag = "MirrorFragment";
        String concatWithWrapper = CommonUtils.concatWithWrapper("mirror get: ", result);
        // The cast to Result.Success below depends on this check returning true only for success
        // results.
        if (CommonUtils.logErrorAndCheck(logTag, concatWithWrapper, result, "it", result)) {
            MirrorChannel mirrorChannel = (MirrorChannel) ((MirrorData) ((Result.Success) result).getData()).getChannelInfo().get(mirrorFragment.getActivityModel().getPreviewConfig().getChannelName());
            // If no channel exists for the current name, the flags and colors keep their previous
            // values.
            if (mirrorChannel != null) {
                mirrorFragment.getViewModel().getHorizontalMirrorOn().setValue(Boolean.valueOf(mirrorChannel.getHorizontalEnable()));
                mirrorFragment.getViewModel().getVerticalMirrorOn().setValue(Boolean.valueOf(mirrorChannel.getVerticalEnable()));
                // An enabled direction gets the tab-select color attribute and a disabled one gets
                // the menu-text color, both resolved from the fragment's theme. For example,
                // horizontal on and vertical off gives the select color to the horizontal text and
                // the menu color to the vertical text.
                if (mirrorChannel.getHorizontalEnable()) {
                    MutableLiveData horizontalColor = mirrorFragment.getViewModel().getHorizontalTextColor();
                    Context requireContext = mirrorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    horizontalColor.setValue(Integer.valueOf(ThemeUtils.INSTANCE.resolveThemeAttr(requireContext, R.attr.app_skin_live_tab_select_color)));
                } else {
                    MutableLiveData horizontalColor2 = mirrorFragment.getViewModel().getHorizontalTextColor();
                    Context requireContext2 = mirrorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    horizontalColor2.setValue(Integer.valueOf(ThemeUtils.INSTANCE.resolveThemeAttr(requireContext2, R.attr.app_skin_live_menu_text_color)));
                }
                if (mirrorChannel.getVerticalEnable()) {
                    MutableLiveData verticalColor = mirrorFragment.getViewModel().getVerticalTextColor();
                    Context requireContext3 = mirrorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    verticalColor.setValue(Integer.valueOf(ThemeUtils.INSTANCE.resolveThemeAttr(requireContext3, R.attr.app_skin_live_tab_select_color)));
                } else {
                    MutableLiveData verticalColor2 = mirrorFragment.getViewModel().getVerticalTextColor();
                    Context requireContext4 = mirrorFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    verticalColor2.setValue(Integer.valueOf(ThemeUtils.INSTANCE.resolveThemeAttr(requireContext4, R.attr.app_skin_live_menu_text_color)));
                }
            }
        } else if (result instanceof Result.Error) {
            String message = ((Result.Error) result).getException().getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("MirrorFragment", " mirror data error:  " + message);
            // requireContext throws if the fragment is no longer attached, so this branch needs an
            // attached fragment.
            Context requireContext5 = mirrorFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
            // errorText turns the raw message into display text; an empty result means no toast.
            message = ResultUtils.errorText(message, requireContext5);
            if (!Intrinsics.areEqual(message, "")) {
                ToastUtils.showShort(message);
            }
        }
    }
}
