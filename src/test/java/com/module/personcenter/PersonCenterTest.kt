/*
 * Walks the person center, reached from home through the /home/personcenter route, and the
 * diagnosis screen, reached from the login logo, checking where each row and button leads. Setup
 * points the help, terms and privacy addresses at LocalWebServer and initialises WorkManager, and
 * tearDown restores the endpoint source. Screens live in a NavHostFragment, so current() reads its
 * primary navigation fragment, and tap() finds the visible list, lays it out and clicks the row
 * whose item_tv matches. Started activities are picked up with StartChain.nextStarted and opened
 * with StartChain.open. Asynchronous results are awaited with until().
 */
package com.module.personcenter

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.session.WebViewFragmentClient
import app.endpoints2.DefaultEndpoints
import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy
import app.router.RouterUtils
import com.module.base.PDFLoaderActivity
import com.module.base.WebViewFragment
import com.module.pdfloader.downloadmanager.DownloadService
import host.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.sdk.LocalWebServer
import java.io.File

/** The person-center menu, help and PDF manuals, about/terms, diagnosis. */
@RunWith(RobolectricTestRunner::class)
class PersonCenterTest {
    /**
     * Captured when JUnit creates the test instance, before setUp replaces it, so tearDown can
     * restore whichever source was active.
     */
    private val defaults = EndpointsProxy.delegate

