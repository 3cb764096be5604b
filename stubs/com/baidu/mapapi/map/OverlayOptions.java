// Stand-in for the Baidu map SDK's overlay description, com.baidu.mapapi.map.OverlayOptions:
// each kind makes the overlay the map stand-in keeps.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    int zIndex;

    Overlay newOverlay() {
        return new Overlay(this);
    }
}
