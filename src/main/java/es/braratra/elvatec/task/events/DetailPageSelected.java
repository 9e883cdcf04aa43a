/*
 * Carries a selected page index plus a resume flag; the flag stays false unless the two-argument
 * constructor sets it.
 */
package es.braratra.elvatec.task.events;

public class DetailPageSelected {
    private boolean resume = false;

    int pageIndex;

    public DetailPageSelected(int pageIndex){
        this.pageIndex = pageIndex;
    }

    public DetailPageSelected(int pageIndex, boolean resume){
        this.pageIndex = pageIndex;
        this.resume = resume;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isResume()
    {
        return resume;
    }
}
