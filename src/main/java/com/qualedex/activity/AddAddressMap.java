/*
 * onCreate reads the extras and the mode and asks for the map; onMapReady then centres either on
 * the stored coordinates or on the device's last known location. Each time the camera settles,
 * pickedPlace reverse-geocodes the centre into the label, and confirm repeats that lookup at the
 * press so the address handed on belongs to the point shown then. The static mAddAddressMap is
 * shared with AddAddress and is cleared in onDestroy only while it still points at this instance.
 */
package com.qualedex.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Picks the place of a new or edited address: the point under the marker at the map's centre,
 * which starts at the device's location (new address) or at the stored one (edit). Confirm names
 * the place with the geocoder and goes on to AddAddress with it ("address"), the mode ("from" as
 * an int), "frompage" when checkout asked, and the edited address's own extras. AddAddress
 * finishes this screen through mAddAddressMap once the address is saved.
 */
public class AddAddressMap extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    private static final int REQUEST_LOCATION = 12;

    /**
     * Set in onCreate and cleared in onDestroy; a newer instance overwrites it, and the older
     * one's onDestroy then leaves it alone.
     */
    public static AddAddressMap mAddAddressMap;

    TextView tlbarText;
    TextView tvSelectedAddress;
    Button btnConfirm;
    Geocoder geocoder;

    private GoogleMap googleMap;
    private Bundle extras;
    private ConstantsInternal.AddressMapType from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address_map);
        mAddAddressMap = this;

        // A missing extras bundle becomes an empty one, so getInt("from") reads 0 and getDouble
        // reads 0.0 instead of failing.
        extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        from = ConstantsInternal.AddressMapType.fromInteger(extras.getInt("from"));

        ImageView tlbarBack = findViewById(R.id.tlbar_back);
        tlbarText = findViewById(R.id.tlbarText);
        tvSelectedAddress = findViewById(R.id.tvSelectedAddress);
        btnConfirm = findViewById(R.id.btnConfirm);
        tlbarText.setText(from == ConstantsInternal.AddressMapType.UpdateAddress ? Constants.EditAddress : Constants.AddAddress);
        btnConfirm.setText(Constants.Confirm);
        tlbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        geocoder = new Geocoder(this, Locale.getDefault());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // googleMap stays null until onMapReady runs, which is why pickedPlace and the location
        // callback check it.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Runs after each camera move settles, so the label follows the point under the marker.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                Address address = pickedPlace();
                tvSelectedAddress.setText(address != null ? address.getAddressLine(0) : Constants.PleaseSelectAValidDddress);
            }
        });
        if (from == ConstantsInternal.AddressMapType.UpdateAddress) {
            // Reads the stored point from the extras "latitude" and "logitude"; an absent key
            // reads as 0.0.
            moveMap(extras.getDouble("latitude"), extras.getDouble("logitude"));
        } else {
            showMyLocation();
        }
    }

    private void moveMap(double latitude, double longitude) {
        // Jumps without animation to the point at zoom 17.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(17).build()));
    }

    private boolean hasLocationPermission() {
        // Either precision is enough: coarse alone still lets getLastLocation run.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Moves the map to the device's last known location; asks for the permission first when needed. */
    private void showMyLocation() {
        if (!hasLocationPermission()) {
            // Returns at once; the lookup resumes from onRequestPermissionsResult if either
            // permission is granted, and the map stays where it is if not.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // getLastLocation can succeed with a null location when the device has no
                        // recent fix; the user is told and the map is not moved.
                        if (location == null) {
                            CommonFunctions.getInstance().ShowSnackBar(AddAddressMap.this, Constants.network_not_enabled);
                        } else if (googleMap != null) {
                            moveMap(location.getLatitude(), location.getLongitude());
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission state itself rather than grantResults, so a grant of either fine
        // or coarse counts.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            showMyLocation();
        }
    }

    /**
     * The place under the marker, as the geocoder names it, with the marker's coordinates; null
     * while the map is not ready or the geocoder has no address line for the point.
     */
    private Address pickedPlace() {
        if (googleMap == null) {
            return null;
        }
        LatLng target = googleMap.getCameraPosition().target;
        List<Address> found;
        try {
            // Asks for at most one result; an IOException from the lookup or an
            // IllegalArgumentException for out-of-range coordinates ends as null.
            found = geocoder.getFromLocation(target.latitude, target.longitude, 1);
        } catch (IOException | IllegalArgumentException e) {
            found = null;
        }
        // getMaxAddressLineIndex is -1 when the address has no lines, so callers reach
        // getAddressLine(0) only for an address with at least one line.
        if (found == null || found.isEmpty() || found.get(0).getMaxAddressLineIndex() < 0) {
            return null;
        }
        Address address = found.get(0);
        // Overwrites the geocoder's own coordinates with the marker's, so the saved point is where
        // the user placed it, not where the geocoded match lies.
        address.setLatitude(target.latitude);
        address.setLongitude(target.longitude);
        return address;
    }

    private void confirm() {
        Address address = pickedPlace();
        if (address == null) {
            CommonFunctions.getInstance().ShowSnackBar(this, Constants.PleaseSelectAValidDddress);
            return;
        }
        // Copies the incoming extras so an edit passes its own keys on, then overwrites "from" and
        // adds "address".
        Bundle bundle = new Bundle(extras);
        bundle.putParcelable("address", address);
        bundle.putInt("from", from.getValue());
        if (from == ConstantsInternal.AddressMapType.Checkout) {
            // The mode's int value as a string, built by "" + value.
            bundle.putString("frompage", "" + from.getValue());
        }
        CommonFunctions.getInstance().newIntent(this, AddAddress.class, bundle, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAddAddressMap == this) {
            mAddAddressMap = null;
        }
    }
}
