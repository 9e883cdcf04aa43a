/*
 * Holds the settings and state of one bottom-bar tab: its title, image ids for the normal,
 * selected and secondary states, badge and alert flags with the badge text, custom layout ids, a
 * selected flag, a wrap-content flag and its action. The class only stores values. Each field has
 * a plain getter and setter. setAction alone returns the tab, so it can be chained after
 * construction.
 */
package es.braratra.elvatec.ui.widget.bottombar;

public class Tab {

    private String title;
    private int imageId;
    private int imageSelectedId;
    private int secundaryImageId;
    /**
     * Starts false, so no badge is shown until it is set.
     */
    private boolean isBadgetVisible = false;
    /**
     * Stays null until set, and it is kept apart from the visibility flag.
     */
    private String badgetValue;
    /**
     * Null until setAction is called.
     */
    private BottomBarAction action;
    private boolean isAlertVisible;
    /**
     * Custom layout ids keep the int default of 0 because the constructor leaves them alone.
     */
    private int customSelectedLayout;
    private int customLayout;
    private boolean selected;
    private boolean useWrapContent;


    /**
     * The three image ids start at -1 rather than the int default of 0, so an unset id differs
     * from any id given later. The wrap-content flag is set to false.
     */
    public Tab() {
        imageId = -1;
        imageSelectedId = -1;
        secundaryImageId = -1;
        useWrapContent = false;
    }


    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public int getImageId() {
        return imageId;
    }
    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
    public int getImageSelectedId() {
        return imageSelectedId;
    }
    public void setImageSelectedId(int imageSelectedId) {
        this.imageSelectedId = imageSelectedId;
    }
    public int getSecundaryImageId() {
        return secundaryImageId;
    }
    public void setSecundaryImageId(int secundaryImageId) {
        this.secundaryImageId = secundaryImageId;
    }

    public boolean isBadgetVisible() {
        return isBadgetVisible;
    }
    public void setBadgetVisible(boolean isBadgetVisible) {
        this.isBadgetVisible = isBadgetVisible;
    }

    public String getBadgetValue() {
        return badgetValue;
    }
    public void setBadgetValue(String badgetValue) {
        this.badgetValue = badgetValue;
    }

    public BottomBarAction getAction() {
        return action;
    }
    /**
     * Returns this so a new tab can set its action in the same expression, as in new
     * Tab().setAction(a).
     */
    public Tab setAction(BottomBarAction action) {
        this.action = action;
        return this;
    }

    public boolean isAlertVisible() {
        return isAlertVisible;
    }
    public void setAlertVisible(boolean isAlertVisible) {
        this.isAlertVisible = isAlertVisible;
    }

    public int getCustomSelectedLayout() {
        return customSelectedLayout;
    }
    public void setCustomSelectedLayout(int customSelectedLayout) {
        this.customSelectedLayout = customSelectedLayout;
    }
    public int getCustomLayout() {
        return customLayout;
    }
    public void setCustomLayout(int customLayout) {
        this.customLayout = customLayout;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    /**
     * Getter for the wrap-content flag, named without the usual "is" or "get" prefix.
     */
    public boolean useWrapContent() {
        return useWrapContent;
    }

    public void setUseWrapContent(boolean useWrapContent) {
        this.useWrapContent = useWrapContent;
    }
}
