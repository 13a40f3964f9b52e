/*
 * Runs coin and reward operations on the shared DataRepository: fetching reward options, buying
 * content with coins, checking the balance and class, and testing whether the luck test already
 * ran today. Network results are cached and observed forever by CoinCollectObserver or
 * CoinDeductObserver, which this class never removes. Those observers therefore keep running after
 * the caller stops observing.
 */
package app.data.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import app.ads.CoinCollectObserver
import app.ads.CoinDeductObserver
import app.ads.DataRepository
import app.util.cache
import app.data.net.ProductListResponse
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity
import ir.brilabex.zangemadrese.data.model.Profile
import ir.brilabex.zangemadrese.data.remote.MenuResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit

class RewardViewModel(application: Application) : BaseViewModel(application) {
    fun getMenu(which: String): LiveData<Result<MenuResponse>> {
        // token!! throws when DataRepository holds no token.
        val network = DataRepository.api.getSekkeOptions(DataRepository.token!!, which).cache(true)
        network.observeForever(CoinCollectObserver(which))
        return network
    }

    fun purchaseContent(i: Int, contentId: String): LiveData<Result<ProductListResponse>> {
        // Throws when the profile live data has no value yet. The snapshot taken here is handed to
        // CoinDeductObserver together with the amount i.
        val profile = DataRepository.profileLiveData.value!! as Profile
        val coins = profile.coins
        val network = DataRepository.api.updateCoinsForContent(DataRepository.token!!, i, contentId).cache(true)
        network.observeForever(CoinDeductObserver(profile, i))
        return network
    }

    fun getProfile() = DataRepository.profileLiveData

    fun getMenuEntity(): MenuEntity? {
        return DataRepository.userClassLiveData.value
    }

    fun hasCoins(i: Int): Boolean {
        // A missing profile counts as zero coins. So hasCoins(0) is true and any positive amount
        // is false.
        return (getProfile().value?.coins ?: 0) >= i
    }

    fun getLuckTestToday(): Boolean {
        // With no stored date, the default is 24 hours ago, which in the usual case falls on the
        // previous calendar day, so a first check returns false.
        val lastLuckTestTime = compactPreferences.getLong("luck-test-date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        val cal = Calendar.getInstance().apply {
            timeInMillis = lastLuckTestTime
        }
        val cal2 = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        // Both the year and the day of year must match, since day of year alone would also match
        // the same date a year later. Example: a stored time of 23:50 and a current time of 00:05
        // the next day fall on different days, so the result is false.
        return cal[Calendar.YEAR] == cal2[Calendar.YEAR] && cal[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }

    val isVerified: Boolean
        get() = DataRepository.preferences.getBoolean("verified", false)

    @Throws(Exception::class)
    fun requireMenuEntity(): MenuEntity {
        // Throws rather than returning null, so callers that need a class fail at once.
        return getMenuEntity() ?: throw Exception("User class is not set. Make user choose his/her class through ClassTakerDialog.kt")
    }
}
