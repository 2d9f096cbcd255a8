package setting.node

open class SettingExpandNode(private val childNodes:MutableList<g.f.a.a.a.o.c.b>?,
                             open var title:String,
                             open var type:Int) : g.f.a.a.a.o.c.a() {
    /**
     * Returns the constructor list exactly as given, which may be null.
     */
    override fun i(): MutableList<g.f.a.a.a.o.c.b>? {
        return childNodes
    }
}
