package app.autocalibration;

import android.view.View;

import com.module.core.bean.param.BaseDeviceParamRequest;
import com.module.core.bean.param.BaseDeviceParamRequestKt;
import com.module.core.bean.param.DeviceParamRequestBody;
import com.module.core.bean.param.EmptyData;
import com.module.core.bean.param.preview.AutoCalibrationData;
import com.module.fenvatec.databinding.FragmentAutoCalibrationBinding;
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationFragment;
import com.module.fenvatec.functionsettings.autocalibration.AutoCalibrationViewModel;

import app.core.DataApiManager;
import app.core.manager.CoreManager;
import app.device.settings2.EmptyResponseParserC;
import app.device.settings2.FunctionSettingApi;
import app.device.settings2.ResultResultMapper;
import app.json2.Json;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Sends the current calibration data to the device when tapped, then disables the calibrate
 * button.
 */
public final class AutoCalibrationSubmitListener implements View.OnClickListener {
    public final AutoCalibrationFragment fragment;

    public AutoCalibrationSubmitListener(AutoCalibrationFragment autoCalibrationFragment) {
        this.fragment = autoCalibrationFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoCalibrationFragment autoCalibrationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(autoCalibrationFragment, "this$0");
        AutoCalibrationViewModel viewModel = autoCalibrationFragment.getViewModel();
        // Puts an empty entry under this key in paramMap before the request goes out.
        viewModel.paramMap.put(viewModel.key, new EmptyData(null, 1, null));
        LoadingState loadingState = viewModel.loadingState;
        AutoCalibrationData autoCalibrationData = viewModel.calibrationData;
        Intrinsics.checkNotNullParameter(autoCalibrationData, "data");
        CoreManager coreManager = CoreManager.instance;
        Intrinsics.checkNotNull(coreManager);
        FunctionSettingApi functionSettingApi = (FunctionSettingApi) coreManager.functionSettingApi.getValue();
        // loadingState.query is the device id ("did") the request is posted to.
        final String str = loadingState.query;
        Objects.requireNonNull(functionSettingApi);
        Intrinsics.checkNotNullParameter(str, "did");
        Intrinsics.checkNotNullParameter(autoCalibrationData, "param");
        final String str2 = "/API/FunctionSetting/AutoCalibration/Set";
        // The calibration data travels as the request's parameter, addressed to the
        // AutoCalibration Set path.
        BaseDeviceParamRequest createDeviceParamRequest = BaseDeviceParamRequestKt.createDeviceParamRequest(str2, new DeviceParamRequestBody(null, autoCalibrationData, 1, null));
        h.a.l_2 flatMap = DataApiManager.apiManager.getApi().post(str, Json.toJson(createDeviceParamRequest)).r(h.a.b0.a.c).n(h.a.v.a.a.a()).m(EmptyResponseParserC.INSTANCE).m(ResultResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(flatMap, "DataApiManager.apiManage\u2026          }\n            }");
        // The subscription, with AutoCalibrationResultConsumer and AutoCalibrationErrorConsumer as
        // its handlers, is kept in loadingState.disposable.
        loadingState.disposable = flatMap.p(new AutoCalibrationResultConsumer(loadingState), AutoCalibrationErrorConsumer.INSTANCE, h.a.z.b.a.b, h.a.z.b.a.c);
        FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding = autoCalibrationFragment.binding;
        // The request is already subscribed here, so a missing binding throws after it has been
        // sent.
        if (fragmentAutoCalibrationBinding != null) {
            // The button stays disabled until something enables it again, as
            // AutoCalibrationEnableObserver does on a true value.
            fragmentAutoCalibrationBinding.calibrateButton.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
