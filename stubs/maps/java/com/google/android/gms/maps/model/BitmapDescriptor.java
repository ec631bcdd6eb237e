/*
 * Stand-in for Google Maps' BitmapDescriptor (play-services-maps, which needs Google Play
 * services): holds the marker image.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
