/*
 * Runs a filter screen with three option lists (cuisines, filter-by and sort-by), all read from
 * and written back to the static filterData held by RestaurantListFragment. onCreate binds the
 * views, and initView sets the labels and click handlers. LoadListValues then shows or hides each
 * section, attaches an adapter to each non-empty list and builds a summary for each list in a
 * static TextView. Each summary holds the selected display names as its text and a comma-joined
 * string of ids or values as its tag. ApplyFilter copies those tags into RestaurantListFragment's
 * static filter fields, sets its refresh flag and closes the screen. ClearFilter deselects every
 * item and rebuilds the whole screen.
 */
package com.qualedex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualedex.Model.FilterApiResponse;
import com.qualedex.R;
import com.qualedex.adapter.CusinesAdapter;
import com.qualedex.adapter.FilterByAdapter;
import com.qualedex.adapter.SortByAdapter;
import com.qualedex.fragment.RestaurantListFragment;
import com.qualedex.util.Constants;

public class FilterActivity extends AppCompatActivity
{
    @BindView(R.id.tvFilterBy)
    TextView              tvFilterBy;
    @BindView(R.id.rvFilterBy)
    RecyclerView          rvFilterBy;
    @BindView(R.id.llFilterBy)
    LinearLayout          llFilterBy;
    @BindView(R.id.tvCusines)
    TextView              tvCusines;
    @BindView(R.id.rvCusines)
    RecyclerView          rvCusines;
    @BindView(R.id.llCusines)
    LinearLayout          llCusines;
    @BindView(R.id.btnFilter)
    TextView              btnFilter;
    @BindView(R.id.tvSortBy)
    TextView              tvSortBy;
    @BindView(R.id.rvSortBy)
    RecyclerView          rvSortBy;
    @BindView(R.id.llSortBy)
    LinearLayout          llSortBy;
    public static TextView tvFilterBySelected, tvCusinesSelected, tvSortBySelected;
    @BindView(R.id.tvFilterTilte)
    TextView              tvFilterTilte;
    @BindView(R.id.tvClearFilter)
    TextView              tvClearFilter;
    Boolean isManual = false;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        // These three views are found by hand here, after ButterKnife.bind has filled the
        // annotated fields.
        tvFilterBySelected = findViewById(R.id.tvFilterBySelected);
        tvCusinesSelected = findViewById(R.id.tvCusinesSelected);
        tvSortBySelected = findViewById(R.id.tvSortBySelected);
        // initView only sets labels and listeners. LoadListValues needs the bound RecyclerViews
        // and the summary views, so it has to run after both lookups.
        initView();
        LoadListValues();
    }
    /**
     * Builds the sort summary from the selected sortBy items. Names are joined with ", " and
     * values with ",". For example, "Rating" (value r) and "Distance" (value d) first give
     * "Rating, Distance, " and "r,d,", which become "Rating, Distance" and "r,d". If the list is
     * non-empty but nothing is selected, the text and the tag are both the empty string rather
     * than null.
     */
    private void CalculateSortBy()
    {
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getSortBy().size() > 0)
        {
            String SortName = "", SortValue = "";
            for (int sort = 0; sort < RestaurantListFragment.filterData.getSortBy().size(); sort++)
            {
                if (RestaurantListFragment.filterData.getSortBy().get(sort).isSelected())
                {
                    SortName = SortName + RestaurantListFragment.filterData.getSortBy().get(sort).getName() + ", ";
                    SortValue = SortValue + RestaurantListFragment.filterData.getSortBy().get(sort).getValue() + ",";
                }

            }
            // trim drops the trailing space left by ", ", so the substring below removes exactly
            // the final comma.
            SortName = SortName.trim();
            if (SortName.length() > 0)
            {

                SortName = SortName.substring(0, SortName.length() - 1);
            }
            SortValue = SortValue.trim();
            if (SortValue.length() > 0)
            {
                SortValue = SortValue.substring(0, SortValue.length() - 1);
            }
            tvSortBySelected.setText(SortName);
            tvSortBySelected.setTag(SortValue);
        }
        else
        {
            // With no data at all, the tag is set to null. ApplyFilter then leaves the matching
            // RestaurantListFragment value as it stands.
            tvSortBySelected.setText("");
            tvSortBySelected.setTag(null);
        }
    }

    /**
     * Each section is shown only when filterData exists and its list is non-empty. A hidden
     * section gets no adapter from this call.
     */
    private void LoadListValues()
    {
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getCuisines().size() > 0)
        {
            LoadCusineList();
            llCusines.setVisibility(View.VISIBLE);
        }
        else
        {
            llCusines.setVisibility(View.GONE);
        }
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getFilterBy().size() > 0)
        {
            LoadFilter();
            llFilterBy.setVisibility(View.VISIBLE);
        }
        else
        {
            llFilterBy.setVisibility(View.GONE);
        }
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getSortBy().size() > 0)
        {
            LoadSortBy();
            llSortBy.setVisibility(View.VISIBLE);
        }
        else
        {
            llSortBy.setVisibility(View.GONE);
        }
        // The summaries are rebuilt after the adapters are set. Because ClearFilter also calls
        // this method, its deselection is reflected in the summary views as well.
        CalculateCusines();
        CalculateFilterBy();
        CalculateSortBy();
    }

    /**
     * Same join-and-trim routine as CalculateSortBy, over cuisines. For example, "Italian" (id 3)
     * and "Thai" (id 7) become the text "Italian, Thai" and the tag "3,7". An empty selection
     * gives "" for both.
     */
    private void CalculateCusines()
    {
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getCuisines().size() > 0)
        {
            String CusineName = "", CusineId = "";
            for (int cusine = 0; cusine < RestaurantListFragment.filterData.getCuisines().size(); cusine++)
            {
                if (RestaurantListFragment.filterData.getCuisines().get(cusine).isSelected())
                {
                    CusineName = CusineName + RestaurantListFragment.filterData.getCuisines().get(cusine).getCuisineName() + ", ";
                    CusineId = CusineId + RestaurantListFragment.filterData.getCuisines().get(cusine).getCuisineId() + ",";
                }

            }
            CusineName = CusineName.trim();
            if (CusineName.length() > 0)
            {

                CusineName = CusineName.substring(0, CusineName.length() - 1);
            }
            CusineId = CusineId.trim();
            if (CusineId.length() > 0)
            {
                CusineId = CusineId.substring(0, CusineId.length() - 1);
            }
            tvCusinesSelected.setText(CusineName);
            tvCusinesSelected.setTag(CusineId);
        }
        else
        {
            tvCusinesSelected.setText("");
            tvCusinesSelected.setTag(null);
        }
    }

    /**
     * Same routine again over filterBy items. The tag ends up as comma-separated values with no
     * spaces, and it is "" when nothing is selected and null only when there is no filterBy data.
     */
    private void CalculateFilterBy()
    {
        if (RestaurantListFragment.filterData != null && RestaurantListFragment.filterData.getFilterBy().size() > 0)
        {
            String FilterNames = "", FilterValues = "";
            for (int filter = 0; filter < RestaurantListFragment.filterData.getFilterBy().size(); filter++)
            {
                if (RestaurantListFragment.filterData.getFilterBy().get(filter).isSelected())
                {
                    FilterNames = FilterNames + RestaurantListFragment.filterData.getFilterBy().get(filter).getName() + ", ";
                    FilterValues = FilterValues + RestaurantListFragment.filterData.getFilterBy().get(filter).getValue() + ",";
                }

            }
            FilterNames = FilterNames.trim();
            if (FilterNames.length() > 0)
            {

                FilterNames = FilterNames.substring(0, FilterNames.length() - 1);
            }
            FilterValues = FilterValues.trim();
            if (FilterValues.length() > 0)
            {
                FilterValues = FilterValues.substring(0, FilterValues.length() - 1);
            }
            tvFilterBySelected.setText(FilterNames);
            tvFilterBySelected.setTag(FilterValues);
        }
        else
        {
            tvFilterBySelected.setText("");
            tvFilterBySelected.setTag(null);
        }
    }

    /**
     * Gives the adapter the list straight from filterData. Vertical layout, and nested scrolling
     * is turned off on the RecyclerView.
     */
    private void LoadCusineList()
    {
        CusinesAdapter cusinesAdapter = new CusinesAdapter(FilterActivity.this, RestaurantListFragment.filterData.getCuisines());
        rvCusines.setHasFixedSize(true);
        rvCusines.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterActivity.this, RecyclerView.VERTICAL, false);
        rvCusines.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvCusines.getContext(), layoutManager.getOrientation());
        // Clear Filter loads the lists again on the same views, which keep their one divider.
        if (rvCusines.getItemDecorationCount() == 0) rvCusines.addItemDecoration(dividerItemDecoration);
        rvCusines.setAdapter(cusinesAdapter);

    }

    /**
     * Configures the filter-by list the same way as the cuisine list, with a single divider.
     */
    private void LoadFilter()
    {
        FilterByAdapter filterByAdapter = new FilterByAdapter(FilterActivity.this, RestaurantListFragment.filterData.getFilterBy());
        rvFilterBy.setHasFixedSize(true);
        rvFilterBy.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterActivity.this, RecyclerView.VERTICAL, false);
        rvFilterBy.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvFilterBy.getContext(), layoutManager.getOrientation());
        if (rvFilterBy.getItemDecorationCount() == 0) rvFilterBy.addItemDecoration(dividerItemDecoration);
        rvFilterBy.setAdapter(filterByAdapter);

    }

    /**
     * Configures the sort-by list the same way as the other two lists.
     */
    private void LoadSortBy()
    {
        SortByAdapter sortByAdapter = new SortByAdapter(FilterActivity.this, RestaurantListFragment.filterData.getSortBy());
        rvSortBy.setHasFixedSize(true);
        rvSortBy.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FilterActivity.this, RecyclerView.VERTICAL, false);
        rvSortBy.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvSortBy.getContext(), layoutManager.getOrientation());
        if (rvSortBy.getItemDecorationCount() == 0) rvSortBy.addItemDecoration(dividerItemDecoration);
        rvSortBy.setAdapter(sortByAdapter);
    }

    /**
     * Sets every heading and button label from Constants and uppercases most of them. It also
     * wires the three click handlers: the title closes the screen, "clear" resets everything, and
     * the filter button applies.
     */
    private void initView()
    {
        tvFilterBy.setText(Constants.FilterBy);
        tvCusines.setText(Constants.Cusines);
        tvSortBy.setText(Constants.SortBy);
        tvSortBy.setAllCaps(true);
        tvCusines.setAllCaps(true);
        tvFilterBy.setAllCaps(true);
        tvFilterTilte.setText(Constants.Filters);
        tvClearFilter.setText(Constants.clear_filter);
        btnFilter.setText(Constants.FilterRestaurant);
        tvClearFilter.setAllCaps(true);
        tvFilterTilte.setAllCaps(true);
        // Tapping the title closes the screen without copying anything to RestaurantListFragment
        // and without setting its refresh flag.
        tvFilterTilte.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        tvClearFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClearFilter();
            }
        });
        btnFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ApplyFilter();
            }
        });

    }

    /**
     * Back does not simply close the screen: it applies the current selection and flags a refresh,
     * the same as the filter button.
     */
    @Override
    public void onBackPressed()
    {
        ApplyFilter();
    }

    /**
     * Reads only the summary tags, not the list items, so the tags must be up to date when this
     * runs. The cuisine and filter values are reset to "" first.
     */
    private void ApplyFilter()
    {
        RestaurantListFragment.mCusineValue = "";
        RestaurantListFragment.mFilterValue = "";

        if (tvCusinesSelected.getTag() != null)
        {
            RestaurantListFragment.mCusineValue = (String) tvCusinesSelected.getTag();
        }
        if (tvFilterBySelected.getTag() != null)
        {
            RestaurantListFragment.mFilterValue = (String) tvFilterBySelected.getTag();
        }
        // The sort value is set only when the tag is non-null. Unlike the two values above, it is
        // not reset to "" beforehand.
        if (tvSortBySelected.getTag() != null)
        {
            RestaurantListFragment.mSortValue = (String) tvSortBySelected.getTag();
        }
        // Sets RestaurantListFragment's isNeedToRefresh flag before the activity finishes.
        RestaurantListFragment.isNeedToRefresh = true;
        finish();
    }

    /**
     * Empties all three RestaurantListFragment values and deselects every item in filterData, but
     * stays on the screen without setting the refresh flag.
     */
    private void ClearFilter()
    {
        RestaurantListFragment.mCusineValue = "";
        RestaurantListFragment.mFilterValue = "";
        RestaurantListFragment.mSortValue = "";
        // The null check sits in the loop condition, so when filterData is null each loop runs
        // zero times.
        for (int i = 0;
             RestaurantListFragment.filterData != null && i < RestaurantListFragment.filterData.getCuisines().size(); i++)
        {
            RestaurantListFragment.filterData.getCuisines().get(i).setSelected(false);

        }
        for (int i = 0;
             RestaurantListFragment.filterData != null && i < RestaurantListFragment.filterData.getFilterBy().size(); i++)
        {
            RestaurantListFragment.filterData.getFilterBy().get(i).setSelected(false);

        }
        for (int i = 0; RestaurantListFragment.filterData != null && i < RestaurantListFragment.filterData.getSortBy().size(); i++)
        {
            RestaurantListFragment.filterData.getSortBy().get(i).setSelected(false);

        }
        // Reloads the screen: new adapters are set on the already-configured lists, and the
        // summaries are rebuilt from the now-unselected items.
        LoadListValues();
    }

}
