/*
 * Mutes a fragment's player through the native layer. Nothing happens when the fragment has no
 * player, its dispatcher already reports muted, or the handle is 0. CoreManager.instance and its
 * playManager must be non-null, or the call throws before rs_close_sound runs. The muted flag
 * itself is not updated here.
 */
package app.albums.viewpager

import app.core.manager.CoreManager
import com.module.albums.fragment.viewpager.VideoPagerFragment
import com.ralrivia.sdk.JniHandler
import com.tencent.mars.xlog.Log
import java.util.Objects

internal class CloseSoundAction(private val fragment: VideoPagerFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val player = fragment.player
        if (player != null && !player.dispatcher.muted) {
            val session = player.handle
            if (session != 0L) {
                if (session == 0L) {
                    throw IllegalArgumentException("checkSession msg: closeSound session is 0L, please check")
                }
                val coreManager = CoreManager.instance!!
                Objects.requireNonNull(coreManager.playManager)
                Log.e("PlayFunctionManager", "closeSound: $session")
                JniHandler.rs_close_sound(session)
            }
        }
    }
}
