package com.soltevio.ui.infoBanner

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.load
import infobanner.InfoBannerDetailsPresenter

/** The action button's tap, as the presenter's action event. */
internal object ActionClickMapper : io.reactivex.rxjava3.functions.Function<Unit, InfoBannerDetailsPresenter.Event> {
    override fun apply(t: Unit): InfoBannerDetailsPresenter.Event = InfoBannerDetailsPresenter.Event.Action
}

/** Shows [drawable] until (and unless) the picture is there. */
internal fun ImageView.placeholder(drawable: Drawable) {
    tag = drawable
    setImageDrawable(drawable)
}

/** Loads the picture at [url] over the placeholder; without a url only the placeholder shows. */
internal fun ImageView.setImageVector(url: String?) {
    val placeholder = tag as? Drawable
    if (url == null) return
    load(url) {
        placeholder(placeholder)
        error(placeholder)
    }
}
