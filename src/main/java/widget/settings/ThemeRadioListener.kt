/*
 * Maps the checked radio id to a FontColor and resubscribes the presenter with the current widget
 * data carrying that colour; optionOne, optionTwo and optionThree mean Dark, DarkWithBackground
 * and Light, and any other id throws UnsupportedOperationException naming its resource entry.
 */
package widget.settings

import com.soltevio.R
import android.widget.RadioGroup
import app.widget2.FontColor

class ThemeRadioListener(
    private val activity: WidgetConfigActivity,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, optionId: Int) {
        val color = when (optionId) {
            R.id.optionOne -> FontColor.Dark
            R.id.optionTwo -> FontColor.DarkWithBackground
            R.id.optionThree -> FontColor.Light
            else -> throw UnsupportedOperationException(
                "invalid option selected: ${activity.resources.getResourceEntryName(optionId)}"
            )
        }
        val presenter = activity.presenter
        val state = presenter.currentState()
        presenter.subscribeContent(
            state.widgetData.copy(themeColor = color),
            null,
        )
    }
}
