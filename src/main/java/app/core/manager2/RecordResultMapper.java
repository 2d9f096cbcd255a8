package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;

/**
 * Maps a parsed record reply to a LoadResult.
 */
public final class RecordResultMapper implements d_2 {
    public final RecordConstants owner;

    public RecordResultMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstants = this.owner;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(recordConstants, "this$0");
        j.y.c.j_2.e(baseDeviceParamResponse, "it");
        // "no_permission" is not singled out here; it and every other non-"success" result become
        // an Error reading "failed".
        return  j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
