/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps, which needs Google Play
 * services): a marker image, which this map never draws.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
