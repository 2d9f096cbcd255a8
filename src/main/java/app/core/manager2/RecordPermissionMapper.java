package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;

/**
 * Maps a parsed record reply to a LoadResult, telling permission denial apart from other failures.
 */
public final class RecordPermissionMapper implements d_2 {
    public final RecordConstants owner;

    public RecordPermissionMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstants = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(recordConstants, "this$0");
        j.y.c.j_2.e(baseDeviceParamResponse, "it");
        // "success" is tested first; "no_permission" yields an Error with that message, anything
        // else an Error reading "failed".
        return  j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : j_2.a("no_permission", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Error(new IllegalStateException("no_permission")) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