    @Before
    fun setUp() {
        // The runner's setting: the web pages come from the loopback stand-in.
        EndpointsProxy.delegate = object : EndpointSource by DefaultEndpoints.INSTANCE {
            // Delegation forwards every other endpoint to DefaultEndpoints.INSTANCE; only these
            // three addresses are wrapped by LocalWebServer.localize.
            override fun getHelpUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getHelpUrl())
            override fun getTermsUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getTermsUrl())
            override fun getPrivacyUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getPrivacyUrl())
        }
        val app = RuntimeEnvironment.getApplication()
        // runCatching absorbs the IllegalStateException WorkManager.initialize throws when
        // WorkManager is already initialised in this process, so repeated setUp calls do not fail.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    @After
    fun tearDown() {
        EndpointsProxy.delegate = defaults
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done for up to 30 s, idling the main looper and sleeping 20 ms between checks, then
     * asserts done once more so that a timeout fails with what as the message.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        assertTrue(what, done())
    }

    private fun host(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Throws if the host has no primary navigation fragment yet.
     */
    private fun current(host: NavHostFragment): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** Taps the row showing text in the current screen's list. */
    private fun tap(host: NavHostFragment, text: String) {
        // Screens use different list ids; the first of the three found in the current view is
        // used, and first throws if none is present.
        val list = current(host).requireView().findViewById<RecyclerView>(
            listOf(R.id.recycler_view, R.id.about_list_view, R.id.terms_list_view).first { current(host).requireView().findViewById<RecyclerView>(it) != null })
        // measure gets 1080 and 1920 as raw MeasureSpec values, which carry the UNSPECIFIED mode;
        // layout then fixes the bounds and creates the row views that childCount counts.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // first throws if no laid-out row shows the text, and every row is expected to have an
        // item_tv.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.item_tv).text == text }
        row.performClick()
        idle()
    }

    /** From home (the avatar's route) to the person center, behind the login gate. */
    private fun openPersonCenter(): NavHostFragment {
        // logIn returns the activity shown after login, which serves as the context for
        // navigateByPath; the person center starts as a new activity taken from nextStarted.
        val home = StartChain.logIn(StartChain.launch())
        RouterUtils.navigateByPath(home, "/home/personcenter")
        val activity = StartChain.open(StartChain.nextStarted()!!) as PersonCenterActivity
        return host(activity)
    }

    @Test
    fun menuOpensAboutAndSettingsRoutes() {
        val host = openPersonCenter()
        val rows = current(host).requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        // The menu's adapter holds six rows.
        assertEquals(6, rows)
        tap(host, "Account settings")
        // Account settings leaves this activity, so the next started intent's class is checked
        // instead of the nav destination.
        assertEquals("com.module.usermanager.register.activity.AccountSettingsActivity",
            StartChain.nextStarted()!!.component!!.className)
        tap(host, "About")
        assertEquals(R.id.navigation_about, host.navController.currentDestination!!.id)
    }

    @Test
    fun aboutTermsOpenPrivacyPageFromTheStandIn() {
        val host = openPersonCenter()
        tap(host, "About")
        tap(host, "Terms and conditions")
        assertEquals(R.id.navigation_terms_condition, host.navController.currentDestination!!.id)
        tap(host, "Privacy policy")
        val page = current(host) as WebViewFragment
        val url = page.requireArguments().getString("loading_url")!!
        // The URL must start with LocalWebServer's base and end with the English privacy page; the
        // page is then fetched over the loopback connection to check its body.
        assertTrue(url, url.startsWith(LocalWebServer.baseUrl()) && url.endsWith("privacypolicy.en.html"))
        assertTrue(java.net.URL(url).readText().contains("Privacy Policy"))
    }

    @Test
    fun helpPageLinksToPdfManualThatDownloads() {
        val host = openPersonCenter()
        tap(host, "Help")
        val help = current(host) as WebViewFragment
        val url = help.requireArguments().getString("loading_url")!!
        // The help address carries a language query parameter after help.html.
        assertTrue(url, url.startsWith(LocalWebServer.baseUrl() + "mobile/help/help.html?language="))
        // The help page's manual link: a .pdf opens the PDF loader.
        val pdfUrl = LocalWebServer.baseUrl() + "mobile/help/manual/manual.pdf"
        // Calls the fragment's WebView client directly with a .pdf address, as if the page had
        // followed that link.
        WebViewFragmentClient(help).shouldOverrideUrlLoading(WebView(help.requireContext()), pdfUrl)
        val loader = StartChain.nextStarted()!!
        assertEquals(PDFLoaderActivity::class.java.name, loader.component!!.className)
        assertEquals(pdfUrl, loader.getStringExtra("pdf_url"))
        StartChain.open(loader)
        // Robolectric records the started service intent without running it, so the service is
        // built and onHandleIntent is called by hand on this thread.
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(pdfUrl, download.getStringExtra("DOWNLOAD_URL_KEY"))
        Robolectric.buildService(DownloadService::class.java, download).create().get().onHandleIntent(download)
        // The download is expected in the cache directory under the URL's file name; the loop
        // waits up to 5 s for a non-empty file.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "manual.pdf")
        val end = System.currentTimeMillis() + 5000
        while (!(file.exists() && file.length() > 0) && System.currentTimeMillis() < end) Thread.sleep(20)
        // ISO_8859_1 maps every byte to one char, so the %PDF header can be checked on a binary
        // file.
        assertTrue(file.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun diagnosisSharesTheAppLogZip() {
        val app = RuntimeEnvironment.getApplication()
        // the login screen's logo, tapped fifteen times in a row, opens diagnosis
        val login = StartChain.launch() as androidx.fragment.app.FragmentActivity
        val loginHost = login.supportFragmentManager.findFragmentById(com.module.usermanager.R.id.login_fragment) as NavHostFragment
        val logo = (loginHost.childFragmentManager.primaryNavigationFragment as com.module.usermanager.register.ui.PasswordLoginFragment).binding!!.logoImage
        assertTrue(logo.isShown)
        repeat(15) { logo.performClick() }
        // The diagnosis activity starts from the logo clicks and is opened from the recorded
        // intent.
        val activity = StartChain.open(StartChain.nextStarted()!!) as DiagnosisActivity
        val host = host(activity)
        tap(host, "Upload log")
        assertEquals(R.id.navigation_diagnosis_upload, host.navController.currentDestination!!.id)
        current(host).requireView().findViewById<android.widget.Button>(R.id.btn_upload_log).performClick()
        // The upload button shares the log: the next started activity is a chooser titled "Share
        // log" that wraps a zip send intent whose stream URI uses the app's fileprovider
        // authority.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share log", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/zip", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString()
            .startsWith("content://${app.packageName}.fileprovider/"))
    }

    @Test
    fun feedbackNeedsTextThenAsksThePickedCameraForItsLogs() {
        // The feedback screen joins the build with okhttp's logging-interceptor and app/glide.
        val host = openPersonCenter()
        tap(host, "Feedback")
        val view = current(host).requireView()
        val nickname = view.findViewById<android.widget.EditText>(R.id.ce_nickname)
        val submit = view.findViewById<android.widget.Button>(R.id.btn_submit)
        // A blank nickname shows its error and keeps submit disabled; the fields are filled one at
        // a time, and submit turns on only after the feedback text is added.
        nickname.setText(" ")
        view.findViewById<android.widget.EditText>(R.id.ce_contact_email).setText(StartChain.EMAIL)
        assertTrue(view.findViewById<android.view.View>(R.id.tv_nickname_error).isShown)
        assertFalse(submit.isEnabled)
        nickname.setText("Pat")
        assertFalse(submit.isEnabled)
        view.findViewById<android.widget.EditText>(R.id.et_feedback_content).setText("Live view freezes")
        assertTrue(submit.isEnabled)

        // the camera in the device list, picked, with one more day of its logs picked in its date list
        val devices = view.findViewById<RecyclerView>(R.id.rv_devices_log)
        // Lays out the device list on every call, as in tap(), and returns the row whose name
        // reads "Front door", or null while it is not listed.
        fun camera(): android.view.View? {
            devices.measure(1080, 1920); devices.layout(0, 0, 1080, 1920)
            return (0 until devices.childCount).map { devices.getChildAt(it) }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_select_devices).text == "Front door" }
        }
        until("the camera is listed") { camera() != null }
        camera()!!.findViewById<android.view.View>(R.id.cb_select_devices).also { assertTrue(it.isShown && it.isEnabled) }.performClick()
        camera()!!.findViewById<android.view.View>(R.id.iv_calendar).also { assertTrue(it.isShown) }.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val dates = dialog.findViewById<RecyclerView>(R.id.rv_btn_list)
        dates.measure(1080, 1920); dates.layout(0, 0, 1080, 1920)
        // The date dialog lists seven days; the first child is the oldest, six days before today,
        // and is matched by its day-of-month label.
        assertEquals(7, dates.childCount)
        val oldest = java.time.LocalDate.now().minusDays(6)
        dates.getChildAt(0).findViewById<android.widget.Button>(R.id.bt_day)
            .also { assertTrue(it.isShown && it.text == oldest.dayOfMonth.toString()) }.performClick()
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()

        submit.performClick()
        // The description reaches LocalWebServer as des.json and must contain the feedback text;
        // the camera's UploadLog value in FakeCloud must then name the picked date in
        // LocalDate.toString's yyyy-MM-dd form.
        until("the description is uploaded") { LocalWebServer.upload("des.json") != null }
        assertTrue(String(LocalWebServer.upload("des.json")!!).contains("Live view freezes"))
        val did = stubs.sdk.FakeCloud.didOf("CAM0001")
        until("the camera is asked for its logs") { stubs.sdk.FakeCloud.deviceValue(did, "/API/UploadLog")?.contains(oldest.toString()) == true }
    }

    @Test
    fun tappingAPickedPictureOpensItsPreview() {
        val host = openPersonCenter()
        tap(host, "Feedback")
        val slot = current(host).requireView().findViewById<android.view.View>(R.id.iv_picture1)
        // An empty slot asks where the picture comes from; the library opens the picker.
        slot.performClick()
        // button2 in the source dialog picks the library, which starts an ACTION_PICK for a
        // result.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.obrora.uikit.R.id.button2).performClick()
        val activity = host.requireActivity()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = File(activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        // The file's URI is delivered as the pick's result; once the looper is idled the slot
        // holds a picture, and the same tap opens the preview instead of the dialog.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        idle()
        slot.performClick()
        idle()
        assertEquals(R.id.upload_picture_preview, host.navController.currentDestination!!.id)
        val preview = current(host) as com.module.personcenter.ui.UploadPicturePreviewFragment
        // The title shows the picture's position over the number picked: 1/1 for the single
        // picture.
        assertEquals("1/1", preview.binding!!.previewTopBar.tvTitle.text.toString())
    }
}
