package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import results.ActivityResultHolder

/**
 * Starts the given intent for a result and hands the result back under the request code that it
 * was registered for.
 */
class StartForResultContract(private val requestCode: Int) : ActivityResultContract<Intent, ActivityResultHolder>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultHolder =
        ActivityResultHolder(requestCode, resultCode, intent)
}
