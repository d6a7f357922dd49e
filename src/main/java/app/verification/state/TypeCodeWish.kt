/*
 * Code wish that carries the typed code sequence as a string.
 */
package app.verification.state

data class TypeCodeWish(val codeSequence: String) : CodeWish
