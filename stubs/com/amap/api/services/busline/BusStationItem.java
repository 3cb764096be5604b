// Stand-in for the AMap (Gaode) bus station, com.amap.api.services.busline.BusStationItem (the
// app reads nothing from it; the search stand-in finds none).
package com.amap.api.services.busline;

public class BusStationItem {
}
