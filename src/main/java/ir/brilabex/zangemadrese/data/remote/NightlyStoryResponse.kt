/*
 * Carries one story's details, pages and price fields, filled from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must write and read
 * the same fields in the same order with the same encoding. Nested pages go through StoryPage's
 * own parceling, preceded by their count. The two optional ints each carry a presence flag before
 * their value. CREATOR hands the Parcel constructor to the Android framework so it can rebuild
 * instances.
 */
package ir.brilabex.zangemadrese.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NightlyStoryResponse(
    @SerializedName("createdate")
    val createdate: String,
    @SerializedName("createdateshamsi")
    val createdateshamsi: String,
    @SerializedName("filecount")
    val filecount: Int,
    @SerializedName("files")
    val files: List<String>,
    @SerializedName("id")
    val id: String,
    @SerializedName("imagecount")
    val imagecount: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("isfeatured")
    val isfeatured: String,
    @SerializedName("lastupdate")
    val lastupdate: String,
    @SerializedName("likecount")
    val likecount: Int,
    @SerializedName("mainpage")
    val mainpage: String,
    @SerializedName("pagecount")
    val pagecount: Int,
    @SerializedName("pages")
    val pages: ArrayList<StoryPage>,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("ratingcount")
    val ratingcount: Int,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("status_message")
    val statusMessage: String,
    @SerializedName("summery")
    val summery: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("viewcount")
    val viewcount: Int,
    @SerializedName("sekke")
    val sekke: Int? = null,
    @SerializedName("sku")
    val sku: Int? = null,
) :
    Parcelable {
    
    // Falls back to 15 coins when no positive price is set
    fun getCoins():Int{
       // For example, sekke 30 returns 30, while null, 0 or -5 all return 15. The !! cannot throw
       // here because the comparison has already ruled out null.
       return if((sekke?:0) > 0){sekke!!} else 15
    }

    /**
     * Reads each value in the order writeToParcel wrote it, so reordering one side without the
     * other misreads every later field. Strings and lists are asserted non-null to match the
     * non-null properties. For sekke and sku a flag is read first: 0 gives null, and any other
     * flag is followed by the stored value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<StoryPage>().apply {
            // Reads the page count that writeToParcel stored first, then decodes that many
            // StoryPage entries in sequence. A count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                this.add(
                    StoryPage.CREATOR.createFromParcel(parcel)
                )
            }
        },
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        sekke = if(parcel.readInt() == 0) null else parcel.readInt(),
        sku = if(parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdate)
        parcel.writeString(createdateshamsi)
        parcel.writeInt(filecount)
        parcel.writeStringList(files)
        parcel.writeString(id)
        parcel.writeInt(imagecount)
        parcel.writeStringList(images)
        parcel.writeString(isfeatured)
        parcel.writeString(lastupdate)
        parcel.writeInt(likecount)
        parcel.writeString(mainpage)
        parcel.writeInt(pagecount)
        // Writing the size before the pages lets the reading constructor know how many StoryPage
        // entries follow.
        parcel.writeInt(pages.size)
        pages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(rating)
        parcel.writeInt(ratingcount)
        // The Boolean is stored as an int, 1 or 0, which the reading side turns back with a != 0
        // check.
        parcel.writeInt(if(status) 1 else 0)
        parcel.writeInt(statusCode)
        parcel.writeString(statusMessage)
        parcel.writeString(summery)
        parcel.writeString(title)
        parcel.writeInt(viewcount)
        // Null is written as a single 0, and a present value as 1 followed by the value. For
        // example, sekke 20 writes 1 then 20, and a present 0 writes 1 then 0, so it stays
        // distinct from null.
        if(sekke == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sekke)
        }
        if(sku == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sku)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up this companion by the name CREATOR to rebuild instances. newArray
     * returns null slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<NightlyStoryResponse> {
        override fun createFromParcel(parcel: Parcel): NightlyStoryResponse {
            return NightlyStoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<NightlyStoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
