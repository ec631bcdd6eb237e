/*
 * Stand-in for Google Maps' CameraUpdate (play-services-maps, which needs Google Play services):
 * keeps what CameraUpdateFactory was asked for, a point or bounds.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, LatLngBounds bounds) {
        this.target = target;
        this.bounds = bounds;
    }

    /** Null for a bounds update. */
    public LatLng getTarget() {
        return target;
    }

    /** Null for a point update. */
    public LatLngBounds getBounds() {
        return bounds;
    }
}
