/*
 * Declares the Retrofit endpoints the app calls on its backend, each one an HTTP GET whose
 * arguments are all placed into the URL path by @Path name, so no request sends a query string or
 * a body. Methods returning Call<T> only build a request, which the caller must execute or enqueue
 * and then check for success. The suspend methods must run in a coroutine and return the decoded
 * body directly, with Retrofit throwing on a non-2xx status. Response bodies are decoded by
 * whatever converter the Retrofit builder installs.
 */
package app.data.api

import ir.brilabex.zangemadrese.data.model.appconfig.HomeItems
import ir.brilabex.zangemadrese.data.model.book.BookDetails
import ir.brilabex.zangemadrese.data.remote.BaseResponse
import ir.brilabex.zangemadrese.data.remote.BookFaktorResponse
import ir.brilabex.zangemadrese.data.remote.BooksResponse
import ir.brilabex.zangemadrese.data.remote.CoinStatusResponse
import ir.brilabex.zangemadrese.data.remote.CompetitionsResponse
import ir.brilabex.zangemadrese.data.remote.ContentResponse
import ir.brilabex.zangemadrese.data.remote.IPLocationResponse
import ir.brilabex.zangemadrese.data.remote.MenuResponse
import ir.brilabex.zangemadrese.data.remote.MessagesResponse
import ir.brilabex.zangemadrese.data.remote.ProductsResponse
import ir.brilabex.zangemadrese.data.remote.RandomContentResponse
import ir.brilabex.zangemadrese.data.remote.SubmitInfoResponse
import ir.brilabex.zangemadrese.data.remote.UserProductResponse
import ir.brilabex.zangemadrese.data.remote.VocherResponse

import app.data.net.ProductListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Relative paths resolve against the Retrofit base URL, so a path starting with a slash would drop
 * any path part of that base.
 */
interface ApiService {

    @GET("appconfig/YOUR_APP_TOKEN")
    fun getAppConfig(): Call<HomeItems>

    @GET("userprofile/YOUR_APP_TOKEN/newuser")
    suspend fun submitNewUser(): SubmitInfoResponse

    /**
     * Retrofit URL-encodes path values before inserting them, so a slash inside mobileNumber
     * cannot add extra path segments.
     */
    @GET("AppUserSub/YOUR_APP_TOKEN/{mobileNumber}")
    fun subscribeAppUser(@Path("mobileNumber") mobileNumber: String): Call<BaseResponse>

    @GET("AppUserConfirm/YOUR_APP_TOKEN/{mobileNumber}/{code}")
    fun confirmAppUser(@Path("mobileNumber") mobileNumber: String, @Path("code") code: String): Call<BaseResponse>

    @GET("competitions/{id}")
    fun getCompetition(@Path("id") id: String): Call<CompetitionsResponse>

    /**
     * Uses the same path as markMessageAsRead, so the two methods send an identical request.
     */
    @GET("messageview/{messageId}")
    fun getMessage(@Path("messageId") messageId: String): Call<BaseResponse>


    @GET("usercontentlike/{contentId}/{token}")
    fun likeContent(@Path("contentId") contentId: String, @Path("token") token: String): Call<BaseResponse>

        @GET("vocheruserstatus/{codevocher}/{mobile}")
        fun getVoucherStatus(@Path("codevocher") codevocher: String, @Path("mobile") mobile: String): Call<VocherResponse>

    @GET("confirmfaktor/{factortoken}/{refID}")
    fun confirmFactor(@Path("factortoken") factortoken: String, @Path("refID")refID: String): Call<ProductListResponse>


    @GET("Answer/{tokenq}/{answerId}/{usertoken}")
    fun submitAnswer(@Path("tokenq") tokenQ: String, @Path("answerId") id: String, @Path("usertoken") usertoken: String): Call<CompetitionsResponse>

    @GET("appproductbytoken/YOUR_APP_TOKEN/{offerToken}")
    fun getProductByToken(@Path("offerToken") offerToken: String): Call<ProductsResponse>

    @GET("useractiveproduct/{usertoken}")
    suspend fun getActiveProducts(@Path("usertoken") token: String): ProductsResponse

        /**
         * The value of which fills the second segment; updateCoinsForContent uses the same
         * usersekkeupdate path with an oc-prefixed value in that position.
         */
        @GET("usersekkeupdate/{UserToken}/{which}")
        fun getSekkeOptions(@Path("UserToken") usertoken: String, @Path("which") ss: String): Call<MenuResponse>


        @GET("ip2location/YOUR_APP_TOKEN/{userToken}")
        suspend fun getIpLocation(@Path("userToken") token: String): IPLocationResponse

        @GET("Appproduct/YOUR_APP_TOKEN/")
        suspend fun getAllProducts(): ProductsResponse

        @GET("appproductbygroup/YOUR_APP_TOKEN/{groupToken}")
        fun getProductsByGroup(@Path("groupToken") id: String): Call<ProductsResponse>

        @GET("userproduct/{productToken}/{token}")
        fun getUserProduct(@Path("productToken") productToken: String, @Path("token") token: String): Call<UserProductResponse>

