package app.billing

import org.json.JSONObject

/** A purchase the billing service returned: its JSON data and signature. */
class Purchase(val itemType: String?, val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val orderId: String = json.optString("orderId")
    val sku: String = json.optString("productId")
    val token: String = json.optString("token", json.optString("purchaseToken"))
    val developerPayload: String = json.optString("developerPayload")
}
