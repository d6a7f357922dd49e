package results

import android.content.Intent

/**
 * The result of an activity that a screen started: which request it answers, its result code and
 * the data it sent back.
 */
data class ActivityResultHolder(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?,
)
