/*
 * Checks that a topic key and value are each made only of letters, digits, '-' and '_', then joins
 * them with '%'; a bad part raises FormatException naming it.
 */
package app.topic

import android.nfc.FormatException

class TopicValidator {

    val keyPattern = Regex("[a-zA-Z0-9-_]+")

    val valuePattern = Regex("[a-zA-Z0-9-_]+")

    /**
     * Group 1 captures the key and group 3 the value, so "news%sport" gives news and sport, while
     * a bare "news" leaves group 3 null.
     */
    val topicPattern = Regex("([a-zA-Z0-9-_]+)(%([a-zA-Z0-9-_]+))?")

    @Throws(FormatException::class)
    fun formatKeyValue(keyValue: Pair<String, String>): String {
        // matches() must cover the whole string, so an empty key or one containing '%' is
        // rejected, which keeps the separator unambiguous.
        if (keyPattern.matches(keyValue.first)) {
            if (valuePattern.matches(keyValue.second)) {
                return keyValue.first + "%" + keyValue.second
            } else throw FormatException("topic value format is not supported, ${keyValue.second} should follow this pattern: $valuePattern")
        } else throw FormatException("topic key format is not supported, ${keyValue.first} should follow this pattern: $keyPattern")
    }
}
