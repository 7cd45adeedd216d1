/*
 * Receives the adapter position of a tapped hour cell from SelectTimeAdapter.
 */
package com.valvalix.instawash.ui.subscription;

public interface TimeClickListener {
    void onTimeClick(int i);
}
