// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout cms_category_text_view (the compiler plugin that made them no longer exists): one property per view that its users reach, looked up by id.
package kotlinx.android.synthetic.main.cms_category_text_view.view

import android.view.View
import android.widget.TextView
import com.quaravo.lefties.R

val View.categoryTextLabelMarkup: TextView
    get() = findViewById<TextView>(R.id.categoryTextLabelMarkup)!!
val View.categoryTextLabelTitle: TextView
    get() = findViewById<TextView>(R.id.categoryTextLabelTitle)!!
