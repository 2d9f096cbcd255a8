package adddevice.wificonfig

object ThrowablePredicateA:(Throwable) -> Boolean{
    /**
     * True only for instances of o.j_2, subclasses included; any other throwable gives false.
     */
    override fun invoke(e: Throwable): Boolean {
        return e is o.j_2
    }
}
