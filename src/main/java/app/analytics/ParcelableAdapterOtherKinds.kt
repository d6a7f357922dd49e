package app.analytics

import app.navigation.Navigator

/** ParcelableAdapter's constructor over a Navigator, moved here unchanged; app.navigation.Navigator is in no file. */
internal class ParcelableAdapterOtherKinds {
    val value: Any

    constructor(navigator: Navigator) {
        value = navigator
    }
}
