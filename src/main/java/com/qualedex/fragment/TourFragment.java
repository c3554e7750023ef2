package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qualedex.R;
import com.qualedex.activity.HomeActivity;
import com.qualedex.adapter.TourAdapter;
import com.qualedex.util.Constants;
import com.qualedex.util.SessionManager;

/**
 * The tour: pages shown one by one with Skip and Next (Go on the last page). It opens by itself
 * while the tour status is "1" (a first visit) and from the drawer's Take a Tour; leaving it sets
 * the status to "0" and shows the home screen.
 */
public class TourFragment extends Fragment {

    private static final Integer[] PAGES = {R.drawable.tour_page_1, R.drawable.tour_page_2, R.drawable.tour_page_3};

    private ViewPager vpTour;
    private TextView tvSkip;
    private TextView tvNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tour, container, false);
        vpTour = view.findViewById(R.id.vpTour);
        tvSkip = view.findViewById(R.id.tvSkip);
        tvNext = view.findViewById(R.id.tvNext);
        vpTour.setAdapter(new TourAdapter(getActivity(), PAGES));
        vpTour.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTexts();
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTour();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vpTour.getCurrentItem() < PAGES.length - 1) {
                    vpTour.setCurrentItem(vpTour.getCurrentItem() + 1);
                } else {
                    finishTour();
                }
            }
        });
        setTexts();
        return view;
    }

    public void setTexts() {
        tvSkip.setText(Constants.Skip);
        tvNext.setText(vpTour.getCurrentItem() < PAGES.length - 1 ? Constants.Next : Constants.Go);
    }

    private void finishTour() {
        SessionManager.AppProperties.getInstance().setTourStatus("0");
        ((HomeActivity) requireActivity()).openHome();
    }
}
