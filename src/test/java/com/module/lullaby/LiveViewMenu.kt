package com.module.lullaby

import com.client.ipc.IpcPreviewActivity
import com.client.ipc.databinding.FragmentIpcCtrlBinding
import com.client.ipc.find
import com.client.ipc.fragment.IpcCtrlFragment
import com.client.ipc.fragment.IpcPreviewFragment
import com.client.ipc.handSurface
import com.client.ipc.openFromHome
import com.client.ipc.until
import host.StartChain
import org.junit.Assert.assertTrue

/**
 * From the program's start: logs in, opens the camera's live view from home and taps the item of
 * live view's menu with this id. camera runs before the login, once the stand-in holds the camera.
 */
internal fun openFromLiveViewMenu(itemId: String, camera: () -> Unit = {}): IpcPreviewActivity {
    val login = StartChain.launch()
    camera()
    val live = openFromHome(login)
    // the live picture plays first: the host hands the video view its surface
    fun preview() = live.supportFragmentManager.findFragmentById(com.client.ipc.R.id.container_live) as IpcPreviewFragment
    until("the device's abilities arrive", 30000) { preview().rsSurfaceView != null }
    handSurface(preview().rsSurfaceView!!)
    until("frames arrive", 30000) { live.viewModel.playerState.player?.isPaused == false }
    fun ctrl() = find(live.supportFragmentManager, IpcCtrlFragment::class.java) as IpcCtrlFragment?
    until("live view's menu offers $itemId", 30000) { ctrl()?.menuAdapter?.data?.any { it.itemId == itemId } == true }
    val rv = (ctrl()!!.dataBinding as FragmentIpcCtrlBinding).rv
    rv.measure(0, 0); rv.layout(0, 0, 1000, 400)
    val row = rv.findViewHolderForAdapterPosition(ctrl()!!.menuAdapter.data.indexOfFirst { it.itemId == itemId })!!.itemView
    assertTrue("$itemId is shown", row.isShown)
    row.performClick()
    return live
}
