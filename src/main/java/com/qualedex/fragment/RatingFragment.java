/*
 * Shows a branch's reviews and lets a logged-in user post one. initview fetches the rating list
 * for branchKey through CommonApiCalls and fills the RecyclerView, the average and the count from
 * the response. It keeps that response in a field, so a rebuilt view reuses it instead of fetching
 * again. The add-review button opens a dialog whose submit sends the star value and the comment
 * for the same branchKey. onAttach must run before the view is made, since it stores the activity
 * the fetch is given and the host listener.
 */
package com.qualedex.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.DummyModel.RestaurantRatinglistModel;
import com.qualedex.Model.AddRatingResponse;
import com.qualedex.Model.RatingListApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.RatingslistdetailsAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentRatingBinding;
import com.qualedex.util.AppSharedValues;
import com.qualedex.util.CommonFunctions;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;

public class RatingFragment extends Fragment {

    /**
     * Data-binding object for fragment_rating; it is replaced on every onCreateView, and every
     * view update below goes through it.
     */
    FragmentRatingBinding binding;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String branchKey;
    RestaurantRatinglistModel model;
    private String mParam1;
    private String mParam2;
    private int itemCount=7;
    private OnFragmentInteractionListener mListener;
    /**
     * Last successful rating list response; it outlives the view, which is what lets initview skip
     * the network on later views of this fragment.
     */
    private RatingListApiResponse ratingListApiResponse;
    public RatingFragment() {
        // Required empty public constructor
    }
    int mPosition;
    public RatingFragment(int mPosition) {
        this.mPosition = mPosition;
    }

    /**
     * Stores the two strings as arguments, which onCreate reads back; the "branchKey" argument
     * that the requests use is not written here.
     */
    public static RatingFragment newInstance(String param1, String param2) {
        RatingFragment fragment = new RatingFragment( );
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
            // branchKey stays null when no arguments were set; it is sent with both the list
            // request and the add-rating request.
            branchKey = getArguments().getString("branchKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating, container, false);

      // Runs after binding is assigned, because initview writes to the binding's views and
      // attaches listeners to them.
      initview(branchKey);
        return binding.getRoot();
    }

    AlertDialog.Builder mDialog;
    AlertDialog mAlertDilaog;

    private Activity activity;
    private void initview(String branchkey) {



        binding.tvaddrating.setText(Constants.addRatingtxt);
        CommonCallback.Listener ratingsListener = new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object result) {

                // The cast relies on getBranchRating delivering a RatingListApiResponse to this
                // listener.
                ratingListApiResponse = (RatingListApiResponse) result;

                // A null or empty list leaves the recycler, the average and the total as the
                // layout drew them.
                if (ratingListApiResponse.getData().getList() != null && ratingListApiResponse.getData().getList().size() > 0) {
                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    binding.rvReviews.setLayoutManager(layoutManager);
                    binding.rvReviews.setNestedScrollingEnabled(false);
                    RatingslistdetailsAdapter adapter = new RatingslistdetailsAdapter(getActivity(), ratingListApiResponse.getData().getList());
                    binding.rvReviews.setAdapter(adapter);
                    // For example, avg 4.5 and count 12 give "4.5" in the text, four and a half
                    // stars in the bar, and Constants.from + " 12 " + Constants.people below.
                    binding.tvAvgRating.setText(String.valueOf(ratingListApiResponse.getData().getAvg_rating()));
                    binding.rbRating.setRating(ratingListApiResponse.getData().getAvg_rating());
                    binding.tvTotalRatings.setText(Constants.from + " " + ratingListApiResponse.getData().getRating_count() + " " + Constants.people);
                } else {
                    return;
                }

            }

            @Override
            public void onFailure(String message) {
                return;
            }
        };
        // A view made again (e.g. back on this tab) shows the stored response, and every new
        // binding gets the add-review click listener.
        if (ratingListApiResponse != null) {
            ratingsListener.onSuccess(ratingListApiResponse);
        } else {
            // activity is the one stored in onAttach, so this needs onAttach to have run first.
            CommonApiCalls.getInstance().getBranchRating(activity, branchkey, ratingsListener);
        }

        binding.btnAddNewReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only logged-in users may add a review
                if (SessionManager.UserFoodi.getInstance().getUserKey() != null && !SessionManager.UserFoodi.getInstance().getUserKey().isEmpty()) {
                    showDialog();
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getContext(), Constants.PleaseLoginToContinue);
                }
            }
        });
    }


    private RatingBar diarbRating;
    private EditText diatvReviewDesc;

    /**
     * Builds a fresh dialog on each click and keeps it in mAlertDilaog so the cancel and submit
     * handlers can close it; the rating bar and comment field go into fields for the submit
     * handler.
     */
    private void showDialog() {
        mDialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_restaurant_review, null);
        mDialog.setView(dialogView);

        mAlertDilaog = mDialog.create();
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        mAlertDilaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDilaog.show();

        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        diatvReviewDesc = dialogView.findViewById(R.id.tvReviewDesc);
        diarbRating = dialogView.findViewById(R.id.rbRating);
        TextView btnSubmitReview = dialogView.findViewById(R.id.btnSubmitReview);

        final TextView tvRatingTitle = dialogView.findViewById(R.id.ratingtitle);
        tvRatingTitle.setText(Constants.add_your_rating);
        tvRatingTitle.setAllCaps(true);
        btnSubmitReview.setText(Constants.Submit);
        tvCancel.setText(Constants.txt_cancel);
        diatvReviewDesc.setHint(Constants.txt_enter_comments);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAlertDilaog.isShowing()) {
                    mAlertDilaog.dismiss();
                }
            }
        });

        btnSubmitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero rating is refused with the add_your_rating prompt as a snackbar, and the
                // dialog stays open.
                if (diarbRating.getRating() > 0) {

                    CommonApiCalls.getInstance().addRating(
                            getActivity(),
                            branchKey,
                            String.valueOf(diarbRating.getRating()),
                            diatvReviewDesc.getText().toString(),
                            new CommonCallback.Listener() {
                                @Override
                                public void onSuccess(Object result) {
                                    AddRatingResponse addRatingResponse = (AddRatingResponse) result;
                                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), addRatingResponse.getMessage());
                                }

                                @Override
                                public void onFailure(String message) {

                                }
                            }
                    );
                    // The dialog closes as soon as the request is sent, not when the reply
                    // arrives; on success the server's message then shows as a snackbar.
                    if (mAlertDilaog.isShowing()) {
                        mAlertDilaog.dismiss();
                    }
                } else {
                    CommonFunctions.getInstance().ShowSnackBar(getActivity(), Constants.add_your_rating);
                }
            }
        });

    }

    /**
     * Passes the value to the host activity only when it implements OnFragmentInteractionListener.
     */
    public void onButtonPressed(int value) {
        if (mListener != null) {
            mListener.onFragmentInteraction(value);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so onButtonPressed does nothing once the fragment is detached.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int value);
    }


}
