/*
 * Handles the first-load result of the system message list for a SysMessageFragment. On success
 * the whole list replaces the adapter's data and the plain empty layout becomes the empty view, so
 * an empty result shows that layout. On any other result the error is logged, the shown items stay
 * and the empty view becomes a no-network layout whose retry button is wired to
 * SysMessageActionClickListener. The fragment's adapter must be set before the first value
 * arrives.
 */
package app.message.callback;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.client.message.R;
import com.client.message.databinding.SystemMsgFragmentBinding;
import com.client.message.ui.SysMessageFragment;
import com.tencent.mars.xlog.Log;

import app.message.rx.consumer.Result;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SysInitObserver implements Observer {
    public SysInitObserver(SysMessageFragment sysMessageFragment) {
        this.fragment = sysMessageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SysMessageFragment fragment = this.fragment;
        Result result = (Result) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(result, "it");
        if ((result instanceof Result.Success)) {
            List list = (List) ((Result.Success) result).data;

            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                // Replaces any no-network view left by an earlier failure.
                adapter.setEmptyView(R.layout.message_empty_view);
                BaseQuickAdapter currentAdapter = fragment.adapter;
                if (currentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                } else {
                    // setList replaces the data rather than appending it, unlike the load-more
                    // path in SysDataObserver.
                    currentAdapter.setList(list);
                }
            }

        } else {
            Log.e("SysMessageFragment", "initData " + result);
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            } else {
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // Inflated with the recycler view as parent but not attached, so the view gets its
                // layout params while the adapter adds it as the empty view.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.message_no_network_view, ((SystemMsgFragmentBinding) binding).rvList, false);
                ((Button) inflate.findViewById(R.id.btn_message_retry)).setOnClickListener(new SysMessageActionClickListener(fragment));
                Intrinsics.checkNotNullExpressionValue(inflate, "networkExceptionView");
                adapter.setEmptyView(inflate);
            }

        }
    }

    public final SysMessageFragment fragment;
}
