/*
 * Retrofit interface for multipart PUT uploads. All three methods share one shape: they send the
 * parts to the absolute URL passed in, which replaces the base URL, and suspend until the raw
 * response body arrives.
 */
package app.http.device.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

interface UploadApi {

	@Headers("Content-Type: multipart/form-data")
	@Multipart
	@PUT
	suspend fun uploadFile(@Url url: String, @Part part: List<MultipartBody.Part>): ResponseBody

	@Headers("Content-Type: multipart/form-data")
	@Multipart
	@PUT
	suspend fun uploadImage(@Url url: String, @Part part: List<MultipartBody.Part>): ResponseBody


	@Headers("Content-Type: multipart/form-data")
	@Multipart
	@PUT
	suspend fun uploadAttachment(@Url url: String, @Part part: List<MultipartBody.Part>): ResponseBody
}
