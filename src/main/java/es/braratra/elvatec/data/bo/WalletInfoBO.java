/*
 * Mutable bean of five wallet preference flags, covering secure pass, the save dialog, first-time
 * save, and saving shipping or payment data.
 */
package es.braratra.elvatec.data.bo;

public class WalletInfoBO {
	/**
	 * All five flags are boxed Booleans left null until set, so callers must check for null before
	 * unboxing.
	 */
	private Boolean securePass;
	private Boolean showSaveDialog;
	private Boolean firstTimeSave;
	private Boolean saveShipping;
	private Boolean savePayment;
	
	public Boolean getSecurePass() {
		return securePass;
	}
	public void setSecurePass(Boolean securePass) {
		this.securePass = securePass;
	}
	public Boolean getShowSaveDialog() {
		return showSaveDialog;
	}
	public void setShowSaveDialog(Boolean showSaveDialog) {
		this.showSaveDialog = showSaveDialog;
	}
	public Boolean getFirstTimeSave() {
		return firstTimeSave;
	}
	public void setFirstTimeSave(Boolean firstTimeSave) {
		this.firstTimeSave = firstTimeSave;
	}
	public Boolean getSaveShipping() {
		return saveShipping;
	}
	public void setSaveShipping(Boolean saveShipping) {
		this.saveShipping = saveShipping;
	}
	public Boolean getSavePayment() {
		return savePayment;
	}
	public void setSavePayment(Boolean savePayment) {
		this.savePayment = savePayment;
	}
	

}
