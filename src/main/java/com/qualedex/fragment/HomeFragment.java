/*
 * Keeps the delivery place in AppSharedValues in step with the map and the address field. After
 * getMapAsync, onMapReady either restores a stored place or moves to the device's location. Each
 * time the camera comes to rest, placeFromMap stores the centre and reverse-geocodes a name, so
 * moveMap is also how the device location becomes the place. A typed text is geocoded forward by
 * findTypedPlace, stored, and followed at once by the vendor list. unbinder also serves as the
 * flag that the view still exists; the map, location and geocoder callbacks check it before
 * touching views.
 */
package com.qualedex.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.CustomMapView;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Chooses the delivery place: the point under the marker at the map's centre, the device's
 * location ("my location") or a typed address or postal code. The place goes into
 * AppSharedValues (latitude, longitude, Address), where the vendor list reads it.
 */
public class HomeFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 11;

    ImageView icMarker;
    TextView etPostalcode;
    TextView tvMyLocation;
    ImageView btnShowRestaurants;
    Button btnFind;
    CustomMapView mapFragment;

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private Unbinder unbinder;
    /**
     * Null until onMapReady and again after onDestroyView; moveMap must not run while it is null.
     */
    private GoogleMap googleMap;
    Geocoder geocoder;

    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((HomeActivity) requireActivity()).plainToolbar(Constants.Home);
        // One geocoder per view, in the device's locale, serves both the reverse lookup in
        // placeFromMap and the forward lookup in findTypedPlace.
        geocoder = new Geocoder(requireContext(), Locale.getDefault());
        setTexts();
        tvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMyLocation();
            }
        });
        // onMapReady is called later, possibly after the view has been destroyed.
        mapFragment.getMapAsync(this);
        return view;
    }

    public void setTexts() {
        etPostalcode.setHint(Constants.EnterDeliveryAddress);
        tvMyLocation.setText(Constants.Locateme);
        btnFind.setText(Constants.FindFood);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (unbinder == null) {
            return;
        }
        googleMap = map;
        // Runs after every camera stop, whether the user dragged the map or moveMap moved it, so
        // each moveMap below also ends in placeFromMap.
        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng target = googleMap.getCameraPosition().target;
                placeFromMap(target.latitude, target.longitude);
            }
        });
        // Both coordinates at 0.0 count as no place chosen. A stored place is shown again;
        // otherwise the map moves to the device location, but only when permission is already
        // held, so opening the map never prompts.
        if (AppSharedValues.latitude != 0.0 || AppSharedValues.longitude != 0.0) {
            moveMap(AppSharedValues.latitude, AppSharedValues.longitude);
        } else if (hasLocationPermission()) {
            showMyLocation();
        }
    }

    private void moveMap(double latitude, double longitude) {
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(15).build()));
    }

    /** The camera target becomes the delivery place, named by the geocoder when it knows the spot. */
    private void placeFromMap(double latitude, double longitude) {
        // Coordinates are stored before the lookup, so they survive a failed lookup, in which case
        // the name becomes empty.
        AppSharedValues.latitude = latitude;
        AppSharedValues.longitude = longitude;
        Address address = null;
        try {
            // A synchronous lookup on the thread that runs the camera listener; at most one result
            // is requested.
            List<Address> found = geocoder.getFromLocation(latitude, longitude, 1);
            if (found != null && !found.isEmpty()) {
                address = found.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            address = null;
        }
        AppSharedValues.Address = address != null ? describe(address) : "";
        if (etPostalcode != null) {
            etPostalcode.setText(AppSharedValues.Address);
        }
    }

    /**
     * Prefers the first address line. Without one, it joins sub-locality, locality and postal code
     * with ", ", skipping null and empty parts. For example, no sub-locality, locality "Leeds" and
     * code "LS1" give "Leeds, LS1", and all three missing give an empty string.
     */
    private static String describe(Address address) {
        if (address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null) {
            return address.getAddressLine(0);
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getSubLocality(), address.getLocality(), address.getPostalCode()}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? ", " : "").append(part);
            }
        }
        return text.toString();
    }

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough.
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Moves the map to the device's last known location; asks for the permission first when needed. */
    private void showMyLocation() {
        if (!hasLocationPermission()) {
            // The answer arrives in onRequestPermissionsResult, which calls this method again once
            // permission is granted.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        // getLastLocation gives a cached fix and can yield null, for example when location is off
        // or no fix exists yet.
        LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                .addOnSuccessListener(requireActivity(), new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // The listener is tied to the activity, not the view, so the view may
                        // already be gone.
                        if (googleMap == null || unbinder == null) {
                            return;
                        }
                        if (location == null) {
                            CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.network_not_enabled);
                        } else {
                            // The camera stop after this move stores the point through
                            // placeFromMap.
                            moveMap(location.getLatitude(), location.getLongitude());
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission is checked again instead of reading grantResults; a refusal does nothing.
        if (requestCode == REQUEST_LOCATION && hasLocationPermission()) {
            showMyLocation();
        }
    }

    /**
     * Handles two ids: the show-restaurants image looks up the typed text, while the find button
     * needs a place already stored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShowRestaurants:
                findTypedPlace();
                break;
            case R.id.btnFind:
                // Both coordinates at 0.0 mean no place has been chosen.
                if (AppSharedValues.latitude == 0.0 && AppSharedValues.longitude == 0.0) {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.pleaseEnterDeliveryAddress);
                } else {
                    showRestaurants();
                }
                break;
        }
    }

    /**
     * The typed address or postal code, looked up by the geocoder, becomes the delivery place.
     * From Android 13 the lookup answers through a listener, which may run on another thread.
     */
    private void findTypedPlace() {
        final String typed = etPostalcode.getText().toString().trim();
        if (typed.isEmpty()) {
            CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.pleaseEnterDeliveryAddress);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // typedPlaceFound touches views and starts a fragment transaction, so every answer is
            // posted back to the main thread.
            final Handler main = new Handler(Looper.getMainLooper());
            geocoder.getFromLocationName(typed, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(@NonNull final List<Address> found) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            typedPlaceFound(typed, found);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    // A lookup error is handled the same way as no match.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            typedPlaceFound(typed, null);
                        }
                    });
                }
            });
        } else {
            List<Address> found;
            try {
                // Before Android 13 the lookup blocks the calling thread until it answers.
                found = geocoder.getFromLocationName(typed, 1);
            } catch (IOException | IllegalArgumentException e) {
                found = null;
            }
            typedPlaceFound(typed, found);
        }
    }

    private void typedPlaceFound(String typed, List<Address> found) {
        // The asynchronous lookup can finish after the view is destroyed.
        if (unbinder == null) {
            return;
        }
        // Only a first result with both coordinates counts, since the geocoder may return an
        // address without them.
        if (found == null || found.isEmpty() || !found.get(0).hasLatitude() || !found.get(0).hasLongitude()) {
            CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.NoMatchesFound);
            return;
        }
        Address address = found.get(0);
        // Before onMapReady the map move is skipped, but the place is still stored.
        if (googleMap != null) {
            moveMap(address.getLatitude(), address.getLongitude());
        }
        // Stored here rather than left to the camera listener, because the fragment is replaced
        // right after.
        AppSharedValues.latitude = address.getLatitude();
        AppSharedValues.longitude = address.getLongitude();
        String name = describe(address);
        // When no part of the address can be described, the typed text itself becomes the place's
        // name.
        AppSharedValues.Address = name.isEmpty() ? typed : name;
        etPostalcode.setText(AppSharedValues.Address);
        showRestaurants();
    }

    /** Vendors near the chosen place, in the activity's container. */
    private void showRestaurants() {
        // No back-stack entry is added.
        getParentFragmentManager().beginTransaction().replace(R.id.container, new RestaurantListFragment()).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder and googleMap tells late callbacks that the view is gone.
        unbinder.unbind();
        unbinder = null;
        googleMap = null;
    }
}
