package ir.brilabex.zangemadrese.data.remote

import i.f.e.a0.b

import ir.brilabex.zangemadrese.data.model.match.MatchFaktor

/**
 * The faktors list is nullable, so null and an empty list need separate handling.
 */
data class MatchFaktorResponse(
    @b("userfaktorresult")
    val faktors: List<MatchFaktor>?
) : BaseResponse()
