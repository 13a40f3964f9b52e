/*
 * A parcel that also carries stamps. Its JSON is the base parcel's fields followed by a "metaData"
 * object, which holds one nested object per stamp keyed by the stamp's name.
 */
package ir.dorravo.sender

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.model.Parcel
import ir.dorravo.model.stamp.ParcelStamp

internal class StampedParcel(parcel: Parcel, val stamps: List<ParcelStamp>) : Parcel(parcel.id, parcel.events) {
    override fun writeJson(moshi: Moshi, writer: JsonWriter) {
        val adapter = ParcelStamp.ParcelStampJsonAdapter(moshi)
        super.writeJson(moshi, writer)
        writer.name("metaData")
        writer.beginObject()
        stamps.forEach {
            // Two stamps of the same type would write the same key twice.
            writer.name(it.stampType.stampName)
            writer.beginObject()
            it.writeJson(adapter.moshi, writer)
            writer.endObject()
        }
        writer.endObject()
    }
}
