package setting.node

// childNode stays reassignable; the superclass getter is overridden by this property
data class SettingExpandTextNode(override var childNode:MutableList<com.chad.library.adapter.base.entity.node.BaseNode>?,
                                 override var title:String,
                                 override var type:Int,
                                 var id: Int,
                                 var singleText: String = ""
)
    : SettingExpandNode(childNode, title, type)
