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

/**
 * Sends a panorama turn request for the selected position
 */
class PanoramaTurnListener(
  val fragment: PanoramaFragment
) : PanoramaImageView.PointSelectListener() {
  override fun onPointSelected(position: Float) {
    Log.i("PanoramaFragment", "select on $position")
    val model = fragment.viewModel
    // The position is scaled by 100 before y3, so 0.42 gives it 42.0.
    val turnPosition = h.a.a0.a.y3(position * 100)
    Log.d("PanoramaViewModel", "turn")
    val channelInfo = LinkedHashMap<String, PanoramaRequestBody.ChannelInfo>()
    // Only model.channel gets an entry, carrying the turn action, 30 and the computed position.
    channelInfo[model.channel] = PanoramaRequestBody.ChannelInfo("turn", 30, turnPosition)
    val body = PanoramaRequestBody(channelInfo)
    // The panorama manager's set request is built here directly
    CoreManager.instance!!.panoramaManager
    val request = createDeviceParamRequest(
      "/API/Preview/Panorama/Set",
      DeviceParamRequestBody(param = body)
    )
    // The same scheduler serves both r calls below.
    val scheduler = h.a.b0.a.c
    // The reply goes through DataResponseMapper, then EmptyResponseReader, and ends in the Turn*
    // handlers. No Disposable is kept.
    DataApiManager.apiManager.sendRequest(model.did, Json.toJson(request))
      .r(scheduler)
      .m(DataResponseMapper)
      .m(EmptyResponseReader)
      .r(scheduler)
      .n(h.a.v.a.a.a())
      .subscribe(TurnResultConsumer, TurnErrorConsumer, TurnCompleteAction, h.a.z.b.a.c)
  }
}
