/*
 * Gson-mapped reply whose userfaktorresult list of MatchFaktor may be null or absent.
 */
package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName

import ir.brilabex.zangemadrese.data.model.match.MatchFaktor

data class MatchFaktorResponse(
    @SerializedName("userfaktorresult")
    val faktors: List<MatchFaktor>?
) : BaseResponse()
