/*
 * Logs a revenue report and adds a REVENUE event to the queue. The event carries the slug, amount,
 * order id and currency, plus a new id, the session id and number, and the server-adjusted time.
 * Unlike custom events, no field is checked against limits.
 */
package ir.dorravo.sender

import ir.dorravo.messaging.Revenue
import ir.dorravo.model.Currency
import ir.dorravo.model.EventType
import ir.dorravo.model.SendMode
import ir.dorravo.utils.IdGenerator
import ir.dorravo.utils.log.logger

internal class RevenueEventLambda(
    private val senderContext: SenderContext,
    private val slug: String,
    private val revenue: Double,
    private val currency: Currency,
    private val orderId: String
) : () -> Unit {
    override fun invoke() {
        logger.info(
            "Event", "New revenue received", "Slug" to slug,
            "Revenue" to revenue, "Currency" to currency, "OrderId" to orderId
        )
        // Revenue takes the order id before the currency, which is the reverse of this class's
        // constructor order.
        senderContext.eventQueue.addEvent(
            Revenue(
                EventType.REVENUE,
                IdGenerator.generateId(12),
                senderContext.sessionProvider.sessionId,
                senderContext.sessionProvider.sessionNumber,
                senderContext.serverTimeSync.currentServerTime(),
                SendMode.WHENEVER,
                slug,
                revenue,
                orderId,
                currency
            )
        )
    }
}
