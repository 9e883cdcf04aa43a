/*
 * Holds only a colour id string, set in the constructor and read back through getColorSelectedId.
 */
package es.braratra.elvatec.task.events;

public class SimpleColorSelectedEvent {

    private String mColorSelectedId;


    public SimpleColorSelectedEvent(String colorSelectedId) {
        mColorSelectedId = colorSelectedId;
    }


    public String getColorSelectedId() {
        return mColorSelectedId;
    }

}
