package app.nightvision

/** The device's option values and the labels the radio buttons show. */
object NightVisionNames {
    @JvmStatic
    fun toLabel(value: String): String = value.replace('_', ' ')

    @JvmStatic
    fun toValue(label: String): String = label.replace(' ', '_')
}
