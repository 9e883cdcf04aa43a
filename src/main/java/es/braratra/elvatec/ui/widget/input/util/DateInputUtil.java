/*
 * Declares an empty class with no fields or methods.
 */
package es.braratra.elvatec.ui.widget.input.util;

public class DateInputUtil {
}
