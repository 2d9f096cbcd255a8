package adddevice.wificonfig

object ThrowablePredicateB:(Throwable) -> Boolean{
    /**
     * True only for instances of retrofit2.HttpException, subclasses included; any other throwable gives false.
     */
    override fun invoke(e: Throwable): Boolean {
        return e is retrofit2.HttpException
    }
}
