// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview, not served by any registry here):
// the code only declares a field of this type and never sets or calls it, so nothing more of the
// library is needed.
package com.baoyz.swipemenulistview;

/**
 * This stub declares no method, unlike the library's create(SwipeMenu).
 */
public interface SwipeMenuCreator {
}
