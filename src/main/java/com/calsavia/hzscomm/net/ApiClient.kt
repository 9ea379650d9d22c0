/*
 * Builds Retrofit services for the current base address. Every call passes through one shared
 * OkHttp client. Its interceptor adds the session token and, in debug builds, saves each exchange
 * to the request log in the database. A custom call adapter lets service methods declare Flow<T>.
 * Each collection runs the HTTP call on the IO dispatcher and emits the body once.
 */
package com.calsavia.hzscomm.net

import com.calsavia.hzscomm.AppConfig
import com.calsavia.hzscomm.UrlSettings
import com.calsavia.hzscomm.mydatabase.AppDatabase
import com.calsavia.hzscomm.mydatabase.AppNetworkItem
import com.calsavia.hzscomm.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okio.Buffer
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Retrofit on UrlSettings' base address; interface methods return Flow<T>. */
object ApiClient {
    /**
     * Cached instance, reused while the base address stays the same.
     */
    private var retrofit: Retrofit? = null

    private val client = OkHttpClient.Builder().addInterceptor(::intercept).build()

    fun <T> service(clazz: Class<T>): T {
        val baseUrl = UrlSettings.getBaseUrl()
        // When the address changes, the next call builds and caches a new Retrofit; services
        // created earlier keep the old address.
        val current = retrofit?.takeIf { it.baseUrl().toString() == baseUrl } ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(FlowCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build().also { retrofit = it }
        return current.create(clazz)
    }

    /** Sends the session's token; in debug builds writes each call to the request log. */
    private fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            // No Authorization header is sent while there is no token.
            SessionManager.token?.let { header("Authorization", it) }
        }.build()
        val response = chain.proceed(request)
        if (AppConfig.isDebug()) {
            // The request body is copied into a buffer and read as UTF-8; a request without a body
            // logs null.
            val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readUtf8() }
            // Only JSON responses are logged with content. peekBody reads a copy, so the caller
            // still gets the full body.
            val isText = response.body?.contentType()?.subtype == "json"
            // The insert is synchronous on the network thread, so the log row exists before the
            // response returns.
            AppDatabase.instance.getAppNetworkDao().insert(
                AppNetworkItem(
                    request.url.toString(), request.method, request.headers.toString(), body, response.code,
                    if (isText) response.peekBody(Long.MAX_VALUE).string() else null
                )
            )
        }
        return response
    }

    private object FlowCallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try other adapters for non-Flow return types.
            if (getRawType(returnType) != Flow::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, Flow<Any>> {
                override fun responseType() = bodyType

                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    // A Retrofit Call runs only once, so cloning lets the same Flow be collected
                    // again with a fresh request.
                    val response = call.clone().execute()
                    // A null body, such as on a non-2xx status, is raised as HttpException.
                    emit(response.body() ?: throw HttpException(response))
                }.flowOn(Dispatchers.IO)
            }
        }
    }
}
