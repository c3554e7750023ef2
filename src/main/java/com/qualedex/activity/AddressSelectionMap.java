/*
 * Lets the user set a point on a Google map, then add or update a saved address at that point
 * through CommonApiCalls. The screen mode, the starting coordinates and the address fields come
 * from the intent extras. Connecting the GoogleApiClient in onStart leads to onConnected, which
 * asks for location permission and recentres the camera on the last known fix once the map exists.
 * The latitude and longtitude strings are shared by the map callbacks and both dialogs: they start
 * from the extras and are replaced by a long press or the end of a drag. Each dialog's type picker
 * reads typeList, which a background address-type request fills.
 */
package com.qualedex.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualedex.Model.AddAddressApiResponse;
import com.qualedex.Model.AddressTypeApiResponse;
import com.qualedex.Model.UpdateAddress;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.spinnerdialog.OnSpinerItemClick;
import com.qualedex.spinnerdialog.SpinnerDialog;
import com.qualedex.spinnerdialog.SpinnerModel;
import com.qualedex.util.AppConstants;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

/**
 * Screen for picking a delivery point on a map and then adding or editing the saved address. It is
 * also the map, location-client, marker and long-press listener for itself: a long press puts a
 * draggable marker down, and the point where its drag ends is the one the dialogs send.
 */
