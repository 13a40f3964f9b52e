/*
 * Holds a voucher check result read with Gson, where each field is bound to the JSON key named in
 * its annotation.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

data class VocherStatus (

	@SerializedName("isvalid") val isvalid : Boolean,
	@SerializedName("vocheramount") val vocheramount : Int,
	@SerializedName("vochername") val vochername : String,
	@SerializedName("vocherpercent") val vocherpercent : Int,
	@SerializedName("vocherstatus") val vocherstatus : Boolean
)
