/*
 * A data holder pairing an optional name with a mutable selection flag.
 */
package app.personcenter.devicelog

data class CameraInfo (
    val name: String? = null,
    var isSelect: Boolean = false
)
