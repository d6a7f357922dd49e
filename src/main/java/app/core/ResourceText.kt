/*
 * Supplies a single label, read from string resource String_2131952111 on each call.
 */
package app.core

import app.R
import android.content.Context
import app.api.LabelProvider

class ResourceText(private val context: Context) : LabelProvider {
    override fun getLabel() = context.getString(R.string.String_2131952111)
}
