/*
 * Maps a product's composition by zone from DTO to BO, then to a view object holding the part and
 * one styled text line per zone. Zones sharing a zone key are merged into the first occurrence,
 * with a resource flag choosing between a vertical and an inline layout. Merging appends into the
 * input BOs' own composition lists, so buildZoneDescriptions records every list's size first and
 * truncates them back afterwards, leaving the BO as it was before the call.
 */
package es.braratra.elvatec.data.mapper.composition;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.composition.CompositionByZoneBO;
import es.braratra.elvatec.data.bo.composition.CompositionZoneBO;
import es.braratra.elvatec.data.dto.object.composition.CompositionByZoneDTO;
import es.braratra.elvatec.data.mapper.generic.DtoBoVoMapper;
import es.braratra.elvatec.data.vo.CompositionByZoneVO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CompositionByZoneMapper extends DtoBoVoMapper<CompositionByZoneDTO, CompositionByZoneBO, CompositionByZoneVO> {

    /**
     * dto must be non-null. Zones are mapped before the check, but null is returned whenever the
     * part is null or the DTO's zone list is null or empty.
     */
    @Override
    public CompositionByZoneBO dtoToBo(CompositionByZoneDTO dto) {
        CompositionByZoneBO compositionZoneBo = new CompositionByZoneBO();
        compositionZoneBo.setPart(dto.getPart());
        compositionZoneBo.setZones(new CompositionZoneMapper().dtoToBo(dto.getZones()));
        if(compositionZoneBo.getPart() == null || CollectionExtensions.isNullOrEmpty(dto.getZones())) {
            return null;
        } else {
            return compositionZoneBo;
        }
    }

    /**
     * Returns null when the VO's primary text is null or no zone description was produced, so
     * callers must handle a null result.
     */
    @Override
    public CompositionByZoneVO boToVo(CompositionByZoneBO bo) {
        CompositionByZoneVO compositionZoneVo = new CompositionByZoneVO(bo.getPart(), buildZoneDescriptions(bo.getZones()));
        if(compositionZoneVo.getPrimaryText() == null || CollectionExtensions.isNullOrEmpty(compositionZoneVo.getZoneDescriptions())) {
            return null;
        } else {
            return compositionZoneVo;
        }
    }


    /**
     * For zones A[x], B[y], A[z], sizes [1, 1, 1] are recorded, the merge turns the first A into
     * [x, z] and yields A and B, two descriptions are built, and the restore clears index 1 onward
     * of the first A's list, returning it to [x].
     */
    private List<CharSequence> buildZoneDescriptions(List<CompositionZoneBO> compositionZoneBos) {
        List<CharSequence> zoneDescriptions = new ArrayList<>();
        // Keeps the input list because compositionZoneBos is reassigned to the merged list, and
        // the restore loop must visit every original BO, duplicates included.
        List<CompositionZoneBO> originalZoneBos = compositionZoneBos;
        List<Integer> originalSizes = new ArrayList<>();
        for(CompositionZoneBO bo : originalZoneBos) {
            // A null composition list is recorded as size 0.
            originalSizes.add(bo.getComposition() == null ? 0 : bo.getComposition().size());
        }
        compositionZoneBos = mergeCompositionsFromSameZones(compositionZoneBos);
        for(CompositionZoneBO bo : compositionZoneBos) {
            String zone = bo.getZoneName();
            // Vertical layout puts the raw zone name on its own line above the entries; otherwise
            // the title-cased name is bolded and followed by a colon and the inline entries.
            if(ResourceUtil.getBoolean(R.bool.show_composition_by_zone_vertical)){
                zoneDescriptions.add(CompatWrapper.fromHtml(zone + "<br/>" + CompositionDataMapper.buildCompositionMerge(bo.getComposition())));
            }else {
                zoneDescriptions.add(CompatWrapper.fromHtml("<b>" + StringUtils.toTitleCase(zone) + "</b>: " + CompositionDataMapper.buildCompositionMerge(bo.getComposition())));
            }
        }
        // Must run after every description is built, because the merged lists are read while
        // building them.
        for(int i = 0; i < originalZoneBos.size(); i++) {
            List<?> composition = originalZoneBos.get(i).getComposition();
            if(composition != null) composition.subList(originalSizes.get(i), composition.size()).clear();
        }
        return zoneDescriptions;
    }


    /**
     * Keeps the first occurrence's position and object for each zone. Later duplicates append
     * their compositions into it, which mutates the input BOs' composition lists until
     * buildZoneDescriptions restores them. The search is
     * linear, so the cost is quadratic in the number of zones.
     */
    private List<CompositionZoneBO> mergeCompositionsFromSameZones(List<CompositionZoneBO> compositionZoneBos) {
        List<CompositionZoneBO> compositionZoneMerge = new ArrayList<CompositionZoneBO>();
        for(CompositionZoneBO zoneBO : compositionZoneBos) {
            CompositionZoneBO compositionZoneMergeRet = zoneAlreadyInResult(zoneBO, compositionZoneMerge);
            if(compositionZoneMergeRet != null) {
                mergeZone(zoneBO, compositionZoneMergeRet);
            } else {
                compositionZoneMerge.add(zoneBO);
            }
        }
        return compositionZoneMerge;
    }

    /**
     * Mutates the first occurrence's list in place, so both composition lists must be non-null and
     * the target list must support addAll.
     */
    private void mergeZone(CompositionZoneBO zoneBO, CompositionZoneBO compositionZoneMergeRet) {
        compositionZoneMergeRet.getComposition().addAll(zoneBO.getComposition());
    }

    private CompositionZoneBO zoneAlreadyInResult(CompositionZoneBO compositionToCheck, List<CompositionZoneBO> compositionZoneMerge) {
        for(CompositionZoneBO zoneBO : compositionZoneMerge) {
            // Matches on the zone key, not the display name, so two zones with equal keys but
            // different names merge under the first name.
            if(zoneBO.getZone().equals(compositionToCheck.getZone())) return zoneBO;
        }
        return null;
    }
}
