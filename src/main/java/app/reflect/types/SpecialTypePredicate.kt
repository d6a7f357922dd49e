/*
 * Tests whether a concrete type is an instance of SpecialType.
 */
package app.reflect.types

import special.SpecialType
import typesystem.ConcreteType

val SpecialTypePredicate: (ConcreteType) -> Boolean = {
    it is SpecialType
}
