/*
 * Holds four camel-case string labels naming data types: a region, a notification and two alerts.
 */
package es.braratra.elvatec.constants;

public class DataType {

    public static final String CIRCULAR_REGION = "circularRegion";
    public static final String NOTIFICATION = "notification";
    public static final String ALERT_APNS = "alertAPNS";
    public static final String ALERT_WNS = "alertWNS";
}
