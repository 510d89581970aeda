/*
 * Replaces st235's expandablebottombar (not served here): a bottom bar with one entry per item of
 * the menu resource named by app:exb_items. The selected entry is expanded (highlighted, with its
 * title); the others show only their icon, or their title dimmed when they have none. A tap that
 * changes the selection calls onItemSelectedListener with the entry's view and item; select(id)
 * only moves the highlight, as the page and back-press handlers that call it set the page themselves.
 */
package github.com.st235.lib_expandablebottombar

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cydaria.cydariaVocab.R
import org.xmlpull.v1.XmlPullParser

class ExpandableBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var onItemSelectedListener: ((view: View, menuItem: MenuItem) -> Unit)? = null

    private val items = mutableListOf<MenuItem>()
    private val views = mutableMapOf<Int, TextView>()
    private var selectedId = View.NO_ID

    var activeColor: Int = Color.rgb(0x3f, 0x51, 0xb5)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableBottomBar)
        val menu = a.getResourceId(R.styleable.ExpandableBottomBar_exb_items, 0)
        a.recycle()
        if (menu != 0) addItems(readMenu(menu))
    }

    val menuItems: List<MenuItem> get() = items

    fun addItems(newItems: List<MenuItem>) {
        for (item in newItems) {
            items.add(item)
            val view = TextView(context).apply {
                id = item.id
                gravity = Gravity.CENTER
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad / 2, pad, pad / 2)
                setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null)
                setOnClickListener { if (select(item.id)) onItemSelectedListener?.invoke(this, item) }
            }
            views[item.id] = view
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (selectedId == View.NO_ID && items.isNotEmpty()) {
            selectedId = items[0].id
        }
        showSelection()
    }

    /** Selects the item with this id; true when the selection changed. */
    fun select(id: Int): Boolean {
        if (id == selectedId || items.none { it.id == id }) return false
        selectedId = id
        showSelection()
        return true
    }

    private fun showSelection() {
        for (item in items) {
            val view = views.getValue(item.id)
            val selected = item.id == selectedId
            view.isSelected = selected
            view.text = if (selected || item.icon == null) item.text else ""
            view.setTextColor(if (selected) activeColor else Color.GRAY)
            view.background = if (selected) GradientDrawable().apply {
                cornerRadius = 24 * resources.displayMetrics.density
                setColor(Color.argb(40, Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor)))
            } else null
        }
    }

    private fun readMenu(menu: Int): List<MenuItem> {
        val result = mutableListOf<MenuItem>()
        val parser: XmlResourceParser = resources.getXml(menu)
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.name == "item") {
                    val attrs = android.util.Xml.asAttributeSet(parser)
                    val a = context.obtainStyledAttributes(
                        attrs, intArrayOf(android.R.attr.icon, android.R.attr.id, android.R.attr.title)
                    )
                    val icon = a.getDrawable(0)
                    val id = a.getResourceId(1, View.NO_ID)
                    val title = a.getText(2) ?: ""
                    a.recycle()
                    result.add(MenuItem(id, title, icon))
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        return result
    }
}
