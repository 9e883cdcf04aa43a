/*
 * Groups the device's WalletCardByDeviceBO list with per-holder state: the validated and active
 * flags, a card sign key, a user score and the time of the last card sign update.
 */
package es.braratra.elvatec.data.bo;

import java.util.Date;
import java.util.List;

public class WalletCardsByDeviceBundleBO {

	/**
	 * Boxed, so null means the value is not set, while the primitive active field defaults to
	 * false.
	 */
	private Boolean validated;
	private List<WalletCardByDeviceBO> walletCards;
	private String holderName;
	private boolean active;
	private Integer cardSignKey;
	private Integer userScore;
	private Date lastCardSignUpdate;

	public Boolean getValidated() {
		return validated;
	}

	public void setValidated(Boolean validated) {
		this.validated = validated;
	}

	public List<WalletCardByDeviceBO> getWalletCards() {
		return walletCards;
	}

	public void setWalletCards(List<WalletCardByDeviceBO> walletCards) {
		this.walletCards = walletCards;
	}

	public String getHolderName() {
		return holderName;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public Integer getCardSignKey() {
		return cardSignKey;
	}

	public void setCardSignKey(Integer cardSignKey) {
		this.cardSignKey = cardSignKey;
	}

	public Integer getUserScore() {
		return userScore;
	}

	public void setUserScore(Integer userScore) {
		this.userScore = userScore;
	}

	/**
	 * Returns the stored Date itself rather than a copy, so a caller that mutates it also changes
	 * this object.
	 */
	public Date getLastCardSignUpdate() {
		return lastCardSignUpdate;
	}

	public void setLastCardSignUpdate(Date lastCardSignUpdate) {
		this.lastCardSignUpdate = lastCardSignUpdate;
	}
}
