package app.ui.compose;

import androidx.compose.ui.text.font.FontWeight;

/** Font families built from bundled font resources. */
public final class BottomBarItems {
	/**
	 * Seven entries, each pairing a font resource with a androidx.compose.ui.text.font.FontWeight value. The trailing 0 and 12 are
	 * the same for all.
	 */
	public static final androidx.compose.ui.text.font.FontListFontFamily createMainItems() {
		androidx.compose.ui.text.font.FontFamily fontTag = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
		return new androidx.compose.ui.text.font.FontListFontFamily(kotlin.collections.ArraysKt.asList(new androidx.compose.ui.text.font.Font[] {
			I4.I_2.b(2131296261, FontWeight.Companion.getLight(), 0, 12), I4.I_2.b(2131296263, FontWeight.Companion.getNormal(), 0, 12), I4.I_2.b(2131296262, FontWeight.Companion.getMedium(), 0, 12), I4.I_2.b(2131296258, FontWeight.Companion.getSemiBold(), 0, 12),
			I4.I_2.b(2131296259, FontWeight.Companion.getBold(), 0, 12), I4.I_2.b(2131296260, FontWeight.Companion.getExtraLight(), 0, 12), I4.I_2.b(2131296257, FontWeight.Companion.getExtraBold(), 0, 12)
		}));
	}
	
	/** The main family, under the name the typography calls it by. */
	public static final androidx.compose.ui.text.font.FontListFontFamily fontFamily() {
		return createMainItems();
	}

	/**
	 * Three entries, built the same way as the main set.
	 */
	public static final androidx.compose.ui.text.font.FontListFontFamily createSecondaryItems() {
		androidx.compose.ui.text.font.FontFamily fontTag = androidx.compose.ui.text.font.FontFamily.Companion.getDefault();
		return new androidx.compose.ui.text.font.FontListFontFamily(kotlin.collections.ArraysKt.asList(new androidx.compose.ui.text.font.Font[] { I4.I_2.b(2131296270, FontWeight.Companion.getNormal(), 0, 12), I4.I_2.b(2131296268, FontWeight.Companion.getSemiBold(), 0, 12), I4.I_2.b(2131296269, FontWeight.Companion.getLight(), 0, 12) }));
	}
}
