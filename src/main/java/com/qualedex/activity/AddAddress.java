/*
 * Activity with a form for a delivery address: type, two address lines, company, landmark, city
 * and area. It sends the form to the server either as a new address or as an edit of an existing
 * one. A location passed in the extras fills line one and supplies latitude and longitude; in edit
 * mode the other fields come from the extras too. Type, city and area are picked from
 * SpinnerDialog lists loaded through CommonApiCalls, and the keys behind each choice are kept in
 * fields that the submit methods send. On a 200 status the screen closes, closes the AddAddressMap
 * instance if one is held, and raises a refresh flag for the address book or checkout.
 */
package com.qualedex.activity;

import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualedex.Model.AddAddressApiResponse;
import com.qualedex.Model.AddressTypeApiResponse;
import com.qualedex.Model.AreaApiResponse;
import com.qualedex.Model.CityApiResponse;
import com.qualedex.Model.UpdateAddress;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.fragment.MyAddressBookFragment;
import com.qualedex.spinnerdialog.OnSpinerItemClick;
import com.qualedex.spinnerdialog.SpinnerAreaModel;
import com.qualedex.spinnerdialog.SpinnerCityModel;
import com.qualedex.spinnerdialog.SpinnerDialog;
import com.qualedex.spinnerdialog.SpinnerModel;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class AddAddress extends AppCompatActivity {

    @BindView(R.id.edAddressLine1)
    EditText edAddressLine1;
    @BindView(R.id.tiAddressLine1)
    TextInputLayout tiAddressLine1;
    @BindView(R.id.edAddressLine2)
    EditText edAddressLine2;
    @BindView(R.id.tiAddressLine2)
    TextInputLayout tiAddressLine2;
    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.tiCompany)
    TextInputLayout tiCompany;
    @BindView(R.id.edLandMark)
    EditText edLandMark;
    @BindView(R.id.tiLandMark)
    TextInputLayout tiLandMark;
    @BindView(R.id.edAddressType)
    EditText edAddressType;
    @BindView(R.id.tiAddressType)
    TextInputLayout tiAddressType;
    @BindView(R.id.llAddressType)
    LinearLayout llAddressType;
    @BindView(R.id.edAddressCity)
    EditText edAddressCity;
    @BindView(R.id.tiAddressCity)
    TextInputLayout tiAddressCity;
    @BindView(R.id.llAddressCity)
    LinearLayout llAddressCity;
    @BindView(R.id.edAddressArea)
    EditText edAddressArea;
    @BindView(R.id.tiAddressArea)
    TextInputLayout tiAddressArea;
    @BindView(R.id.llAddressArea)
    LinearLayout llAddressArea;
    @BindView(R.id.btnSubmit)
    ImageView btnSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tlbarText)
    TextView tlbarText;
    @BindView(R.id.tlbar_back)
    ImageView tlbarBack;
    @BindView(R.id.ivRightIcon)
    ImageView ivRightIcon;
    @BindView(R.id.ivCart)
    ImageView ivCart;
    @BindView(R.id.tvCartCount)
    TextView tvCartCount;
    @BindView(R.id.flCart)
    FrameLayout flCart;
    /**
     * Starts as AddAddress and becomes UpdateAddress only when the "from" extra maps to it. It
     * decides which submit method runs and whether the first type, city and area are preselected.
     */
    ConstantsInternal.AddressMapType addressStatus = ConstantsInternal.AddressMapType.AddAddress;
    /**
     * Key of the address being edited, read from extras in edit mode. While it is empty, pressing
     * submit in edit mode does nothing.
     */
    String mAddressKey = "";
    /**
     * Id sent to the server for the address type; edAddressType shows only the name. It is set
     * from extras, from the first server entry, or from the picker.
     */
    private String address_type = "";
    /**
     * Key sent for the city; the area list request is made for whatever value it holds at that
     * moment.
     */
    private String city_key = "";
    private String city_name = "";
    private String address_type_name = "";
    private String addressLine2 = "";
    private String company = "";
    private String landmark = "";
    /**
     * Each response replaces its list, so the picker click handler reads the key at the clicked
     * position from the same list that filled the dialog.
     */
    private List<AddressTypeApiResponse.Datum> typeList;
    private List<CityApiResponse.Datum> cityList;
    private List<AreaApiResponse.Datum> areaList;
    /**
     * Set only from the Address in the extras and sent as text through String.valueOf when
     * submitting.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Stays empty unless the "frompage" extra is given. After a successful add, empty means the
     * address book is refreshed and any other value means checkout reloads its address.
     */
    String frompage = "";

    /**
     * Key sent for the area; it is cleared whenever a new city is picked from the dialog.
     */
    private String area_key = "";
    private String area_name = "";

    /**
     * initView fires the address-type request before the extras are read; its answer arrives
     * after them and preselects a type only when adding, as cityApi(1) does for city and area.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Runs before the extras are read, so in edit mode the UpdateAddress title set below
        // replaces the AddAddress title set here.
        initView();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            Address address = extras.getParcelable("address");
            // Only the first address line of the passed Address fills line one; latitude and
            // longitude are kept in fields for the request.
            edAddressLine1.setText(address.getAddressLine(0));


            latitude = address.getLatitude();
            longitude = address.getLongitude();

            // When the extra is absent, frompage keeps its initial empty string.
            if (getIntent().getExtras().getString("frompage") != null) {
                frompage = getIntent().getExtras().getString("frompage");
            }
            if (ConstantsInternal.AddressMapType.fromInteger(extras.getInt("from")) == ConstantsInternal.AddressMapType.UpdateAddress) {
                addressStatus = ConstantsInternal.AddressMapType.UpdateAddress;
                tlbarText.setText(Constants.UpdateAddress);

                mAddressKey = extras.getString("address_key");
                address_type = extras.getString("address_type");
                address_type_name = extras.getString("address_type_name");
                addressLine2 = extras.getString("addressLine2");
                company = extras.getString("company");
                landmark = extras.getString("landmark");
                city_key = extras.getString("city_key");
                city_name = extras.getString("city_name");
                area_key = extras.getString("area_key");
                area_name = extras.getString("area_name");


                // Each field is written only when its extra is present and not empty, so a missing
                // extra leaves that input at its layout default.
                if(address_type_name!=null && !address_type_name.isEmpty()){
                    edAddressType.setText(address_type_name);
                }
                if(addressLine2!=null && !addressLine2.isEmpty()){
                    edAddressLine2.setText(addressLine2);
                }
                if(company!=null && !company.isEmpty()){
                    edCompany.setText(company);
                }
                if(landmark!=null && !landmark.isEmpty()){
                    edLandMark.setText(landmark);
                }
                if(city_name!=null && !city_name.isEmpty()){
                    edAddressCity.setText(city_name);
                }
                if(area_name!=null && !area_name.isEmpty()){
                    edAddressArea.setText(area_name);
                }
            }
        }

        // A new address starts with the first city and then the first area of that city; an edited
        // one keeps the city and area from extras.
        if (addressStatus == ConstantsInternal.AddressMapType.AddAddress) cityApi(1);
    }

    /**
     * Sets the input hints, the default title and a toolbar with the cart and right icon hidden.
     * It then starts the default address-type request.
     */
    private void initView() {
        tiAddressType.setHint(Constants.AddressType);
        tiAddressLine1.setHint(Constants.addressLine1);
        tiAddressLine2.setHint(Constants.addressLine2);
        tiAddressCity.setHint(Constants.city);
        tiAddressArea.setHint(Constants.area);
        tiCompany.setHint(Constants.company);
        tiLandMark.setHint(Constants.landmark);

        tlbarText.setText(Constants.AddAddress);
        flCart.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);

        addressTypeApiOne();
    }

    // Preselects the first address type returned by the server for a new address.
    private void addressTypeApiOne() {
        CommonApiCalls.getInstance().userAddressType(this, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                AddressTypeApiResponse item = (AddressTypeApiResponse) result;
                // The mode is checked when the response arrives, not when the request is sent, so
                // a switch to edit mode made in onCreate in the meantime stops the preselect.
                if (item.getData() != null && item.getData().size() > 0 && addressStatus == ConstantsInternal.AddressMapType.AddAddress) {
                    edAddressType.setText(item.getData().get(0).getAddressTypeName());
                    address_type = item.getData().get(0).getAddressTypeId();
                }
            }

            @Override
            public void onFailure(String error_message) {

            }
        });

    }

    /**
     * Loads the address types from the server on every tap and opens a picker of their names. A
     * pick writes the name into edAddressType and the matching id into address_type.
     */
    private void addressTypeApi() {
        CommonApiCalls.getInstance().userAddressType(this, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                AddressTypeApiResponse item = (AddressTypeApiResponse) result;
                typeList = item.getData();
                ArrayList<String> roleList = new ArrayList<>();
                ArrayList<SpinnerModel> roleFullList = new ArrayList<SpinnerModel>();

                for (int i = 0; i < typeList.size(); i++) {
                    SpinnerModel model = new SpinnerModel();
                    model.setId("id" + i);
                    model.setName("Address Type" + i);
                    roleFullList.add(model);
                }
                // The dialog gets the names in typeList order, and the handler indexes typeList
                // with the reported position, so both lists must stay in the same order.
                for (int j = 0; j < typeList.size(); j++) {
                    roleList.add(typeList.get(j).getAddressTypeName());
                }

                SpinnerDialog spinnerDialog = new SpinnerDialog(AddAddress.this, roleList, Constants.AddressType, false);
                spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                    @Override
                    public void onClick(String item, int position) {
                        edAddressType.setText(typeList.get(position).getAddressTypeName());
                        address_type = typeList.get(position).getAddressTypeId();
                    }
                });
                spinnerDialog.showSpinerDialog();

            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    // type 0 shows a picker dialog; type 1 preselects the first city and then loads its areas.
    private void cityApi(final int type) {
        // The fetched list replaces cityList before either branch runs, so both the dialog handler
        // and the preselect read the newest list.
        CommonApiCalls.getInstance().userCityList(this, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                CityApiResponse item = (CityApiResponse) result;
                cityList = item.getData();
                if (type == 0) {
                    ArrayList<String> roleList = new ArrayList<>();
                    ArrayList<SpinnerCityModel> roleFullList = new ArrayList<SpinnerCityModel>();

                    for (int i = 0; i < cityList.size(); i++) {
                        SpinnerCityModel model = new SpinnerCityModel();
                        model.setCity_key("city_key" + i);
                        model.setCity_name("city_name" + i);
                        roleFullList.add(model);
                    }
                    for (int j = 0; j < cityList.size(); j++) {
                        // Names are added in cityList order, so position n in the dialog maps to
                        // cityList entry n and its key.
                        roleList.add(cityList.get(j).getCity_name());
                    }

                    SpinnerDialog spinnerDialog = new SpinnerDialog(AddAddress.this, roleList, Constants.City, false);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            edAddressCity.setText(cityList.get(position).getCity_name());
                            city_key = cityList.get(position).getCity_key();
                            // An area chosen before belongs to the city picked before.
                            edAddressArea.setText("");
                            area_key = "";

                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else if (type == 1) {
                    // Example: for cities [A with key k1, B with key k2], A is shown, city_key
                    // becomes k1, and the area request below asks for the areas of k1. With an
                    // empty list, city_key keeps its previous value.
                    if (cityList.size() > 0) {
                        edAddressCity.setText(cityList.get(0).getCity_name());
                        city_key = cityList.get(0).getCity_key();
                    }

                    // Called only after city_key is set in this same callback, so the area request
                    // uses the preselected city rather than the initial empty key.
                    areaApi(1);

                }
            }

            @Override
            public void onFailure(String error_message) {

            }
        });

    }

    // type 0 shows a picker dialog; type 1 preselects the first area of the current city.
    private void areaApi(final int type) {
        // city_key is read when the request is made, so a city picked later does not change the
        // list this response returns.
        CommonApiCalls.getInstance().userAreaList(this, city_key, new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {
                AreaApiResponse item = (AreaApiResponse) result;
                areaList = item.getData();
                if (type == 0) {
                    ArrayList<String> roleList = new ArrayList<>();
                    ArrayList<SpinnerAreaModel> roleFullList = new ArrayList<SpinnerAreaModel>();

                    for (int i = 0; i < areaList.size(); i++) {
                        SpinnerAreaModel model = new SpinnerAreaModel();
                        model.setArea_key("area_key" + i);
                        model.setArea_name("area_name" + i);
                        model.setCity_key("city_key" + i);
                        roleFullList.add(model);
                    }
                    for (int j = 0; j < areaList.size(); j++) {
                        // The names keep areaList order, so the dialog position indexes areaList
                        // to find the area key.
                        roleList.add(areaList.get(j).getArea_name());
                    }

                    SpinnerDialog spinnerDialog = new SpinnerDialog(AddAddress.this, roleList, Constants.area, false);
                    spinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
                        @Override
                        public void onClick(String item, int position) {
                            edAddressArea.setText(areaList.get(position).getArea_name());
                            area_key = areaList.get(position).getArea_key();
                        }
                    });
                    spinnerDialog.showSpinerDialog();
                } else if (type == 1) {
                    // With an empty list the area text and area_key are left unchanged, and the
                    // submit check on the area text then stops the request if the text is empty.
                    if (areaList.size() > 0) {
                        edAddressArea.setText(areaList.get(0).getArea_name());
                        area_key = areaList.get(0).getArea_key();
                    }
                }
            }

            @Override
            public void onFailure(String error_message) {

            }
        });
    }

    /**
     * Checks type, line one, city and area in that order. The first empty one shows a toast naming
     * it and stops the method, so at most one message appears per tap. The check reads the
     * displayed text, not the stored keys.
     */
    private void AddAddressMethod() {
        if (edAddressType.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.AddressType);
            return;
        }
        if (edAddressLine1.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.AddressLineOne);
            return;
        }
        if (edAddressCity.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectCity);
            return;
        }
        if (edAddressArea.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectArea);
            return;
        }

        // Type, city and area are sent as the stored ids. The other fields are sent as the raw
        // input text, and the coordinates are converted with String.valueOf.
        CommonApiCalls.getInstance().createAddress(this, address_type, edAddressLine1.getText().toString(),
                edAddressLine2.getText().toString(), edCompany.getText().toString(), edLandMark.getText().toString(),
                String.valueOf(latitude), String.valueOf(longitude), city_key, area_key, new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        AddAddressApiResponse item = (AddAddressApiResponse) result;
                        // Only status 200 counts as success; any other status just shows the
                        // server message and keeps the form open for another try.
                        if (item.getStatus() == 200) {
                            finish();

                            // Both branches close the map screen that opened this form. They
                            // differ only in which screen is told to reload addresses when it is
                            // next shown.
                            if (frompage.equals("")) {
                                // The map screen is reached through a static reference, so a null
                                // check covers the case where it is not open.
                                if (AddAddressMap.mAddAddressMap != null)
                                    AddAddressMap.mAddAddressMap.finish();
                                MyAddressBookFragment.needToRefresh = 1;
                            } else {
                                if (AddAddressMap.mAddAddressMap != null)
                                    AddAddressMap.mAddAddressMap.finish();
                                CheckoutActivity.isNeedToLoadAddress = true;
                            }
                            CommonFunctions.getInstance().ShowSnackBar(AddAddress.this, item.getMessage());
                        } else {
                            CommonFunctions.getInstance().ShowSnackBar(AddAddress.this, item.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {

                    }
                });
    }

    @OnClick({R.id.edAddressType, R.id.edAddressCity, R.id.edAddressArea, R.id.btnSubmit, R.id.llAddressType,
            R.id.llAddressCity, R.id.llAddressArea, R.id.tlbar_back})
    public void onViewClicked(View view) {
        // Each picker can be opened from its EditText or from its surrounding layout, so the two
        // ids in each pair run the same code.
        switch (view.getId()) {
            case R.id.edAddressType:
                addressTypeApi();
                break;
            case R.id.edAddressCity:
                cityApi(0);
                break;
            case R.id.edAddressArea:
                // The area list depends on the chosen city, so the area picker is blocked while
                // the city text, trimmed of spaces, is empty.
                if (edAddressCity.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectCity);
                    return;
                } else {
                    areaApi(0);
                }
                break;
            case R.id.btnSubmit:
                // Submit sends a create request in add mode and an update request in edit mode,
                // and the update request is sent only when an address key was passed in.
                if (addressStatus == ConstantsInternal.AddressMapType.AddAddress) {
                    AddAddressMethod();
                } else if (addressStatus == ConstantsInternal.AddressMapType.UpdateAddress) {
                    if (!mAddressKey.isEmpty())
                        UpdateAddressMethod();
                }
                break;
            case R.id.llAddressType:
                addressTypeApi();
                break;
            case R.id.llAddressCity:
                cityApi(0);
                break;
            case R.id.llAddressArea:
                if (edAddressCity.getText().toString().trim().isEmpty()) {
                    CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectCity);
                    return;
                } else {
                    areaApi(0);
                }
                break;
            case R.id.tlbar_back:
                finish();
                break;
        }
    }

    /**
     * Uses the same four checks and order as AddAddressMethod, then sends mAddressKey with the
     * same fields to the update endpoint.
     */
    private void UpdateAddressMethod() {
        if (edAddressType.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.AddressType);
            return;
        }
        if (edAddressLine1.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.AddressLineOne);
            return;
        }
        if (edAddressCity.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectCity);
            return;
        }
        if (edAddressArea.getText().toString().isEmpty()) {
            CommonFunctions.getInstance().EmptyFieldToast(this, Constants.kindlySelectArea);
            return;
        }

        CommonApiCalls.getInstance().updateAddress(this, mAddressKey, address_type, edAddressLine1.getText().toString(),
                edAddressLine2.getText().toString(), edCompany.getText().toString(), edLandMark.getText().toString(),
                String.valueOf(latitude), String.valueOf(longitude), city_key, area_key, new CommonCallback.Listener() {
                    @Override
                    public void onSuccess(Object result) {
                        UpdateAddress item = (UpdateAddress) result;
                        // Unlike the add path, success here ignores frompage and always flags the
                        // address book for refresh after closing this screen and the map screen.
                        if (item.getStatus() == 200) {
                            finish();

                            if (AddAddressMap.mAddAddressMap != null)
                                AddAddressMap.mAddAddressMap.finish();
                            MyAddressBookFragment.needToRefresh = 1;
                            CommonFunctions.getInstance().ShowSnackBar(AddAddress.this, item.getMessage());
                        } else {
                            CommonFunctions.getInstance().ShowSnackBar(AddAddress.this, item.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error_message) {

                    }
                });
    }

}
