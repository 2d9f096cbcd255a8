package app.download2

import java.io.File

/** What FileDownloader emits: the percentage so far, then the finished file. */
sealed class ProgressEvent {
    class Progress(@JvmField val progress: Int) : ProgressEvent()
    class Finished(@JvmField val file: File) : ProgressEvent()
}
