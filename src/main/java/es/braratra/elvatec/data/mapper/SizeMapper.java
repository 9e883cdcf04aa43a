/*
 * Converts product size DTOs into SizeBO objects, deriving a display name, a back-soon flag, SKU
 * dimensions and the price fields. Prices come from parsePrices, which uses the VIP price during
 * private sales and otherwise the regular one, formatting each through the injected FormatManager.
 * dtoToBo folds DTOs that share a size name into one SizeBO with associated SKUs, while
 * originalSizesDtoToBo keeps one BO per DTO. Both drop sizes left without a price and write a
 * default "regular" size type into DTOs that lack one.
 */
package es.braratra.elvatec.data.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.braratra.elvatec.data.bo.SkuDimensionBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.data.dto.object.FuturePriceDTO;
import es.braratra.elvatec.data.dto.object.SizeDTO;
import es.braratra.elvatec.data.dto.object.SkuDimensionDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.FormatManager;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SizeMapper {

    /**
     * Value of the backSoon field that means true; any other value, including null, means false.
     */
    public static final String BACK_SOON_TRUE_VALUE = "1";

    @Nullable
    public static SizeBO dtoToBO(@Nullable SizeDTO pSizeDTO) {
        if (pSizeDTO == null) return null;

        final SizeBO sizeBO = new SizeBO();
        sizeBO.setDescription(pSizeDTO.getDescription());
        sizeBO.setBuyable(pSizeDTO.getBuyable());
        sizeBO.setMastersSizeId(pSizeDTO.getMastersSizeId());
        sizeBO.setName(pSizeDTO.getName());
        String sizeTitle = pSizeDTO.getName();

        // When the size has no name, a digits-only price becomes the visible title; for example,
        // name "" with price "1995" shows the FormatManager formatting of 1995. A non-empty name
        // always wins.
        if (TextUtils.isEmpty(sizeTitle) && !TextUtils.isEmpty(pSizeDTO.getPrice()) && TextUtils.isDigitsOnly(pSizeDTO.getPrice())) {
            sizeTitle = FormatManager.getInstance().getFormattedPrice(Integer.valueOf(pSizeDTO.getPrice()));
        }
        sizeBO.setVisualName(sizeTitle);
        sizeBO.setPartnumber(pSizeDTO.getPartnumber());
        sizeBO.setPosition(pSizeDTO.getPosition());
        sizeBO.setSku(pSizeDTO.getSku());
        sizeBO.setSkuDimensionBO(skuDimensionDtoToBoList(pSizeDTO.getSkuDimensions()));
        sizeBO.setBackSoon(parseBackSoon(pSizeDTO));
        sizeBO.setSizeType(pSizeDTO.getSizeType());
        sizeBO.setInternational(pSizeDTO.isInternational());
        sizeBO.setEquivalence(pSizeDTO.getEquivalence());
        sizeBO.setTypeThreshold(pSizeDTO.getTypeThreshold());

        parsePrices(pSizeDTO, sizeBO);

        return sizeBO;

    }

    private static void parsePrices(@NonNull SizeDTO pSizeDTO, @NonNull SizeBO sizeBO) {

        final String vipPrice = pSizeDTO.getVipPrice();
        final String price = pSizeDTO.getPrice();
        final String oldPrice = pSizeDTO.getOldPrice();
        final FuturePriceDTO futurePriceDTO = pSizeDTO.getFuturePrice();

        // The VIP path needs both a non-empty VIP price and the user being in private sales;
        // otherwise the regular price is used even if a VIP price exists.
        if (!TextUtils.isEmpty(vipPrice) && UserUtils.isInPrivateSales()) {

            sizeBO.setPrice(vipPrice);
            sizeBO.setFormattedPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(Integer.valueOf(NumberUtils.asInteger(vipPrice, 0))));
            sizeBO.setVipPrice(true);

            // The old price is the regular price when it differs from the VIP one, else the DTO's
            // oldPrice. For example, vip "1500" and price "2000" give old "2000", while vip
            // "2000", price "2000" and oldPrice "2500" give old "2500". This path never sets a
            // future price.
            if (!TextUtils.isEmpty(price) && !vipPrice.equals(price)) {

                sizeBO.setOldPrice(price);
                sizeBO.setFormattedOldPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(Integer.valueOf(NumberUtils.asInteger(price, 0))));

            } else if (!TextUtils.isEmpty(oldPrice)) {

                sizeBO.setOldPrice(oldPrice);
                sizeBO.setFormattedOldPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(Integer.valueOf(NumberUtils.asInteger(oldPrice, 0))));

            }

        } else {

            sizeBO.setVipPrice(false);
            sizeBO.setPrice(price);
            sizeBO.setFormattedPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(Integer.valueOf(NumberUtils.asInteger(price, 0))));
            // The formatted old price is computed here whether or not oldPrice is present.
            sizeBO.setFormattedOldPrice(DIManager.getAppComponent().getFormatManager().getFloatPrice(Integer.valueOf(NumberUtils.asInteger(oldPrice, 0))));
            sizeBO.setOldPrice(oldPrice);
            sizeBO.setFuturePrice(FuturePriceMapper.dtoToBo(futurePriceDTO));

        }

    }

    @Nullable
    public static List<SizeBO> dtoToBo(@Nullable List<SizeDTO> pSizesDTO) {
        // Null input returns null, not an empty list.
        if (pSizesDTO == null) return null;

        final List<SizeBO> sizesBOList = new ArrayList<>();

        // Index of kept sizes by name, used to fold later DTOs with the same name into the first
        // kept one.
        final Map<String, SizeBO> sizeBOMap = new HashMap<>();

        for (final SizeDTO sizeDTO : pSizesDTO) {

            // A repeated name becomes an associated SKU of the first SizeBO; for example, [M sku 1
            // "regular", M sku 2 "short"] yields one size M with sku 2 attached as "short". A
            // repeat whose sku is null is dropped, and null names never match, so each is kept on
            // its own.
            if (sizeDTO.getName() != null && sizeBOMap.keySet().contains(sizeDTO.getName())) {

                final SizeBO sizeBO = sizeBOMap.get(sizeDTO.getName());

                if (sizeBO != null) {
                    final Long skuId = sizeDTO.getSku();
                    final String sizeType = getSizeType(sizeDTO);

                    if (skuId != null && sizeType != null) {
                        sizeBO.addAssociatedSize(skuId, sizeType, parseBackSoon(sizeDTO));
                    }
                }

            } else {

                // The default type is written into the caller's DTO, so this call changes the
                // input list's elements.
                if (sizeDTO.getSizeType() == null) {

                    sizeDTO.setSizeType("regular");

                }

                final SizeBO sizeBO = SizeMapper.dtoToBO(sizeDTO);
                // Only sizes with a price are kept and indexed, so a priceless first entry lets a
                // later entry with the same name become the main size.
                if (sizeBO.getPrice() != null) {
                    sizesBOList.add(sizeBO);
                    sizeBOMap.put(sizeDTO.getName(), sizeBO);
                }
            }
        }

        return sizesBOList;

    }

    @Nullable
    public static List<SizeBO> originalSizesDtoToBo(@Nullable List<SizeDTO> pSizesDTO) {

        // Same conversion without merging by name: every priced DTO becomes its own SizeBO, in
        // input order.
        if (pSizesDTO == null) return null;

        final List<SizeBO> sizesBOList = new ArrayList<>();

        for (final SizeDTO sizeDTO : pSizesDTO) {

            if (sizeDTO.getSizeType() == null) {

                sizeDTO.setSizeType("regular");

            }

            final SizeBO sizeBO = SizeMapper.dtoToBO(sizeDTO);

            if (sizeBO.getPrice() != null) {
                sizesBOList.add(sizeBO);
            }

        }

        return sizesBOList;

    }

    protected static void adaptNonDefaultSizeType(SizeDTO pSizeDTO) {

        // Any non-null type other than "regular" is rewritten to "short"; null and "regular" are
        // left as they are.
        if (pSizeDTO.getSizeType() != null && !pSizeDTO.getSizeType().equals("regular")) {
            pSizeDTO.setSizeType("short");
        }
    }

    private static String getSizeType(SizeDTO sizeDTO) {
        final String sizeType = sizeDTO.getSizeType();
        // Same "regular" default as the list mappers use, but it only reads the DTO and never
        // changes it.
        return sizeType == null ? "regular" : sizeType;
    }

    private static boolean parseBackSoon(SizeDTO pSizeDTO) {
        // Putting the constant first means a null backSoon gives false instead of throwing.
        return BACK_SOON_TRUE_VALUE.equals(pSizeDTO.getBackSoon());
    }

    private static List<SkuDimensionBO> skuDimensionDtoToBoList(List<SkuDimensionDTO> pSkuDimensionDTO) {

        final List<SkuDimensionBO> skuDimensionBOList = new ArrayList<>();

        // Null or empty input gives an empty list, and null elements are left out, so the result
        // is never null and holds no nulls.
        if (CollectionExtensions.isNotEmpty(pSkuDimensionDTO)) {

            for (final SkuDimensionDTO skuDimensionDTO : pSkuDimensionDTO) {
                final SkuDimensionBO skuDimensionBO = skuDimensionDtoToBo(skuDimensionDTO);
                if (skuDimensionBO != null) {
                    skuDimensionBOList.add(skuDimensionBO);
                }
            }
        }

        return skuDimensionBOList;

    }

    private static SkuDimensionBO skuDimensionDtoToBo(SkuDimensionDTO pSkuDimensionDTO) {
        SkuDimensionBO skuDimensionBO = null;

        if (pSkuDimensionDTO != null) {
            skuDimensionBO = new SkuDimensionBO();
            skuDimensionBO.setDimesionId(pSkuDimensionDTO.getDimesionId());
            skuDimensionBO.setDimensionName(pSkuDimensionDTO.getDimensionName());
            skuDimensionBO.setValue(pSkuDimensionDTO.getValue());
        }

        return skuDimensionBO;
    }

}
