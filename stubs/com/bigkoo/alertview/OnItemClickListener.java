/* Stand-in for Android-AlertView's OnItemClickListener (com.bigkoo.alertview, not served): the
 * position of the clicked item, or -1 for cancel. */
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
