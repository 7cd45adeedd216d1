package com.google.android.gms.maps;

import delegate.IndoorBuildingDelegate;

import internal.IndoorStateChangeListenerStub;

import indoor.map.IndoorBuilding;

/**
 * Forwards indoor state changes from the IndoorStateChangeListenerStub to a GoogleMap listener.
 * Building-focus events pass straight through, while each level activation wraps the incoming
 * IndoorBuildingDelegate in a new IndoorBuilding.
 */
final class y_2 extends IndoorStateChangeListenerStub {
    final GoogleMap.OnIndoorStateChangeListener listener;

    y_2(final GoogleMap map, final GoogleMap.OnIndoorStateChangeListener OnIndoorStateChangeListener)  {
        this.listener = OnIndoorStateChangeListener;
    }

    @Override
    public final void onIndoorBuildingFocused() {
        this.listener.onIndoorBuildingFocused();
    }

    @Override
    public final void onIndoorLevelActivated(final IndoorBuildingDelegate building) {
        this.listener.onIndoorLevelActivated(new IndoorBuilding(building));
    }
}
