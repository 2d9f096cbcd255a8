/*
 * Steps a permission request chain: advance, cancel, re-request, or fetch dialog builders.
 */
package app.permission3;

import java.util.List;

public interface ChainTask {
    void cancel();

    PermissionExplainScope getRationaleBuilder();

    PermissionDialogScope getForwardBuilder();

    void next();

    void requestAgain(List<String> permissions);
}
