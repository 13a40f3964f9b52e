/*
 * Process-wide holder of app data: preferences and the API service come lazily from initializers
 * registered with AppAgent, and lists, profile and user class are kept in memory. The init block
 * restores the cached profile and class from preferences. enrichAppData makes sure a token exists,
 * by recovering an old account or registering a new user, then refreshes location, products, books
 * and featured products. getCoinStatus needs the token, so it has to run after a token has been
 * stored.
 */
package app.ads

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.menu.AppState
import app.agent.AppAgent
import app.analytics2.NetworkInitializer
import app.analytics2.PreferencesInitializer
import app.data.api.ApiService
import app.sound.BooleanPrefDelegate
import app.sound.StringPrefDelegate
import app.util.AppContext
import app.util.cache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ir.brilabex.zangemadrese.BuildConfig
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.model.Profile
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.model.book.BookModel
import ir.brilabex.zangemadrese.data.remote.BaseResponse
import ir.brilabex.zangemadrese.data.remote.CoinStatusResponse
import java.util.ArrayList
import java.util.Locale

/**
 * Provide data for whole application lifecycle
 */
object DataRepository {
    const val TAG = "DataRepository"
    /**
     * configuration preferences
     */
    val preferences: SharedPreferences by lazy {
        // Looked up on first access under the initializer's class name. The token and
        // oldProfileHandled delegates take this value while the object initializes, so the first
        // touch of DataRepository needs that initializer to be registered.
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).preferences
    }

    val compactPreferences: SharedPreferences by lazy {
        AppAgent.getInstance().getter.get<PreferencesInitializer>(PreferencesInitializer::class.java.name).rPrefs
    }

    /**
     * application api
     */
    val api: ApiService by lazy {
        AppAgent.getInstance().getter.get<NetworkInitializer>(NetworkInitializer::class.java.name).apiLazy
    }

    /**
     * object <-> json mapper
     */
    val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * list of products
     */
    val products = ArrayList<RemoteProduct>()

    /**
     * list of books
     */
    val books = ArrayList<BookModel>()

    /**
     * Backed by the "token" preference, with null as the default. Only enrichAppData assigns it,
     * after a new user is submitted.
     */
    var token by StringPrefDelegate(preferences, "token", null)
        private set

    /**
     * Filled from getAllProducts in enrichAppData. Unlike the other calls there, getAllProducts
     * takes no token.
     */
    val featuredProducts: ArrayList<RemoteProduct> = ArrayList()

    /**
     * user profile data
     */
    @JvmField
    val profileLiveData = MutableLiveData<Profile?>()

    /**
     * user class data
     */
    @JvmField
    val userClassLiveData = MutableLiveData<MenuEntity?>()

    /**
     * indicator field determine the user is iranian
     */
    var isIranian: Boolean = true


    /**
     * Stored under "oldprof-handled". Once it is true, enrichAppData skips the old-profile lookup.
     * It becomes true after the first tokenless run even when no profile was found.
     */
    private var oldProfileHandled by BooleanPrefDelegate(preferences, "oldprof-handled", false)

    /**
     * Runs once, on first access. A cached profile fills profileLiveData and sets
     * "info-submitted". Errors in either block are only logged, so the object still initializes.
     */
    init {
        Log.d(TAG, "caching. prefs=$preferences")
        try {
            val profile = gson.fromJson(preferences.getString("profile", null), Profile::class.java)
            if (profile != null) {
                profileLiveData.value = profile
                preferences.edit().putBoolean("info-submitted", true).apply()
            }
            Log.d(TAG, "profile: $profile")
        } catch (t: Throwable) {
            Log.e(TAG, "profile cache error: ", t)
        }
        try {
            // The profile's classEntity wins. If there is none, the class is parsed from the JSON
            // under "user-cls-entity", but only when a "user-cls" key exists. Otherwise the value
            // is null.
            val cls = profileLiveData.value?.classEntity ?: if (preferences.contains("user-cls"))
                gson.fromJson(preferences.getString("user-cls-entity", null), MenuEntity::class.java) else null
            userClassLiveData.value = cls
            Log.d(TAG, "user class set: ${userClassLiveData.value}")
        } catch (t: Throwable) {
            Log.e(TAG, "user class error", t)
        }
    }

    /**
     * Any API exception stops the later steps. Lists already replaced stay updated.
     */
    suspend fun enrichAppData() {
        var token = this.token
        var requireUser = true
        if (token == null) {
            val context = AppContext.getApplication()
            val sp = context
                .getSharedPreferences("ZANG_MAD", Context.MODE_PRIVATE)
            var number: String? = null
            // For this flavor the identifier is the device ANDROID_ID. Other flavors use the
            // "MOBILE" entry of the "ZANG_MAD" preferences file.
            if (BuildConfig.FLAVOR == "cafebazar") {
                val androidID = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID
                )
                Log.i("AndroidID", "getAndroidId: " + androidID + ", length: " + androidID.length)
                number = androidID
            } else {
                AppState.lastAction = sp.getString("MOBILE", "");
                // replace the leading digit of the stored mobile number with the 98 prefix
                if (AppState.lastAction != "") {
                    // For example, a stored "0123" becomes "98123".
                    AppState.lastAction = AppState.lastAction.substring(1, AppState.lastAction.length)
                    AppState.lastAction = "98" + AppState.lastAction
                    number = AppState.lastAction.trim()
                } else {
                    number = AppState.lastAction
                }
            }
            // Recovery is attempted only once, and only with a non-empty identifier. A null user
            // throws. A user with an empty usertoken falls through to registering a new user.
            if (!oldProfileHandled) {
                if (!number.isNullOrEmpty()) {
                    val response = api.getOldProfile(number)
                    val user = response.user
                        ?: throw IllegalStateException("OldProfile: user == null")
                    if (!user.usertoken.isNullOrEmpty()) {
                        val profile = Profile.fromUser(user)
                        Log.d("ProfileViewModel", "cacheToken: OldProfileHandled $profile")
                        // "info-submitted" is true when the profile has a class, a non-zero sex or
                        // a mobile number. The profile JSON saved here is what the init block
                        // reads on the next start.
                        preferences.edit()
                            .putString("token", user.usertoken)
                            .putBoolean("oldprof-handled", true)
                            .putBoolean(
                                "info-submitted",
                                profile.classEntity != null || profile.sex != 0 || !profile.mobile.isNullOrEmpty()
                            )
                            .putString("profile", Gson().toJson(profile))
                            .apply()
                        // postValue, since this suspend function may run off the main thread.
                        profileLiveData.postValue(profile)
                        userClassLiveData.postValue(profile.classEntity)
                        requireUser = false
                    }
                }
            }
            oldProfileHandled = true
            // The legacy preferences file is cleared after this single attempt, so the identifier
            // is not looked up again.
            sp.edit().clear().apply()
            if (requireUser) {
                val newToken = api.submitNewUser().user!!.usertoken
                this.token = newToken
            }
            // Re-reads the property after both paths and throws if there is still no token.
            token = this.token ?: throw IllegalStateException("token == null")
        }
        val code = api.getIpLocation(token).countryCode
        // The comparison ignores case through Locale.ROOT, so "IR" gives true and any other code
        // gives false.
        this.isIranian = code.toLowerCase(Locale.ROOT) == "ir"

        val products = api.getActiveProducts(token).products
        // A null list leaves the previous products in place. A non-null list replaces them, even
        // when it is empty.
        products?.let {
            this.products.clear()
            this.products.addAll(products)
        }

        val books = api.getUserBooks(token)
        // Unlike products, books are replaced without a null check.
        with(this.books) {
            clear()
            addAll(books)
        }

        val candidates = api.getAllProducts().products
        candidates?.let {
            featuredProducts.clear()
            featuredProducts.addAll(candidates)
        }
    }

    fun getCoinStatus(): LiveData<Result<CoinStatusResponse>> {
        // Throws if no token has been stored yet.
        val data = api.getCoinStatus(token!!).cache(true)
        // The observer is never removed here, so each call adds another observer on a new
        // LiveData.
        data.observeForever(CoinStatusObserver.INSTANCE)
        return data
    }

    fun requestVerification(code: String, mobile: String): LiveData<Result<BaseResponse>> {
        // Only the mobile number is sent, with a leading "0", so "123" is sent as "0123".
        return api.subscribeAppUser("0" + mobile).cache(true)
    }

}
