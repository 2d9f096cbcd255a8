/*
 * Last surface and size a player recorded from its SurfaceHolder.
 */
package app.player.surface

import android.view.Surface

class SurfaceInfo {

    var width: Int = 0

    var height: Int = 0

    var surface: Surface? = null
}
