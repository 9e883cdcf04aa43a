/*
 * Shows a list of return requests as rows with date, return number, product count, price and
 * status. onCreateViewHolder inflates the row layout and builds a holder whose init binds the
 * annotated views through ButterKnife. bindViewHolder then hands each item to the holder's bind,
 * which fills each label from one field of the item. The date format depends on a brand switch and
 * on how recent the date is. The price and product count are written only when the layout provides
 * those labels.
 */
package es.braratra.elvatec.ui.myreturns.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import es.braratra.elvatec.inditexextensions.view.utils.isThisWeek
import es.braratra.elvatec.inditexextensions.view.utils.isThisYear
import es.braratra.elvatec.inditexextensions.view.utils.isToday

import es.braratra.elvatec.R
import es.braratra.elvatec.dataobject.rmareq.bo.ReturnListItemBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.kotlin.BrandVar
import es.braratra.elvatec.util.purchase.PurchaseUtils

import java.util.Date

class MyReturnRequestAdapter(data: List<ReturnListItemBO>) : RecyclerBaseAdapter<ReturnListItemBO, MyReturnRequestAdapter.MyReturnsViewHolder>(data) {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): MyReturnsViewHolder {
        val view = layoutInflater.inflate(R.layout.row_my_return, parent, false)
        return MyReturnsViewHolder(view)
    }

    override fun bindViewHolder(holder: MyReturnsViewHolder, item: ReturnListItemBO, position: Int) {
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyReturnsViewHolder(itemView: View) : RecyclerBaseAdapter.BaseViewHolder<ReturnListItemBO>(itemView) {

        @BindView(R.id.row_my_return__label__date)
        lateinit var dateLabel: TextView
        @BindView(R.id.row_my_return__label__amount)
        @JvmField
        var priceLabel: TextView? = null
        @BindView(R.id.row_my_return__label__products_amount)
        @JvmField
        var productQuantityLabel: TextView? = null
        @BindView(R.id.row_my_return__label__number)
        lateinit var returnNumberLabel: TextView
        @BindView(R.id.row_my_return__label__status)
        lateinit var statusLabel: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        fun bind(item: ReturnListItemBO) {
            setupDateLabel(item.creationDate)
            setupReturnNumber(item.returnId)
            setupTotalProducts(item.itemCount)
            setupPrice(item.price)
            PurchaseUtils.setupReturnStatus(statusLabel, item.status)
        }

        private fun setupTotalProducts(totalProducts: Int) {
            // The count is passed twice: once to choose the plural form and once to fill the
            // format placeholder.
            productQuantityLabel?.text = ResourceUtil.getQuantityString(R.plurals.purchase_article_count_formatted,
                    totalProducts, totalProducts)
        }


        private fun setupDateLabel(receivedDate: Date?) {
            // Dots from abbreviated month/day names are stripped
            val dateFormat = receivedDate?.let { DateFormatterUtil.format(it, getDateFormatTemplate(it))?.replace(".", "") }
            dateLabel.text = dateFormat
        }

        private fun getDateFormatTemplate(date: Date): Template {
            // Order matters here, since today also falls in this week and this year. The brand
            // switch is checked first. When it is on, today and this week still map to TIME and
            // ONLY_DAY, but every older date gets FULL_DATE and no distinction is made by year.
            return when {
                BrandVar.myReturnsFilterDateTwoYears() -> getDateFormatTemplateComplete(date)
                date.isToday() -> Template.TIME
                date.isThisWeek() -> Template.ONLY_DAY
                date.isThisYear() -> Template.SHORTENED_DATE
                else -> Template.SHORTENED_DATE_WITH_YEAR
            }
        }

        private fun getDateFormatTemplateComplete(date: Date): Template {
            return when {
                date.isToday() -> Template.TIME
                date.isThisWeek() -> Template.ONLY_DAY
                else -> Template.FULL_DATE
            }
        }

        private fun setupReturnNumber(returnId: Long?) {
            // A null id also writes null, so a reused holder never keeps the previous row's
            // number.
            returnNumberLabel.text = returnId?.let {ResourceUtil.getString(R.string.no_, it.toString())}
        }

        private fun setupPrice(totalPrice: String?) {
            // The price arrives as a string and is formatted through the app component's format
            // manager. A null price writes null text.
            priceLabel?.text = totalPrice?.let { DIManager.getAppComponent().formatManager.getFormattedPrice(it) }
        }
    }
}
