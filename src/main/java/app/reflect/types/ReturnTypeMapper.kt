/*
 * Maps a callable to its return type, and throws if that is null.
 */
package app.reflect.types

import declarations.CallableMember
import typesystem.TypeRef

val ReturnTypeMapper: (CallableMember) -> TypeRef = {
    it.returnType!!
}
