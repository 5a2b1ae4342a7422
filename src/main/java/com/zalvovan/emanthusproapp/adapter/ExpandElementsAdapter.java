/*
 * Backs an ExpandableListView of categories and their services. Which services are selected, and
 * at what price, is kept in two parallel lists inside the adapter rather than in the models.
 * getChildView restores each row's checkbox and price from those lists every time a view is bound
 * or recycled, and the click handler updates the lists and reports them through the two callbacks.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.model.Category;
import com.zalvovan.emanthusproapp.model.SubCategory;

import java.util.ArrayList;

/**
 * Expandable list of categories whose child rows are their services, each with a checkbox and a
 * price. Ticking a service adds its id and typed price to the selection and reports it with the
 * category id; unticking takes them out again.
 */
public class ExpandElementsAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<Category> categories;
    private final AdapterCallback adapterCallback;
    private final AdapterRemoveCallback adapterRemoveCallback;
    /**
     * prices and subCategoryIds are parallel: index i in one matches index i in the other. They
     * span services from every category, and the index checks in the click handler keep any id
     * from appearing twice.
     */
    private final ArrayList<String> prices = new ArrayList<>();
    private final ArrayList<String> subCategoryIds = new ArrayList<>();

    public ExpandElementsAdapter(Context context, ArrayList<Category> categories, AdapterCallback adapterCallback, AdapterRemoveCallback adapterRemoveCallback) {
        this.context = context;
        this.categories = categories;
        this.adapterCallback = adapterCallback;
        this.adapterRemoveCallback = adapterRemoveCallback;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return categories.get(groupPosition).getSubCategories().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getSubCategories().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they stay stable only while the category list does not
        // change.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled view when one is given and inflates the group layout only when there
        // is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_cat_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.category_title)).setText(categories.get(groupPosition).getCategory_title());
        ((ImageView) convertView.findViewById(R.id.image_indicator)).setImageResource(isExpanded ? R.drawable.ic_expand_less_orange_24dp : R.drawable.ic_expand_more_orange_24dp);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child, parent, false);
        }
        // The category id reported to a callback is that of the clicked row's group, even though
        // the lists hold selections from all groups.
        String categoryId = categories.get(groupPosition).getCategoryId();
        SubCategory subCategory = categories.get(groupPosition).getSubCategories().get(childPosition);
        EditText price = convertView.findViewById(R.id.text_mobile_price);
        CheckBox checkService = convertView.findViewById(R.id.check_service);
        ((TextView) convertView.findViewById(R.id.text_mobile_model)).setText(subCategory.getSubcatName());
        Glide.with(context).load(subCategory.getSubcatimg()).into((ImageView) convertView.findViewById(R.id.image_subcat));
        // For example, with ids ["7","9"] and prices ["50","80"], the row for service "9" finds
        // index 1. It then shows price "80", ticked and locked. An unselected row finds -1 and
        // shows the model's own price, editable.
        int selected = subCategoryIds.indexOf(subCategory.getSubcatid());
        price.setText(selected >= 0 ? prices.get(selected) : subCategory.getPrice());
        // The price is locked while selected, so the stored price always matches the one shown.
        price.setEnabled(selected < 0);
        checkService.setChecked(selected >= 0);
        // The index is looked up again at click time because the lists may have changed since this
        // row was bound.
        checkService.setOnClickListener(v -> {
            int index = subCategoryIds.indexOf(subCategory.getSubcatid());
            if (checkService.isChecked() && index < 0) {
                subCategoryIds.add(subCategory.getSubcatid());
                // The price is captured as typed at the moment of ticking; the field is then
                // disabled until the row is unticked.
                prices.add(price.getText().toString().trim());
                price.setEnabled(false);
                // The listener receives the adapter's own lists, not copies, so later ticks change
                // what it was given.
                adapterCallback.onMethodCallback(prices, subCategoryIds, categoryId);
            } else if (!checkService.isChecked() && index >= 0) {
                // Removing by index from both lists keeps them aligned.
                subCategoryIds.remove(index);
                prices.remove(index);
                price.setEnabled(true);
                adapterRemoveCallback.onMethodRemoveCallback(prices, subCategoryIds, categoryId);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface AdapterCallback {
        void onMethodCallback(ArrayList<String> prices, ArrayList<String> subCategoryIds, String categoryId);
    }

    public interface AdapterRemoveCallback {
        void onMethodRemoveCallback(ArrayList<String> prices, ArrayList<String> subCategoryIds, String categoryId);
    }
}
