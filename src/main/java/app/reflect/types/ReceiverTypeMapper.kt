/*
 * Maps a callable to its receiver type, and throws if it has no receiver.
 */
package app.reflect.types

import declarations.CallableMember
import typesystem.TypeRef

val ReceiverTypeMapper: (CallableMember) -> TypeRef = {
    it.receiverParameter()!!.type
}
