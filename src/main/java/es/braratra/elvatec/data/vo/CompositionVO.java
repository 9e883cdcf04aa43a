/*
 * Info entry pairing a part name (primary text) with one merged composition string (secondary
 * text); it shares the composition label with CompositionByZoneVO and is told apart from it by
 * type id 0.
 */
package es.braratra.elvatec.data.vo;

import es.braratra.elvatec.R;

public class CompositionVO implements InfoVO {

    public static final int TYPE_VO = 0;


    private final String partName;
    private final String compositionMerge;

    public CompositionVO(String partName, String compositionMerge) {
        this.partName = partName;
        this.compositionMerge = compositionMerge;
    }

    @Override
    public String getPrimaryText() {
        return partName;
    }

    @Override
    public String getSecondaryText() {
        return compositionMerge;
    }

    @Override
    public int getTypeStringResId() {
        return R.string.info_composition;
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
