/*
 * Holds two fixed lookup tables: one turns a level number and lesson title into a code string, the
 * other turns class identifiers into level numbers. Both methods only read their tables, and each
 * has a defined result for input it does not know: null for titles, the caller's fallback for
 * classes.
 */
package app.ads2

import java.util.Locale

object LessonCodes {
    private val titleCodes : MutableMap<String,String> = mutableMapOf(
        "L1/hello" to "L1U0079B4301-F197-",
        "L1/my class" to "L1U16A306492-A552-",
        "L1/my clothes" to "L1U213C2075C-891C-",
        "L1/my colours" to "L1U3924F2866-75F4-",
        "L1/my family" to "L1U4EA3B6021-AECB-",
        "L1/my food" to "L1U50448BD72-5224-",
        "L1/my numbers" to "L1U6E120D670-8FA5-",
        "L1/my park" to "L1U74613AD7C-ABB4-",
        "L1/my pet" to "L1U8F25F7F03-1B68-",
        "L1/my toys" to "L1U9D5B27032-0CE3-",
        "L2/hello" to "L2U0B6C5E650-0A9B-",
        "L2/my school" to "L2U18CBE5ED9-BFAD-",
        "L2/my body" to "L2U222FAFC1C-14A4-",
        "L2/my room" to "L2U31F9F1696-0D5D-",
        "L2/in the jungle" to "L2U410B1B077-216E-",
        "L2/fruit and vegetables" to "L2U52F00ECA9-8B09-",
        "L2/my town" to "L2U6858F25ED-408D-",
        "L2/jobs" to "L2U75EEEF03F-E0D2-",
        "L2/the weather" to "L2U8B2A03428-9B5C-",
        "L2/in the countryside" to "L2U90C9E1CFC-7C48-",
        "L3/hello" to "L3U07656F813-6699-",
        "L3/my classroom" to "L3U1020847D0-04B5-",
        "L3/my family" to "L3U2363A1E2E-91C4-",
        "L3/my face" to "L3U304D53D3F-14FD-",
        "L3/my toys" to "L3U4A0F92E28-1BC9-",
        "L3/my house" to "L3U580D19D9B-0CC8-",
        "L3/on the farm" to "L3U6F4837834-C85A-",
        "L3/i am hungry!" to "L3U7D20D6521-F2FB-",
        "L3/all aboard!" to "L3U8D427E74D-D0BD-",
        "L3/party clothes" to "L3U90D9E4790-B9B5-"
    )
    /**
     * Builds the key as "L<level>/<lowercased title>", so level 2 and "My Body" give "L2/my body".
     * The English locale keeps lowercasing the same on every device locale. trim runs on the whole
     * key, so only trailing spaces are removed and a leading space in the title finds nothing.
     * Unknown titles and levels outside 1 to 3 return null.
     */
    fun getCodeForTitle(contentTitle: String,level:Int): String? {
        return titleCodes["L$level/${contentTitle.lowercase(Locale.ENGLISH)}".trim()]
    }

    /**
     * Known identifiers map to fixed levels, so "2617" gives 3 and "2891" gives 0, while any other
     * identifier returns newRoute unchanged.
     */
    fun levelFromCode(cls: String,newRoute : Int) : Int {
        return when(cls) {
            "2615" -> 1
            "2616" -> 2
            "2617" -> 3
            "2618" -> 4
            "2619" -> 5
            "2620" -> 6
            "2891" -> 0
            else -> newRoute
        }
    }
}