public class AddressSelectionMap extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener {
    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.tlbarText)
    TextView tlbarText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvSelectedAddress)
    TextView tvSelectedAddress;
    @BindView(R.id.llSelectedAddress)
    LinearLayout llSelectedAddress;
    @BindView(R.id.btnShowRestaurants)
    ImageView btnShowRestaurants;
    /**
     * Last known or dragged position as numbers. onMapReady aims the first camera view here, so
     * until a location fix or drag arrives the map opens at 0.0, 0.0.
     */
    Double mCurrentLatitiude = 0.0;
    Double mCurrentLongitude = 0.0;
    private GoogleMap mMap;
    private GoogleApiClient googleApiClient;
    /**
     * Coordinates as the text both dialogs send. They hold the extras' values until onMapLongClick
     * or onMarkerDragEnd overwrites them, and stay null if neither the extras nor the map set
     * them.
     */
    String longtitude;
    String latitude;
    /**
     * Values from the extras that pre-fill both dialogs. addresskey picks the record to update.
     * address_type is overwritten whenever a type is chosen in either dialog's picker, so the
     * choice carries over if a dialog is reopened.
     */
    private String Address1,Address2,Company,Landmark,addresskey,addressedit,addressupdate,address_type;
    /**
     * Whole list replaced when addressTypeApi succeeds. Picker positions index straight into it,
     * so the names shown and the ids sent come from the same order.
     */
    private List<AddressTypeApiResponse.Datum> typeList = new ArrayList<>();
    /**
     * Screen mode: 1 (add) makes the button open the add dialog, 2 (edit) the update dialog and
     * the toolbar title the edit text. The value comes from the intent extra when present and
     * defaults to 1.
     */
    int type=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_selection_map);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if (!getIntent().getExtras().isEmpty()) {
            // The mode extra arrives as a string and is parsed here. All the other extras are read
            // only inside this branch, so with empty extras they all stay null and type stays 1.
            type = Integer.parseInt(getIntent().getExtras().getString(AppConstants.AddressMapType));
            // These coordinates are only what the dialogs send. The camera does not use them; it
            // starts from mCurrentLatitiude and mCurrentLongitude.
            latitude = extras.getString("latitude");
            longtitude = extras.getString("longtitiude");
            Address1 = extras.getString("Address1");
            Address2 = extras.getString("Address2");
            Company = extras.getString("Company");
            Landmark = extras.getString("Landmark");
            addresskey = extras.getString("addresskey");
            address_type=extras.getString("address_type");

        }
        // Must run after the type extra is parsed, because the toolbar title depends on type.
        initView();
        // The activity registers itself for both connection callbacks. connect() in onStart
        // therefore ends in onConnected, which starts the location lookup.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady sets mMap asynchronously. Until it runs, mMap is null and moveMap only keeps
        // the coordinates.
        mapFragment.getMapAsync(this);
        // The address types load in the background. The type picker lists none until this call
        // succeeds, and none if it fails.
        addressTypeApi();
    }

    private void addressTypeApi() {
        CommonApiCalls.getInstance().userAddressType(this, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object object) {
                AddressTypeApiResponse addressTypeApiResponse = (AddressTypeApiResponse) object;
                // Only the data list is kept. A later picker opened in either dialog builds its
                // names from it.
                typeList=addressTypeApiResponse.getData();
            }

            @Override
            public void onFailure(String failure) {

            }
        });
    }

    private void initView() {

        // Only type 2 gets the edit title; every other value shows the add title.
        if(type==2){
            tlbarText.setText(Constants.EditAddress);
        }else {
            tlbarText.setText(Constants.AddAddress);
        }

    }

    @OnClick({R.id.btnShowRestaurants, R.id.tlbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShowRestaurants:
                // Only a type equal to the add value opens the add dialog. Every other value, 2
                // included, opens the update dialog.
                if (type == ConstantsInternal.AddressMapType.AddAddress.getValue())
                    showAddAddressDialog1();
                else
                    showAddAddressDialog();
                break;

            case R.id.tlbar_back:
                finish();
                break;
        }
    }

    /**
     * Add-address dialog that posts a new address through createAddress. It sends the type picked
     * in the type field (the address_type extra until one is picked). The area, city, apartment,
     * flat and street fields are labelled but never sent.
     */
    private void showAddAddressDialog1() {
        Dialog dialog = new Dialog(AddressSelectionMap.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_addaddress);
        dialog.setCancelable(true);

        TextView tvAddAddress = dialog.findViewById(R.id.tvAddAddress);
        EditText edAddressTypeInput = dialog.findViewById(R.id.edAddressType);
        TextInputLayout tiAddressType = dialog.findViewById(R.id.tiAddressType);
        EditText edAddressLine1 = dialog.findViewById(R.id.edAddressLine1);
        TextInputLayout tiAddressLine1 = dialog.findViewById(R.id.tiAddressLine1);
        EditText edAddressLine2 = dialog.findViewById(R.id.edAddressLine2);
        TextInputLayout tiAddressLine2 = dialog.findViewById(R.id.tiAddressLine2);
        EditText edArea = dialog.findViewById(R.id.edArea);
        TextInputLayout tiArea = dialog.findViewById(R.id.tiArea);
        EditText edCity = dialog.findViewById(R.id.edCity);
        TextInputLayout tiCity = dialog.findViewById(R.id.tiCity);
        EditText edCompany = dialog.findViewById(R.id.edCompany);
        TextInputLayout tiCompany = dialog.findViewById(R.id.tiCompany);
        EditText edLandMark = dialog.findViewById(R.id.edLandMark);
        TextInputLayout tiLandMark = dialog.findViewById(R.id.tiLandMark);
        EditText edApartment = dialog.findViewById(R.id.edApartment);
        TextInputLayout tiApartment = dialog.findViewById(R.id.tiApartment);
        EditText edFlatNo = dialog.findViewById(R.id.edflat_no);
        TextInputLayout tiFlatNo = dialog.findViewById(R.id.tiflat_no);
        EditText edStreetName = dialog.findViewById(R.id.edstreet_name);
        TextInputLayout tiStreetName = dialog.findViewById(R.id.tistreet_name);
        Button btnSubmitn = dialog.findViewById(R.id.btnSubmit);

        // Pre-filled from the extras even when adding, so add mode can start from an existing
        // address's text.
        edAddressLine1.setText(Address1);
        edAddressLine2.setText(Address2);
        edCompany.setText(Company);
        edLandMark.setText(Landmark);

        tvAddAddress.setText(Constants.AddAddress);
        tiAddressType.setHint(Constants.AddressType);
        tiAddressLine1.setHint(Constants.addressLine1);
        tiAddressLine2.setHint(Constants.addressLine2);
        tiArea.setHint(Constants.area);
        tiCompany.setHint(Constants.company);
        tiLandMark.setHint(Constants.landmark);
        tiApartment.setHint(Constants.Apartment);
        tiFlatNo.setHint(Constants.flatNo);
        tiCity.setHint(Constants.City);
        tiStreetName.setHint(Constants.SteertName);
        btnSubmitn.setText(Constants.Update);
        btnSubmitn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the chosen type, the two line fields, company and landmark as typed, and
                // the current coordinate strings. Unlike the update dialog, there is no check that
                // a type was chosen.
                CommonApiCalls.getInstance().createAddress(AddressSelectionMap.this, address_type,edAddressLine1.getText().toString()
                ,edAddressLine2.getText().toString(), edCompany.getText().toString(), edLandMark.getText().toString(),
                        latitude,longtitude, "", "", new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        AddAddressApiResponse addAddressApiResponse = (AddAddressApiResponse) object;
                        // The screen closes only on status 200. Any other status, or a failure,
                        // leaves the dialog open with the error CommonApiCalls shows.
                        if(addAddressApiResponse.getStatus() == 200){
                            dialog.dismiss();
                            finish();
                            Toast.makeText(AddressSelectionMap.this,"Address added Successfully",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String failure) {

                    }
                });
            }
        });
        edAddressTypeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker list is rebuilt from typeList each time the field is tapped, so types
                // that load after the dialog opened still appear.
                ArrayList<String> address = new ArrayList<String>();
                ArrayList<SpinnerModel> items = new ArrayList<SpinnerModel>();
                for(int i = 0; i < typeList.size(); i++) {
                    SpinnerModel model = new SpinnerModel();
                    model.setId("id"+i);
                    model.setName("Address Type"+i);
                    items.add(model);
                    address.add(typeList.get(i).getAddressTypeName());
                }
                SpinnerDialog spinnerDialog = new SpinnerDialog(AddressSelectionMap.this,  address, Constants.Model);
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        // position indexes both address and typeList, which the loop above filled
                        // in the same order. The shown name and the stored id therefore belong to
                        // the same type.
                        edAddressTypeInput.setText(address.get(position));
                        address_type = typeList.get(position).getAddressTypeId();
                    }
                });
                spinnerDialog.showSpinerDialog();
            }
        });
        dialog.show();
    }

    /**
     * Edit-address dialog, opened by the button in type 2. It pre-fills lines, company and
     * landmark from the extras, then sends updateAddress keyed by addresskey.
     */
    private void showAddAddressDialog() {
        Dialog dialog = new Dialog(AddressSelectionMap.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_addaddress);
        dialog.setCancelable(true);

        TextView tvAddAddress = dialog.findViewById(R.id.tvAddAddress);
        // Not pre-filled from the address_type extra. The user must pick a type in the picker
        // before the guard below lets the update through.
        EditText edAddressType = dialog.findViewById(R.id.edAddressType);
        TextInputLayout tiAddressType = dialog.findViewById(R.id.tiAddressType);
        EditText edAddressLine1 = dialog.findViewById(R.id.edAddressLine1);
        TextInputLayout tiAddressLine1 = dialog.findViewById(R.id.tiAddressLine1);
        EditText edAddressLine2 = dialog.findViewById(R.id.edAddressLine2);
        TextInputLayout tiAddressLine2 = dialog.findViewById(R.id.tiAddressLine2);
        EditText edArea = dialog.findViewById(R.id.edArea);
        TextInputLayout tiArea = dialog.findViewById(R.id.tiArea);
        EditText edCity = dialog.findViewById(R.id.edCity);
        TextInputLayout tiCity = dialog.findViewById(R.id.tiCity);
        EditText edCompany = dialog.findViewById(R.id.edCompany);
        TextInputLayout tiCompany = dialog.findViewById(R.id.tiCompany);
        EditText edLandMark = dialog.findViewById(R.id.edLandMark);
        TextInputLayout tiLandMark = dialog.findViewById(R.id.tiLandMark);
        EditText edApartment = dialog.findViewById(R.id.edApartment);
        TextInputLayout tiApartment = dialog.findViewById(R.id.tiApartment);
        EditText edFlatNo = dialog.findViewById(R.id.edflat_no);
        TextInputLayout tiFlatNo = dialog.findViewById(R.id.tiflat_no);
        EditText edStreetName = dialog.findViewById(R.id.edstreet_name);
        TextInputLayout tiStreetName = dialog.findViewById(R.id.tistreet_name);
        Button btnSubmitn = dialog.findViewById(R.id.btnSubmit);

        edAddressLine1.setText(Address1);
        edAddressLine2.setText(Address2);
        edCompany.setText(Company);
        edLandMark.setText(Landmark);

        tvAddAddress.setText(Constants.UpdateAddress);
        tiAddressType.setHint(Constants.AddressType);
        tiAddressLine1.setHint(Constants.addressLine1);
        tiAddressLine2.setHint(Constants.addressLine2);
        tiArea.setHint(Constants.area);
        tiCompany.setHint(Constants.company);
        tiLandMark.setHint(Constants.landmark);
        tiApartment.setHint(Constants.Apartment);
        tiFlatNo.setHint(Constants.flatNo);
        tiCity.setHint(Constants.City);
        tiStreetName.setHint(Constants.SteertName);
        btnSubmitn.setText(Constants.Update);
        btnSubmitn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen address type nothing is sent.
                if(edAddressType.getText().toString().isEmpty()){
                    Toast.makeText(AddressSelectionMap.this, "Please choose Address Type", Toast.LENGTH_SHORT).show();
                    return;
                }
                // addresskey from the extras picks the record. Type, text fields and coordinates
                // are sent in the same order as createAddress.
                CommonApiCalls.getInstance().updateAddress(AddressSelectionMap.this, addresskey,address_type, edAddressLine1.getText().toString()
                ,edAddressLine2.getText().toString(), edCompany.getText().toString(), edLandMark.getText().toString(),
                        latitude,longtitude, "", "", new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object object) {
                        UpdateAddress updateAddress = (UpdateAddress) object;
                       // As with adding, a non-200 status leaves the dialog open. On success the
                       // toast shows the server's own message rather than a fixed text.
                       if (updateAddress.getStatus() == 200) {
                           dialog.dismiss();
                           finish();
                           Toast.makeText(AddressSelectionMap.this,updateAddress.getMessage() , Toast.LENGTH_SHORT).show();
                       }
                    }

                    @Override
                    public void onFailure(String failure) {

                    }
                });
            }
        });
        edAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> address = new ArrayList<String>();
                ArrayList<SpinnerModel> items = new ArrayList<SpinnerModel>();
                for(int i = 0; i < typeList.size(); i++) {
                    SpinnerModel model = new SpinnerModel();
                    model.setId("id"+i);
                    model.setName("Address Type"+i);
                    items.add(model);
                    address.add(typeList.get(i).getAddressTypeName());
                }
                SpinnerDialog spinnerDialog = new SpinnerDialog(AddressSelectionMap.this,  address, Constants.Model);
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        edAddressType.setText(address.get(position));
                        // Writes the field shared by both dialogs, so this choice is what
                        // updateAddress sends.
                        address_type = typeList.get(position).getAddressTypeId();
                    }
                });
                spinnerDialog.showSpinerDialog();
            }
        });
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on moveMap and onMapLongClick can use mMap. The three listeners are set here
        // because they need the map object.
        mMap = googleMap;
        mMap.setOnMapLongClickListener(this);
        mMap.setOnMarkerDragListener(this);
        mMap.setOnMarkerClickListener(this);
        // Uses whatever fix or drag has already arrived. If getLastLocation succeeded earlier,
        // moveMap skipped it, and this call applies those coordinates.
        LatLng latLng = new LatLng(mCurrentLatitiude, mCurrentLongitude);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The map style comes from a JSON string resource.
        MapStyleOptions mapStyleOptions = new MapStyleOptions(getResources().getString(R.string.style_json));
        googleMap.setMapStyle(mapStyleOptions);
        // An instant move is followed by an animation to zoom 17 around the same point. Rotation
        // gestures are turned off so north stays up.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(17)
                .build();
        mMap.getUiSettings().setRotateGesturesEnabled(false);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void positionToAddress(LatLng myLatlng) throws IOException {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // At most one result is asked for. Geocoder.getFromLocation blocks the calling thread and
        // can throw IOException; an empty result makes get(0) throw IndexOutOfBoundsException.
        // onMarkerDragEnd catches both.
        List<Address> addresses = geocoder.getFromLocation(myLatlng.latitude, myLatlng.longitude, 1);
        String ad = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();
        String postalCode = addresses.get(0).getPostalCode();
        String knownName = addresses.get(0).getFeatureName();
        // The parts are joined with single spaces in a fixed order. For example, line "1 Main St",
        // city "Springfield", state "IL", country "United States" and postal code "62701" give "1
        // Main St Springfield IL United States 62701".
        String fullAddress = ad + " " + city + " " + state + " " + country+ " " + postalCode;
        if (fullAddress != null) {
            tvSelectedAddress.setText(fullAddress);
        }
    }

    private void getCurrentLocation() {
        // Asks for fine and coarse location, with a rationale text and the option to send the user
        // to settings. Only onGrant fetches a location; a denial leaves the coordinates and camera
        // as they were.
        new PermissionWrapper.Builder(this)
                .addPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
                .addPermissionRationale("Rationale message")
                .addPermissionsGoSettings(true).addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
            @Override
            public void onGrant() {
                FusedLocationProviderClient mFusedLocationClient = LocationServices.getFusedLocationProviderClient(AddressSelectionMap.this);
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(AddressSelectionMap.this, new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // getLastLocation can succeed with null when the device has no
                                // cached fix. The coordinates are then left unchanged.
                                if (location != null) {
                                    mCurrentLongitude = location.getLongitude();
                                    mCurrentLatitiude = location.getLatitude();
                                    moveMap();
                                }
                            }
                        });
            }

            @Override
            public void onDenied(String permission) {

            }
        }).build().request();


        // A second path for when permission is already held: if either fine or coarse location is
        // granted, the last location is fetched directly. It returns only when neither is granted,
        // leaving that case to onGrant above. When permission is already there, both paths can
        // fetch, so moveMap may run twice.
        FusedLocationProviderClient mFusedLocationClient;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            mCurrentLongitude = location.getLongitude();
                            mCurrentLatitiude = location.getLatitude();
                            moveMap();
                        }
                    }
                });

    }


    /**
     * A location callback that arrives before onMapReady only keeps the coordinates, which
     * onMapReady then targets. The zoom here is 15, while the initial view in onMapReady uses 17.
     */
    private void moveMap() {
        if (mMap == null) return;
        LatLng latLng = new LatLng(mCurrentLatitiude, mCurrentLongitude);
        // Recentres without changing zoom, then animates the zoom to 15. Zoom controls appear only
        // from the first successful move on.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        mMap.getUiSettings().setZoomControlsEnabled(true);

    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs after every connect in onStart, so the camera is recentred on the last known
        // location each time the screen comes back to the foreground.
        getCurrentLocation();

    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // Removes every marker, so at most one long-press marker remains.
        mMap.clear();
        // Only the pressed point is stored. The numeric current position and the address text stay
        // as they were until a drag ends.
        mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
        // The pressed point is the one the dialogs send.
        latitude = String.valueOf(latLng.latitude);
        longtitude = String.valueOf(latLng.longitude);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Toast.makeText(this, "onMarkerDragStart", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onMarkerDrag(Marker marker) {
        Toast.makeText(this, "onMarkerDrag", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        // The dropped marker position becomes the current point and the one the dialogs send.
        mCurrentLatitiude = marker.getPosition().latitude;
        mCurrentLongitude = marker.getPosition().longitude;
        latitude = String.valueOf(mCurrentLatitiude);
        longtitude = String.valueOf(mCurrentLongitude);
        // Recentres the camera on the dropped marker before the address lookup.
        moveMap();
        try {
            // Reverse-geocodes on this thread and writes the joined address into
            // tvSelectedAddress.
            positionToAddress(marker.getPosition());
        } catch (IOException | IndexOutOfBoundsException e) {
            // No address is known for the point: the text stays as it was.
        }
    }


    @Override
    protected void onStart() {
        // Connecting before super.onStart starts the onConnected to getCurrentLocation chain on
        // every start. onStop disconnects, so each visit opens a fresh connection.
        googleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Toast.makeText(this, "onMarkerClick", Toast.LENGTH_SHORT).show();
        // Returning true consumes the tap, so the map's default behaviour of centring on the
        // marker and opening its info window does not run.
        return true;
    }
}
