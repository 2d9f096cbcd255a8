package app.account.fragment.listener;

import app.account.settings.model.DeviceItem;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.module.usermanager.register.ui.AuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Orders device entries so the local device comes first. Only the first argument's localDevice
 * flag decides: -1 if set, otherwise 1.
 */
public final class AuthenticationComparator implements Comparator {

    public final static AuthenticationComparator instance = new AuthenticationComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        BaseNode o1 = (BaseNode) obj1;
        BaseNode node1 = (BaseNode) obj2;
        int requestId = AuthenticationFragment.requestCode;
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(node1, "<anonymous parameter 1>");
        return ((DeviceItem) o1).getLocalDevice() ? -1 : 1;
    }
}
