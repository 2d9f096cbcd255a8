package app.download

/**
 * Download listener
 */
interface MessageSink {
    /**
     * Gets the raw JSON text. A null callback arrives here as "null".
     */
    fun onMessage(json: String)
}
