package ir.brilabex.zangemadrese.data.remote

import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.model.User

/**
 * Shared envelope for the "result" array and optional "user"; subclasses add their own keys and
 * reuse the first-result checks below.
 */
open class BaseResponse {
    @SerializedName("result")
    var results: List<Result>? = null

    @SerializedName("user")
    var user: User? = null

    /**
     * Returns the result message of the first [Result] object, or `null` if the [results] list
     * is `null` or empty.
     *
     * @return the result message, or `null` if not available
     */
    open fun getResultMessage(): String? {
        return if (results.isNullOrEmpty()) null else results?.get(0)?.message
    }

    /**
     * Returns the first [Result] object in the [results] list, or `null` if the list is `null`
     * or empty.
     *
     * @return the first [Result] object, or `null` if not available
     */
    fun getSingleResult(): Result? {
        return if (results.isNullOrEmpty()) null else results?.get(0)
    }

    /**
     * Checks if the result is valid (i.e., the [Result.isValid] property of the first [Result]
     * object is `true`). A `null` or empty [results] list counts as valid.
     *
     * @return `true` if the result is valid or there is no result, `false` otherwise
     */
    fun isOk(): Boolean {
        return if (results.isNullOrEmpty()) true else results?.get(0)?.isValid == true
    }

    /**
     * Checks if the status code of the first [Result] object is 100 (i.e., successful).
     *
     * @return `true` if the status code is 100, `false` otherwise or if there is no result
     */
    fun isResultOK(): Boolean {
        // Unlike isOk, a missing result counts as failure here, and only status code 100 passes
        // whatever isValid says.
        return if (results.isNullOrEmpty()) false else results?.get(0)?.statusCode == 100
    }

    class Result(
        @SerializedName("isvalid")
        val isValid: Boolean,
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("status_code")
        val statusCode: Int,
        @SerializedName("message")
        val message: String?,
        @SerializedName("faktortoken")
        var faktorToken: String? = null
    ) {
        companion object {
            /**
             * Passes both isOk and isResultOK (isValid true, code 100); faktorToken stays null.
             */
            fun success(): Result {
                return Result(isValid = true, status = true, statusCode = 100, message = null)
            }
        }

        /**
         * The voucher fields are not constructor parameters, so success() leaves them at 0 and
         * false.
         */
        @SerializedName("vocherpercent")
        var vocherPercent: Int = 0

        @SerializedName("vocherstatus")
        var vocherStatus: Boolean = false

        @SerializedName("vocheramount")
        var vocherAmount: Int = 0
    }

}
