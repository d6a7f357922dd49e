package app.permissions

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Whether the app may read the contacts, as the permission check reports it.
 */
enum class PermissionState {
    Granted,
    NotGranted,
}

/**
 * Asks the system for the contacts permission; the answer goes to the callback it was remembered
 * with.
 */
class ContactsPermissionState internal constructor(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
) {
    fun launchPermissionRequest() = launcher.launch(Manifest.permission.READ_CONTACTS)
}

@Composable
fun rememberContactsPermissionState(onResult: (Boolean) -> Unit): ContactsPermissionState {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    return remember(launcher) { ContactsPermissionState(launcher) }
}
