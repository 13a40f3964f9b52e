/*
 * Turns a stamped parcel into a Completable that posts it to the API client. Empty parcels only
 * log a warning and complete at once. When the SDK is signed, the Authorization value is a SHA-256
 * digest over the first event's timestamp, four secret parts and device-info values picked by
 * index. The request runs on the IO scheduler and its callbacks on the CPU scheduler. The success
 * and failure consumers update or log the queue, and ignoreElement drops the response, so
 * subscribers see only completion or the error.
 */
package ir.dorravo.sender

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import ir.dorravo.DeviceInfoValueTransform
import ir.dorravo.model.stamp.StampType
import ir.dorravo.sender.stamp.DeviceInfoStamp
import ir.dorravo.time.MetrixGlobals
import ir.dorravo.time.MetrixSchedulers
import ir.dorravo.utils.log.logger
import java.security.MessageDigest

internal class ParcelSendFunction<T, R>(private val eventQueue: EventQueue) : Function<T, R> {
    override fun apply(parcel: T): R {
        val p = parcel as StampedParcel
        if (p.events.isEmpty()) logger.warn("Event", "Attempting to send empty parcel, ignoring parcel")
        return eventQueue.run {
            if (p.events.isNotEmpty()) {
                val apiClient = postMgr.apiClient
                val appId = MetrixGlobals.appId
                val authentication = postMgr.authentication
                // The !! throws NullPointerException when the parcel has no device-info stamp, so
                // apply fails instead of sending unsigned.
                val deviceInfoStamp = p.stamps.find { it.stampType == StampType.DEVICE_INFO_STAMP }!!
                val deviceInfo = k.f.b.f.q.d_2.i((deviceInfoStamp as DeviceInfoStamp).stampData)
                // Safe to index: the isNotEmpty check above guarantees at least one event.
                val timestamp = p.events[0].time.inMillis()
                val authorization = if (authentication.isSdkSigned) {
                    logger.debug("Authentication", "SDK is signed. generating the key...")
                    // The device-info data must be a LinkedHashMap or this cast fails. The size of
                    // the derived keys is passed to each index call below.
                    val keys = d.u.g_2.W(d.u.g_2.Q((deviceInfo as LinkedHashMap<*, *>).keys))
                    val size = keys.size
                    // Five indices, one each for the timestamp and the four secret parts, each
                    // computed against the key count.
                    val indices = listOf(
                        k.f.b.f.q.d_2.e(timestamp, size),
                        k.f.b.f.q.d_2.e(authentication.sdkSecret.secretPart1, size),
                        k.f.b.f.q.d_2.e(authentication.sdkSecret.secretPart2, size),
                        k.f.b.f.q.d_2.e(authentication.sdkSecret.secretPart3, size),
                        k.f.b.f.q.d_2.e(authentication.sdkSecret.secretPart4, size)
                    )
                    // Order is timestamp, secret parts 1 to 4, then the picked device-info values
                    // joined with no separator. Any change to this order or content changes the
                    // digest.
                    val signedData = "$timestamp${authentication.sdkSecret.secretPart1}" +
                        "${authentication.sdkSecret.secretPart2}${authentication.sdkSecret.secretPart3}" +
                        "${authentication.sdkSecret.secretPart4}" +
                        indices.joinToString("", transform = DeviceInfoValueTransform(deviceInfo, keys))
                    // SHA-256 digest of the signed data as upper-case hex
                    val bytes = MessageDigest.getInstance("SHA-256").digest(signedData.toByteArray(Charsets.UTF_8))
                    // Each byte becomes two hex characters, high nibble first, so 32 digest bytes
                    // give 64 characters. Byte 0x3C gives "3C". Byte -1 gives "FF", because the
                    // shift keeps the sign and the 0xf mask then leaves 15.
                    val result = StringBuilder(bytes.size * 2)
                    for (byte in bytes) {
                        result.append("0123456789ABCDEF"[(byte.toInt() shr 4) and 0xf])
                        result.append("0123456789ABCDEF"[byte.toInt() and 0xf])
                    }
                    "Signature secret_id=\"" + authentication.sdkSecret.secretId + "\", signature=\"" + result.toString() +
                        "\", algorithm=\"SHA-256\", headers=\"timestamp app_secret metaData." +
                        StampType.DEVICE_INFO_STAMP.stampName + "\""
                } else null
                // Authorization is null when the SDK is not signed.
                apiClient.sendParcel(appId, authorization, "Android-android", "1.1.3", p)
                    .subscribeOn(MetrixSchedulers.ioScheduler)
                    .observeOn(MetrixSchedulers.cpuScheduler)
                    .doOnSuccess(ParcelSuccessConsumer<Any>(this, p))
                    .doOnError(ParcelFailureConsumer<Any>(this, p))
                    .ignoreElement()
            } else Completable.complete()
        } as R
    }
}
