// Stand-in for three classes of a fork of me.relex:circleindicator that the served 2.1.6 lacks: an adapter that names the dot drawable for each page.
package me.relex.circleindicator;

public interface CustomIndicatorAdapter {
    /** The drawable resource of the dot of the selected page at this position. */
    int getIndicator(int position);

    /** The drawable resource of the dot of an unselected page at this position. */
    int getUnselectedIndicator(int position);
}
