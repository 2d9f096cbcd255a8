package app.ipc.listener;

/**
 * Long presses on the control menu do nothing here (the draggable module starts drags); one shared INSTANCE is reused.
 */
public final class NoOpItemListener implements com.chad.library.adapter.base.listener.OnItemLongClickListener {
    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    @Override
    public boolean onItemLongClick(@androidx.annotation.NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter,
            @androidx.annotation.NonNull android.view.View view, int position) {
        return false;
    }
}
