// Stand-in adapter for alignment.Alignment: Compose's Alignment (androidx.compose.ui) under another package name.
package alignment

typealias Alignment = androidx.compose.ui.Alignment
