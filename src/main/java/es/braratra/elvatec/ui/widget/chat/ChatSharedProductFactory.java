/*
 * Turns a product bundle into the product info shared in chat: title, grid image URL, share URL
 * for the current store, and description when details exist. A null bundle yields the shared empty
 * instance.
 */
package es.braratra.elvatec.ui.widget.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.dataobject.chat.bo.ChatSharedProductInfoBO;
import es.braratra.elvatec.di.DIManager;

public class ChatSharedProductFactory {

    @NonNull
    public static ChatSharedProductInfoBO fromProductBundle(@Nullable ProductBundleBO productBundleBO) {
        // Returned as it is when the bundle is null.
        ChatSharedProductInfoBO chatSharedProductInfoBO = ChatSharedProductInfoBO.EMPTY_SHARED_PRODUCT;

        ChatSharedProductInfoBO.Builder builder = new ChatSharedProductInfoBO.Builder();

        if (productBundleBO != null) {
            // Uses the grid image meant for category pages.
            String imageUrl = DIManager.getAppComponent().getMultimediaManager().getProductGridImageUrl(productBundleBO, XMediaLocation.CATEGORY_PAGE, true, null);
            builder.withTitle(productBundleBO.getI18Name())
                    .withImageUrl(imageUrl)
                    .withSharedUrl(productBundleBO.getProductShareUrl(DIManager.getAppComponent().getSessionData().getStore()));

            ProductDetailBO productDetailBO = productBundleBO.getProductDetail();

            // Without product details, the description is left unset on the builder.
            if (productDetailBO != null) {
                builder.withDescription(productDetailBO.getDescription());
            }

            chatSharedProductInfoBO = builder.build();
        }

        return chatSharedProductInfoBO;
    }
}
