package databinding

import com.google.android.material.button.MaterialButton

/** View binding of an additional action's row (item_different_action_button): the button is the whole row. */
class ItemDifferentActionButtonBinding(val root: MaterialButton, val button: MaterialButton)
