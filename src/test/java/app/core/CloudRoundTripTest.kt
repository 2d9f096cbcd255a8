package app.core

import android.os.Looper
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.device.param.DeviceSingleParamApi
import app.json2.Json
import com.google.gson.reflect.TypeToken
import com.module.core.bean.param.AuthByPwdErrorResponseBody
import com.module.core.bean.AuthByPwdRequestBody
import com.module.core.bean.AuthByPwdResponseBody
import com.module.core.bean.SetNameRequestBody
import com.module.core.bean.UserInfoResponseBody
import com.module.core.bean.param.BaseDeviceParamResponse
import com.module.core.bean.param.DeviceParamRequestBody
import com.module.core.bean.param.EmptyData
import com.module.core.bean.param.createDeviceParamRequest
import com.module.core.bean.param.preview.MirrorChannel
import com.module.core.bean.param.preview.MirrorData
import com.module.data.error.RequestFailedException
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import stubs.sdk.ShadowJniHandler

/** Cloud and device commands go through the app's request classes to the SDK stand-in and back. */
@RunWith(RobolectricTestRunner::class)
class CloudRoundTripTest {
    private lateinit var did: String

    @Before
    fun signIn() {
        FakeCloud.reset()
        ShadowJniHandler.reset()
        FakeCloud.seedUser("ann@example.com", "secret12")
        did = FakeCloud.seedDevice("ann@example.com", "RC0001", "Hall")
        val core = CoreManager.instance ?: CoreManager(RuntimeEnvironment.getApplication()).also { CoreManager.instance = it }
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        val login = await(ActivityUtils.request("/usr/auth_pwd", Json.toJson(AuthByPwdRequestBody(null, null, "ann@example.com", "secret12", "phone", "test"))))
        assertTrue(Json.fromJson<AuthByPwdResponseBody>(login, AuthByPwdResponseBody::class.java).authToken.isNotEmpty())
    }

    private fun <T> await(o: Observable<T>): T {
        val t = o.test()
        shadowOf(Looper.getMainLooper()).idle()
        t.assertComplete()
        return t.values().single()
    }

    @Test
    fun cloudSetThenGet() {
        val set = ActivityUtils.requestVoid("/usr/set_name", Json.toJson(SetNameRequestBody("Ann B"))).test()
        shadowOf(Looper.getMainLooper()).idle()
        set.assertComplete()
        val info: UserInfoResponseBody = Json.fromJson(await(ActivityUtils.request("/usr/sub_usr_info", "{}")), UserInfoResponseBody::class.java)
        assertEquals("Ann B", info.name)
        assertEquals(listOf("Hall"), info.devs.map { it.name })
    }

    @Test
    fun deviceSetThenGet() {
        val api = DeviceSingleParamApi()
        val on = MirrorData(hashMapOf<String?, MirrorChannel?>("CH1" to MirrorChannel(true, false)))
        await(api.postComment(did, Json.toJson(createDeviceParamRequest("/API/Preview/Mirror/Set", DeviceParamRequestBody(data = on)))))
        val reply = await(api.postComment(did, Json.toJson(createDeviceParamRequest("/API/Preview/Mirror/Get", DeviceParamRequestBody(data = EmptyData())))))
        val got: BaseDeviceParamResponse<MirrorData> = Json.fromJson(reply, object : TypeToken<BaseDeviceParamResponse<MirrorData>>() {}.type)
        assertEquals("success", got.body.result)
        assertEquals(true, got.body.data.channelInfo["CH1"]!!.horizontalEnable)
        assertEquals(false, got.body.data.channelInfo["CH1"]!!.verticalEnable)
    }

    @Test
    fun wrongPasswordReachesTheCallerAsItsCode() {
        val t = ActivityUtils.request("/usr/auth_pwd", Json.toJson(AuthByPwdRequestBody(null, null, "ann@example.com", "nope", "phone", "test"))).test()
        shadowOf(Looper.getMainLooper()).idle()
        t.assertError { it is RequestFailedException && it.code == "e_pwd" }
        val body = (t.errors().single() as RequestFailedException).body!!
        assertEquals(1, Json.fromJson<AuthByPwdErrorResponseBody>(body, AuthByPwdErrorResponseBody::class.java).ePwdCount)
    }
}
