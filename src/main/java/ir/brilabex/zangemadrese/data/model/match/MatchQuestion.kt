/*
 * Holds one quiz question with its text, image and sound URLs, four answer options (each with
 * text, image URL, file URL and an after-message), bonus values, ids and flags, all as strings.
 * Gson fills it from JSON, and Parcelable lets Android pass it between components. writeToParcel
 * writes the 27 constructor strings in declaration order, and CREATOR reads them back in that same
 * order. isAnswered is not written, so after a parcel round trip it is false again.
 */
package ir.brilabex.zangemadrese.data.model.match

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MatchQuestion(
        @SerializedName("a1aftermsg") val a1aftermsg: String,
        @SerializedName("a1fileurl") val a1fileurl: String,
        @SerializedName("a1imageurl") val a1imageurl: String,
        @SerializedName("a1text") val a1text: String,
        @SerializedName("a2aftermsg") val a2aftermsg: String,
        @SerializedName("a2fileurl") val a2fileurl: String,
        @SerializedName("a2imageurl") val a2imageurl: String,
        @SerializedName("a2text") val a2text: String,
        @SerializedName("a3aftermsg") val a3aftermsg: String,
        @SerializedName("a3fileurl") val a3fileurl: String,
        @SerializedName("a3imageurl") val a3imageurl: String,
        @SerializedName("a3text") val a3text: String,
        @SerializedName("a4aftermsg") val a4aftermsg: String,
        @SerializedName("a4fileurl") val a4fileurl: String,
        @SerializedName("a4imageurl") val a4imageurl: String,
        @SerializedName("a4text") val a4text: String,
        @SerializedName("azmoonid") val azmoonid: String,
        @SerializedName("falsebonus") val falsebonus: String,
        @SerializedName("id") val id: String,
        @SerializedName("isactive") val isactive: String,
        @SerializedName("isdeleted") val isdeleted: String,
        @SerializedName("qfileurl") val qfileurl: String,
        @SerializedName("qimageurl") val qimageurl: String,
        @SerializedName("qtext") val qtext: String,
        @SerializedName("qtoken") val qtoken: String,
        @SerializedName("truebonus") val truebonus: String,
        @SerializedName("trueid") val trueid: String
): Parcelable {
    // Because it is declared in the body, this is left out of the data-class equals, hashCode,
    // toString and copy, and out of the parcel.
    var isAnswered = false

    // An empty qimageurl means no image; for example "" gives false and any non-empty string gives
    // true.
    val hasImage get() = qimageurl.isNotEmpty()
    // This treats a non-empty qfileurl as a sound attachment, the same way hasImage uses
    // qimageurl.
    val hasSound get() = qfileurl.isNotEmpty()

    companion object CREATOR : Parcelable.Creator<MatchQuestion> {
        override fun createFromParcel(parcel: Parcel): MatchQuestion {
            // Reads are positional: the nth readString must pair with the nth writeString in
            // writeToParcel. Adding or reordering a field means changing both places together. The
            // !! throws if a null string was written.
            return MatchQuestion(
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
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        // Parcelable.Creator requires this to build typed arrays, and every slot starts as null.
        override fun newArray(size: Int): Array<MatchQuestion?> {
            return arrayOfNulls(size)
        }
    }

    // Zero declares that the flattened content holds no file descriptors.
    override fun describeContents() = 0

    // The flags argument is ignored, and the write order here defines the parcel layout that
    // createFromParcel expects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(a1aftermsg)
        parcel.writeString(a1fileurl)
        parcel.writeString(a1imageurl)
        parcel.writeString(a1text)
        parcel.writeString(a2aftermsg)
        parcel.writeString(a2fileurl)
        parcel.writeString(a2imageurl)
        parcel.writeString(a2text)
        parcel.writeString(a3aftermsg)
        parcel.writeString(a3fileurl)
        parcel.writeString(a3imageurl)
        parcel.writeString(a3text)
        parcel.writeString(a4aftermsg)
        parcel.writeString(a4fileurl)
        parcel.writeString(a4imageurl)
        parcel.writeString(a4text)
        parcel.writeString(azmoonid)
        parcel.writeString(falsebonus)
        parcel.writeString(id)
        parcel.writeString(isactive)
        parcel.writeString(isdeleted)
        parcel.writeString(qfileurl)
        parcel.writeString(qimageurl)
        parcel.writeString(qtext)
        parcel.writeString(qtoken)
        parcel.writeString(truebonus)
        parcel.writeString(trueid)
    }
}
