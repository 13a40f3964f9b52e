/*
 * Gson-mapped record of darsname, darsid and two integer counts; the annotations sit on backing
 * fields, which is where Gson reads them.
 */
package ir.brilabex.zangemadrese.data.model

import com.google.gson.annotations.SerializedName

class KarnameModel(
        @field:SerializedName("darsname")
        val darsname: String,
        @field:SerializedName("darsid")
        val darsid: String,
        @field:SerializedName("allcontent")
        val allContent: Int,
        @field:SerializedName("userview")
        val userView: Int
)
