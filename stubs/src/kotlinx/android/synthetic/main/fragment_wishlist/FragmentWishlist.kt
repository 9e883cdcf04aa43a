// Stand-in for the Kotlin Android Extensions' synthetic view accessors of layout fragment_wishlist (the compiler plugin that made them no longer exists): one property per view that its users reach, looked up by id.
package kotlinx.android.synthetic.main.fragment_wishlist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaravo.lefties.R

val Fragment.wishlistButtonAddAll: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.wishlistButtonAddAll)!!
val Fragment.wishlistButtonEdit: ImageView
    get() = requireView().findViewById<ImageView>(R.id.wishlistButtonEdit)!!
val Fragment.wishlistRecyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.wishlistRecyclerView)!!
val Fragment.wishlistButtonDelete: ImageView
    get() = requireView().findViewById<ImageView>(R.id.wishlistButtonDelete)!!
val Fragment.wishlistButtonAddItem: AppCompatButton
    get() = requireView().findViewById<AppCompatButton>(R.id.wishlistButtonAddItem)!!
val Fragment.wishlistContainerEmptyView: LinearLayout
    get() = requireView().findViewById<LinearLayout>(R.id.wishlistContainerEmptyView)!!
val Fragment.wishlistImageStar: ImageView
    get() = requireView().findViewById<ImageView>(R.id.wishlistImageStar)!!
