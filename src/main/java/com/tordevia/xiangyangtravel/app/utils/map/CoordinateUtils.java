package com.tordevia.xiangyangtravel.app.utils.map;

/**
 * Converts map coordinates between the datums of the map apps the navigation chooser opens.
 */
public final class CoordinateUtils {
    public static final CoordinateUtils INSTANCE = new CoordinateUtils();
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    private CoordinateUtils() {
    }

    /**
     * GCJ-02 (AMap) to BD-09 (Baidu). Returns {longitude, latitude}.
     */
    public double[] gcj02tobd09(double lng, double lat) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
