/*
 * Filter widget whose view can open and close a dropdown, reporting each change to a registered
 * listener.
 */
package es.braratra.elvatec.ui.widget.filter.base;

public interface IDropdownFilterWidget extends IFilterWidget {
    void closeDropdown();

    boolean isDropdownOpen();

    void setDropdownStatusListener(DropdownStatusListener dropdownStatusListener);

    interface DropdownStatusListener {
        void onDropdownChange(boolean dropdownOpen, IDropdownFilterWidget filterWidget);
    }
}
