/*
 * Retrofit API with one GET that fetches details for an FCM token, sending the Authorization
 * header; Retrofit throws on a non-2xx reply.
 */
package app.network.google

import com.arashana.peaky.network.model.response.GetTopicsResponse
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.GET

internal interface GoogleApi {

    @GET("info/{token}?details=true")
    suspend fun fetchTopics(@Header("Authorization") token: String,
                            @Path("token") fcmToken: String
    ): GetTopicsResponse

}
