/*
 * Info entry for a part whose composition is given zone by zone. The part name is the primary text
 * and there is no secondary text; the per-zone lines are read through getZoneDescriptions as
 * CharSequences. It shows the same composition label as CompositionVO but reports type id 1.
 */
package es.braratra.elvatec.data.vo;

import es.braratra.elvatec.R;

import java.util.List;

public class CompositionByZoneVO implements InfoVO {

    public static final int TYPE_VO = 1;


    private final String partName;
    private final List<CharSequence> zoneDescriptions;

    public CompositionByZoneVO(String partName, List<CharSequence> zoneDescriptions) {
        this.partName = partName;
        this.zoneDescriptions = zoneDescriptions;
    }

    @Override
    public String getPrimaryText() {
        return partName;
    }

    @Override
    public String getSecondaryText() {
        return null;
    }

    public List<CharSequence> getZoneDescriptions() {
        return zoneDescriptions;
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
