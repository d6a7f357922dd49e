package app.util2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.session.ContentState.ChooseOperatorData.SelectionOption
import com.soltevio.R

/**
 * A spinner's options: each item is shown under the label that [label] gives it, the empty choice
 * under "Choose". getItem hands back the option itself.
 */
class SelectionAdapter<T>(
    private val context: Context,
    private val options: List<SelectionOption<T>>,
    private val label: (T) -> String,
) : BaseAdapter() {

    override fun getCount(): Int = options.size

    override fun getItem(position: Int): SelectionOption<T> = options[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false), position)

    private fun bind(view: View, position: Int): View {
        val option = options[position]
        (view as TextView).text = when (option) {
            is SelectionOption.SelectionItem -> label(option.item)
            is SelectionOption.NoneSelection -> context.getString(R.string.mnp_selection_none)
        }
        return view
    }
}
