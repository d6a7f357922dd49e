/*
 * Holds one log tag, built with WorkManager's Logger prefixing helper.
 */
package app.work

import androidx.work.Logger

internal object ConstraintTrackingTags {

    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
