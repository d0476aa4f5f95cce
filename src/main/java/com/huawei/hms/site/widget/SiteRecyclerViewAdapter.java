/*
 * Shows a list of sites in a RecyclerView, one inflated row per holder with the site's name and
 * formatted address. onCreateViewHolder builds a row and caches its text views in a ViewHolder,
 * and onBindViewHolder fills them from the list at the given position. Tapping a row passes the
 * row view, its position and that site's ID to the listener, if one is set. A null list is treated
 * as empty.
 */
package com.huawei.hms.site.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.site.api.R;
import com.huawei.hms.site.api.model.Site;

import java.util.List;

public class SiteRecyclerViewAdapter extends RecyclerView.Adapter<SiteRecyclerViewAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<Site> sites;

    /**
     * Optional; while it is null, taps on a row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SiteRecyclerViewAdapter(List<Site> sites) {
        this.sites = sites;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.records_item_in_sdk, viewGroup, false);
         final ViewHolder holder = new ViewHolder(itemView);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // When the list or the element at this position is null, the row's text views are left
        // unchanged.
        Site site = null;
        if (sites != null) {
            site = sites.get(position);
        }
        if(null != site) {
            String name = site.getName();
            String address = site.getFormatAddress();
            viewHolder.nameView.setText(name);
            viewHolder.addressView.setText(address);
        }
        // Each bind sets a new listener on the row, replacing the one from its previous use. The
        // listener keeps the position it was bound with and reads the site ID from the list when
        // the tap happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != SiteRecyclerViewAdapter.this.onItemClickListener) {
                    SiteRecyclerViewAdapter.this.onItemClickListener.onItemClick(view, position, sites.get(position).getSiteId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sites != null ? sites.size() : 0;
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding doesn't search the layout
     * again; rootView is the same object as itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView addressView;
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.item_record_name);
            addressView = itemView.findViewById(R.id.item_record_address);
        }
    }

    public interface OnItemClickListener {
        /**
         * Method invoked when an object in the RecyclerView is clicked.
         *
         * @param view view
         * @param position position
         * @param siteId ID of the clicked site
         */
        void onItemClick(View view, int position, String siteId);
    }
}
