/*
 * Carries the scanned text as a String, set once and read through getScannedValue.
 */
package es.braratra.elvatec.task.events;

public class ScanEvent {
    private String scannedValue;

    public ScanEvent(String scannedValue) {
        this.scannedValue = scannedValue;
    }

    public String getScannedValue() {
        return scannedValue;
    }
}
