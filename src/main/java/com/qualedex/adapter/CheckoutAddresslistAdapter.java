/*
 * Lists the user's saved delivery addresses for checkout and lets one be chosen by tapping its
 * row. The choice is held in the static CheckoutActivity.selectedAddress, which this adapter
 * writes on tap and reads on bind to decide which radio button is checked, matching by user
 * address key. After a tap every row is rebound, so rows whose key matches the tapped address end
 * up checked and the rest unchecked.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.AddressListApiResponse;
import com.qualedex.R;
import com.qualedex.activity.CheckoutActivity;

import java.util.List;

public class CheckoutAddresslistAdapter extends RecyclerView.Adapter<CheckoutAddresslistAdapter.Myviewholder> {
    private List<AddressListApiResponse.Datum> addresslist;
    private LayoutInflater mInflater;

    Context mContext;

    public CheckoutAddresslistAdapter(Context ctx, List<AddressListApiResponse.Datum> addresslist) {
        this.addresslist = addresslist;
        this.mContext = ctx;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Myviewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deliveryaddress, parent, false);
        return new Myviewholder(view);
    }

    // binds the data to the views in each cell
    @Override
    public void onBindViewHolder(Myviewholder holder, final int position) {
        final AddressListApiResponse.Datum datum = addresslist.get(position);
        // The label shown is getAddress_type_name, gated on getAddressType being non-null; a row
        // with no type gets an empty label so a recycled holder does not keep an earlier row's
        // text.
        if (datum.getAddressType()!=null) {
            holder.tvAddresstype.setText(datum.getAddress_type_name());
        }
        else {
            holder.tvAddresstype.setText("");
        }

        // Joins the four parts with bare commas, e.g. "12 Main St", "Flat 3", "Office", "Park"
        // give "12 Main St,Flat 3,Office,Park"; by Java string concatenation a null part appears
        // as the text "null".
        holder.tvAddressarea.setText(datum.getAddress1() + "," + datum.getAddress2() + "," + datum.getCompany() + "," + datum.getLandmark());

        // With no selected address the radio state is left untouched, so a recycled holder can
        // keep a stale check. A selection carried over from earlier shows checked, as checkout
        // uses it.
        if (CheckoutActivity.selectedAddress!=null) {
            // Matching is by key, not by object identity, so a selection kept from an earlier list
            // still checks the row with an equal key; the selected address's key must be non-null.
            if (CheckoutActivity.selectedAddress.getUserAddressKey().equals(addresslist.get(position).getUserAddressKey())) {
                holder.rbDeliveryaddress.setChecked(true);
            } else {
                holder.rbDeliveryaddress.setChecked(false);
            }
        }

        holder.lladdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // datum is the object bound at this position, captured as final so the listener
                // stores that exact item; rebinding all rows clears the radio of the previously
                // selected address.
                CheckoutActivity.selectedAddress = datum;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresslist.size();
    }

    public class Myviewholder extends RecyclerView.ViewHolder {
        TextView tvAddresstype, tvAddressarea;
        RadioButton rbDeliveryaddress;
        LinearLayout lladdress;

        public Myviewholder(View itemView) {
            super(itemView);
            tvAddresstype = (TextView) itemView.findViewById(R.id.tvAddresstype);
            tvAddressarea = (TextView) itemView.findViewById(R.id.tvAddressarea);
            rbDeliveryaddress = (RadioButton) itemView.findViewById(R.id.rbDeliveryaddress);
            lladdress = (LinearLayout) itemView.findViewById(R.id.lladdress);
        }
    }
}