        @GET("userkarnameh/{level}/{usertoken}")
        fun getKarnameh(@Path("level") level: String, @Path("usertoken") usertoken: String): Call<MenuResponse>

        @GET("UserCompetition/{token}/{usertoken}")
        fun getUserCompetitions(@Path("token") id: String, @Path("usertoken") token: String): Call<CompetitionsResponse>

        @GET("usermessage/{token}")
        fun getUserMessages(@Path("token") id: String): Call<MessagesResponse>

        @GET("message/2809")
        fun getDefaultMessages(): Call<MessagesResponse>

        /**
         * Two values share one segment after the literal oc: userToken "u1", coinAmount 5 and
         * contentId "c9" give usersekkeupdate/u1/oc5-c9, with the Int written in decimal.
         */
        @GET("usersekkeupdate/{usertoken}/oc{coin_amount}-{contentID}")
        fun updateCoinsForContent(
            @Path("usertoken") userToken: String,
            @Path("coin_amount") coinAmount: Int,
            @Path("contentID") contentId: String
        ): Call<ProductListResponse>

        /**
         * Nine values are joined by hyphens into one segment in the order shown, with Ints written
         * in decimal; because the separator is also a hyphen, a value that itself contains one
         * shifts the apparent field boundaries.
         */
        @GET("userprofileupdate/{usertoken}/{name}-{mobile}-{birthDate}-{birthMonth}-{birthYear}-{sex}-{city}-{selectedAvatar}-{wclass}")
        fun updateUserProfile(
            @Path("usertoken") userToken: String,
            @Path("name") name: String,
            @Path("mobile") mobile: String,
            @Path("birthDate") birthDate: Int,
            @Path("birthMonth") birthMonth: Int,
            @Path("birthYear") birthYear: Int,
            @Path("sex") sex: Int,
            @Path("city") city: String,
            @Path("selectedAvatar") selectedAvatar: Int,
            @Path("wclass") wclass: String
        ): Call<SubmitInfoResponse>

        /**
         * The literal tokens n, bd, bm, by, ci and av fill the places of the omitted fields:
         * mobile "123", sex 1 and wclass "7" give
         * userprofileupdate/{usertoken}/n-123-bd-bm-by-1-ci-av-7.
         */
        @GET("userprofileupdate/{usertoken}/n-{mobile}-bd-bm-by-{sex}-ci-av-{wclass}")
        fun updateUserProfileBasic(
            @Path("usertoken") userToken: String,
            @Path("mobile") mobile: String,
            @Path("sex") sex: Int,
            @Path("wclass") wclass: String
        ): Call<SubmitInfoResponse>

        @GET("useroldprofile/YOUR_APP_TOKEN/{mobile}")
        suspend fun getOldProfile(@Path("mobile") mobile: String): BaseResponse

        @GET("userquestion/{token}/{usertoken}")
        fun getUserQuestions(@Path("token") id: String, @Path("usertoken") token: String): Call<CompetitionsResponse>

        /**
         * Sends the same request as getMessage.
         */
        @GET("messageview/{messageId}")
        fun markMessageAsRead(@Path("messageId") messageId: String): Call<BaseResponse>

    @GET("usercontentview/{contentId}/{userToken}")
    fun markContentViewed(@Path("contentId") contentId: String, @Path("userToken") token: String):  Call<BaseResponse>

        /**
         * Uses the same content/{id} path as getContent.
         */
        @GET("content/{contentId}")
        fun getContentById(@Path("contentId") contentId: String): Call<ContentResponse>

    @GET("randomcontent/{id}")
    fun getRandomContent(@Path("id") id: String): Call<RandomContentResponse>

        @GET("books/{id}")
        fun getBooks(@Path("id") id: String): Call<BooksResponse>

    @GET("booksofuser/{token}")
    suspend fun getUserBooks(@Path("token") userToken: String): BooksResponse

        @GET("bookdetails/{id}")
        fun getBookDetails(@Path("id") id: String): Call<BookDetails>

        @GET("bookcreatefaktor/{bookId}/{userToken}")
        fun createBookFactor(
            @Path("bookId") bookId: String,
            @Path("userToken") userToken: String
        ): Call<BookFaktorResponse>

        /**
         * Decodes into UserProductResponse, unlike confirmFactor, which decodes into
         * ProductListResponse.
         */
        @GET("bookconfirmfaktor/{factorToken}/{refId}")
        fun confirmBookFactor(
            @Path("factorToken") factorToken: String,
            @Path("refId") refId: String
        ): Call<UserProductResponse>

        @GET("menu/{menuid}")
        fun getMenuItems(@Path("menuid") menuId: String): Call<MenuResponse>

    @GET("usersekkestatus/{userToken}")
    fun getCoinStatus(@Path("userToken") token: String): Call<CoinStatusResponse>

    @GET("content/{id}")
    fun getContent(@Path("id") id: String): Call<ContentResponse>

    @GET("search/{q}")
    fun searchContent(@Path("q") id: String): Call<ContentResponse>

        /**
         * Uses the same menu/{id} path as getMenuItems.
         */
        @GET("menu/{id}")
        fun getMenu(@Path("id") id: String): Call<MenuResponse>
    }
