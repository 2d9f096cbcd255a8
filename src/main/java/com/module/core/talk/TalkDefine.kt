/*
 * Names two model files and a key, and builds a model's full path inside the app's private files
 * directory.
 */
package com.module.core.talk

import android.content.Context
import java.io.File

object TalkDefine {
    const val model1 = "encrypt_dtln_aec_128_1.tflite"
    const val model2 = "encrypt_dtln_aec_128_2.tflite"
    const val aecModelKey = "YOUR_AEC_MODEL_KEY"

    /**
     * For example, model1 resolves to filesDir, a separator, then "encrypt_dtln_aec_128_1.tflite".
     */
    fun getModelPath(context: Context, model: String) : String {
        return StringBuilder(context.filesDir.absolutePath).append(File.separator).append(model).toString()
    }
}
