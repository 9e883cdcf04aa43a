/*
 * Shows a gender selection screen with three image-and-label pairs (women, men, kids) that are
 * filled from CMS tabs published by a view model as a loading-aware resource. onActivityCreated
 * creates the view model and observes it. Each update toggles the loading view, loads each
 * matching tab's cover image sized to the screen, and shows or hides each pair depending on
 * whether a tab with that id exists. Tapping an image hands the matching gender and the activity
 * to the view model.
 */
package es.braratra.elvatec.ui.home.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.home.MassimoSelectGenderViewModel
import es.braratra.elvatec.util.ScreenUtils
import es.braratra.elvatec.util.ViewUtils
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.extensions.loadImage
import elvatec.sdos.es.imageloader.manager.ImageManager

class MassimoSelectGenderFragment : QuaravoFragment() {

    companion object {
        fun newInstance(): MassimoSelectGenderFragment = MassimoSelectGenderFragment()
    }

    @BindView(R.id.select_gender__container__main)
    lateinit var mMainContainer: ViewGroup

    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var mLoading: View

    @BindView(R.id.select_gender__image__woman)
    lateinit var mWomanImageView: ImageView

    @BindView(R.id.select_gender__label__woman)
    lateinit var mWomanTextView: TextView

    @BindView(R.id.select_gender__image__man)
    lateinit var mManImageView: ImageView

    @BindView(R.id.select_gender__label__man)
    lateinit var mManTextView: TextView

    @BindView(R.id.select_gender__image__kids)
    lateinit var kidsImageView: ImageView

    @BindView(R.id.select_gender__label__kids)
    lateinit var kidsTextView: TextView

    /**
     * Assigned in onActivityCreated, which runs before onResume and any click, so those methods
     * can read it without a check.
     */
    lateinit var mViewModel: MassimoSelectGenderViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewModel = ViewModelProviders.of(this).get(MassimoSelectGenderViewModel::class.java)
        mViewModel.getTabList().observe(this, Observer { tabList ->
            onTabListReceived(tabList)
        })
    }

    /**
     * If the resource or its data is null, the images and labels keep their current state. A null
     * resource also hides the loading view, because its status is not LOADING.
     */
    private fun onTabListReceived(tabList: Resource<List<CMSBaseRepository.CMSTabItem>>?) {
        val tabs = tabList?.data
        val isLoading = tabList?.status == Status.LOADING
        ViewUtils.setVisible(isLoading, mLoading)

        tabs?.let {
            // Each tab image takes the full screen width and an equal share of the screen height
            val iconWidth = ScreenUtils.width().toInt()
            // For example, three tabs on a screen 1920 pixels high give each image a height of
            // 640.
            val iconHeight = (ScreenUtils.height() / it.size).toInt()

            for (tab in it) {
                // Ids other than these three are ignored. If an id appears twice, its image is
                // loaded twice and the later load is the one that stays.
                when (tab.id) {
                    "women" -> loadImage(mWomanImageView, tab.imageCover, iconHeight, iconWidth)
                    "men" -> loadImage(mManImageView, tab.imageCover, iconHeight, iconWidth)
                    "boys & girls" -> loadImage(kidsImageView, tab.imageCover, iconHeight, iconWidth)
                }
            }
            // The filter keeps every tab with this id, and fillTab takes its title from the first
            // one.
            fillTab(it.filter { it.id == "women" }, mWomanImageView, mWomanTextView)
            fillTab(it.filter { it.id == "men" }, mManImageView, mManTextView)
            fillTab(it.filter { it.id == "boys & girls" }, kidsImageView, kidsTextView)
        }
    }

    private fun fillTab(cmsTabItem: List<CMSBaseRepository.CMSTabItem>, imageView: ImageView, textView: TextView) {
        // An empty list hides both the image and the label, so a category the CMS does not return
        // disappears from the screen.
        ViewUtils.setVisible(cmsTabItem.isNotEmpty(), imageView)
        ViewUtils.setVisible(cmsTabItem.isNotEmpty(), textView)
        if (cmsTabItem.isNotEmpty()) {
            textView.text = cmsTabItem[0].title
        }
    }

    private fun loadImage(imageView: ImageView, image: String?, height: Int, width: Int) {
        // A null or empty cover leaves the image view with whatever it already shows.
        if (!image.isNullOrEmpty()) {
            imageView.loadImage(image, getImageOptions(height, width))
        }
    }

    private fun getImageOptions(height: Int, width: Int): ImageManager.Options {
        // If either dimension is zero or negative, the options keep only the center crop and set
        // no target size.
        return if (height > 0 && width > 0) {
            ImageManager.Options(
                width = width.toFloat(),
                height = height.toFloat(),
                cropType = ImageLoader.CropType.Center()
            )
        } else {
            ImageManager.Options(
                cropType = ImageLoader.CropType.Center()
            )
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.massimo_select_gender_fragment
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        // No presenter is returned because the view model does this screen's work.
        return null
    }

    override fun injection(appComponent: AppComponent?) {
    }

    override fun initializeView() {
        // The loading view is shown until the first resource arrives, and onTabListReceived hides
        // it once the status is no longer LOADING.
        ViewUtils.setVisible(true, mLoading)

        val activity = activity
        // The privacy banner is shown only when the host activity is an AppCompatActivity.
        if (activity is AppCompatActivity) {
            PrivacyHelper.showNativeBannerUI(activity, parentFragmentManager, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked each time the fragment resumes, not only the first time.
        mViewModel.trackPageView()
    }

    @OnClick(R.id.select_gender__image__woman)
    fun onWomanClick() {
        mViewModel.onGenderClick(SessionData.GenderCms.WOMEN.gender, requireActivity())
    }

    @OnClick(R.id.select_gender__image__man)
    fun onManClick() {
        mViewModel.onGenderClick(SessionData.GenderCms.MEN.gender, requireActivity())
    }

    @Optional
    @OnClick(R.id.select_gender__image__kids)
    fun onKidClick() {
        mViewModel.onGenderClick(SessionData.GenderCms.BG.gender, requireActivity())
    }
}
