/*
 * Info entry for one care instruction: the description is the primary text and the icon id, padded
 * when configured, is the secondary text; type id 2 sets it apart from the composition entries.
 */
package es.braratra.elvatec.data.vo;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ResourceUtil;

public class CareVO implements InfoVO {

    public static final int TYPE_VO = 2;


    private final String description;

    private final String iconId;

    public CareVO(String description, String iconId) {
        this.description = description;
        this.iconId = iconId;
    }

    @Override
    public String getPrimaryText() {
        return description;
    }

    @Override
    public String getSecondaryText() {
        // When the boolean resource asks for two-digit ids, an id shorter than two characters is
        // padded, so a parsed value of 7 becomes "07"; longer ids pass through unchanged.
        if (ResourceUtil.getBoolean(R.bool.care_icon_id_should_have_two_digits) && iconId.length() < 2) {
            return String.format("%02d", NumberUtils.asInteger(iconId, 0));
        } else {
            return iconId;
        }
    }

    @Override
    public int getTypeStringResId() {
        return R.string.info_care;
    }

    @Override
    public boolean usesPreviousGroupTitle() {
        return false;
    }

    @Override
    public int getTypeId() {
        return TYPE_VO;
    }
}
