package app.ui.compose

import inbox.model.CategoryCount

class ResultMapper(val kind: Int) : (Any) -> Any {

    override fun invoke(obj: Any): Any = when (kind) {
        // Integer division truncates, so 5 gives 2 and -5 gives -2.
        0 -> (obj as Int) / 2
        else -> {
            // Accepts a category and does nothing with it.
            obj as CategoryCount
            Unit
        }
    }
}
