/*
 * Shows a size guide: on view setup it shows a loader, observes the view model's size guide
 * LiveData and then has the view model initialize from the fragment arguments. When a value
 * arrives, the observer loads the image, sets the host activity's toolbar title and draws every
 * table of every block into tableContainer, then stops the loader. Each table is first flattened
 * into a grid of strings, one row per line, and then built column by column. The view model's
 * usedTitles set is shared by all drawn tables, so a repeated block title gets a visible subtitle
 * only the first time.
 */
package es.braratra.elvatec.ui.product.fragment.multiplesizeguide

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import butterknife.BindView
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.response.SizeGuideBlockDTO
import es.braratra.elvatec.data.vo.SizeGuideVO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.product.activity.SizeGuideInfoActivity
import es.braratra.elvatec.ui.product.viewmodel.multiplesizeguide.SizeGuideViewModel
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import es.braratra.elvatec.util.mspots.MSpotsManager
import javax.inject.Inject
import elvatec.sdos.es.imageloader.extensions.loadImage

class SizeGuideFragment : BaseFragment() {

    private val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(SizeGuideViewModel::class.java) }

    companion object {

        @JvmStatic
        fun newInstance(productFamily: String?, productSection: String?, spotKey: String?): SizeGuideFragment {
            val fragment = SizeGuideFragment()
            val bundle = Bundle()
            bundle.putString("KEY_PRODUCT_FAMILY", productFamily)
            bundle.putString("KEY_PRODUCT_SECTION", productSection)
            // The spot key is put in only when non-null, so for a null key the bundle has no entry
            // at all.
            spotKey?.let { bundle.putString("KEY_SPOT_KEY", spotKey) }
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.sizeguide_image)
    lateinit var image: ImageView

    @BindView(R.id.sizeguide_table)
    lateinit var tableContainer: ViewGroup

    @Inject
    lateinit var spotsManager: MSpotsManager

    @Inject
    lateinit var sessionData: SessionData

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun getLayoutResource() = R.layout.fragment_sizeguide_info

    override fun initializeView(savedInstanceState: Bundle?) {
        showLoader()
        // Observing with viewLifecycleOwner ties delivery to the fragment's view, so the bound
        // image and table views exist whenever the observer runs.
        viewModel.getSizeGuideBlockLiveData().observe(viewLifecycleOwner, sizeGuideObserver)
        viewModel.initialize(arguments)
    }

    private val sizeGuideObserver = Observer<SizeGuideVO?> {
        it?.let { it1 ->
            it1.image?.let { it2 ->
                image.loadImage(it2)
            }
            (activity as? SizeGuideInfoActivity)?.takeIf { view ->
                ViewUtils.canUse(view)
            }?.setToolbarTitle(it1.title)
            it1.sizeGuideBlocks?.let { list ->
                drawBlocks(list)
            }
        }
        // Runs for a null value too, so the loader started in initializeView is stopped whether or
        // not data arrived.
        stopLoader()
    }

    private fun drawBlocks(list: List<SizeGuideBlockDTO>) {
        list.forEach { block ->
            drawBlock(block)
        }
    }

    private fun drawBlock(blockDTO: SizeGuideBlockDTO) {
        blockDTO.tables.forEach { tableDTO ->
            // Each row holds the line title followed by its values
            val processedValues: Array<Array<String?>> = Array(tableDTO.lines.size) { arrayOfNulls<String>(tableDTO.lines.maxOf { it.values.size } + 1) }
            // Worked example: lines with 3 and 2 values give a 2 by 4 grid, since the width is the
            // longest line's value count plus one for the title; the shorter line's last cell
            // stays null.
            tableDTO.lines.forEachIndexed { index, lineDTO ->
                processedValues[index][0] = lineDTO.title
                lineDTO.values.forEachIndexed { valueIndex, value ->
                    processedValues[index][valueIndex + 1] = value
                }
            }
            // A missing translation becomes an empty title, which still goes through the
            // usedTitles check in drawTable.
            drawTable(processedValues, viewModel.getTextTranslated(blockDTO.title) ?: "")
        }
    }

    private fun drawTable(processValues: Array<Array<String?>>, title: String) {
        val lines = processValues.size
        // Every row was allocated with the same width, so the first row's size is the column count
        // for the whole grid.
        val columns = processValues.firstOrNull()?.size ?: 0

        val container = layoutInflater.inflate(R.layout.fragment_sizeguide_info_table, tableContainer, false) as ViewGroup
        val subtitle = container.findViewById<TextView>(R.id.sizeguide_table_subtitle)!!
        // For example, two tables in one block share its title: the first shows the subtitle and
        // records the title, and the second hides its subtitle.
        if (viewModel.usedTitles.contains(title)) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.visibility = View.VISIBLE
            subtitle.text = title
            viewModel.usedTitles.add(title)
        }

        val contentTable = container.findViewById<ViewGroup>(R.id.sizeguide_table_sizes)!!
        val tableLine = layoutInflater.inflate(R.layout.fragment_sizeguide_info_line, container, false) as ViewGroup
        contentTable.addView(tableLine)
        tableContainer.addView(container)

        // Each column view stacks one cell per line, so each source line reads across the columns
        // as a visual row, with its title in column 0.
        for (col in 0 until columns) {
            val tableColumn: ViewGroup = layoutInflater.inflate(R.layout.fragment_sizeguide_info_column, tableLine, false) as ViewGroup
            tableLine.addView(tableColumn)
            if (col == 0) {
                // A divider goes right after column 0, separating the line titles from the value
                // columns.
                tableLine.addView(layoutInflater.inflate(R.layout.divider_vertical_gray_mid, tableLine, false))
            }
            for (l in 0 until lines) {
                val tableRow: TextView = layoutInflater.inflate(R.layout.fragment_sizeguide_info_row, tableColumn, false) as TextView
                // The first line is styled bold in the text color, making it the table's header
                // row.
                if (l == 0) {
                    tableRow.setTypeface(null, Typeface.BOLD)
                    tableRow.setTextColor(ResourceUtil.getColor(R.color.text))
                }
                // Null padding cells get no text, so they stay empty; other cells are passed
                // through the view model's translation first.
                tableRow.text = processValues[l][col]?.let { viewModel.getTextTranslated(it) }
                tableColumn.addView(tableRow)
            }
        }
    }

}
