package app.device.settings2;

import com.module.core.bean.param.BaseDeviceParamResponse;
import h.a.y.d_2;
import j.y.c.j_2;
import app.result.Result;

/**
 * Maps a parsed WaterMarkManager reply to a Result.
 */
public final class DeviceParamResponseMapper implements d_2 {
    public final WaterMarkManager owner;

    public DeviceParamResponseMapper(WaterMarkManager waterMarkManager)  {
        this.owner = waterMarkManager;
    }

    @Override
    public final Object apply(Object obj) {
        WaterMarkManager waterMarkManager = this.owner;
        BaseDeviceParamResponse $waterMarkData = (BaseDeviceParamResponse) obj;
        j.y.c.j_2.e(waterMarkManager, "this$0");
        j.y.c.j_2.e($waterMarkData, "it");
        // Only "success" yields the body data; all else becomes an Error fixed to "failed", so
        // callers cannot see why.
        return  j_2.a("success", $waterMarkData.getBody().getResult()) ? new Result.Success<>($waterMarkData.getBody().getData()) : new Result.Error(new IllegalStateException("failed"));
    }
}
