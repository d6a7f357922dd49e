/*
 * Implements LocaleSettings with two user-agent style strings, built from fixed version numbers
 * and Build fields, plus the default locale's language code.
 */
package app.useragent

import android.content.Context
import android.os.Build
import app.R
import app.network.api.LocaleSettings
import java.util.Locale

class DeviceInfoProvider(val context: Context) : LocaleSettings {
  override fun getRegionName(): String {
      // Fills the format resource with the name resource, both fixed version strings and the
      // Android release.
      return context.getString(
        R.string.auto_user_agent_format,
        context.getString(R.string.auto_user_agent_name),
        "4.28.0",
        "4.28.0.12742",
        Build.VERSION.RELEASE
      )
    }

  override fun getCountryName(): String {
      // Manufacturer M and device d give "M - d".
      val device = "${Build.MANUFACTURER} - ${Build.DEVICE}"
      return "ExampleApp/4.28.0.12742 ($device; Android ${Build.VERSION.RELEASE})"
    }

  override fun getLanguage(): String = Locale.getDefault().language
}
