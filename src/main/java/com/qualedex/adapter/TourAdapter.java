/*
 * Pages through a fixed array of drawable resource ids in a ViewPager. Each page inflates
 * adapter_tour, loads images[position] into its ivBanner through CommonFunctions, and is added to
 * the pager, which removes it again in destroyItem. The page count is the array length.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualedex.R;
import com.qualedex.util.CommonFunctions;

public class TourAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    private final Integer[] images;

    // Constructor
    public TourAdapter(Context context, Integer[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity decides the match. The cast
        // expects adapter_tour's root to be a RelativeLayout.
        return view == ((RelativeLayout)object);
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the pager explicitly just below.
        View view = inflater.inflate(R.layout.adapter_tour, container, false);

        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.ivBanner);
        ProgressBar pbLoader = view.findViewById(R.id.pbLoader);

        CommonFunctions.getInstance().loadImageByFrescodrawble(imageView,images[position]);

        ((ViewPager) container).addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);
    }

}
