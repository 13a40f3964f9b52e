/*
 * Holds a user's profile as Gson-mapped fields, builds one from a User, and turns the stored
 * birthDate text back into a ProfileFragment.SimpleDate. fromUser writes birthDate as
 * year/month/day joined by slashes, which is the layout simpleBirthDate splits apart.
 */
package ir.brilabex.zangemadrese.data.model

import app.ui.fragments.ProfileFragment
import com.google.gson.annotations.SerializedName
import ir.brilabex.zangemadrese.data.db.entities.MenuEntity

data class Profile(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("avatar")
    var avatar: Int = 0,
    @SerializedName("userClass")
    var userClass: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("familyName")
    var familyName: String = "",
    @SerializedName("birthDate")
    var birthDate: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("school")
    var school: String = "",
    @SerializedName("coins")
    var coins:Int=0,
    @SerializedName("class_entity")
    var classEntity: MenuEntity? = null,

    )
{

    /**
     * Returns null unless birthDate splits on '/' into exactly three parts. Any part that isn't an
     * integer falls back to 1380, 1 or 1, so "1395/x/7" gives year 1395, month 1, day 7.
     */
    fun simpleBirthDate():ProfileFragment.SimpleDate?
    {
        if(!birthDate.contains("/"))
        {
            return null
        }
        val list = birthDate.split("/")
        if(list.size !=3)
        {
            return null
        }

        return ProfileFragment.SimpleDate(
            list[0].toIntOrNull() ?: 1380,
            list[1].toIntOrNull() ?: 1,
            list[2].toIntOrNull() ?: 1,
        )
    }
    companion object
    {
        fun fromUser(user: User):Profile {
            // Arguments are positional, so userClass and familyName stay empty and the whole
            // fullname, with '$' turned into spaces, goes into name. sekke becomes coins, and
            // classEntity stays null.
            val profile = Profile(
                user.mobilephone,
                user.sex.toIntOrNull() ?: 0,
                // avatar index is clamped to 0..3
                Math.min(Math.max(0, user.avatar.toIntOrNull() ?: 0), 3),
                "",
                (user.fullname ?: "").replace("$", " "),
                "",
                "${user.birthyear}/${user.birthmonth}/${user.birthday}",
                user.city,
                user.school,
                user.sekke
            )
            return profile
        }
    }
}
