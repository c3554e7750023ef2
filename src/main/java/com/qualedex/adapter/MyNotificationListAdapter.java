/*
 * Lists the user's notifications and, on a tap, reports that notification as read to the server,
 * greys the row and opens a dialog with the details the server returns. Binding colours each row
 * from its status, where 2 means read. The tap path calls CommonApiCalls.readedNotification and
 * continues only in its success callback, so a failed call leaves the row unchanged and shows
 * nothing. The dialog builder and dialog live in fields that showDialog replaces on each call.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qualedex.Model.GetMyNotificationModel;
import com.qualedex.Model.ReadNotificationResponse;
import com.qualedex.R;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;

import java.util.List;

public class MyNotificationListAdapter extends RecyclerView.Adapter<MyNotificationListAdapter.MyViewHolder> {


    /**
     * Backing data used as passed in; the row count follows whatever this list holds.
     */
    private List<GetMyNotificationModel.Datum> mList;
    private Context mcontext;
    /**
     * Both fields are replaced by each showDialog call.
     */
    AlertDialog.Builder mDialog;
    AlertDialog mAlertDilaog;

    public MyNotificationListAdapter(Context context, List<GetMyNotificationModel.Datum> mList) {
        this.mList = mList;
        this.mcontext = context;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvtitle, tvDate, tvContent;
        LinearLayout llParent;


        public MyViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tvDate);
            tvtitle = view.findViewById(R.id.tvtitle);
            tvContent = view.findViewById(R.id.tvContent);
            llParent = view.findViewById(R.id.llParent);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_mynotificationlist_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder mHolder, int position) {
        // The item is captured final so that the click callback can read its key and cached status
        // later.
        final GetMyNotificationModel.Datum mListItem = mList.get(position);


        mHolder.tvtitle.setText(mListItem.getTitle());
        mHolder.tvContent.setText(mListItem.getContent());
        mHolder.tvDate.setText(mListItem.getCreated_at());

        // Status 2 is taken as read and greys the text. Both branches set the same background, so
        // unread rows differ only by text colour, which is set back for a recycled holder.
        if (mListItem.getStatus().equals(2)) {
            mHolder.llParent.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.notification_read_bg));
            mHolder.tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
            mHolder.tvContent.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
            mHolder.tvDate.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
        } else {
            mHolder.llParent.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.notification_read_bg));
            mHolder.tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_dark));
            mHolder.tvContent.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_dark));
            mHolder.tvDate.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_dark));
        }

        // Each tap sends a new request, also for a row already shown as read, passing the text
        // "2", the same value the bind treats as read.
        mHolder.llParent.setOnClickListener(v -> {
            CommonApiCalls.getInstance().readedNotification(mcontext, mListItem.getNotification_history_key(), "2",
                    new CommonCallback.Listener() {
                        @Override
                        public void onSuccess(Object response) {
                            // The response is cast to ReadNotificationResponse, so a response of
                            // another type would throw here. A null data object ends the callback
                            // with no styling and no dialog.
                            ReadNotificationResponse responseModel = (ReadNotificationResponse) response;
                            if (responseModel.getData() != null) {
                                // Both branches grey the row on the holder captured at bind time
                                // and then show the dialog, so the outcome is the same for read
                                // and unread items.
                                if (mListItem.getStatus().equals(2)) {
                                    mHolder.llParent.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.notification_read_bg));
                                    mHolder.tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
                                    mHolder.tvContent.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
                                    mHolder.tvDate.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));

                                    // The dialog text comes from the response data, not from the
                                    // list item.
                                    showDialog(responseModel.getData().getTitle(), responseModel.getData().getContent(),
                                            responseModel.getData().getCreated_at());

                                } else {
                                    mHolder.llParent.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.notification_read_bg));
                                    mHolder.llParent.setBackground(ContextCompat.getDrawable(mcontext, R.drawable.notification_read_bg));
                                    mHolder.tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
                                    mHolder.tvContent.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));
                                    mHolder.tvDate.setTextColor(ContextCompat.getColor(mcontext, R.color.textcolor_gray));

                                    showDialog(responseModel.getData().getTitle(), responseModel.getData().getContent(),
                                            responseModel.getData().getCreated_at());
                                }
                            }
                        }

                        // Failure is ignored: no message is shown, and the row keeps its colours.
                        @Override
                        public void onFailure(String error) {
                        }
                    });
        });
    }

    /**
     * To open the Dialog to show the data
     */
    private void showDialog(String title, String content, String date) {
        // A new builder and dialog are made on each call; the fields keep only the latest one, and
        // each OK button closes its own dialog.
        mDialog = new AlertDialog.Builder(mcontext, R.style.MyAlertDialogStyle);
        View mView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_read_notification, null);
        mDialog.setView(mView);
        mAlertDilaog = mDialog.create();
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        mAlertDilaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDilaog.show();

        // The views are found in the inflated layout after show(). Setting their text then still
        // updates the open dialog.
        TextView tvTitle = mView.findViewById(R.id.tvtitle);
        TextView tvContentValue = mView.findViewById(R.id.tvContentvalue);
        TextView tvDate = mView.findViewById(R.id.tvDate);
        TextView btnOk = mView.findViewById(R.id.btnOk);

        tvTitle.setText(title);
        tvContentValue.setText(content);
        tvDate.setText(date);

        AlertDialog alertDialog = mAlertDilaog;
        btnOk.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per notification in mList.
        return mList.size();
    }
}
