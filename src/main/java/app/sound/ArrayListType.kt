/*
 * Describes the generic type ArrayList<T> at runtime, with rawClass as its only type argument and
 * no owner type, for APIs that take a reflective Type.
 */
package app.sound

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList

class ArrayListType<T> constructor(val rawClass: Class<T>) : ParameterizedType {

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return ArrayList::class.java
    }

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(rawClass)
    }
}
