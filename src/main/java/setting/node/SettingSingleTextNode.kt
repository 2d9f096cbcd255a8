package setting.node

/**
 * Equality and copy cover all five properties, including singleText and isUpgradeSupport.
 */
data class SettingSingleTextNode(override var id: Int,
                                 var title: String,
                                 override var type: Int,
                                 var singleText: String = "",
                                 var isUpgradeSupport:Boolean = false)
  : SettingNode(id, title, type) {


}
