/*
 * Gson wrapper that maps the "vusresult" JSON array to a list of VocherStatus entries.
 */
package ir.brilabex.zangemadrese.data.remote

import ir.brilabex.zangemadrese.data.model.VocherStatus
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class VocherResponse(
    @field:SerializedName("vusresult") val status: ArrayList<VocherStatus>
)
