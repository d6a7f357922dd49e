package com.soltevio.ui.lollipop_contacts_recyclerview_fast_scroller;

/**
 * Gives the text that a list's fast-scroll bubble shows for the row at a position.
 */
public interface BubbleTextGetter {

    String getTextToShowInBubble(int position);
}
