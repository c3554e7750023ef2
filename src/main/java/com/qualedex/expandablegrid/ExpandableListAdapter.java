/*
 * Groups are the entries of the header list in order, and each group's time slots come from the
 * map, keyed by that header string. getGroupView and getChildView reuse convertView when one is
 * given and otherwise inflate their row layouts. Tapping a child's time text hands its group's
 * date and its time to the listener, if one is set. Two equal header strings share one child list,
 * because the map key is the string itself.
 */
package com.qualedex.expandablegrid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.qualedex.R;

import java.util.HashMap;
import java.util.List;

/**
 * Dates as groups, each with its time slots as children; a tapped time reports its date and time.
 * The lists are kept, not copied, so entries added later show after notifyDataSetChanged.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    public interface OnTimeClickLisenter {
        void onTimeClick(String date, String time);
    }

    private final LayoutInflater mInflater;
    private final List<String> listDataHeader;
    private final HashMap<String, List<String>> listDataChild;
    private OnTimeClickLisenter onTimeClickLisenter;

    public ExpandableListAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listDataChild) {
        this.mInflater = LayoutInflater.from(context);
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    public void setOnTimeClickLisenter(OnTimeClickLisenter onTimeClickLisenter) {
        this.onTimeClickLisenter = onTimeClickLisenter;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no map entry yields zero children, so that date shows as an empty group.
        List<String> times = listDataChild.get(listDataHeader.get(groupPosition));
        return times == null ? 0 : times.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // Reads the same map entry that getChildrenCount counted, then picks the child by index.
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the child position alone, so children in different groups share ids; for
        // example, the first child of every group has id 0. hasStableIds returns false, so these
        // ids are not treated as stable.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row may come from another group; its header text is reset on the next lines.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.dynamic_row, parent, false);
        }
        TextView tvHeader = convertView.findViewById(R.id.tvHeader);
        tvHeader.setText(getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_time_slot, parent, false);
        }
        final String date = getGroup(groupPosition);
        final String time = getChild(groupPosition, childPosition);
        TextView tvTime = convertView.findViewById(R.id.tvTime);
        tvTime.setText(time);
        // A new listener replaces the old one on each call, so a recycled row reports the date and
        // time it shows now.
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeClickLisenter != null) {
                    onTimeClickLisenter.onTimeClick(date, time);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat each time row as selectable.
        return true;
    }
}
