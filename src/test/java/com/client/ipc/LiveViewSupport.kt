package com.client.ipc

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.module.device.R as DR
import com.module.device.devicelist.DeviceListFragment
import host.StartChain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Live view as the program opens it, shared by the live-view, talk and playback tests. */
internal fun find(fm: FragmentManager, cls: Class<*>): Fragment? {
    for (f in fm.fragments) {
        if (cls.isInstance(f)) return f
        find(f.childFragmentManager, cls)?.let { return it }
    }
    return null
}

internal fun until(what: String, ms: Long = 60_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    assertTrue(what, done())
}

/** Logs in from the launcher's login screen, taps the camera's name in the home list and opens /ipc/preview. */
internal fun openFromHome(login: Activity): IpcPreviewActivity = openFromList(StartChain.logIn(login) as FragmentActivity)

/** Taps the camera's name in the home screen's device list and opens /ipc/preview. */
internal fun openFromList(main: FragmentActivity): IpcPreviewActivity {
    val list = find(main.supportFragmentManager, DeviceListFragment::class.java) as DeviceListFragment
    var name: View? = null
    until("the device list shows the camera") {
        name = list.binding.recyclerView.getChildAt(0)?.findViewById(DR.id.item_dev_name); name != null
    }
    name!!.performClick()
    val intent = StartChain.nextStarted()!!
    assertEquals(IpcPreviewActivity::class.java.name, intent.component!!.className)
    return StartChain.open(intent) as IpcPreviewActivity
}

/** The phone turns the way live view asked (its requested orientation), as the system turns it; returns the screen then shown. */
internal fun turn(live: IpcPreviewActivity): IpcPreviewActivity {
    val land = live.requestedOrientation == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
    val screen = StartChain.controllers[live]!!
    screen.configurationChange()
    shadowOf(Looper.getMainLooper()).idle()
    return screen.get() as IpcPreviewActivity
}

/** The host hands the video view its surface (Robolectric's holder has none of its own). */
internal fun handSurface(view: SurfaceView) {
    val holder = object : SurfaceHolder by view.holder {
        val s = Surface(SurfaceTexture(0))
        override fun getSurface() = s
    }
    shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach {
        it.surfaceCreated(holder); it.surfaceChanged(holder, 0, 640, 360)
    }
}
