/*
 * Holds one story page's text and title, filled from JSON by Gson and Parcelable so it can travel
 * inside an Intent or Bundle.
 */
package ir.brilabex.zangemadrese.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoryPage(
    @SerializedName("pagetext")
    val pagetext: String,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pagetext)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryPage> {
        override fun createFromParcel(parcel: Parcel): StoryPage {
            // Must read pagetext then title, the order writeToParcel wrote them; the !! throws if
            // either was written as null.
            return StoryPage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StoryPage?> {
            return arrayOfNulls(size)
        }
    }
}
