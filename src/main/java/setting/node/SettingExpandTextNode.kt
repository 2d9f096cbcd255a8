package setting.node

data class SettingExpandTextNode(var childNode:MutableList<g.f.a.a.a.o.c.b>?,
                                 override var title:String,
                                 override var type:Int,
                                 var id: Int,
                                 var singleText: String = ""
)
    : SettingExpandNode(childNode, title, type) {

    /**
     * Returns the reassignable childNode, not the list first handed to the superclass.
     */
    override fun i(): MutableList<g.f.a.a.a.o.c.b>? {
       return childNode
    }
}
