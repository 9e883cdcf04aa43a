// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout checkout_top_slide_layout (the compiler plugin that made them no longer exists): one property per view that its users reach, looked up by id.
package kotlinx.android.synthetic.main.checkout_top_slide_layout.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaravo.lefties.R

val View.llContainer: View
    get() = findViewById<View>(R.id.llContainer)!!
val View.btnAdd: Button
    get() = findViewById<Button>(R.id.btnAdd)!!
val View.btnAddFill: Button
    get() = findViewById<Button>(R.id.btnAddFill)!!
val View.btnCancel: Button
    get() = findViewById<Button>(R.id.btnCancel)!!
val View.btnExitCheckout: Button
    get() = findViewById<Button>(R.id.btnExitCheckout)!!
val View.btnStartCheckout: Button
    get() = findViewById<Button>(R.id.btnStartCheckout)!!
val View.loaderViewContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.loaderViewContainer)!!
val View.recyclerFillConfiguration: RecyclerView
    get() = findViewById<RecyclerView>(R.id.recyclerFillConfiguration)!!
val View.recyclerFillConfigurationContainer: FrameLayout
    get() = findViewById<FrameLayout>(R.id.recyclerFillConfigurationContainer)!!
val View.tvAddedItemsText: TextView
    get() = findViewById<TextView>(R.id.tvAddedItemsText)!!
