// Stand-in for the AMap (Gaode) bus line, com.amap.api.services.busline.BusLineItem (the app
// reads nothing from it; the search stand-in finds none).
package com.amap.api.services.busline;

public class BusLineItem {
}
