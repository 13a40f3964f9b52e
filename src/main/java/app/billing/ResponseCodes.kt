package app.billing

/**
 * Descriptions of the in-app billing response codes (0..8) and of the helper's own codes
 * (-1001..-1011), as IabResult shows them.
 */
object ResponseCodes {
    private val codes = ("0:OK/1:User Canceled/2:Unknown/3:Billing Unavailable/4:Item unavailable/" +
            "5:Developer Error/6:Error/7:Item Already Owned/8:Item not owned").split("/")
    private val helperCodes = ("0:OK/-1001:Remote exception during initialization/-1002:Bad response received/" +
            "-1003:Purchase signature verification failed/-1004:Send intent failed/-1005:User cancelled/" +
            "-1006:Unknown purchase response/-1007:Missing token/-1008:Unknown error/" +
            "-1009:Subscriptions not available/-1010:Invalid consumption attempt").split("/")

    @JvmStatic
    fun describe(code: Int): String = when {
        code <= -1000 -> helperCodes.getOrNull(-1000 - code) ?: "$code:Unknown IAB Helper Error"
        code in codes.indices -> codes[code]
        else -> "$code:Unknown"
    }
}
