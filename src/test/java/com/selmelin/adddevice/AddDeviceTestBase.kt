package com.selmelin.adddevice

import android.os.Looper
import app.core.ActivityUtils
import app.core.manager.CoreManager
import app.core.manager.RsConnection
import app.json2.Json
import com.module.core.bean.AuthByPwdRequestBody
import com.module.core.bean.UserInfoResponseBody
import io.reactivex.Observable
import app.endpoints2.DefaultEndpoints
import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy
import android.widget.TextView
import org.junit.Before
import androidx.navigation.fragment.NavHostFragment
import com.module.dbroom.DbInitHelper
import com.module.usermanager.register.activity.LoginActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.sdk.LocalWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.FakeCloud
import stubs.sdk.ShadowJniHandler

/** Signs in to the in-memory cloud with one camera, as the add-device tests start. */
abstract class AddDeviceTestBase {
    lateinit var did: String

    @Before
    fun signIn() {
        EndpointsProxy.delegate = object : EndpointSource by DefaultEndpoints.INSTANCE {
            override fun getTimeZoneListUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getTimeZoneListUrl())
            override fun getGuideUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getGuideUrl())
        }
        FakeCloud.reset()
        ShadowJniHandler.reset()
        FakeCloud.seedUser("ann@example.com", "secret12")
        did = FakeCloud.seedDevice("ann@example.com", "RC0001", "Hall")
        val core = CoreManager.instance ?: CoreManager(RuntimeEnvironment.getApplication()).also { CoreManager.instance = it }
        core.rsConnection = RsConnection("us.vendor.example", 443, "00").also { it.createSession() }
        await(ActivityUtils.request("/usr/auth_pwd", Json.toJson(AuthByPwdRequestBody(null, null, "ann@example.com", "secret12", "phone", "test"))))
    }

    /** Signs in on the login screen too, as the app does: that session gets the cloud's pushes. */
    fun logInOnScreen() {
        val app = RuntimeEnvironment.getApplication()
        if (DbInitHelper.sApplication !== app) DbInitHelper().onCreate(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val nav = login.supportFragmentManager.findFragmentById(com.module.usermanager.R.id.login_fragment) as NavHostFragment
        val b = (nav.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!
        b.phoneLayout.setText("United States")
        b.passwordLayout.setText("ann@example.com")
        b.captchaLayout.getPasswordView().setText("secret12")
        b.loginButton.performClick()
        idle()
    }

    /** Opens the add-device screen for the camera, the home Wi-Fi entered, and goes on from the home Wi-Fi form to its setup step. */
    fun openSetupScreen(): com.selmelin.adddevice.setup.WifiConfigurationSetupFragment {
        app.device.DeviceRepository.deviceCache[did] = app.data.entity.Device("RC0001", did, "Hall", null, "C1", "owner", null, 0, "", false, null, null, true)
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AddDeviceActivity::class.java).putExtra("did", did)
        val activity = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().get()
        idle()
        activity.viewModel.wifiSsid = "HomeNet"
        activity.viewModel.wifiPass = "secret-pass"
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.WifiConfigurationScan)
        pauseFrames()
        host.navController.navigate(R.id.wifiConfigurationSetupFragment)
        until { host.childFragmentManager.primaryNavigationFragment is com.selmelin.adddevice.setup.WifiConfigurationSetupFragment }
        return host.childFragmentManager.primaryNavigationFragment as com.selmelin.adddevice.setup.WifiConfigurationSetupFragment
    }

    /** Once the phone asks for a Wi-Fi network, that hotspot comes up as a phone's would: only a request for [ssid] matches it. */
    fun hotspotComesUp(ssid: String) {
        val cm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java))
        until { cm.networkCallbacks.isNotEmpty() }
        cm.setNetworkCapabilities(org.robolectric.shadows.ShadowNetwork.newInstance(7), android.net.NetworkCapabilities.Builder()
            .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
            .setNetworkSpecifier(android.net.wifi.WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase("12345678").build())
            .build())
    }

    /** From here frames don't move the clock by themselves: the setup screen's 60 s countdown follows the test's looper (see until).
     *  Waits must then move the clock (until): a pending layout pass holds the main thread's other messages until a frame runs. */
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    fun toastText(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() ?: t.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T> await(o: Observable<T>): T {
        val t = o.test()
        val end = System.currentTimeMillis() + 10_000
        while (t.valueCount() == 0 && t.errorCount() == 0 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return t.values().single()
    }

    fun deviceNames(): List<String> =
        Json.fromJson<UserInfoResponseBody>(await(ActivityUtils.request("/usr/sub_usr_info", "{}")), UserInfoResponseBody::class.java).devs.map { it.name }

    /** Waits for cond up to 30 s; the main looper's clock moves on with the time waited, so the screens' timers do too. */
    fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        idle()
        while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) }
    }
}
