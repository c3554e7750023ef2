/*
 * Builds one page per menu category, each page a vertical RecyclerView of that category's items
 * shown by FoodMenuItemListAdapter with the branch key and vendor name. Pages are plain views:
 * instantiateItem inflates a page, adds it to the container and returns the view itself. For that
 * reason isViewFromObject compares by identity, and destroyItem removes that same view.
 */
package com.qualedex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.qualedex.Model.BranchViewApiResponse;
import com.qualedex.R;

import java.util.ArrayList;
import java.util.List;

public class ItemListingPagerAdapter extends PagerAdapter {

    private final Context                          mContext;
    private final List<BranchViewApiResponse.Category> category;
    FragmentManager fragmentManager;
    private String vendor_type;
    private String branch_key;
    private String vendorStatus;
    private String busyReason;
    String vendor_name;

    public ItemListingPagerAdapter(Context context, List<BranchViewApiResponse.Category> category,String branch_key,String vendor_name) {

        mContext = context;
        this.fragmentManager = fragmentManager;
        this.vendor_type = vendor_type;
        this.branch_key = branch_key;
        this.vendorStatus = vendorStatus;
        this.busyReason = busyReason;
        this.category = category;
        this.vendor_name=vendor_name;

    }

    @Override
    public int getCount() {
        // The page count equals the category count, so a position indexes category directly.
        return category.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);

        View          layout    = inflater.inflate(R.layout.adapter_itemlistpager, container, false);
        RecyclerView  rvItemList = layout.findViewById(R.id.rv_itemlist);
        rvItemList.setLayoutManager(new LinearLayoutManager(mContext));
        rvItemList.setItemAnimator(new DefaultItemAnimator());

        // Items are copied into a new list for each page, so the row adapter holds a list separate
        // from the category's own.
        List<BranchViewApiResponse.Item> items = new ArrayList<>();
        items.clear();

        items.addAll(category.get(position).getItems());
        // A fresh row adapter is made every time a page is built, and branch_key and vendor_name
        // are passed on to it.
        rvItemList.setAdapter(new FoodMenuItemListAdapter(mContext, items,branch_key,vendor_name));

        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
