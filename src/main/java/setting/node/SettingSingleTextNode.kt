/*
 * Leaf text row with id, title, optional secondary text and an upgrade flag. @JvmField exposes the
 * fields as plain Java fields.
 */
package setting.node

data class SettingSingleTextNode(override var id: Int,
                                 @JvmField var title: String,
                                 override var type: Int,
                                 @JvmField var singleText: String = "",
                                 @JvmField var isUpgradeSupport:Boolean = false)
  : SettingNode(id, title, type) {


}
