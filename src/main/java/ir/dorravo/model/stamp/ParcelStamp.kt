/*
 * Base for stamps that carry a StampType and attributes and write themselves.
 * ParcelStampJsonAdapter wraps each stamp in a JSON object and lets the subclass's writeJson write
 * its fields inside it.
 */
package ir.dorravo.model.stamp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

abstract class ParcelStamp {
    abstract val type: StampType
    abstract val attributes: Map<String, Any?>

    abstract fun writeJson(moshi: Moshi, writer: JsonWriter)

    class ParcelStampJsonAdapter(private val moshi: Moshi) : JsonAdapter<ParcelStamp>() {
        override fun fromJson(reader: JsonReader): ParcelStamp? {
            // Parsing always throws, so stamps can only be written.
            throw NotImplementedError("ParcelStamp json parsing is not supported")
        }

        override fun toJson(writer: JsonWriter?, value: ParcelStamp?) {
            writer?.run {
                beginObject()
                // A null stamp with a non-null writer still produces {}.
                value?.writeJson(moshi, this)
                endObject()
            }
        }
    }
}
