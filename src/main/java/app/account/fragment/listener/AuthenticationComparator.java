/*
 * Orders device list nodes so the entry for the local device sorts ahead of the others.
 */
package app.account.fragment.listener;

import app.account.settings.model.DeviceItem;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AuthenticationComparator implements Comparator {

    public final static AuthenticationComparator instance = new AuthenticationComparator();

    @Override
    public final int compare(Object first, Object second) {
        BaseNode firstNode = (BaseNode) first;
        BaseNode secondNode = (BaseNode) second;
        Intrinsics.checkNotNullParameter(firstNode, "o1");
        Intrinsics.checkNotNullParameter(secondNode, "<anonymous parameter 1>");
        // Only the first argument is inspected. Comparing (local, remote) gives -1, and comparing
        // (remote, local) gives 1; either way the local device ends up first. Both nodes must be
        // DeviceItem, or the cast throws ClassCastException.
        return ((DeviceItem) firstNode).getLocalDevice() ? -1 : 1;
    }
}
