/*
 * Keeps a reference to the preview activity as a TabMediator.TabConfigurator; it defines no
 * behaviour of its own.
 */
package app.ipc.preview;

import app.tabs.TabMediator;
import com.client.ipc.IpcPreviewActivity;

public final class PreviewActionHolder implements TabMediator.TabConfigurator {
    public final IpcPreviewActivity activity;

    public PreviewActionHolder(IpcPreviewActivity activity) {
        this.activity = activity;
    }
}
