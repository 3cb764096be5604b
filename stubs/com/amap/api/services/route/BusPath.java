// Stand-in for the AMap (Gaode) bus route, com.amap.api.services.route.BusPath.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only duration, walking distance and steps; the SDK's route also gives cost, bus distance,
 * total distance and whether it runs at night.
 */
public class BusPath implements Parcelable {
    private final long duration;
    private final float walkDistance;
    private final List<BusStep> steps;

    BusPath(long duration, float walkDistance, List<BusStep> steps) {
        this.duration = duration;
        this.walkDistance = walkDistance;
        this.steps = steps;
    }

    public long getDuration() {
        return duration;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeFloat(walkDistance);
        dest.writeTypedList(steps);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            long duration = source.readLong();
            float walkDistance = source.readFloat();
            ArrayList<BusStep> steps = source.createTypedArrayList(BusStep.CREATOR);
            return new BusPath(duration, walkDistance, steps);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
