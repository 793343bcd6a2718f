/*
 * Builds, caches and hands out the OkHttp clients, Retrofit backend services and Coil image loader
 * for the SpaceOne backend. The default client adds common headers, logging, app-update detection
 * and download progress; the authenticated client is derived from it and adds auth headers and an
 * authenticator; the image client is derived from that one and adds a 406 retry and its own cache.
 * Every object is created lazily on first request and kept in a nullable field.
 * invalidateBackendServices drops the clients and services so the next call rebuilds them, but it
 * keeps the data cache and the image loader. Progress is reported when a caller registers a
 * listener under an identifier and sends that identifier in PROGRESS_IDENTIFIER_HEADER.
 */
package one.space.networking.core.network

import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.util.Log
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.util.DebugLogger
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import one.space.networking.core.SpoClientConfig
import one.space.networking.core.SpoClientState
import one.space.networking.core.model.SpoAppUpdateInfo
import one.space.networking.core.persistance.ConfigurationRepository
import one.space.networking.core.util.GsonHelper
import one.space.networking.core.util.HeaderHelper
import one.space.networking.core.util.OkHttpLoggingUtils
import one.space.networking.core.util.ProgressResponseBody
import one.space.networking.core.util.TextUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SpoApi internal constructor(
    private val spoClientConfig: SpoClientConfig,
    private val configurationRepository: ConfigurationRepository,
    private val spoAuthenticator: SpoAuthenticator,
    private val spoClientState: SpoClientState
) {

    companion object {
        private val TAG = SpoApi::class.java.simpleName
        private const val OKHTTP_CACHE_NAME = "data-cache"
        private const val IMAGE_CACHE_NAME = "thumbnail-cache"
        /**
         * Value of this request header selects the listener in progressListenerMap; without it no
         * progress is reported.
         */
        const val PROGRESS_IDENTIFIER_HEADER = "PROGRESS_IDENTIFIER_HEADER"
    }

    private val context: Context
        get() = spoClientConfig.context

    /**
     * Synchronized because OkHttp threads read it while callers add and remove listeners.
     * addProgressListener only takes non-null keys, so the null lookup made for a request without
     * the header never finds a listener.
     */
    private val progressListenerMap: MutableMap<String?, ProgressResponseBody.ProgressListener> =
        Collections.synchronizedMap(HashMap<String?, ProgressResponseBody.ProgressListener>())

    /**
     * Kept across invalidateBackendServices, so a rebuilt default client reuses this Cache object
     * instead of opening another one on the same directory.
     */
    private var dataCache: Cache? = null

    private var defaultOkHttpClient: OkHttpClient? = null
    private var authenticatedOkHttpClient: OkHttpClient? = null
    private var authenticatedImageOkHttpClient: OkHttpClient? = null

    private var defaultBackendService: SpoBackendService? = null
    private var authBackendService: SpoBackendService? = null

    /**
     * Not reset by invalidateBackendServices.
     */
    private var imageLoaderInstance: ImageLoader? = null

    fun addProgressListener(
        identifier: String,
        progressListener: ProgressResponseBody.ProgressListener
    ) {
        progressListenerMap[identifier] = progressListener
    }

    fun removeProgressListener(identifier: String) {
        progressListenerMap.remove(identifier)
    }

    private val invalidateBackendServiceListeners = ArrayList<() -> Unit>()

    /**
     * Clears the fields so the next getBackendService or client getter rebuilds them from the
     * current spoClientConfig. Listeners run after the fields are cleared, so a listener that asks
     * for a service gets a newly built one.
     */
    fun invalidateBackendServices() {
        defaultOkHttpClient = null
        authenticatedOkHttpClient = null
        authenticatedImageOkHttpClient = null
        defaultBackendService = null
        authBackendService = null
        invalidateBackendServiceListeners.forEach { it.invoke() }
    }

    fun addInvalidateBackendServiceListener(listener: () -> Unit) {
        invalidateBackendServiceListeners.add(listener)
    }

    fun removeInvalidateBackendServiceListener(listener: () -> Unit) {
        invalidateBackendServiceListeners.remove(listener)
    }

    /**
     * Builds both services on the first call whatever the flag is; both use the same base URL and
     * Gson converter and differ only in their OkHttp client.
     */
    fun getBackendService(authenticated: Boolean): SpoBackendService {
        if (defaultBackendService == null) {
            val retrofit = Retrofit.Builder()
                .baseUrl(spoClientConfig.baseUrl)
                .client(getDefaultOkHttpClient())
                .addConverterFactory(
                    GsonConverterFactory.create(GsonHelper.getGson())
                )
                .build()
            defaultBackendService = retrofit.create(SpoBackendService::class.java)
        }

        if (authBackendService == null) {
            val retrofit = Retrofit.Builder()
                .baseUrl(spoClientConfig.baseUrl)
                .client(getAuthenticatedOkHttpClient())
                .addConverterFactory(
                    GsonConverterFactory.create(GsonHelper.getGson())
                )
                .build()
            authBackendService = retrofit.create(SpoBackendService::class.java)
        }
        return if (authenticated) authBackendService!! else defaultBackendService!!
    }

    /**
     * The three application interceptors run in the order they are added. Progress is a network
     * interceptor, so in OkHttp it doesn't run for responses served straight from the cache.
     * Connections time out after 10 s and reads after 60 s.
     */
    fun getDefaultOkHttpClient(): OkHttpClient {
        if (defaultOkHttpClient == null) {
            defaultOkHttpClient = OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(defaultHeaderInterceptor)
                .addInterceptor(responseLoggingInterceptor)
                .addInterceptor(responseUpdateCheckInterceptor)
                .addNetworkInterceptor(progressResponseBodyInterceptor)
                .cache(dataCache ?: createOkHttpCache(OKHTTP_CACHE_NAME).also { dataCache = it })
                .build()
        }
        return defaultOkHttpClient!!
    }

    /**
     * newBuilder shares the default client's pool and cache and keeps its interceptors, so the
     * auth interceptor runs after the update check. On a 401 challenge OkHttp asks
     * spoAuthenticator for a retried request.
     */
    fun getAuthenticatedOkHttpClient(): OkHttpClient {
        if (authenticatedOkHttpClient == null) {
            authenticatedOkHttpClient = getDefaultOkHttpClient().newBuilder()
                .authenticator(spoAuthenticator)
                .addInterceptor(addAuthInformationInterceptor)
                .build()
        }
        return authenticatedOkHttpClient!!
    }

    /**
     * Uses a separate thumbnail-cache directory. A new Cache is created each time this client is
     * rebuilt after invalidation.
     */
    private fun getAuthenticatedImageOkHttpClient(): OkHttpClient {
        if (authenticatedImageOkHttpClient == null) {
            authenticatedImageOkHttpClient = getAuthenticatedOkHttpClient().newBuilder()
                .addInterceptor(imageLoadingInterceptor)
                .cache(createOkHttpCache(IMAGE_CACHE_NAME))
                .build()
        }
        return authenticatedImageOkHttpClient!!
    }

    /**
     * Appends User-Agent and Accept-Language to every request. Accept is set to JSON only when the
     * caller left it empty, so an image or file request keeps its own Accept.
     */
    private val defaultHeaderInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val original: Request = chain.request()
            val builder: Request.Builder = original.newBuilder()
            builder.addHeader("User-Agent", HeaderHelper.getUserAgent(spoClientConfig))
            builder.addHeader("Accept-Language", HeaderHelper.getLanguageHeader())
            if (TextUtils.isEmpty(original.header("Accept"))) {
                builder.addHeader("Accept", "application/json")
            }
            builder.method(original.method, original.body)
            chain.proceed(builder.build())
        }

    /**
     * Gives an image request one retry after a 406. Any exception becomes a synthetic response, so
     * the image loader gets an error response instead of a thrown error.
     */
    private val imageLoadingInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val original: Request = chain.request()
            val builder: Request.Builder = original.newBuilder()

            var response: Response

            try {
                val request: Request = builder.build()
                response = chain.proceed(request)
                if (!response.isSuccessful) {
                    // Retry with a generic image accept header and without the format parameter
                    if (response.code == 406) {
                        val newBuilder = request.newBuilder()
                        newBuilder.removeHeader("accept")
                        newBuilder.addHeader("accept", "image/*,*/*;q=0.8")
                        newBuilder.url(
                            request.url.newBuilder().removeAllQueryParameters("format").build()
                        )
                        // The first response is closed before the second proceed so its connection
                        // is released.
                        response.close()
                        response = chain.proceed(newBuilder.build())
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                // Code 599 with an empty text body, and the exception message in the status
                // message.
                response = Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_2)
                    .body("".toResponseBody("text/plain".toMediaTypeOrNull()))
                    .code(599)
                    .message("Internal app network error while loading an image: ${t.message}")
                    .build()
            }
            response
        }

    /**
     * A request that already carries Authorization passes through unchanged. Otherwise, when the
     * repository holds no current auth, spoAuthenticator.authenticate is called first, its result
     * is ignored, and the header map is read again from the repository.
     */
    private val addAuthInformationInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val original: Request = chain.request()
            if (!TextUtils.isEmpty(original.header("Authorization"))) {
                return@Interceptor chain.proceed(original)
            }
            val builder: Request.Builder = original.newBuilder()

            if (configurationRepository.localAuthInformation().get().currentAuth == null) {
                spoAuthenticator.authenticate(original)
            }

            var authHeader: Map<String, String>? =
                configurationRepository.localAuthInformation().get().currentAuth?.spoAuth?.authHeader

            authHeader = authHeader ?: emptyMap()

            // Each entry in the map becomes its own header; with an empty map the error is logged
            // and the request is still sent without auth.
            if (authHeader.isNotEmpty()) {
                for (key in authHeader.keys) {
                    builder.addHeader(key, authHeader.get(key)!!)
                }
            } else {
                Log.e(TAG, "no or invalid auth information!")
            }
            chain.proceed(builder.build())
        }

    private val responseLoggingInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val request: Request = chain.request()
            val response = chain.proceed(request)
            // The flag is read on every response, so changing enableLogging takes effect without
            // rebuilding the client.
            if (spoClientConfig.enableLogging) {
                OkHttpLoggingUtils.log(request, response)
            }
            response
        }

    /**
     * Publishes a new app-update state for every response, replacing the previous one. The
     * starting state is No for a 2xx code and Unknown otherwise. If x-app-currentversion and
     * x-app-location are both present and the code isn't 304, a 400 gives AppUpdateRequired and
     * any other code AppUpdateAvailable. A 200 without these headers gives No, a 500 without them
     * gives Unknown, and x-app-minversion is passed along but never decides the state.
     */
    private val responseUpdateCheckInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val request: Request = chain.request()
            val response = chain.proceed(request)
            var newState = SpoAppUpdateInfo.State.Unknown
            if (response.isSuccessful) newState = SpoAppUpdateInfo.State.No
            val currentVersion = response.header("x-app-currentversion")
            val minVersion = response.header("x-app-minversion")
            val playStoreUri: Uri? = response.header("x-app-location")?.let { Uri.parse(it) }
            if (response.code != 304 && !currentVersion.isNullOrEmpty() && playStoreUri != null) {
                newState =
                    if (response.code == 400) SpoAppUpdateInfo.State.AppUpdateRequired else SpoAppUpdateInfo.State.AppUpdateAvailable
            }
            spoClientState.setAppUpdateState(SpoAppUpdateInfo(
                state = newState,
                currentVersion = currentVersion,
                minRequiredVersion = minVersion,
                updateDownloadLocation = playStoreUri
            ))
            response
        }

    /**
     * Wraps the body only when the request names an identifier with a registered listener and the
     * response has a body, so progress is measured as the body is read.
     */
    private val progressResponseBodyInterceptor: Interceptor
        get() = Interceptor { chain: Interceptor.Chain ->
            val request: Request = chain.request()
            val response = chain.proceed(request)
            val identifier = request.header(PROGRESS_IDENTIFIER_HEADER)
            val progressResponseBodyListener = progressListenerMap[identifier]
            val responseBody = response.body
            return@Interceptor if (progressResponseBodyListener != null && responseBody != null) {
                response.newBuilder()
                    .body(
                        ProgressResponseBody(
                            responseBody,
                            progressResponseBodyListener
                        )
                    )
                    .build()
            } else {
                response
            }
        }

    /**
     * Built once and reused for the life of this object. Android P and later decode GIFs through
     * ImageDecoderDecoder and older versions through GifDecoder. SVG is always supported, and
     * hardware bitmaps are turned off.
     */
    fun getImageLoaderInstance() : ImageLoader {
        return imageLoaderInstance ?: run {
            val loader = ImageLoader.Builder(context)
                .crossfade(true)
                .okHttpClient {
                    getAuthenticatedImageOkHttpClient()
                }
                .componentRegistry {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder())
                    } else {
                        add(GifDecoder())
                    }
                    add(SvgDecoder(context))
                }
                .allowHardware(false)
                .logger(DebugLogger())
                .build()
            imageLoaderInstance = loader
            loader
        }
    }

    private fun createOkHttpCache(cacheName: String): Cache {
        val httpCacheDirectory = createCacheDir(context, cacheName)
        val cacheSize = calculateDiskCacheSize(httpCacheDirectory)
        return Cache(httpCacheDirectory, cacheSize)
    }

    private fun createCacheDir(context: Context, cacheName: String): File {
        // Lives under the app's external cache directory; mkdirs is a no-op when the directory
        // already exists.
        val cacheDir = File(context.applicationContext.externalCacheDir, cacheName)
        cacheDir.mkdirs()
        return cacheDir
    }

    /**
     * Takes 2 % of the volume's total size (block count × block size) and keeps it between 10 MiB
     * and 250 MiB. A 64 GiB volume gives about 1.28 GiB and is capped at 250 MiB, while a 256 MiB
     * volume gives about 5 MiB and is raised to 10 MiB. If StatFs throws, the size is 10 MiB.
     */
    private fun calculateDiskCacheSize(cacheDirectory: File): Long {
        return try {
            val statFs = StatFs(cacheDirectory.absolutePath)
            val available: Long = statFs.blockCountLong * statFs.blockSizeLong
            (0.02 * available)
                .toLong()
                .coerceIn(10 * 1024 * 1024, 250 * 1024 * 1024)
        } catch (e: Exception) {
            10 * 1024 * 1024
        }
    }
}
