package app.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTypography
import app.ui.theme.LocalAppTypography

// The app's theme: Material 3 with the brand colours, 6 dp corners and the type scale of ThemeStyles
// (bold and regular styles at line heights 36, 24, 20 and 16). ThemeStyles.ThemedContent and
// ThemedContentWithFlag are the same theme in the compiled form that Java callers use.

private val Brand = Color(0xFF6A1B9A)
private val OnBrand = Color.White
private val Accent = Color(0xFF00897B)

private val LightColors = lightColorScheme(primary = Brand, onPrimary = OnBrand, secondary = Accent, onSecondary = OnBrand)

private val AppShapes = Shapes(
    extraSmall = RoundedCornerShape(6.dp), small = RoundedCornerShape(6.dp), medium = RoundedCornerShape(6.dp),
    large = RoundedCornerShape(6.dp),
)

private fun style(size: Int, weight: FontWeight, lineHeight: Int) =
    TextStyle(fontSize = size.sp, fontWeight = weight, lineHeight = lineHeight.sp)

private val AppMaterialTypography = Typography(
    headlineLarge = style(28, FontWeight.Bold, 36),
    headlineMedium = style(24, FontWeight.Normal, 36),
    headlineSmall = style(24, FontWeight.Bold, 36),
    titleLarge = style(16, FontWeight.Normal, 20),
    titleSmall = style(14, FontWeight.Normal, 20),
    bodyLarge = style(16, FontWeight.Bold, 24),
    bodyMedium = style(14, FontWeight.Bold, 20),
    bodySmall = style(12, FontWeight.Bold, 16),
    labelLarge = style(16, FontWeight.Normal, 20),
    labelMedium = style(14, FontWeight.Bold, 20),
    labelSmall = style(11, FontWeight.Bold, 16),
)

/** tabletLayout is the layout flag of ThemedContentWithFlag; both layouts share the colours. */
@Composable
fun AppTheme(tabletLayout: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = LightColors,
        shapes = AppShapes,
        typography = AppMaterialTypography,
    ) {
        CompositionLocalProvider(LocalAppTypography provides AppTypography(), content = content)
    }
}

@Composable
fun ThemedContent(tabletLayout: Boolean = false, content: @Composable () -> Unit) = AppTheme(tabletLayout, content)

@Composable
fun ThemedContentWithFlag(tabletLayout: Boolean = false, content: @Composable () -> Unit) = AppTheme(tabletLayout, content)
