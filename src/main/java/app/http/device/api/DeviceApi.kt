/*
 * Retrofit interface for the device's configuration endpoints: each call POSTs a BaseRequest body
 * as JSON and emits a BaseResponse through an RxJava2 Observable.
 */
package app.http.device.api

import com.dallatia.network.business.entity.BaseRequest
import com.dallatia.network.business.entity.BaseResponse
import com.dallatia.network.business.entity.KeyData
import com.dallatia.network.business.entity.SystemTime
import com.dallatia.network.business.entity.WifiParam
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {

	/**
	 * Leading slashes make these paths resolve from the host root, dropping any path in the base
	 * URL.
	 */
	@POST("/API/APNetworkCfg/DateTime/Set")
	fun setDateTime(@Body request: BaseRequest<SystemTime>): Observable<BaseResponse<Unit>>

	@POST("/API/APNetworkCfg/WifiStaParam/Set")
	fun setWifiStaParam(@Body request: BaseRequest<WifiParam>): Observable<BaseResponse<Unit>>

	@POST("/API/APNetworkCfg/TransKey/Get")
	fun getTransKey(@Body request: BaseRequest<Unit>): Observable<BaseResponse<KeyData>>
}
