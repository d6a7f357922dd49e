/*
 * Serves PhoneNumberRepository by forwarding all LabelProvider members to framework.
 */
package app.data

import app.api.LabelProvider
import app.network.api.PhoneNumberRepository

class SettingsProvider(
    private val framework: LabelProvider
) : PhoneNumberRepository, LabelProvider by framework
