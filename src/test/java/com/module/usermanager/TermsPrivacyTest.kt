/*
 * Follows the sign-up terms link from the login screen to a terms page, then checks that the
 * page's URL points at the local web server and that the server returns real text. The endpoint
 * source is swapped for one that localizes only the terms URL. Each screen is reached by opening
 * the activity that StartChain reports as started next.
 */
package com.module.usermanager

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.endpoints2.DefaultEndpoints
import app.endpoints2.EndpointSource
import app.endpoints2.EndpointsProxy
import com.module.base.WebViewFragment
import com.module.usermanager.register.activity.RegisterActivity
import com.module.usermanager.register.activity.TermsPrivacyActivity
import com.module.usermanager.register.ui.PasswordLoginFragment
import host.StartChain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.sdk.LocalWebServer

/** The sign-up screen's terms link opens the terms page list; a row loads its page from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TermsPrivacyTest {
    /**
     * Restores the default endpoints so the localized terms URL does not carry over into later
     * tests.
     */
    @After
    fun restore() { EndpointsProxy.delegate = DefaultEndpoints.INSTANCE }

    @Test
    fun registerLinkOpensTermsPageFromTheStandIn() {
        // Delegates every endpoint to the defaults except the terms URL, which is rewritten to
        // point at the local server.
        EndpointsProxy.delegate = object : EndpointSource by DefaultEndpoints.INSTANCE {
            override fun getTermsUrl() = LocalWebServer.localize(DefaultEndpoints.INSTANCE.getTermsUrl())
        }
        val login = StartChain.launch() as FragmentActivity
        val host = login.supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as PasswordLoginFragment).binding!!.registerLinkText.performClick()
        val register = StartChain.open(StartChain.nextStarted()!!) as RegisterActivity
        val text = register.binding.termsText.text as Spanned
        // single() fails unless the terms text carries exactly one clickable span.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(register.binding.termsText)
        val terms = StartChain.open(StartChain.nextStarted()!!) as TermsPrivacyActivity
        val nav = terms.supportFragmentManager.findFragmentById(R.id.terms_privacy_fragment) as NavHostFragment
        val list = nav.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.terms_list_view)
        // Measuring and laying out gives the RecyclerView its child rows; without this,
        // getChildAt(0) would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = nav.childFragmentManager.primaryNavigationFragment as WebViewFragment
        val url = page.requireArguments().getString("loading_url")!!
        // The page fragment gets its URL through the loading_url argument, and the read below
        // fetches that URL from the local server.
        assertEquals(LocalWebServer.localize(DefaultEndpoints.INSTANCE.getTermsUrl()), url)
        assertTrue(java.net.URL(url).readText().contains("Terms"))
    }
}
