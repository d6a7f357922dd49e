package app.viewstate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.Flow
import results.ActivityResultHolder

/**
 * A screen that starts another activity for a payment (a bank transfer) and hands its result back:
 * the launcher to start it with, and the results as they arrive.
 */
interface ResultHost {
    val activityLauncher: ActivityResultLauncher<Intent>

    val scope: Flow<ActivityResultHolder>
}
