package app.ui.compose

class ScaffoldContent(
    val title: String,
    val scrollState: me.onebone.toolbar.CollapsingToolbarScaffoldState,
    val appBar: InputVerificationCodeWishMaker,
    val onBack: () -> Unit,
    val content: (androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit
) : (me.onebone.toolbar.CollapsingToolbarScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(scope: me.onebone.toolbar.CollapsingToolbarScope, composer: androidx.compose.runtime.Composer, intValue: Int) {
        // Only the first slot (0xE) of the flags is passed on, and the final 0 marks no defaulted
        // arguments.
        CollapsingToolbar(
            scope,
            title,
            scrollState,
            appBar,
            onBack,
            content,
            composer,
            intValue and 0xE,
            0
        )
    }
}
