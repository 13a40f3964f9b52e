/*
 * Sending modes, written by Moshi as whenever, buffer or immediate.
 */
package ir.dorravo.model

import com.squareup.moshi.Json

enum class SendMode {
    @Json(name = "whenever")
    WHENEVER,
    @Json(name = "buffer")
    BUFFER,
    @Json(name = "immediate")
    IMMEDIATE
}
