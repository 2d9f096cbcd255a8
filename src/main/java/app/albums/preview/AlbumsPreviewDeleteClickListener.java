/*
 * Handles the preview delete button. It copies the current selection and hands the copy to
 * DeleteItemsConsumer on an RxJava io thread. It then at once removes the selection from the
 * repository's albums and posts a true delete result. It does not wait for the background delete
 * to finish.
 */
package app.albums.preview;

import android.view.View;

import com.module.albums.viewmodel.AlbumsPreviewViewModel;

import app.albums.media.DeleteItemsConsumer;
import app.albums.media.ResultHolder;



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

    @Override
    public final void onClick(View view) {
        // 获取当前选中项并执行删除操作
        AlbumsPreviewViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The copy gives the background delete its own list, kept apart from later changes to the
        // selection.
        List list = new java.util.ArrayList(viewModel.refreshSelectedItems());
        // 使用RxJava异步删除项目
        io.reactivex.Observable.just(1).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new DeleteItemsConsumer(list));
        // 从选择集合中移除已删除项
        viewModel.getRepository().albums.removeAll(viewModel.refreshSelectedItems());
        // 更新删除结果
        viewModel.getDeleteResults().setValue(new ResultHolder<>(Boolean.TRUE));
    }
}
