/*
 * Serializable bundle of display texts; value1, label1 and label2 are required, the others
 * nullable.
 */
package app.evlatec

import java.io.Serializable

data class CopyTexts(
    val value1: String,
    val value2: String?,
    val info1: String?,
    val info2: String?,
    val info3: String?,
    val label1: String,
    val label2: String
) : Serializable
