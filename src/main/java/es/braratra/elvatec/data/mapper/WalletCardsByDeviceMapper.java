/*
 * Converts device wallet card bundles between three forms: the network DTO, the business object
 * and the Realm persistence object, plus one card-level conversion back to a DTO. Bundle
 * converters copy the validated flag, sign key and user score, and pass the card list to the list
 * overloads, which call the per-card overloads in order. The last sign update moves between a Date
 * and a UTC string through the shared formatter. Every converter returns null for null input. DTOs
 * carry the expired flag as "1" or "0", while business and Realm objects hold a boolean.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.WalletCardByDeviceRealm;
import es.braratra.elvatec.data.WalletCardsByDeviceBundleRealm;
import es.braratra.elvatec.data.bo.WalletCardByDeviceBO;
import es.braratra.elvatec.data.bo.WalletCardsByDeviceBundleBO;
import es.braratra.elvatec.data.dto.object.WalletCardByDeviceDTO;
import es.braratra.elvatec.data.dto.response.WalletCardsByDeviceResponseDTO;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.Booleans;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class WalletCardsByDeviceMapper {

    /**
     * One shared formatter for parse and format, so the persisted string and the parsed date
     * round-trip in the same pattern and zone. SimpleDateFormat is not thread-safe, so every use
     * holds this instance's lock.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
    /**
     * These are the wire values for the expired flag in DTOs; business and Realm objects hold a
     * boolean instead.
     */
    private static final String TRUE = "1";
    private static final String FALSE = "0";


    // BO <-> DTO
    public static WalletCardsByDeviceBundleBO dtoToBO(WalletCardsByDeviceResponseDTO walletCardsByDeviceResponseDTO){
        // Maps a server response into a bundle. Cards go through the list overload, so a null card
        // list stays null.
        WalletCardsByDeviceBundleBO bundle = null;

        if (walletCardsByDeviceResponseDTO != null){
            bundle = new WalletCardsByDeviceBundleBO();
            bundle.setValidated(walletCardsByDeviceResponseDTO.getValidated());
            bundle.setWalletCards(dtoToBO(walletCardsByDeviceResponseDTO.getWalletCards()));
            bundle.setCardSignKey(walletCardsByDeviceResponseDTO.getCardSignKey().intValue());
            if (walletCardsByDeviceResponseDTO.getLastCardSignUpdate() != null){
                try {
                    // The zone is set inside the lock on every call because the formatter is
                    // shared. Parsing and formatting both in UTC means a stored string and its
                    // parsed Date denote the same instant, with the pattern keeping date, time to
                    // the second, and milliseconds.
                    synchronized (sdf) {
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        bundle.setLastCardSignUpdate(sdf.parse(walletCardsByDeviceResponseDTO.getLastCardSignUpdate()));
                    }
                } catch (Exception e) {
                    AppUtils.log(e);
                }
            }
            // The score is set only when present, so a missing score never reaches the setter.
            if (walletCardsByDeviceResponseDTO.getUserScore() != null) {
                bundle.setUserScore(walletCardsByDeviceResponseDTO.getUserScore().intValue());
            }
        }
        return bundle;
    }

    /**
     * Per-card DTO converter, private here; the list overload below is its caller.
     */
    private static WalletCardByDeviceBO dtoToBO(WalletCardByDeviceDTO dto){
        WalletCardByDeviceBO bo = null;

        if (dto != null){
            bo = new WalletCardByDeviceBO();
            bo.setAlias(dto.getAlias());
            bo.setPaymentCode(dto.getPaymentCode());
            bo.setPrintablePan(dto.getPrintablePan());
            bo.setAttemps(dto.getAttempts());
            bo.setDefaultCard(dto.getDefaultCard());
            // A migrated gift card is always mapped as inactive, whatever the server's active flag
            // says. Any other card keeps the server's active value.
            if(Booleans.toPrimitive(dto.isMigratedGiftCard())){
                bo.setActive(false);
            } else {
                bo.setActive(dto.getActive());
            }
            bo.setAlias(dto.getAlias());
            bo.setCardGuid(dto.getCardGuid());
            bo.setEmployeeCard(dto.getEmployeeCard());
            bo.setExpireMonth(dto.getExpireMonth());
            bo.setExpireYear(dto.getExpireYear());
            bo.setHolderName(dto.getHolderName());
            bo.setSecureId(dto.getSecureId());
            bo.setPaymentCodeName(dto.getPaymentCodeName());
            bo.setHash(dto.getHash());
            // Only the string "1" marks the card expired; "0", null or anything else gives false.
            bo.setExpired(TRUE.equals(dto.getExpired()));
            bo.setGiftCardBalance(dto.getGifCardBalance());
            // The migrated flag is stored as well, so the reason for the forced inactive state
            // stays visible on the business object.
            bo.setMigratedGiftCard(Booleans.toPrimitive(dto.isMigratedGiftCard()));
        }

        return bo;
    }

    /**
     * Converts cards in input order into a new list; a null DTO element becomes a null entry.
     */
    public static List<WalletCardByDeviceBO> dtoToBO(List<WalletCardByDeviceDTO> dtoList){
        List<WalletCardByDeviceBO> boList = null;

        if (dtoList != null){
            boList = new ArrayList<>();
            for (WalletCardByDeviceDTO dto : dtoList){
                boList.add(dtoToBO(dto));
            }
        }

        return boList;
    }


    // BO <-> REALM
    public static WalletCardsByDeviceBundleRealm boToRealm(WalletCardsByDeviceBundleBO walletCardsByDeviceBundleBO){
        // Converts a bundle to its Realm form for storage. The last sign update is written as a
        // UTC string in the formatter's pattern, and realmToBO parses it back.
        WalletCardsByDeviceBundleRealm bundle = null;

        if (walletCardsByDeviceBundleBO != null){
            bundle = new WalletCardsByDeviceBundleRealm();
            bundle.setValidated(walletCardsByDeviceBundleBO.getValidated());
            bundle.setWalletCards(boToRealm(walletCardsByDeviceBundleBO.getWalletCards()));
            bundle.setCardSignKey(walletCardsByDeviceBundleBO.getCardSignKey());
            if (walletCardsByDeviceBundleBO.getLastCardSignUpdate() != null){
                try {
                    synchronized (sdf) {
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // A format failure is logged, and the stored string is left unset.
                        bundle.setLastCardSignUpdate(sdf.format(walletCardsByDeviceBundleBO.getLastCardSignUpdate()));
                    }
                } catch (Exception e) {
                    AppUtils.log(e);
                }
            }
            if (walletCardsByDeviceBundleBO.getUserScore() != null){
                bundle.setUserScode(walletCardsByDeviceBundleBO.getUserScore());
            }
        }
        return bundle;
    }

    /**
     * Inverse of boToRealm. It parses the stored string back into a Date under the same lock and
     * zone, so the sign update instant survives a save and load.
     */
    public static WalletCardsByDeviceBundleBO realmToBO(WalletCardsByDeviceBundleRealm walletCardsByDeviceBundleRealm){
        WalletCardsByDeviceBundleBO bundle = null;

        if (walletCardsByDeviceBundleRealm != null){
            bundle = new WalletCardsByDeviceBundleBO();
            bundle.setValidated(walletCardsByDeviceBundleRealm.getValidated());
            bundle.setWalletCards(realmToBO(walletCardsByDeviceBundleRealm.getWalletCards()));
            bundle.setCardSignKey(walletCardsByDeviceBundleRealm.getCardSignKey());
            if (walletCardsByDeviceBundleRealm.getLastCardSignUpdate() != null){
                try {
                    synchronized (sdf) {
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        bundle.setLastCardSignUpdate(sdf.parse(walletCardsByDeviceBundleRealm.getLastCardSignUpdate()));
                    }
                } catch (Exception e) {
                    // A stored string that does not match the pattern is logged, and the date is
                    // left unset while the bundle is still returned.
                    AppUtils.log(e);
                }
            }
            if (walletCardsByDeviceBundleRealm.getUserScore() != null){
                bundle.setUserScore(walletCardsByDeviceBundleRealm.getUserScore());
            }
        }
        return bundle;
    }

    /**
     * Card-level copy into Realm. The expired flag stays a boolean here, unlike in the DTO form.
     */
    public static WalletCardByDeviceRealm boToRealm(WalletCardByDeviceBO bo){
        WalletCardByDeviceRealm realm = null;

        if (bo != null){
            realm = new WalletCardByDeviceRealm();
            realm.setAlias(bo.getAlias());
            realm.setPaymentCode(bo.getPaymentCode());
            realm.setPrintablePan(bo.getPrintablePan());
            realm.setAttemps(bo.getAttemps());
            realm.setDefaultCard(bo.getDefaultCard());
            // Active is copied as it is; the migrated-gift-card override happens only when mapping
            // from the DTO.
            realm.setActive(bo.getActive());
            realm.setAlias(bo.getAlias());
            realm.setCardGuid(bo.getCardGuid());
            realm.setEmployeeCard(bo.getEmployeeCard());
            realm.setExpireMonth(bo.getExpireMonth());
            realm.setExpireYear(bo.getExpireYear());
            realm.setHolderName(bo.getHolderName());
            realm.setSecureId(bo.getSecureId());
            realm.setPaymentCodeName(bo.getPaymentCodeName());
            realm.setHash(bo.getHash());
            realm.setExpired(bo.isExpired());
            realm.setGiftCardBalance(bo.getGiftCardBalance());
            realm.setMigratedGiftCard(bo.isMigratedGiftCard());
        }

        return realm;
    }

    /**
     * Builds a new Realm list in input order, converting each card with the overload above.
     */
    public static RealmList<WalletCardByDeviceRealm> boToRealm(List<WalletCardByDeviceBO> boList){
        RealmList<WalletCardByDeviceRealm> realmList = null;

        if (boList != null){
            realmList = new RealmList<>();
            for (WalletCardByDeviceBO bo : boList){
                realmList.add(boToRealm(bo));
            }
        }

        return realmList;
    }

    /**
     * Card-level inverse of boToRealm, copying the same field set back into a new business object.
     */
    public static WalletCardByDeviceBO realmToBO(WalletCardByDeviceRealm realm){
        WalletCardByDeviceBO bo = null;

        if (realm != null){
            bo = new WalletCardByDeviceBO();
            bo.setAlias(realm.getAlias());
            bo.setPaymentCode(realm.getPaymentCode());
            bo.setPrintablePan(realm.getPrintablePan());
            bo.setAttemps(realm.getAttemps());
            bo.setDefaultCard(realm.getDefaultCard());
            bo.setActive(realm.getActive());
            bo.setAlias(realm.getAlias());
            bo.setCardGuid(realm.getCardGuid());
            bo.setEmployeeCard(realm.getEmployeeCard());
            bo.setExpireMonth(realm.getExpireMonth());
            bo.setExpireYear(realm.getExpireYear());
            bo.setHolderName(realm.getHolderName());
            bo.setSecureId(realm.getSecureId());
            bo.setPaymentCodeName(realm.getPaymentCodeName());
            bo.setHash(realm.getHash());
            bo.setExpired(realm.isExpired());
            bo.setGiftCardBalance(realm.getGiftCardBalance());
            bo.setMigratedGiftCard(realm.isMigratedGiftCard());
        }

        return bo;
    }

    /**
     * Walks the Realm list and collects the results into a new ArrayList rather than returning a
     * Realm list.
     */
    public static List<WalletCardByDeviceBO> realmToBO(RealmList<WalletCardByDeviceRealm> realmList){
        List<WalletCardByDeviceBO> boList = null;

        if (realmList != null){
            boList = new ArrayList<>();
            for (WalletCardByDeviceRealm realm : realmList){
                boList.add(realmToBO(realm));
            }
        }

        return boList;
    }


    // BO <-> DTO
    public static WalletCardByDeviceDTO boToDTO(WalletCardByDeviceBO walletCardByDeviceBO) {
        // Converts a card back into the request DTO, turning the expired boolean into its string
        // form.
        WalletCardByDeviceDTO walletCardByDeviceDTO = null;

        if (walletCardByDeviceBO != null) {
            walletCardByDeviceDTO = new WalletCardByDeviceDTO();
            walletCardByDeviceDTO.setAlias(walletCardByDeviceBO.getAlias());
            walletCardByDeviceDTO.setPaymentCode(walletCardByDeviceBO.getPaymentCode());
            walletCardByDeviceDTO.setPrintablePan(walletCardByDeviceBO.getPrintablePan());
            walletCardByDeviceDTO.setAttempts(walletCardByDeviceBO.getAttemps());
            walletCardByDeviceDTO.setDefaultCard(walletCardByDeviceBO.getDefaultCard());
            walletCardByDeviceDTO.setActive(walletCardByDeviceBO.getActive());
            walletCardByDeviceDTO.setAlias(walletCardByDeviceBO.getAlias());
            walletCardByDeviceDTO.setCardGuid(walletCardByDeviceBO.getCardGuid());
            walletCardByDeviceDTO.setEmployeeCard(walletCardByDeviceBO.getEmployeeCard());
            walletCardByDeviceDTO.setExpireMonth(walletCardByDeviceBO.getExpireMonth());
            walletCardByDeviceDTO.setExpireYear(walletCardByDeviceBO.getExpireYear());
            walletCardByDeviceDTO.setHolderName(walletCardByDeviceBO.getHolderName());
            walletCardByDeviceDTO.setSecureId(walletCardByDeviceBO.getSecureId());
            walletCardByDeviceDTO.setPaymentCodeName(walletCardByDeviceBO.getPaymentCodeName());
            walletCardByDeviceDTO.setHash(walletCardByDeviceBO.getHash());
            // True becomes "1" and false becomes "0", matching the DTO-to-business direction,
            // which reads only "1" as expired.
            walletCardByDeviceDTO.setExpired(walletCardByDeviceBO.isExpired()? TRUE : FALSE);
            walletCardByDeviceDTO.setGifCardBalance(walletCardByDeviceBO.getGiftCardBalance());
        }

        return walletCardByDeviceDTO;
    }
}
