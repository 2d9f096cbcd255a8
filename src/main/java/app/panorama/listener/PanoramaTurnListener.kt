/*
 * Turns a point the user selects on a panorama image into a device turn request. The position is
 * scaled by 100 and rounded, then put into a single channel entry keyed by the view model's
 * channelId. That entry is wrapped as a device parameter request for the panorama set path, and
 * the request is posted through settingsApi.writeSetting.
 */
package app.panorama.listener

import app.core.DataApiManager
import app.core.manager.CoreManager
import app.device.response.DataResponseMapper
import app.device.response.EmptyResponseReader
import app.json2.Json
import com.module.core.bean.PanoramaRequestBody
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.createDeviceParamRequest
import com.module.panorama.ui.PanoramaFragment
import com.tencent.mars.xlog.Log
import com.obrora.uikit.panoramaview.PanoramaImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

/**
 * Sends a panorama turn request for the selected position
 */
class PanoramaTurnListener(
  val fragment: PanoramaFragment
) : PanoramaImageView.PointSelectListener() {
  override fun onPointSelected(position: Float) {
    Log.i("PanoramaFragment", "select on $position")
    val model = fragment.viewModel
    // For example, 0.375 becomes 37.5, which roundToInt gives as 38.
    val turnPosition = (position * 100).roundToInt()
    Log.d("PanoramaViewModel", "turn")
    val channelInfo = LinkedHashMap<String, PanoramaRequestBody.ChannelInfo>()
    // There is one entry only, under the view model's channelId, carrying "turn", 30 and the
    // rounded position.
    channelInfo[model.channelId] = PanoramaRequestBody.ChannelInfo("turn", 30, turnPosition)
    val body = PanoramaRequestBody(channelInfo)
    // The panorama manager's set request is built here directly
    CoreManager.instance!!.panoramaConstants
    // The body sits in the data field of DeviceParamRequestBody, and the whole request is turned
    // into JSON before it is written.
    val request = createDeviceParamRequest(
      "/API/Preview/Panorama/Set",
      DeviceParamRequestBody(data = body)
    )
    // The write and both map steps run on this IO scheduler; only the final Turn* handlers run on
    // the main thread.
    val scheduler = Schedulers.io()
    // The reply goes through EmptyResponseReader, then DataResponseMapper, and ends in the Turn*
    // handlers. No Disposable is kept.
    DataApiManager.apiManager.settingsApi.writeSetting(model.did, Json.toJson(request))
      .subscribeOn(scheduler)
      .map(EmptyResponseReader.INSTANCE)
      .map(DataResponseMapper.INSTANCE)
      .subscribeOn(scheduler)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(TurnNextConsumer.INSTANCE, TurnErrorConsumer.INSTANCE, TurnCompleteAction.INSTANCE, Functions.emptyConsumer())
  }
}
