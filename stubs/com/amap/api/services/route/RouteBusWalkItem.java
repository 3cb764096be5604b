// Stand-in for the AMap (Gaode) walk of a route step, com.amap.api.services.route.RouteBusWalkItem:
// its distance (metres) and duration (seconds).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only a walk's distance and duration; unlike AMap's class, a WalkPath, it lists no walking
 * steps.
 */
public class RouteBusWalkItem implements Parcelable {
    private final float distance;
    private final long duration;

    RouteBusWalkItem(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeLong(duration);
    }

    public static final Creator<RouteBusWalkItem> CREATOR = new Creator<RouteBusWalkItem>() {
        @Override
        public RouteBusWalkItem createFromParcel(Parcel source) {
            return new RouteBusWalkItem(source.readFloat(), source.readLong());
        }

        @Override
        public RouteBusWalkItem[] newArray(int size) {
            return new RouteBusWalkItem[size];
        }
    };
}
