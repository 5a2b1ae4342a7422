/*
 * Gets device locations from the fused location provider, hands each fix to a LocationManager
 * callback and posts it to the server. The constructor builds the callback and a high-accuracy
 * request, and if location permission is already held it subscribes at once and reads the last
 * known location. startLocationUpdates subscribes again, or asks for permission and returns when
 * neither fine nor coarse is granted; stopLocationUpdates removes the same callback. Every
 * forwarded fix goes through updateLocation, which posts it with the stored user id and session
 * token under service code 13.
 */
package com.zalvovan.emanthusproapp.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashMap;

public class LocationHelper implements LocationListener, AsyncTaskCompleteListener {
    private final Activity activity;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private final com.zalvovan.emanthusproapp.location.LocationManager locationManager;
    private LatLng latLong;
    /**
     * Only coarse location is requested, and every check below accepts either fine or coarse as
     * enough.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,};

    public LocationHelper(Activity activity,
                           com.zalvovan.emanthusproapp.location.LocationManager locationManager) {
        this.activity = activity;
        this.locationManager = locationManager;
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        }
        // The callback has to exist before createLocationRequest runs, because that method may
        // subscribe with it straight away.
        createLocationCallBack();
        createLocationRequest();
    }

    /**
     * Builds the callback once and keeps it, so stopLocationUpdates can remove the same object.
     * Each non-null location in a result batch goes to onLocationChanged and then updateLocation;
     * with no LocationManager nothing is forwarded.
     */
    private void createLocationCallBack() {
        if (locationCallback == null) {
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    for (Location location : locationResult.getLocations()) {
                        if (location != null && locationManager != null) {
                            locationManager.onLocationChanged(location);
                            updateLocation(location);
                        }
                    }
                }
            };
        }
    }

    /**
     * Returns silently when no user id is stored or no network is available. The reply arrives
     * later in onTaskCompleted or onError.
     */
    private void updateLocation(Location location) {
        if (new PreferenceHelper(activity).getUserId() != null) {
            if (!AndyUtils.isNetworkAvailable(activity)) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // HttpRequester takes the url entry out of the map, so only id, token and coordinates
            // are sent as form fields.
            map.put("url", Const.ServiceType.UPDATE_LOCATION_URL);
            map.put("id", new PreferenceHelper(activity).getUserId());
            map.put("token", new PreferenceHelper(activity).getSessionToken());
            map.put("latitude", String.valueOf(location.getLatitude()));
            map.put("longitude", String.valueOf(location.getLongitude()));

            new HttpRequester(activity, Request.Method.POST, map, 13,
                    LocationHelper.this);
        }
    }

    /**
     * setIntervalMillis(10000) replaces the builder's 5000 ms, so the interval is 10 seconds;
     * setMaxUpdates(1) ends each subscription after one fix.
     */
    @SuppressLint("MissingPermission")
    private void createLocationRequest() {
        locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 5000)
                .setWaitForAccurateLocation(true)
                .setIntervalMillis(10000)
                .setMaxUpdates(1)
                .build();
        // Without permission the request is still built but nothing subscribes.
        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        // latLong is null when no last location exists, which is why it is only read inside the
        // null check.
        fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
            latLong = getLatLng(location);
            if (location != null) {
                location.setLatitude(latLong.latitude);
                location.setLongitude(latLong.longitude);
            }
        });
    }

    /**
     * With no permission it asks for coarse location under request code 1234 and returns without
     * subscribing; nothing here subscribes again after the user answers.
     */
    public void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1234);
            return;
        }
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        getLastKnownLocation();
    }

    public void stopLocationUpdates() { //To stop location sharing
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * A null last location, or a missing LocationManager, is ignored; otherwise the fix goes to
     * getLastKnownLocation and then updateLocation.
     */
    private void getLastKnownLocation() {
        if (fusedLocationClient == null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        }
        if (ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) { //when we get location
                if (location != null) {
                    if (locationManager != null) {
                        // The success listener runs later, so permission is checked again and the
                        // fix is dropped if it is no longer held.
                        if (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        locationManager.getLastKnownLocation(location);
                        updateLocation(location);
                    }
                }
            }
        });
    }

    /**
     * Only the reply to service code 13, sent by updateLocation, is logged.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        if (serviceCode == 13) {
            AndyUtils.appLog("LocationHelper", "UpdateLocationResponse" + response);
        }
    }

    public LatLng getLatLng(Location currentLocation) {
        if (currentLocation != null) {
            return new LatLng(currentLocation.getLatitude(),
                    currentLocation.getLongitude());
        }
        return null;
    }

    /**
     * Any failed request tries to hide the shared progress dialog, printing any exception that
     * throws, then shows a generic error toast.
     */
    @Override
    public void onError(String errorMsg, int serviceCode) {
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(activity.getString(R.string.something_went_wrong), activity);
    }

    /**
     * Fixes arriving through the LocationListener interface go to onLocationReceived, not to the
     * onLocationChanged used by the fused callback.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        locationManager.onLocationReceived(location);
    }


}
