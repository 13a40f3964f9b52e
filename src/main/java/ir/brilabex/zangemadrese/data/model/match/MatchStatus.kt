/*
 * Holds one match status record as seventeen strings, filled by Gson from the JSON keys named in
 * the annotations, and passes it between Android components as a Parcelable. writeToParcel writes
 * the fields in declaration order and the parcel constructor reads them back in that same order.
 * Adding, removing or reordering a field needs the same change in both places.
 */
package ir.brilabex.zangemadrese.data.model.match

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchStatus(
    @SerializedName("allbonus")
    val allbonus: String,
    @SerializedName("azmoonid")
    val azmoonid: String,
    @SerializedName("falsebonus")
    val falsebonus: String,
    @SerializedName("falsecount")
    val falsecount: String,
    @SerializedName("iscontribute")
    val iscontribute: String,
    @SerializedName("isfinished")
    val isfinished: String,
    @SerializedName("isstarted")
    val isstarted: String,
    @SerializedName("lastupdate")
    val lastupdate: String,
    @SerializedName("questioncount")
    val questioncount: String,
    @SerializedName("truebonus")
    val truebonus: String,
    @SerializedName("truecount")
    val truecount: String,
    @SerializedName("userfinishdateshamsi")
    val userfinishdateshamsi: String,
    @SerializedName("userstartdate")
    val userstartdate: String,
    @SerializedName("userstartdateshamsi")
    val userstartdateshamsi: String,
    @SerializedName("usertoken")
    val usertoken: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("rate")
    val rate: String
) : Parcelable {
    /**
     * Each readString()!! throws if the parcel holds null at that position, so every field must
     * have been written as a non-null string.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * This order is the layout the parcel constructor reads back, from allbonus first to rate
     * last.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(allbonus)
        parcel.writeString(azmoonid)
        parcel.writeString(falsebonus)
        parcel.writeString(falsecount)
        parcel.writeString(iscontribute)
        parcel.writeString(isfinished)
        parcel.writeString(isstarted)
        parcel.writeString(lastupdate)
        parcel.writeString(questioncount)
        parcel.writeString(truebonus)
        parcel.writeString(truecount)
        parcel.writeString(userfinishdateshamsi)
        parcel.writeString(userstartdate)
        parcel.writeString(userstartdateshamsi)
        parcel.writeString(usertoken)
        parcel.writeString(duration)
        parcel.writeString(rate)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion object is named CREATOR because Android finds a Parcelable's creator through a
     * static field with that exact name.
     */
    companion object CREATOR : android.os.Parcelable.Creator<MatchStatus> {
        override fun createFromParcel(parcel: android.os.Parcel): MatchStatus = MatchStatus(parcel)
        /**
         * The array starts with every slot null.
         */
        override fun newArray(size: Int): Array<MatchStatus?> = arrayOfNulls(size)
    }
}
