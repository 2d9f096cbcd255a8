/*
 * Submits the current auto-calibration data to the device. It builds a device-parameter request
 * for the AutoCalibration Set path, sends it as JSON through the status API, and hands the reply
 * to AutoCalibrationResultConsumer and any error to RequestErrorConsumer. The calibrate button is
 * then disabled until something re-enables it.
 */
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
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.device.settings2.EmptyResponseParserC;
import app.device.settings2.ResultResultMapper;
import app.json2.Json;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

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
        // The entry for the current channel in the view model's map is replaced with a new
        // EmptyData before the request is sent.
        viewModel.getEmptyDataMap().put(viewModel.getChannel(), new EmptyData());
        LoadingState loadingState = viewModel.getRepository();
        AutoCalibrationData autoCalibrationData = viewModel.getCalibrationData();
        Intrinsics.checkNotNullParameter(autoCalibrationData, "data");
        // The device id sent with the request comes from the repository's query string.
        final String did = loadingState.getQuery();
        Intrinsics.checkNotNullParameter(did, "did");
        Intrinsics.checkNotNullParameter(autoCalibrationData, "param");
        final String path = "/API/FunctionSetting/AutoCalibration/Set";
        // The request body pairs version "1.0" with the calibration data and is wrapped for the
        // Set path.
        BaseDeviceParamRequest request = BaseDeviceParamRequestKt.createDeviceParamRequest(path, new DeviceParamRequestBody<>("1.0", autoCalibrationData));
        // The network call is subscribed on the io scheduler; the two map steps and the
        // subscribers run on the Android main thread. The map steps first parse the empty response
        // and then turn it into a Result.
        Observable observable = DataApiManager.getApiManager().getStatusApi().requestDeviceParam(did, Json.toJson(request)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(EmptyResponseParserC.INSTANCE).map(ResultResultMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "DataApiManager.apiManage\u2026          }\n            }");
        // The subscription, with AutoCalibrationResultConsumer and RequestErrorConsumer as
        // its handlers, is kept in loadingState.disposable.
        loadingState.setDisposable(observable.subscribe(new AutoCalibrationResultConsumer(loadingState), new RequestErrorConsumer(loadingState)));
        FragmentAutoCalibrationBinding fragmentAutoCalibrationBinding = autoCalibrationFragment.mBinding;
        if (fragmentAutoCalibrationBinding != null) {
            // The button is disabled right after the request is subscribed, so repeated taps
            // cannot start a second request; AutoCalibrationEnableObserver turns it back on when
            // it observes true.
            fragmentAutoCalibrationBinding.calibrateButton.setEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
