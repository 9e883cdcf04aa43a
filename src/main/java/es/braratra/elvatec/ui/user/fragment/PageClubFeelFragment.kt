/*
 * Shows one page of a paged club-feel introduction. The page number passed to newInstance is
 * stored in the fragment's arguments, and initializeView reads it back to pick a title, a
 * description and a numbered image. The bound views are only touched in initializeView, after the
 * base class has bound them.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.ClubFeelPageType
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment

class PageClubFeelFragment : BaseFragment() {

    @BindView(R.id.club_feel__label__title_pager)
    lateinit var titleLabelTextView: TextView
    @BindView(R.id.club_feel__label__desc_pager)
    lateinit var descriptionLabelTextView: TextView
    @BindView(R.id.club_feel__image__numer_page)
    lateinit var imageTitleImageView: ImageView

    override fun getLayoutResource(): Int = R.layout.fragment_club_feel_pages

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        // This is null only when the fragment has no arguments; a missing key gives the default 0.
        val page = arguments?.getInt(KEY_PAGE, 0)
        // The COLLECTIONS type shows the number2 image and the CONFIRMATIONS type shows number3;
        // every other value falls through to the promotions page.
        if (page != null
                && page == ClubFeelPageType.COLLECTIONS.type) {
            titleLabelTextView.text = resources.getString(R.string.early_access_new_collections)
            descriptionLabelTextView.text = resources.getString(R.string.discover_before_than_nobody)
            imageTitleImageView.setImageResource(R.drawable.number2)
        } else if (page != null
                && page == ClubFeelPageType.CONFIRMATIONS.type) {
            titleLabelTextView.text = resources.getString(R.string.confirmation)
            descriptionLabelTextView.text = resources.getString(R.string.in_maximum_period)
            imageTitleImageView.setImageResource(R.drawable.number3)
        } else {
            titleLabelTextView.text = resources.getString(R.string.early_access_promotions)
            descriptionLabelTextView.text = resources.getString(R.string.shop_before_than_nobody)
            imageTitleImageView.setImageResource(R.drawable.number1)
        }
    }


    companion object {

        private val KEY_PAGE: String = "KEY_PAGE"

        /**
         * Builds the fragment with the page stored under KEY_PAGE, so initializeView can read it
         * back after the system recreates the fragment.
         */
        fun newInstance(page: Int): PageClubFeelFragment {
            val fragment = PageClubFeelFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_PAGE, page)
            fragment.arguments = bundle
            return fragment
        }
    }
}
