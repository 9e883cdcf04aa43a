/*
 * Carries an error message string, stored at construction and returned unchanged by
 * getErrorMessage.
 */
package es.braratra.elvatec.task.events;

public class ShowErrorEvent {

    private String errorMessage;

    public ShowErrorEvent(String errorMessage){
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
