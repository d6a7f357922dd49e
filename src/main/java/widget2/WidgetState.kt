package widget2

import java.io.Serializable

/** What the home-screen widgets show. */
interface WidgetState : Serializable
