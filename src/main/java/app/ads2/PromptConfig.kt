/*
 * Holds a prompt type, two callbacks and a mutable time.
 */
package app.ads2

class PromptConfig(
    val type: Int,
    val onNotify: () -> Unit,
    val onConfirm: () -> Unit
) {
    var timeMillis: Long = 0
}
