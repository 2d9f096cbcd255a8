package setting.node

/**
 * Stores no title: the title argument is dropped, so subclasses keep their own.
 */
open class SettingNode(open var id: Int, title: String,open var type: Int) : g.f.a.a.a.o.c.b() {
    /**
     * Always null here; none of the SettingNode subclasses shown override it.
     */
    override fun i(): MutableList<g.f.a.a.a.o.c.b>? {
        return null
    }
}
