package widget2

/** A wish of the home-screen widgets: update or delete the given widgets. */
interface WidgetWish
