package app.ipc.videoline.rx

/**
 * Interaction modes of the video preview.
 */
enum class PreviewMode {
    /**
     * Constant order fixes the ordinals, so reordering changes any ordinal-based use.
     */
    NONE, TALK, MIRROR, PTZ, PANORAMA, LULLABY
}
