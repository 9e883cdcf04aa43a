/*
 * Four named policy kinds with no fields or behavior.
 */
package es.braratra.elvatec.ui.widget.policy.constant;

public enum PolicyType {
    NEWSLETTER,
    DIVIDED,
    DIVIDED_WITHOUT_NEWSLETTER,
    SIMPLE
}
