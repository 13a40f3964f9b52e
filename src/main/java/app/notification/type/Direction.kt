/*
 * Text directions; NotificationData falls back to RTL when none parses.
 */
package app.notification.type

enum class Direction {
    LTR, RTL
}
