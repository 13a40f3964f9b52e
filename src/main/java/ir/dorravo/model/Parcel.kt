/*
 * Groups ParcelEvents under a parcel id for Moshi output that can only be written.
 * ParcelJsonAdapter opens a JSON object, and writeJson fills it with an events array.
 */
package ir.dorravo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ir.dorravo.sender.ParcelEvent

class Parcel(
    val parcelId: String,
    private val events: List<ParcelEvent>
) {


    fun writeJson(moshi: Moshi, jsonWriter: JsonWriter) {
        val eventAdapter = moshi.adapter(ParcelEvent::class.java)
        jsonWriter.name("events")
        jsonWriter.beginArray()
        // Each event is written by the ParcelEvent adapter taken from the Moshi passed in, so the
        // event format comes from that Moshi instance.
        events.forEach { eventAdapter.toJson(jsonWriter, it) }
        jsonWriter.endArray()
    }

    class ParcelJsonAdapter(private val moshi: Moshi) : JsonAdapter<Parcel>() {
        override fun fromJson(reader: JsonReader): Parcel {
            // Reading always throws. Only writing is supported.
            throw NotImplementedError("Parcel Json parsing is not supported")
        }

        override fun toJson(writer: JsonWriter?, value: Parcel?) {
            writer?.run {
                beginObject()
                // A null writer writes nothing at all, and a null value still writes an empty
                // object {}.
                value?.writeJson(moshi, this)
                endObject()
            }
        }

    }
}
