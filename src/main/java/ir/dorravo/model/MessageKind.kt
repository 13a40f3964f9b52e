/*
 * Message kinds, written by Moshi as fcmToken or deepLinkReAttribution.
 */
package ir.dorravo.model

import com.squareup.moshi.Json

enum class MessageKind {
    @Json(name = "fcmToken")
    FCM_TOKEN,
    @Json(name = "deepLinkReAttribution")
    DEEPLINK_RE_ATTRIBUTION
}
