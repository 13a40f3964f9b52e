/*
 * Competition record that Gson fills from the JSON keys in the annotations. Every field, the date
 * and URLs included, is a String, but Gson sets fields by reflection and can leave one null when
 * its key is absent.
 */
package ir.brilabex.zangemadrese.data.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class CompetitionsDataModel(
    @SerializedName("competitionid") val competitionid: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("token") val token: String,
    @SerializedName("imageurl") val imageurl: String,
    @SerializedName("fileurl") val fileurl: String,
    @SerializedName("createdate") val createdate: String,
    @SerializedName("userid") val userid: String
):Serializable
