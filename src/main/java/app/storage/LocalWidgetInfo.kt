/*
 * Internal record pairing a string id with a JSON string.
 */
package app.storage

internal data class LocalWidgetInfo(val id: String, val json: String)
