/*
 * Keeps one shared ExternalDiskCache, which stays null until something assigns it.
 */
package app.glide.thumb

object CacheHolder {
    @JvmField var instance: ExternalDiskCache? = null
}
