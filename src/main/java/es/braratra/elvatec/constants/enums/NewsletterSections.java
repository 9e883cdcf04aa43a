/*
 * Maps newsletter sections to tag strings and joins lists of them.
 */
package es.braratra.elvatec.constants.enums;

import java.util.List;

public enum NewsletterSections {
    WOMEN("#WOMEN"),
    MEN("#MEN"),
    KIDS("#KIDS"),
    PERSONAL_TAILORING("#PERSONAL_TAILORING"),
    /**
     * ALL carries a plain name rather than a # tag, so it joins without the marker.
     */
    ALL("generalNewsletter");

    private String desc;

    NewsletterSections(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Concatenates the descriptions with no separator, and a null or empty list gives "". For
     * example, [WOMEN, KIDS] gives "#WOMEN#KIDS".
     */
    public static String getTags(List<NewsletterSections> tags) {
        StringBuilder tagsString = new StringBuilder();
        if (tags != null && tags.size() > 0) {
            for (NewsletterSections newsletterSection : tags) {
                tagsString.append(newsletterSection.getDesc());
            }
            return tagsString.toString();
        }
        return "";
    }
}
