/*
 * Tracks store purchases of products and books: it asks the server for purchase status, confirms
 * finished payments, and answers whether an item is already owned. Product and book lists are read
 * from DataRepository on each access. Confirmations add to those same lists and write flags to
 * preferences. isProductPurchased then matches owned items by case-insensitive SKU substrings and,
 * for plain strings, falls back to the saved product flags.
 */
package app.data.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.ads.DataRepository
import app.util.cache
import app.util.mainHandler

import ir.brilabex.zangemadrese.BuildConfig
import ir.brilabex.zangemadrese.data.model.BasePackItem
import ir.brilabex.zangemadrese.data.model.IPurchasingItem
import ir.brilabex.zangemadrese.data.model.RemoteProduct
import ir.brilabex.zangemadrese.data.model.book.BookDetails
import ir.brilabex.zangemadrese.data.model.book.BookModel

class StoreViewModel(application: Application) : app.data.viewmodel.BaseViewModel(application) {
    val logTag = "StoreViewModel"

    /**
     * Returns the LiveData at once, and the observer fills it when the cached server call
     * delivers. Books request a new factor, and other items request the user's product state. A
     * null iToken throws before any request is made.
     */
    fun fetchPurchaseStatus(product: IPurchasingItem): LiveData<Result<String?>> {
        val statusLiveData = MutableLiveData<Result<String?>>()
        if (!product.isBookModel)
            api.getUserProduct(product.iToken!!, preferences.getString("token", "")!!).cache(true)
                .observeForever(UserProductObserver(statusLiveData))
        else
            api.createBookFactor(product.iToken!!, preferences.getString("token", "")!!).cache(true)
                .observeForever(app.data.viewmodel.BookFaktorObserver(statusLiveData))

        return statusLiveData
    }


    fun confirmFaktorSuccess(
        faktorToken: String,
        product: IPurchasingItem,
        purchaseToken: String,
        override: Boolean = false,
        cafeToken: String? = null,
    ) {
        // Records the purchase locally before the server confirms, so isProductPurchased sees it
        // at once. The casts rely on DataRepository's lists accepting additions. Items that are
        // neither a non-book RemoteProduct nor BookDetails are confirmed but not stored.
        if (!product.isBookModel && product is RemoteProduct) {
            val purchasedItems = purchasedItems as MutableCollection<RemoteProduct>
            purchasedItems.add(product)
            preferences.edit()
                .putBoolean("purchased-product-%s".format(product.sku), true)
                .apply()
        } else if (product is BookDetails) {
            val books = bookModels as MutableCollection<BookModel>
            books.add(BookModel.from(product))
            preferences.edit()
                .putBoolean("purchased-book-%s".format(product.sku), true)
                .putBoolean("purchased-book-%s".format(product.id), true)
                .apply()
        }

        // A cafeToken replaces the purchase token outright. Otherwise, unless override is set, the
        // token gets a flavor prefix, so flavor "myket" and token "abc" give "myket#abc"; other
        // flavors send it unchanged.
        var token = purchaseToken
        when {
            cafeToken != null -> token = cafeToken
            !override -> {
                when (BuildConfig.FLAVOR) {
                    "cafebazar" -> token = "cafebazar#$token"

                    "myket" -> token = "myket#$token"

                    "charkhoneh" -> token = "charkhone#$token"

                }
            }
        }
        if (product.isBookModel)
            api.confirmBookFactor(faktorToken, token).cache(true)
        else
            api.confirmFactor(faktorToken, token).cache(true)

        // Only items carrying coins schedule the prefetch, posted to the main handler one second
        // later.
        if (product.iCoins > 0) {
            Log.d(logTag, "confirmFaktorSuccess: loading sekke status")
            mainHandler.postDelayed(PrefetchRunnable.instance, 1000)
        }

    }

    fun findProductByMenuId(id: String): RemoteProduct? {
        return remoteProducts.find { product -> product.menuId == id }
    }

    fun findProductByName(name: String): RemoteProduct? {
        return remoteProducts.find { product -> product.name == name }
    }

    val remoteProducts: List<RemoteProduct>
        get() {
            return DataRepository.featuredProducts
        }

    val bookModels: List<BookModel>
        get() {
            return DataRepository.books
        }

    /**
     * First reduces the argument: a pack with a productID becomes that ID, BookDetails becomes its
     * SKU and RemoteProduct its name. Other values pass through, and anything left that is neither
     * a pack nor a string gives false.
     */
    fun isProductPurchased(blackBox: Any?): Boolean {
        var client: Any? = blackBox
        when (client) {
            is BasePackItem -> {
                client = if (client.productID.isNullOrEmpty())
                    client
                else
                    client.productID
            }
            is BookDetails -> {
                client = client.sku
            }
            is RemoteProduct -> {
                client = client.name
            }
        }
        Log.d(logTag, "isProductPurchased: $client")
        if (client is BasePackItem) {

            @Suppress("NAME_SHADOWING") val client = client

            val languagePack = client.isLanguagePack
            val level = client.level
            val classPack = client.whichClass
            val sb = StringBuilder()
            // Builds the SKU fragment to search for: a language pack at level 2 for class 3 gives
            // "aa-t1l2k3" and with class 0 gives "aa-t1l2". Other packs give "sku-pish" for class
            // 0 and "sku-04" for class 4.
            if (languagePack) {
                sb.append("aa-t1")
                sb.append("l$level")
                if (classPack > 0) sb.append("k$classPack")
            } else {
                sb.append("sku")
                if (classPack == 0)
                    sb.append("-pish")
                else
                    sb.append("-0$classPack")
            }

            val targetSKU = sb.toString()
            Log.d(logTag, "isPackagePurchased: $targetSKU")
            // Packs are matched only against purchasedItems, never against the saved flags.
            for (product in purchasedItems) {
                if (product.sku.contains(targetSKU, true))
                    return true
            }
            return false
        } else if (client is String) {

            @Suppress("NAME_SHADOWING") val client = client

            // An empty string is a substring of every SKU, so it is rejected first.
            if (client.isEmpty())
                return false
            for (product in purchasedItems) {
                if (product.sku.contains(client, true))
                    return true
            }
            // With no SKU match, falls back to the flag stored under "purchased-product-" plus
            // this same string.
            return preferences.getBoolean(
                "purchased-product-%s".format(client), false
            )
        }
        return false
    }

    /**
     * The unchecked cast does not check elements, so a non-IPurchasingItem entry would fail only
     * where it is used.
     */
    val purchasedItems: List<IPurchasingItem>
        get() {
            @Suppress("UNCHECKED_CAST")
            return DataRepository.products as List<IPurchasingItem>
        }
}
