package app.lullaby;

import com.module.core.bean.param.BaseDeviceParamResponse;

import app.result.Result.Error;
import app.result.Result.Success;
import h.a.y.d_2;
import j.y.c.j_2;

public final class LullabyResultMapper implements d_2 {
    public final LullabyApi service;

    @Override
    public final Object apply(Object obj) {
        LullabyApi service = this.service;
        BaseDeviceParamResponse baseDeviceParamResponse = (BaseDeviceParamResponse) obj;
        j_2.e(service, "this$0");
        j_2.e(baseDeviceParamResponse, "it");
        // Unlike the other lullaby mappers, a failure reports the body's result string itself, not
        // a reason from the data. On that path the data may be of any type, or null.
        return j_2.a("success", baseDeviceParamResponse.getBody().getResult()) ? new Success<>(baseDeviceParamResponse.getBody().getData()) : new Error(new IllegalStateException(baseDeviceParamResponse.getBody().getResult()));
    }

    public LullabyResultMapper(LullabyApi lullabyApi) {
        this.service = lullabyApi;
    }
}
