package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.mvi.NavigateByUrlEvent
import environment.PredefinedEnvironment
import onboarding.RegisterEvent
import store.MapsEvent
import store.SocialPageEvent

/**
 * Opens an address in the app that handles it; with none installed, nothing opens.
 */
private fun Context.view(uri: Uri, action: String = Intent.ACTION_VIEW) {
    try {
        startActivity(Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // No browser, map or mail app on the device
    }
}

fun openLink(context: Context, event: NavigateByUrlEvent) = context.view(Uri.parse(event.url))

fun openRegisterPage(context: Context, event: RegisterEvent) = context.view(Uri.parse(event.url))

fun openSocialPage(context: Context, event: SocialPageEvent) = context.view(Uri.parse(event.url))

/** The web portal is the environment's browser address. */
fun openWebPortal(context: Context) = context.view(Uri.parse(PredefinedEnvironment().getBrowserUrl()))

fun redirectToGoogleMaps(context: Context, event: MapsEvent) =
    context.view(Uri.parse("geo:0,0?q=" + Uri.encode(event.address)))

/** An e-mail with the support subject; the mail app asks for the address. */
fun sendMailToSupport(context: Context) = context.view(
    Uri.parse("mailto:?subject=" + Uri.encode(context.getString(app.R.string.dialog_contactUs_supportEmail_subject))),
    Intent.ACTION_SENDTO,
)
