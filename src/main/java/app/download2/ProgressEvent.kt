package app.download2

import java.io.File

sealed class ProgressEvent {
    class Progress(@JvmField val progress: Int) : ProgressEvent()
    class Finished(@JvmField val file: File) : ProgressEvent()
}
