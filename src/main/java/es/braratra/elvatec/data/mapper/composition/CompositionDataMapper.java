/*
 * Converts composition DTOs to BOs and formats compositions into display text. The text builder is
 * shared with the by-zone mapper and follows the show_composition_by_zone_vertical flag: vertical
 * puts each entry on its own HTML line with the name uppercased, and horizontal joins "name
 * percentage%" entries with a resource separator. boToVO groups entries by part before formatting,
 * then strips the HTML through fromHtml to plain text.
 */
package es.braratra.elvatec.data.mapper.composition;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.composition.CompositionBO;
import es.braratra.elvatec.data.bo.composition.CompositionDataBO;
import es.braratra.elvatec.data.dto.object.composition.CompositionDataDTO;
import es.braratra.elvatec.data.vo.CompositionVO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CompatWrapper;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositionDataMapper {
    /**
     * Null input gives null; the nested composition list goes through CompositionMapper, which
     * keeps a null list as null.
     */
    public static CompositionDataBO dtoToBO(CompositionDataDTO object) {
        CompositionDataBO bo = null;
        if (object != null) {
            bo = new CompositionDataBO();
            bo.setPart(object.getPart());
            bo.setComposition(CompositionMapper.dtoToBO(object.getComposition()));
        }
        return bo;
    }

    public static List<CompositionDataBO> dtoToBO(List<CompositionDataDTO> object) {
        List<CompositionDataBO> bo = null;
        if (object != null) {
            bo = new ArrayList<>();
            for (CompositionDataDTO compositionDataDTO : object) {
                bo.add(dtoToBO(compositionDataDTO));
            }
        }
        return bo;
    }

    /**
     * Parts come from a HashMap, so the output order of parts is not tied to input order; a null
     * input list returns null.
     */
    public static List<CompositionVO> boToVO(List<CompositionDataBO> object) {
        List<CompositionVO> vo = null;
        if (object != null) {
            vo = new ArrayList<>();
            Map<String, List<CompositionBO>> compositionMap = groupCompositionByPart(object);
            for (Map.Entry<String, List<CompositionBO>> composition : compositionMap.entrySet()) {
                String key = composition.getKey();
                String value = CompatWrapper.fromHtml(buildCompositionMerge(composition.getValue())).toString();
                vo.add(new CompositionVO(key, value));
            }
        }
        return vo;
    }

    /**
     * Horizontal with an empty separator resource turns [Cotton 80, Elastane 20] into "Cotton 80%
     * - Elastane 20%"; vertical gives "· 80% COTTON<br/>· 20% ELASTANE<br/>". An empty or null
     * list yields "" horizontally and "<br/>" vertically.
     */
    public static String buildCompositionMerge(List<CompositionBO> compositions) {
        final String compositionSeparator = ResourceUtil.getString(R.string.composition_separator);
        final StringBuilder stringBuilder = new StringBuilder();
        if (CollectionExtensions.isNotEmpty(compositions)) {
            appendComposition(stringBuilder, compositions.get(0));

            for (int i = 1; i < compositions.size(); i++) {
                CompositionBO composition = compositions.get(i);
                if (ResourceUtil.getBoolean(R.bool.show_composition_by_zone_vertical)) {
                    stringBuilder.append("<br/>");
                } else {
                    // An empty separator resource falls back to " - ".
                    stringBuilder.append(TextUtils.isEmpty(compositionSeparator)? " - " : compositionSeparator);
                }
                appendComposition(stringBuilder, composition);
            }
        }

        // Added even when the list is empty, so vertical output always ends with a break.
        if(ResourceUtil.getBoolean(R.bool.show_composition_by_zone_vertical)) {
            stringBuilder.append("<br/>");
        }

        return stringBuilder.toString();
    }

    /**
     * The composition and its name must be non-null; the percentage is appended as its plain
     * string form.
     */
    private static void appendComposition(StringBuilder stringBuilder, CompositionBO composition) {
        if (ResourceUtil.getBoolean(R.bool.show_composition_by_zone_vertical)) {
            stringBuilder.append("· ");
            stringBuilder.append(composition.getPercentage());
            stringBuilder.append("% ");
            stringBuilder.append(composition.getName().toUpperCase());
        } else {
            stringBuilder.append(composition.getName());
            stringBuilder.append(" ");
            stringBuilder.append(composition.getPercentage());
            stringBuilder.append("%");
        }
    }

    /**
     * Each part gets its own new list, so input lists are never mutated, and repeated parts
     * accumulate in input order. A null part is a valid key, but every entry's composition list
     * must be non-null for addAll.
     */
    private static Map<String, List<CompositionBO>> groupCompositionByPart(List<CompositionDataBO> object) {
        Map<String, List<CompositionBO>> compositionMap = new HashMap<>();
        for (CompositionDataBO composition : object) {
            List<CompositionBO> partComposition = compositionMap.get(composition.getPart());
            if (partComposition == null) {
                partComposition = new ArrayList<>();
                compositionMap.put(composition.getPart(), partComposition);
            }
            partComposition.addAll(composition.getComposition());
        }

        return compositionMap;
    }
}
