/*
 * Fetches the user's notifications each time the view is created and shows them in a RecyclerView,
 * or shows a no-content message when there are none. onCreateView inflates the layout and binds
 * the annotated fields with ButterKnife, and initView sets the empty-state text before calling the
 * API. The success callback looks the views up again when the bindings were already cleared, and
 * onDestroyView clears them.
 */
package com.qualedex.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualedex.Model.GetMyNotificationModel;
import com.qualedex.R;
import com.qualedex.adapter.MyNotificationListAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.util.Constants;

import java.util.List;

public class MyNotifications extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private MyNotificationListAdapter myNotificationListAdapter;
    @BindView(R.id.lvNotification)
    RecyclerView lvNotification;
    Unbinder unbinder;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.nestetscroll)
    NestedScrollView nestetscroll;
    @BindView(R.id.tvNoDateMessage)
    TextView tvNoDateMessage;
    @BindView(R.id.llNoContentView)
    LinearLayout llNoContentView;
    /**
     * Root of the last inflated layout; the API callback uses it to find views again after unbind.
     */
    private View view;
    private int itemCount = 10;
    private OnFragmentInteractionListener mListener;


    public MyNotifications() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyNotifications.
     */
    public static MyNotifications newInstance(String param1, String param2) {
        MyNotifications fragment = new MyNotifications();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_notification, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        // The message is set before the request, so it is ready if the list comes back empty.
        tvNoDateMessage.setText(Constants.NonotificationFound);
        callMyNotificationList();
    }

    private void callMyNotificationList() {
        CommonApiCalls.getInstance().getNotificationList(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object results) {
                // The response can arrive after onDestroyView has nulled the bound fields, so they
                // are found again on the saved root view.
                if (lvNotification == null) {
                    lvNotification = view.findViewById(R.id.lvNotification);
                    nestetscroll = view.findViewById(R.id.nestetscroll);
                    llNoContentView = view.findViewById(R.id.llNoContentView);
                }

                GetMyNotificationModel myNotificationApiResponse = (GetMyNotificationModel) results;
                List<GetMyNotificationModel.Datum> myNotificationArrayList = myNotificationApiResponse.getData();
                // When there is data, a new adapter and layout manager replace any earlier ones;
                // null or empty data hides the whole scroll container and shows the no-content
                // view instead.
                if (myNotificationArrayList != null && myNotificationArrayList.size() > 0) {

                    myNotificationListAdapter = new MyNotificationListAdapter(getActivity(), myNotificationArrayList);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    lvNotification.setLayoutManager(mLayoutManager);
                    lvNotification.setItemAnimator(new DefaultItemAnimator());
                    lvNotification.setAdapter(myNotificationListAdapter);
                    // With nested scrolling turned off, the list does not take part in nested
                    // scroll events from the scroll container around it.
                    lvNotification.setNestedScrollingEnabled(false);
                    lvNotification.setVisibility(View.VISIBLE);

                } else {
                    nestetscroll.setVisibility(View.GONE);
                    llNoContentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String failureMessage) {

            }
        });
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a later API callback is covered by the lookup in onSuccess.
        unbinder.unbind();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


}
