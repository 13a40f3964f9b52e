package ir.brilabex.zangemadrese.data.remote

import ir.brilabex.zangemadrese.data.model.VocherStatus
import k.f.e.d0.a
import java.util.ArrayList

/**
 * Unlike UserProductResponse, the status list here is declared non-null.
 */
data class VocherResponse(
    @field:a("vusresult") val status: ArrayList<VocherStatus>
)
