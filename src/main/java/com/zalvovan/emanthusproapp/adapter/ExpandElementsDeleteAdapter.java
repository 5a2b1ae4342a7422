/*
 * Shows categories as groups of an expandable list, with one child row per subcategory holding its
 * name, an editable price and a checkbox. Ticked rows live in a set of (group position, child
 * position) pairs, and each bind reads the checkbox and the price field's enabled state from that
 * set. Ticking a row adds its category id and subcategory id to two parallel lists and passes both
 * lists to the add callback. Unticking removes one matching entry from each list and passes them
 * to the remove callback. Both callbacks receive the adapter's own list objects, so later ticks
 * change what callers hold.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.model.Category;
import com.zalvovan.emanthusproapp.model.SubCategory;
import com.zalvovan.emanthusproapp.utils.AndyUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Expandable list of categories whose child rows are their services, each with a checkbox.
 * Ticking or unticking a row updates the category and service id lists and reports them through
 * the matching callback.
 */
public class ExpandElementsDeleteAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the caller's list itself rather than a copy, so changes made on either side show up
     * here.
     */
    private final ArrayList<Category> elementstDataHeader;
    private final Context _context;
    private final AdapterCallback mAdapterCallback;
    private final AdapterRemoveCallback mAdapterremoveCallback;
    /**
     * Parallel to service_id, with one entry per tick. A category id repeats once for each ticked
     * service in that category.
     */
    private final ArrayList<String> categoryIdList;
    private final ArrayList<String> service_id;
    /**
     * Because getGroupId and getChildId return positions, each pair here is a row position, not a
     * subcategory identity.
     */
    private final Set<Pair<Long, Long>> mCheckedItems = new HashSet<>();
    private final static String TAG = "ExpandElementsDeleteAdapter";

    public ExpandElementsDeleteAdapter(Context context, ArrayList<Category> listDataHeader, AdapterRemoveCallback adapterRemoveCallback,
                                       AdapterCallback adapterCallback) {
        this._context = context;
        this.elementstDataHeader = listDataHeader;
        this.mAdapterCallback = adapterCallback;
        this.mAdapterremoveCallback = adapterRemoveCallback;
        categoryIdList = new ArrayList<>();
        service_id = new ArrayList<>();
    }

    /**
     * Empties the header list that was passed into the constructor, both id lists and the ticked
     * rows, then redraws.
     */
    public void clearAll() {
        elementstDataHeader.clear();
        service_id.clear();
        categoryIdList.clear();
        mCheckedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {

        return this.elementstDataHeader.get(groupPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.item_child, null);
        }

        TextView text_mobile_model = convertView
                .findViewById(R.id.text_mobile_model);

        final EditText text_mobile_price = convertView
                .findViewById(R.id.text_mobile_price);

        final ImageView image_subcat = convertView
                .findViewById(R.id.image_subcat);

        CheckBox check_service = convertView.findViewById(R.id.check_service);
        // Row data is read from the subcategory list of the group's category, not from getChild.
        SubCategory subCategory = elementstDataHeader.get(groupPosition).getSubCategories().get(childPosition);
        text_mobile_model.setText(subCategory.getSubcatName());
        text_mobile_price.setText(subCategory.getPrice());

        // The same pair is stored as the tag on both views, so the click listener reads this row's
        // key from the view it fires on.
        Pair<Long, Long> item = new Pair<>(getGroupId(groupPosition), getChildId(groupPosition, childPosition));
        check_service.setTag(item);
        text_mobile_price.setTag(item);
        // Checked state, and the price field locked while ticked, are restored from the set on each
        // bind. Otherwise a recycled row would keep the state of the row that used it before.
        check_service.setChecked(mCheckedItems.contains(item));
        text_mobile_price.setEnabled(!mCheckedItems.contains(item));

        // A new listener replaces the old one on each bind. Its captured groupPosition and
        // subCategory therefore always belong to the row currently shown.
        check_service.setOnClickListener(v -> {
            CheckBox checkBox = (CheckBox) v;
            Pair<Long, Long> clickedItem = (Pair<Long, Long>) v.getTag();

            // A checkbox toggles itself before its click listener runs, so isChecked() tells
            // whether this click ticked the box.
            if (checkBox.isChecked()) {

                mCheckedItems.add(clickedItem);
                // The category id is appended even if it is already present. For example, ticking
                // two services in category c1 gives [c1, c1].
                categoryIdList.add(elementstDataHeader.get(groupPosition).getCategoryId());
                service_id.add(subCategory.getSubcatid());
                mAdapterCallback.onMethodCallback(categoryIdList, service_id);
                // The price stays locked while the row is ticked, which matches the rule applied
                // on bind.
                text_mobile_price.setEnabled(false);
            } else {

                mCheckedItems.remove(clickedItem);
                // ArrayList.remove(Object) drops only the first equal entry. Continuing the
                // example, unticking one service turns [c1, c1] into [c1], so the category stays
                // listed while another of its services is still ticked.
                categoryIdList.remove(elementstDataHeader.get(groupPosition).getCategoryId());
                service_id.remove(subCategory.getSubcatid());
                mAdapterremoveCallback.onMethodRemoveCallback(categoryIdList, service_id);
                text_mobile_price.setEnabled(true);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.elementstDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        AndyUtils.appLog(TAG, "GroupCount" + elementstDataHeader.size());
        return this.elementstDataHeader.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the category's subcategory list.
        return elementstDataHeader.get(groupPosition).getSubCategories().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.group_cat_item, null);
        }

        TextView category_title = convertView
                .findViewById(R.id.category_title);
        ImageView image_indicator = convertView
                .findViewById(R.id.image_indicator);
        // The indicator icon follows the expanded state on every bind because recycled group views
        // are reused in both states.
        if (isExpanded) {
            image_indicator.setImageResource(R.drawable.ic_expand_less_orange_24dp);
        } else {
            image_indicator.setImageResource(R.drawable.ic_expand_more_orange_24dp);
        }

        // A null title leaves the text view unchanged.
        if (this.elementstDataHeader.get(groupPosition).getCategory_title() != null) {
            AndyUtils.appLog(TAG, "CategoryTitle" + elementstDataHeader.get(groupPosition).getCategory_title());
            category_title
                    .setText(this.elementstDataHeader.get(groupPosition).getCategory_title());
        }

        return convertView;
    }

    /**
     * Returns the live set, so changes a caller makes to it alter which rows show as ticked on the
     * next bind.
     */
    public Set<Pair<Long, Long>> getCheckedItems() {
        return mCheckedItems;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Called after a tick, with the adapter's current category and service id lists.
     */
    public interface AdapterCallback {
        void onMethodCallback(ArrayList<String> categoryId, ArrayList<String> serviceId);
    }

    /**
     * Called after an untick, with the lists already reduced by one entry each.
     */
    public interface AdapterRemoveCallback {
        void onMethodRemoveCallback(ArrayList<String> categoryId, ArrayList<String> serviceId);
    }
}
