/*
 * Callback through which LocationHelper passes location fixes to its owner, by three methods.
 */
package com.zalvovan.emanthusproapp.location;

import android.location.Location;

public interface LocationManager {
    void onLocationReceived(Location location);
    void getLastKnownLocation(Location location);
    void onLocationChanged(Location location);
}
