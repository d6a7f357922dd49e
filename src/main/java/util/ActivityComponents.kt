package util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object ActivityComponents {
    /** The simple name of a type's raw class, for the call adapter's messages. */
    fun typeName(type: Type): String = when (type) {
        is Class<*> -> type.simpleName
        is ParameterizedType -> typeName(type.rawType)
        else -> type.toString()
    }
}
