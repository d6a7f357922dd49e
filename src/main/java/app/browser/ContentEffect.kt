/*
 * Effect carrying built page content; Initial's transform turns it into Content.
 */
package app.browser

import app.mvi.Effect
import browser.BrowserContent

internal data class ContentEffect(val contentData: BrowserContent) : Effect
