/*
 * Builds a Retrofit whose OkHttp client logs calls at BASIC level and stops trying to connect
 * after 15 seconds, with RxJava2 adapters and Gson conversion added; set the base URL before
 * calling createRetrofit.
 */
package app.http

import okhttp3.logging.HttpLoggingInterceptor
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientBuilder {

	@JvmField
	var baseUrl: String? = null//接口地址

	fun setBaseUrl(url: String): ApiClientBuilder {
		baseUrl = url
		return this
	}

	fun createRetrofit(): Retrofit {
		//创建网络请求接口对应实例
		var okHttpBuilder = OkHttpClient.Builder()


		val logging = HttpLoggingInterceptor(RetrofitLogger.INSTANCE)
		logging.level = HttpLoggingInterceptor.Level.BASIC
		okHttpBuilder.addInterceptor(logging)
		okHttpBuilder.connectTimeout(15, TimeUnit.SECONDS)
		val retrofitBuilder = Retrofit.Builder()
		// Retrofit's build() throws when no base URL was set, so a null here fails at the end of
		// this chain.
		if (baseUrl != null) {
			retrofitBuilder.baseUrl(baseUrl!!)
		}
		return retrofitBuilder
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(Gson()))
				.client(okHttpBuilder.build())
				.build()
	}
}
