package app.core.manager2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;

/**
 * Maps a parsed record reply to a LoadResult, keeping permission denial distinct.
 */
public final class RecordMapper implements d_2 {
    public final RecordConstants owner;

    public RecordMapper(RecordConstants recordConstants)  {
        this.owner = recordConstants;
    }

    @Override
    public final Object apply(Object obj) {
        RecordConstants recordConstant = this.owner;
       BaseDeviceParamResponse  baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(recordConstant, "this$0");
        j.y.c.j_2.e(baseDeviceParamResponse, "it");
        // Checked in order: "success" gives the data, "no_permission" an Error with that message,
        // anything else "failed".
        return  j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Success<>(baseDeviceParamResponse.getBody().getData()) : j_2.a("no_permission", baseDeviceParamResponse.getBody().getResult()) ? new LoadResult.Error(new IllegalStateException("no_permission")) : new LoadResult.Error(new IllegalStateException("failed"));
    }
}
