/*
 * Turns a tree of category DTOs into CategoryBOs. Each level is filtered through
 * CategoryExceptions, then mapped, with the new BO passed down as the parent of its children.
 * Along the way it derives menu display flags from attachment paths and names, and marks
 * categories that the current session's store lists as new. Because that check reads the store
 * from DIManager's session data, the same DTOs can map differently depending on the active store.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;
import android.util.Pair;

import es.braratra.elvatec.data.bo.AttachmentBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.CategoryDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.CategoryExceptions;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CategoryMapper {

    public static CategoryBO dtoToBO(CategoryDTO category, CategoryBO parentCategory) {
        CategoryBO categoryBO = null;
        if(category != null) {
            categoryBO = new CategoryBO();
            categoryBO.setId(category.getId());
            categoryBO.setIdentifier(category.getIdentifier());
            categoryBO.setDescription(category.getDescription());

            // Only the gift-card flag from this pair survives: the attachment list it sets is
            // replaced on the next call by the plain dtoToBo result.
            Pair<List<AttachmentBO>, Boolean> attachmentsWithFlags = AttachmentMapper.dtoToBoWithGiftCardInfo(category.getAttachments());
            categoryBO.setAttachments(attachmentsWithFlags.first);
            categoryBO.setIsGiftCardFromAttachments(attachmentsWithFlags.second);

            categoryBO.setAttachments(AttachmentMapper.dtoToBo(category.getAttachments()));
            categoryBO.setKey(category.getKey());
           // The English name is copied only when the local name is non-empty, so a category with
           // an empty name gets neither name.
           if(!TextUtils.isEmpty(category.getName())) {
                categoryBO.setName(category.getName());
                if (!TextUtils.isEmpty(category.getNameEn())) {
                    categoryBO.setNameEn(category.getNameEn());
                }
            }
            categoryBO.setNumberOfProducts(category.getNumberOfProducts());
            categoryBO.setShortDescription(category.getShortDescription());
            categoryBO.setType(category.getType());
            categoryBO.setViewCategoryId(category.getViewCategoryId());
            // The parent is stored in the simplified form returned by toSimpleCategory.
            if(parentCategory != null){
                categoryBO.setParentCategory(parentCategory.toSimpleCategory());
            }
            // Must run after the attachments are assigned, since it reads them to set the flags.
            treatAttachments(categoryBO);

            // When a category has exactly one subcategory and that subcategory has children of its
            // own, the middle level is skipped. Its children become this category's subcategories,
            // with this category as their parent. For example, A with only B, where B holds C and
            // D, maps to A holding C and D.
            if (category.getSubcategories() != null && category.getSubcategories().size() == 1 && CollectionExtensions.isNotEmpty(category.getSubcategories().get(0).getSubcategories())) {
                categoryBO.setSubcategories(dtoToBO(category.getSubcategories().get(0).getSubcategories(), categoryBO));
            } else {
                categoryBO.setSubcategories(dtoToBO(category.getSubcategories(), categoryBO));
            }
            Long categoryDtoId = category.getId();

            // Marks the category as a novelty when its id, as a string, equals any entry of the
            // store's new-category list, ignoring case. A null id, no store or an empty list
            // leaves the flag unset. The loop stops at the first match.
            if(DIManager.getAppComponent().getSessionData().getStore() != null){
                StoreBO storeBO = DIManager.getAppComponent().getSessionData().getStore();
                if(storeBO.getCategoriesNew() != null && storeBO.getCategoriesNew().size() > 0){
                    String categoryId;
                    if(categoryDtoId != null){
                        for(Iterator<String> iterator = storeBO.getCategoriesNew().iterator(); iterator.hasNext();){
                            categoryId = iterator.next();
                            if(categoryId.equalsIgnoreCase(categoryDtoId.toString())){
                                categoryBO.setNoveltyCategory(true);
                                break;
                            }
                        }
                    }
                }
            }

            categoryBO.setCategoryUrl(category.getCategoryUrl());
            categoryBO.setCategoryUrlParam(category.getCategoryUrlParam());
        }
        return categoryBO;
    }

    /**
     * Sets flags from each attachment in turn. Path substrings switch on hidden and menu-style
     * flags, an ON_COLOR_WEB_ path supplies the menu color, and a name containing the store's
     * RED_PRICE key sets the red-price flag. Flags are only ever set to true here, while a later
     * attachment overwrites the label text and color.
     */
    private static void treatAttachments(CategoryBO categoryBO) {
        String countryCode = StoreUtils.getCountryCodeForCurrentStore();
        // For example, a country code of ES gives RED_PRICE_ES. With no country code the key is
        // RED_PRICE_, which any name containing that prefix matches.
        String LOCATION_NAME_RED_PRICE = String.format("RED_PRICE_%s", countryCode == null ? "" : countryCode);
        if (CollectionExtensions.isNotEmpty(categoryBO.getAttachments())) {
            for (AttachmentBO attachmentBO : categoryBO.getAttachments()) {

                if (!TextUtils.isEmpty(attachmentBO.getPath())) {
                    String path = attachmentBO.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        if (path.contains("menu_hidden")) {
                            categoryBO.setHidden(true);
                        }
                        // The new-label test reads the attachment name, not the path, but stores
                        // the path as the label text.
                        if (attachmentBO.getName() != null && attachmentBO.getName().contains("menu_labelnew")) {
                            categoryBO.setNew(true);
                            categoryBO.setNewLabelText(path);
                        }
                        if (path.contains("menu_sale")) {
                            categoryBO.setMenuSale(true);
                        }
                        if (path.contains("menu_big_sale")) {
                            categoryBO.setMenuBigSale(true);
                        }
                        if (path.contains("menu_gold")) {
                            categoryBO.setMenuGold(true);
                        }
                        if (path.contains("menu_default")) {
                            categoryBO.setMenuDefault(true);
                        }
                        if (path.contains("menu_big_default")) {
                            categoryBO.setMenuBigDefault(true);
                        }
                        if (path.contains("menu_border_bottom")) {
                            categoryBO.setMenuBorderBottom(true);
                        }
                        if (path.contains("menu_clickable")) {
                            categoryBO.setMenuClickable(true);
                        }
                        if (path.contains("ON_COLOR_WEB_"))
                        {
                            // 13 is the length of the "ON_COLOR_WEB_" prefix
                            String color = attachmentBO.getPath().substring(13,
                                    attachmentBO.getPath().length());
                            // The color is everything from index 13 onward. For example,
                            // ON_COLOR_WEB_FF0000 yields FF0000, stored as #FF0000. A path that
                            // ends right after the prefix leaves an empty remainder and sets no
                            // color.
                            if (!TextUtils.isEmpty(color))
                            {
                                if(!color.startsWith("#"))
                                {
                                    color = "#" + color;
                                }
                                categoryBO.setColorToMenu(color);
                            }

                        }
                    }
                }

                // This check runs even when the path is empty, since it depends only on the
                // attachment name.
                if (!TextUtils.isEmpty(attachmentBO.getName()) && attachmentBO.getName().contains(LOCATION_NAME_RED_PRICE)) {
                    categoryBO.setRedPrice(true);
                }
            }
        }
    }

    /**
     * The list is filtered through CategoryExceptions before mapping. Each remaining DTO is then
     * mapped with the same parent, keeping input order.
     */
    public static List<CategoryBO> dtoToBO(List<CategoryDTO> categoryDTOs, CategoryBO parentCategory) {
        List<CategoryBO> categorieBOs = null;

        categoryDTOs = CategoryExceptions.removeCategoryExceptions(categoryDTOs);
        if (categoryDTOs != null) {
            categorieBOs = new ArrayList<>();

            for (CategoryDTO categoryDTO : categoryDTOs) {
                CategoryBO categoryBO = dtoToBO(categoryDTO, parentCategory);
                categorieBOs.add(categoryBO);
            }
        }

        return categorieBOs;
    }
}
