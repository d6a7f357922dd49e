/*
 * Reports whether the app holds READ_CONTACTS by calling ContextCompat.checkSelfPermission on the
 * given context. PERMISSION_GRANTED maps to Granted, and every other result, such as
 * PERMISSION_DENIED, maps to NotGranted.
 */
package contacts2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.api.ResultHandler
import app.permissions.PermissionState

class ContactsPermissionChecker(
    private val context: Context
) : ResultHandler {
    override suspend fun checkHealth(): PermissionState {
        return when (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
            PackageManager.PERMISSION_GRANTED -> PermissionState.Granted
            else -> PermissionState.NotGranted
        }
    }
}
