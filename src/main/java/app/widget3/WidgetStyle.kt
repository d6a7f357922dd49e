package app.widget3

/**
 * How a status widget draws its usage rows: their font, sizes and row layout.
 */
interface WidgetStyle {
    fun fontId(): Int
    fun textSizeId(): Int
    fun isCompact(): Boolean
    fun rowLayoutId(): Int
    fun headerTextSizeId(): Int
}
