/*
 * Moves wallet ticket details (barcode, PDF data and barcode type) between the DTO, BO and Realm
 * shapes. The single-object methods copy the same three fields and return null for null input. The
 * list methods loop over them in order.
 */
package es.braratra.elvatec.data.mapper;

import es.braratra.elvatec.data.WalletTicketDetailRealm;
import es.braratra.elvatec.data.bo.WalletTicketDetailBO;
import es.braratra.elvatec.data.dto.object.WalletTicketDetailDTO;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class WalletTicketDetailMapper {

	public static WalletTicketDetailBO dtoToBO(WalletTicketDetailDTO detailDTO) {
		WalletTicketDetailBO detailBO = null;
		if (detailDTO != null) {

			detailBO = new WalletTicketDetailBO();
			detailBO.setBarcode(detailDTO.getBarcode());
			detailBO.setPdfData(detailDTO.getPdfData());
			detailBO.setBarcodeType(detailDTO.getBarcodeType());
		}
		return detailBO;
	}

	/**
	 * Null list gives null and an empty list gives an empty list; each element keeps its position,
	 * with null elements mapped to null entries.
	 */
	public static List<WalletTicketDetailBO> dtoToBO(List<WalletTicketDetailDTO> detailDTOList) {
		List<WalletTicketDetailBO> detailBOList = null;

		if (detailDTOList != null) {
			detailBOList = new ArrayList<>();

			for (WalletTicketDetailDTO detailDTO : detailDTOList) {
				detailBOList.add(dtoToBO(detailDTO));
			}
		}

		return detailBOList;
	}

	/**
	 * Creates a new, unmanaged Realm object carrying the three ticket fields; it is not written to
	 * a Realm here.
	 */
	public static WalletTicketDetailRealm boToRealm(WalletTicketDetailBO detailBO) {
		WalletTicketDetailRealm detailRealm = null;
		
		if (detailBO != null) {
			detailRealm = new WalletTicketDetailRealm();
			detailRealm.setBarcode(detailBO.getBarcode());
			detailRealm.setPdfData(detailBO.getPdfData());
			detailRealm.setBarcodeType(detailBO.getBarcodeType());
		}
		
		return detailRealm;
	}

	/**
	 * Builds a RealmList so the result can be attached to a Realm parent; a null list stays null
	 * and element order is preserved.
	 */
	public static RealmList<WalletTicketDetailRealm> boToRealm(List<WalletTicketDetailBO> detailBOList) {
		RealmList<WalletTicketDetailRealm> detailRealmList = null;

		if (detailBOList != null) {
			detailRealmList = new RealmList<>();

			for (WalletTicketDetailBO detailBO : detailBOList) {
				detailRealmList.add(boToRealm(detailBO));
			}
		}

		return detailRealmList;
	}

	public static WalletTicketDetailBO realmToBO(WalletTicketDetailRealm detailRealm) {
		WalletTicketDetailBO detailBO = null;

		if (detailRealm != null) {
			detailBO = new WalletTicketDetailBO();
			detailBO.setBarcode(detailRealm.getBarcode());
			detailBO.setPdfData(detailRealm.getPdfData());
			detailBO.setBarcodeType(detailRealm.getBarcodeType());
		}

		return detailBO;
	}

	/**
	 * Reverse of the Realm list conversion, with the same null, empty and order rules.
	 */
	public static List<WalletTicketDetailBO> realmToBO(RealmList<WalletTicketDetailRealm> detailRealmList) {
		List<WalletTicketDetailBO> detailBOList = null;

		if (detailRealmList != null) {
			detailBOList = new ArrayList<>();

			for (WalletTicketDetailRealm detailRealm : detailRealmList) {
				detailBOList.add(realmToBO(detailRealm));
			}
		}

		return detailBOList;
	}
}
