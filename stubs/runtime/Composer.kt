// Stand-in adapter for runtime.Composer: Compose's Composer (androidx.compose.runtime) under another package
// name, with compositeKeyHash, the name its compiled callers read the compound key hash by.
package runtime

typealias Composer = androidx.compose.runtime.Composer

val Composer.compositeKeyHash: Int get() = compoundKeyHash
