// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout wishlist_selector_component (the compiler plugin that made them no longer exists): one property per view that its users reach, looked up by id.
package kotlinx.android.synthetic.main.wishlist_selector_component.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quaravo.lefties.R

val View.wishlistSelectorBottomContainer: LinearLayout
    get() = findViewById<LinearLayout>(R.id.wishlistSelectorBottomContainer)!!
val View.wishlistSelectorButtonCancel: Button
    get() = findViewById<Button>(R.id.wishlistSelectorButtonCancel)!!
val View.wishlistSelectorImageCreateWishlist: ImageView
    get() = findViewById<ImageView>(R.id.wishlistSelectorImageCreateWishlist)!!
val View.wishlistSelectorRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.wishlistSelectorRecyclerView)!!
val View.wishlistSelectorViewFade: View
    get() = findViewById<View>(R.id.wishlistSelectorViewFade)!!
