/*
 * Keeps a persisted offset between the server clock and the device clock and adds it to device or
 * given times. Before any update the offset is zero, so server time equals device time.
 */
package ir.dorravo.time

import ir.dorravo.utils.MetrixStorage
import ir.dorravo.utils.Time
import ir.dorravo.utils.log.logger
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class ServerTimeSync(metrixStorage: MetrixStorage) {
    /**
     * Persisted under "server_time_difference"; only updateServerTime below can change it.
     */
    var serverDifferenceTime: Time by metrixStorage.Property(
        "server_time_difference",
        Time(0, TimeUnit.MILLISECONDS),
        Time::class.java
    )
        private set

    fun toServerTime(time: Long, unit: TimeUnit): Time =
        Time(serverDifferenceTime.inMillis() + unit.toMillis(time), TimeUnit.MILLISECONDS)

    fun toServerTime(time: Time): Time =
        Time(serverDifferenceTime.inMillis() + time.inMillis(), TimeUnit.MILLISECONDS)

    fun currentServerTime(): Time =
        Time(serverDifferenceTime.inMillis() + System.currentTimeMillis(), TimeUnit.MILLISECONDS)

    // Updating the time difference between server and phone.
    fun updateServerTime(serverTime: Time) {
        logger.trace(
            "Config", "Updating server time difference.",
            "Server time" to serverTime
        )
        // Example: if the server is 30 minutes ahead, the difference is 1,800,000 ms, which is
        // under an hour, so the stored offset stays as it was. A device two hours behind stores
        // 7,200,000 ms. A small difference never clears an earlier large offset.
        val diff = Time(serverTime.inMillis() - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
        // Only update the difference if it's at least one hour.
        if (diff.unit.toMillis(abs(diff.value)) >= TimeUnit.HOURS.toMillis(1L)) {
            serverDifferenceTime = diff
        }
    }
}
