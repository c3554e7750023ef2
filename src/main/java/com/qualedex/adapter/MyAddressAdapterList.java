/*
 * Lists the user's saved addresses, and each row has an edit icon and a delete icon. Edit opens
 * AddAddressMap in the UpdateAddress mode with the row's fields in a Bundle. Delete asks for
 * confirmation in a custom dialog, then calls the delete API through CommonApiCalls. On success it
 * shows the server's message, drops the row from mData and rebinds the list.
 */
package com.qualedex.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.Model.DeleteAddressApiResponse;
import com.qualedex.R;
import com.qualedex.activity.AddAddressMap;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.ConstantsInternal;

import java.util.List;

public class MyAddressAdapterList extends RecyclerView.Adapter<MyAddressAdapterList.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * This is the caller's list itself, so rows removed on delete also disappear from the caller's
     * list.
     */
    private List<AddressListApiResponse.Datum> mData;
    Context mContext;

    public MyAddressAdapterList(Context context, List<AddressListApiResponse.Datum> data) {
      this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext =context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_item_addresslist, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private String update;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so both click listeners capture this row's item rather than a position.
        final AddressListApiResponse.Datum datum = mData.get(position);
        holder.tvAddressType.setText(datum.getAddress_type_name());
        // Joins four fields with commas, and an empty field still leaves its comma, e.g. "12 Main
        // St", "", "" and "Near park" give "12 Main St,,,Near park".
        holder.tvAddress.setText(datum.getAddress1()+","+datum.getAddress2()+","+datum.getCompany()+","+datum.getLandmark());



        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // The "from" value carries the UpdateAddress mode, and address_key names the
                // stored address the edit applies to.
                bundle.putInt("from", ConstantsInternal.AddressMapType.UpdateAddress.getValue());
                bundle.putString("address_key", datum.getUserAddressKey());
                bundle.putDouble("latitude", datum.getLatitude());
                // AddAddressMap reads these extras by key, so each key here, "logitude" included,
                // must match the one it reads.
                bundle.putDouble("logitude", datum.getLongitude());
                bundle.putString("address_type", datum.getAddressType());
                bundle.putString("address_type_name", datum.getAddress_type_name());
                bundle.putString("addressLine2", datum.getAddress2());
                bundle.putString("company", datum.getCompany());
                bundle.putString("landmark", datum.getLandmark());
                bundle.putString("city_key", datum.getCity_key());
                bundle.putString("city_name", datum.getCity_name());
                bundle.putString("area_key", datum.getArea_key());
                bundle.putString("area_name", datum.getArea_name());

                CommonFunctions.getInstance().newIntent(mContext, AddAddressMap.class, bundle, false);
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built per tap, with no title bar and a transparent window
                // background so only the dialog_alert layout's own look shows.
                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_alert);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final TextView tvQuestion = dialog.findViewById(R.id.tvQue);
                TextView tvTitle = dialog.findViewById(R.id.tvTitle);

                Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                Button btnYes = (Button) dialog.findViewById(R.id.btnYes);

                btnCancel.setText(Constants.txt_cancel);
                btnYes.setText(Constants.yes);
                tvTitle.setText(Constants.alert);

                // The title text is set but then hidden, so only the question shows.
                tvTitle.setVisibility(View.GONE);
                tvQuestion.setText(Constants.do_you_want_to_delete_this_Address);

                tvQuestion.setTextSize(15);

                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request is sent only after Yes, and the dialog is dismissed
                        // inside onSuccess, so it stays open while the call is pending.
                        CommonApiCalls.getInstance().deleteAddress(mContext, datum.getUserAddressKey(), new CommonCallback.Listener() {
                            @Override
                            public void onSuccess(Object o) {
                                DeleteAddressApiResponse deleteAddressApiResponse = (DeleteAddressApiResponse) o;
                                CommonFunctions.getInstance().ShowSnackBar(mContext, deleteAddressApiResponse.getMessage());
                                // Removing by object rather than by position targets the right row
                                // even if the list shifted after this bind.
                                mData.remove(datum);
                                // Removal happens before the rebind so the redrawn list and the
                                // item count already exclude the deleted address.
                                notifyChange(mData);
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailure(String errorMsg) {

                            }
                        });

                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();

                // Centers the dialog in the window before it is shown.
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                dialog.show();

            }
        });

    }

    /**
     * Stores the given list and redraws all rows; its only caller passes mData itself.
     */
    private void notifyChange(List<AddressListApiResponse.Datum> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }





    @Override
    public int getItemCount() {
        // Tracks mData, so the count drops by one after each successful delete.
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAddressType, tvAddress;
        ImageView ivEdit, ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvAddressType = itemView.findViewById(R.id.tvAddressType);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
