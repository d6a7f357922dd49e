// Stand-in adapter for layout.Arrangement: Compose's Arrangement (androidx.compose.foundation.layout) under another package name.
package layout

typealias Arrangement = androidx.compose.foundation.layout.Arrangement
