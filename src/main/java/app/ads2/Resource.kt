/*
 * Wraps a result with its status, optional data and optional message.
 */
package app.ads2

data class Resource<out T>(
    @JvmField
    val status: ResourceStatus,
    val data: T? = null,
    val message: String? = null,
)
