// Stand-in for the Baidu map SDK's map place, com.baidu.mapapi.map.MapPoi (the app reads nothing
// from it).
package com.baidu.mapapi.map;

public final class MapPoi {
}
