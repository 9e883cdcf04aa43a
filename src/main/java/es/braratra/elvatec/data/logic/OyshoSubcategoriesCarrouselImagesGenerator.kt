package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.CategoryBO

import java.util.Calendar

class OyshoSubcategoriesCarrouselImagesGenerator: SubcategoriesCarrouselImagesGenerator() {

    /**
     * Gets the image if the path to the image is in the category object. Otherwise, it returns an
     * empty string.
     */
    override fun getImagePath(category: CategoryBO): String {
        val imagePath = getCategoryImagePath(category)
        val timestamp = getTimestamp()
        // The timestamp query parameter changes only twice a day, so cached images are refreshed
        // at most every half day.
        return if (imagePath.isNotEmpty()) staticUrl + imagePath + "?t=" + timestamp.timeInMillis
        else ""
    }


    /**
     * Gets the current date with the hour (within the AM/PM half), minutes, seconds and milliseconds
     * fixed, so the same timestamp is returned during each half of the day.
     */
    private fun getTimestamp(): Calendar {
        val timestamp = Calendar.getInstance()
        // HOUR is the 12-hour field, so AM and PM keep separate values; e.g. 14:37 becomes
        // 12:01:01.001 PM that day.
        timestamp.set(Calendar.HOUR, 0)
        timestamp.set(Calendar.MINUTE, 1)
        timestamp.set(Calendar.SECOND, 1)
        timestamp.set(Calendar.MILLISECOND, 1)
        return timestamp
    }

    /**
     * Parses the image path (if any) for a given category.
     */
    private fun getCategoryImagePath(category: CategoryBO): String
            = category.attachments
            .takeIf { attachments -> attachments.isNotEmpty() }
            ?.find { attachment -> attachment.type == "CATEGORY_IMAGE" }
            ?.path
            ?: ""
}
