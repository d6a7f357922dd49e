package app.ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The app's spacing scale: 4, 8, 16 and 24 dp, and the paddings and gaps the screens take from it.
// Every screen reads its gaps here, so one change moves them all.

private val Tiny = 4.dp
private val Small = 8.dp
private val Medium = 16.dp
private val Large = 24.dp

fun extraSmallSpacing(): Dp = Tiny
fun spacingExtraSmall(): Dp = Tiny
fun textSpacing(): Dp = Tiny
fun textLineSpacing(): Dp = Tiny
fun badgeVerticalPadding(): Dp = Tiny

fun smallSpacing(): Dp = Small
fun spacingSmall(): Dp = Small
fun compactSpacing(): Dp = Small
fun spacingCompact(): Dp = Small
fun spacingNarrow(): Dp = Small
fun spacing(): Dp = Small
fun itemSpacing(): Dp = Small
fun iconSpacing(): Dp = Small
fun iconPadding(): Dp = Small
fun rowItemSpacing(): Dp = Small
fun rowSpacing(): Dp = Small
fun priceSpacing(): Dp = Small
fun summarySpacing(): Dp = Small
fun buttonSpacing(): Dp = Small
fun listItemSpacing(): Dp = Small
fun listSpacing(): Dp = Small
fun placeholderSpacing(): Dp = Small
fun cardSpacing(): Dp = Small
fun nestedCardInset(): Dp = Small
fun verticalPadding(): Dp = Small
fun verticalSpacing(): Dp = Small
fun horizontalSpacing(): Dp = Small
fun itemVerticalPadding(): Dp = Small
fun listItemVerticalPadding(): Dp = Small
fun headerVerticalPadding(): Dp = Small
fun avatarVerticalPadding(): Dp = Small
fun badgeHorizontalPadding(): Dp = Small

fun mediumSpacing(): Dp = Medium
fun spacingMedium(): Dp = Medium
fun contentSpacing(): Dp = Medium
fun defaultSpacing(): Dp = Medium
fun dialogSpacing(): Dp = Medium
fun defaultPadding(): Dp = Medium
fun contentPadding(): Dp = Medium
fun screenPadding(): Dp = Medium
fun pagePadding(): Dp = Medium
fun horizontalPadding(): Dp = Medium
fun horizontalScreenPadding(): Dp = Medium
fun startPadding(): Dp = Medium
fun startSpacing(): Dp = Medium
fun textStartPadding(): Dp = Medium
fun cardPadding(): Dp = Medium
fun cardContentPadding(): Dp = Medium
fun cardInset(): Dp = Medium
fun dialogPadding(): Dp = Medium
fun dialogHorizontalPadding(): Dp = Medium
fun listItemHorizontalPadding(): Dp = Medium
fun itemHorizontalPadding(): Dp = Medium
fun buttonPadding(): Dp = Medium
fun defaultButtonPadding(): Dp = Medium
fun titlePadding(): Dp = Medium
fun topPadding(): Dp = Medium
fun contentTopPadding(): Dp = Medium
fun screenTopPadding(): Dp = Medium
fun screenHorizontalPadding(): Dp = Medium

fun sectionSpacing(): Dp = Large
fun largeSpacing(): Dp = Large
fun spacingLarge(): Dp = Large
fun spacingWide(): Dp = Large
fun topSpacing(): Dp = Large
fun bottomSpacing(): Dp = Large
fun headerSpacing(): Dp = Large
fun headerTopSpacing(): Dp = Large
fun listTopSpacing(): Dp = Large
fun listBottomPadding(): Dp = Large
fun dialogTopPadding(): Dp = Large
fun contentBottomPadding(): Dp = Large
fun titleBottomPadding(): Dp = Large
fun screenBottomPadding(): Dp = Large

/** Start padding of a collapsed top bar's title: clear of the navigation icon. */
fun collapsedTitleStartPadding(): Dp = 56.dp
fun placeholderWidth(): Dp = 96.dp
fun dividerHeight(): Dp = 1.dp

val innerPadding: Dp = Medium
val dividerSpacing: Dp = Tiny
val iconButtonSpacing: Dp = Small
val itemSpacing: Dp = Small
val pagePadding: Dp = Medium
val contentPadding: Dp = Medium
val screenPadding: Dp = Medium
val sectionSpacing: Dp = Large
val bottomSpacing: Dp = Large
val topSpacing: Dp = Large
val defaultSpacing: Dp = Medium

/** No gap at all. */
val SPACING_NO: Dp = 0.dp

/** Padding of a screen's content: the screen padding at the sides, the given gaps at top and bottom. */
fun screenPaddings(top: Dp = Medium, bottom: Dp = Medium): PaddingValues =
    PaddingValues(start = Medium, top = top, end = Medium, bottom = bottom)

fun screenPaddingValues(top: Dp = Medium, bottom: Dp = Medium): PaddingValues = screenPaddings(top, bottom)

fun screenContentPadding(): PaddingValues = screenPaddings()

/** Padding inside a dialog: the dialog padding on every side. */
fun DialogPadding(): PaddingValues = PaddingValues(Medium)

/** Padding of a content block: the content padding at the sides, the given gaps at top and bottom. */
fun contentPadding(top: Dp = Medium, bottom: Dp = Medium): PaddingValues =
    PaddingValues(start = Medium, top = top, end = Medium, bottom = bottom)

fun contentPaddingValues(top: Dp = Medium, bottom: Dp = Medium): PaddingValues = contentPadding(top, bottom)

fun contentPadding(top: Int, bottom: Dp = Medium): PaddingValues = contentPadding(top.dp, bottom)

/** Border of cards and chips: width in dp, colour. */
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

fun borderStroke(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

fun outlineBorder(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

/** The same scale under the names the sign-in screens give it. */
object Spacing {
    fun itemGap(): Dp = Small
    fun horizontal(): Dp = Medium
    fun messageTop(): Dp = Medium
    fun sectionGap(): Dp = Large
}
