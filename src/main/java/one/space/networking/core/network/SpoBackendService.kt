/*
 * Declares the Retrofit calls the base services make: generic get, post, put, patch and delete
 * returning raw bodies, a streamed download, and a form-encoded OAuth2 token request. Headers are
 * passed per call as a map.
 */
package one.space.networking.core.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import one.space.networking.core.model.configuration.auth.SpoAuthOAuth2
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The backend's REST calls. Every URL is absolute; bodies are read by the base services.
 */
interface SpoBackendService {

    /**
     * Returns a Call to execute or enqueue outside coroutines, unlike the suspending get below.
     */
    @GET
    fun getCall(@Url url: String, @HeaderMap headers: Map<String, String>): Call<ResponseBody>

    @GET
    suspend fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    @POST
    suspend fun post(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<ResponseBody>

    @PUT
    suspend fun put(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<ResponseBody>

    @PATCH
    suspend fun patch(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: RequestBody): Response<ResponseBody>

    @DELETE
    suspend fun delete(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * Streaming keeps Retrofit from reading the whole body into memory, so the caller can write it
     * to a file as it arrives.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String, @HeaderMap headers: Map<String, String>): Response<ResponseBody>

    /**
     * Sent as form fields; Retrofit leaves out any field whose value is null, so only the fields a
     * grant fills reach the server.
     */
    @FormUrlEncoded
    @POST
    fun authenticateOAuth2Call(
        @Url url: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("code") code: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("name") name: String
    ): Call<SpoAuthOAuth2>
}
