package app.alarm.type

/**
 * Identifiers of the control items.
 */
object ControlItemNames {

    /** All control item identifiers, in order. */
    val ALL_ITEM_NAMES: List<String> = listOf(
        "Snapshot",
        "Record",
        "Speak",
        "PTZ",
        "Alarm",
        "Spotlight",
        "RABLight",
        "Panorama",
        "Lullaby",
        "Mirror"
    )

    /** Subset of [ALL_ITEM_NAMES]. */
    val SPECIAL_ITEM_NAMES: Set<String> = setOf(
        "Speak",
        "PTZ",
        "Panorama",
        "Lullaby",
        "Mirror"
    )
}
