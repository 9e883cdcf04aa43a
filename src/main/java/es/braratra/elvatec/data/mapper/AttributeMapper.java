/*
 * Converts attribute DTOs from the server into AttributeBO objects and derives an image code for
 * two attribute types. The list conversion maps each element with the single-object conversion.
 * When the boolean resource product_list__need_only_the_most_important_xlabel_attr is set, it then
 * prunes the XLABEL attributes down to one. The kept attribute is chosen by where its value sits
 * in the xlabel_priority_list string array.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.WrapperAttributeNameBO;
import es.braratra.elvatec.data.dto.object.AttributeDTO;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class AttributeMapper {

    /**
     * Returns null for a null DTO. Otherwise the plain fields are copied first, because the
     * wrapper and the image code read the name, type, value and id already set on the BO.
     */
    public static AttributeBO dtoToBO(AttributeDTO objectDTO) {
        AttributeBO objectBO = null;
        if (objectDTO != null) {
            objectBO = new AttributeBO(ProductUtils.getAttributeEqualsLogic());
            objectBO.setId(objectDTO.getId());
            objectBO.setName(objectDTO.getName());
            objectBO.setType(objectDTO.getType());
            objectBO.setValue(objectDTO.getValue());
            objectBO.setShortDescription(objectDTO.getShortDescription());
            objectBO.setIds(objectDTO.getIds());

            // WrapperAttributeNameBO
            try {
                objectBO.setWrapperAttributeNameBO(new WrapperAttributeNameBO(objectBO.getName()));
            } catch (Throwable t) {
                AppUtils.log(t);
            }

            // imageCode
            if ("XSECONDATTR".equalsIgnoreCase(objectBO.getType()) && NumberUtils.isInteger(objectBO.getValue())) {
                objectBO.setImageCode(objectBO.getValue());
                objectBO.setValue(objectBO.getName() != null ? objectBO.getName().toString() : null);

            } else if ("APP_PRODUCT_TYPE".equalsIgnoreCase(objectBO.getType())) {
                objectBO.setImageCode(objectBO.getId());
            }
        }

        return objectBO;
    }

    /**
     * Null input returns null and skips the XLABEL pruning. Non-null input is mapped in order, one
     * result per element.
     */
    public static List<AttributeBO> dtoToBO(List<AttributeDTO> listDTO) {
        List<AttributeBO> listBO = null;
        if (listDTO != null) {
            listBO = new ArrayList<>();
            for (AttributeDTO objectDTO : listDTO) {
                listBO.add(dtoToBO(objectDTO));
            }
        }

        // check appConfig
        if (ResourceUtil.getBoolean(R.bool.product_list__need_only_the_most_important_xlabel_attr) && listBO != null) {
            keepTheMostImportantXLabel(listBO);
        }

        return listBO;
    }

    /**
     * Walks backwards, so removing index i never shifts elements still to visit. The kept
     * attribute always sits at a higher index, so removing it is safe too. A lower array index
     * wins and -1 means unlisted. Example: priorities 2 then 0 in list order; 0 is met first and
     * kept, then 2 >= 0 removes the other. On a tie, the later element in the list survives.
     */
    private static void keepTheMostImportantXLabel(List<AttributeBO> listBO) {
        //search attr with higher priority
        AttributeBO attributeOnPriority = null;
        int priority = -1;
        for (int i = listBO.size() - 1; i >= 0; --i) {
            AttributeBO attribute = listBO.get(i);
            //search most priority
            if ("XLABEL".equalsIgnoreCase(attribute.getType())) {
                int newPriority = getAttrPriority(attribute.getValue());
                //if listBO has more than 1 attr with "XLABEL" value
                if (attributeOnPriority != null) {
                    //remove the lowest priority attr or not have priority
                    if (newPriority == -1 || (priority != -1 && newPriority >= priority)) {
                        listBO.remove(i);
                    } else {
                        listBO.remove(attributeOnPriority);
                        attributeOnPriority = attribute;
                        priority = newPriority;
                    }
                } else {
                    attributeOnPriority = attribute;
                    priority = newPriority;
                }
            }
        }
    }

    /**
     * Returns the value's index in the configured array, or -1 when the value is not listed.
     */
    private static int getAttrPriority(String attrValue) {
        String[] priorityList = ResourceUtil.getStringArray(R.array.xlabel_priority_list);
        return CollectionsKt.indexOf(new ArrayList(Arrays.asList(priorityList)), attrValue);
    }
}
