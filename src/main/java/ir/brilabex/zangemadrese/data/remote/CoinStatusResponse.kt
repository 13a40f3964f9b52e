/*
 * Holds the CoinStatus entries read from the response's "sekkeresult" key.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.CoinStatus

data class CoinStatusResponse(@SerializedName("sekkeresult")val statuses:List<CoinStatus>)
