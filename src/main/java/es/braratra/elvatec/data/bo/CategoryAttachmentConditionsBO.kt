/*
 * Evaluates one condition that gates a category action; the secondary constructor maps a missing
 * DTO name to UNDEFINED. shouldApplyCondition dispatches on the name and reads the untyped value
 * differently in each case: a Boolean for VIP and FEEL, a String key for DATE_RANGE whose
 * configuration value is JSON parsed into a from/to range, and a list of user strings for USER. A
 * value of the wrong type is treated as false, as no range, or as an empty user list.
 */
package es.braratra.elvatec.data.bo

import com.google.gson.Gson
import es.braratra.elvatec.data.dto.`object`.CategoryAttachmentConditionsDTO
import es.braratra.elvatec.data.dto.`object`.CategoryCondition
import es.braratra.elvatec.data.formatter.DateFormatter
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.DateFormatterUtil
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.UserUtils

data class CategoryAttachmentConditionsBO(val name: CategoryCondition, val value: Any) {

    constructor(categoryAttachmentConditionsDTO: CategoryAttachmentConditionsDTO) : this(
        name = categoryAttachmentConditionsDTO.name ?: CategoryCondition.UNDEFINED,
        value = categoryAttachmentConditionsDTO.value
    )

    fun shouldApplyCondition(user:String?, akamaiTime:String?, countryCodeTimeZone: String?): Boolean {
        return when (name) {
            // Passes when the private-sales state matches the required Boolean, e.g. value false
            // passes only for users not in private sales.
            CategoryCondition.VIP -> {
                (affectedUserMustMeetTheBooleanCondition() && UserUtils.isInPrivateSales()) ||
                    (!affectedUserMustMeetTheBooleanCondition() && !UserUtils.isInPrivateSales())
            }
            CategoryCondition.DATE_RANGE -> {
                isInDateRange(akamaiTime, countryCodeTimeZone)
            }
            CategoryCondition.USER -> {
                isUserAffected(user)
            }
            CategoryCondition.FEEL -> {
                (affectedUserMustMeetTheBooleanCondition() && UserUtils.isFeelUser()) ||
                    (!affectedUserMustMeetTheBooleanCondition() && !UserUtils.isFeelUser())
            }
            CategoryCondition.UNDEFINED ->  true
        }
    }

    private fun affectedUserMustMeetTheBooleanCondition(): Boolean{
        // A value that is not a Boolean counts as false, so VIP or FEEL then pass only for users
        // lacking that status.
        return value as? Boolean ?: false
    }

    private fun isInDateRange(akamaiTime:String? , countryCodeTimeZone: String?): Boolean{
        val dateRangeBO = parseDates()?:return false
        val format = Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS.get()
        val utcFormat = Template.UTC_FORMAT.get()
        val dateFrom = DateFormatterUtil.parseOrCurrent(dateRangeBO.from, format, false)
        val dateTo = DateFormatterUtil.parseOrCurrent(dateRangeBO.to, format, false)
        // The request time is parsed twice, first with GMT and then with countryCodeTimeZone, and
        // only the second result is compared with the range.
        val date = DateFormatter.parseOrCurrentDate(akamaiTime, utcFormat, "GMT")
        val dateCountryCodeTimeZone = DateFormatter.parseOrCurrentDate(date, utcFormat, countryCodeTimeZone)
        return DateUtils.isDateInRange(dateFrom,dateTo,dateCountryCodeTimeZone)
    }

    private fun parseDates(): DateRangeBO?{
        if (name != CategoryCondition.DATE_RANGE || value !is String){
            return null
        }

        val jsonString = AppConfiguration.getCmsValue(value)
        return try {
            Gson().fromJson(jsonString, DateRangeBO::class.java)
        }catch (throwable: Throwable){
            AppUtils.log(throwable)
            null
        }
    }

    private fun isUserAffected(user:String?): Boolean{
        // A null or empty user never matches, even if the list holds an empty string.
        return !user.isNullOrEmpty() && getUsersAffected().contains(user)
    }

    private fun getUsersAffected(): List<String>{
        return if (value is List<*>) {
            value.filterIsInstance<String>()
        } else{
            listOf()
        }
    }
}
