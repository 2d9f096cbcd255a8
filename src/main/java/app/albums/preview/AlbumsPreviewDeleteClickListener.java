package app.albums.preview;

import android.view.View;

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

import app.albums.media.DeleteItemsConsumer;
import app.albums.media.ResultHolder;

import h.a.l_2;

import j.t.h_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 相册预览页面删除按钮点击监听器
 */
public final class AlbumsPreviewDeleteClickListener implements View.OnClickListener {
    public final AlbumsPreviewViewModel viewModel;

    public AlbumsPreviewDeleteClickListener(AlbumsPreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Deletes the current selection, clears it from the selection set and reports success through
     * deleteResults.
     */
    @Override
    public final void onClick(View view) {
        // 获取当前选中项并执行删除操作
        AlbumsPreviewViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Taken before removeAll below, while the selected items are still in the selection.
        List list = h_2.b0(viewModel.refreshSelectedItems());
        // 使用RxJava异步删除项目
        l_2.l(1).n(h.a.b0.a.c).p(new DeleteItemsConsumer(list), h.a.z.b.a.d, h.a.z.b.a.b, h.a.z.b.a.c);
        // 从选择集合中移除已删除项
        viewModel.selection.items.removeAll(viewModel.refreshSelectedItems());
        // 更新删除结果
        viewModel.deleteResults.setValue(new ResultHolder<>(Boolean.TRUE));
    }
}
