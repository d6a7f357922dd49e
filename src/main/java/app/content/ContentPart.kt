/*
 * Sealed serializable parent for the kinds of part an agreement body holds.
 */
package app.content

sealed interface ContentPart : java.io.Serializable
