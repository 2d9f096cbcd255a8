/*
 * Gson settings naming cache and log directories, log level, log file size and count, two audio
 * model files, their key and max_fd_number.
 */
package com.module.core.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the log file size and number have defaults, 20 and 3; callers must pass every other field.
 */
data class InitSdkParam(
    @SerializedName("cache_directory") val cache_dir: String,
    @SerializedName("log_directory") val log_dir: String,
    @SerializedName("log_level") val log_level: String,
    @SerializedName("log_file_size") val log_file_size: Int = 20,
    @SerializedName("log_file_number") val log_file_number: Int = 3,
    @SerializedName("rs_audio_aec_model1_file") val aecModel1File: String,
    @SerializedName("rs_audio_aec_model2_file") val aecModel2File: String,
    @SerializedName("rs_audio_aec_model_key") val aecModelKey: String,
    @SerializedName("max_fd_number") val maxFdNumber: Int,
)
