/*
 * A BaseAdapter over a fixed list that shows each item as a TextView labelled by labelFunction.
 * Rows are inflated from item_list_item through a lazily created inflater, and each row is tagged
 * with its item.
 */
package app.util2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.R
import com.soltevio.ui.mnp.chooseOperator.MnpChooseOperatorActivity

class ItemListAdapter<T>(
    private val activity: MnpChooseOperatorActivity,
    private val items: List<T>,
    private val labelFunction: (T) -> String,
) : BaseAdapter() {
    private val layoutRes = R.layout.item_list_item
    private val inflater by lazy {
        LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Item ids are simply the positions.
        return position.toLong()
    }

    /**
     * The root of item_list_item must be a TextView, or the cast below throws. Inflating with a
     * null parent ignores the root's layout params.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        // A recycled row is reused only when it already carries an item tag
        val row = view?.takeIf { it.tag != null } ?: inflater.inflate(layoutRes, null)

        // Retrieve the item at this position
        val item: T = items[position]

        (row as TextView).apply {
            this.text = labelFunction(item)
            // The tag is what lets later getView calls reuse this row.
            this.tag = item
        }

        return row
    }
}
