/*
 * Contract for info entries: two texts, label resource, group-title flag, type id.
 */
package es.braratra.elvatec.data.vo;

public interface InfoVO {

    String getPrimaryText();

    String getSecondaryText();

    int getTypeStringResId();

    boolean usesPreviousGroupTitle();

    int getTypeId();
}
