/*
 * Feeds a list of Category items into a RecyclerView, where each row shows the title, a service
 * count line, a picture loaded with Glide, and a subscription badge. Tapping a row starts
 * UpdateServicesActivity for that category and finishes the hosting screen, so the Context given
 * to the constructor must be an Activity.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.UpdateServicesActivity;
import com.zalvovan.emanthusproapp.model.Category;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    final Context context;
    final ArrayList<Category> categories;
    final LayoutInflater layoutInflater;

    /**
     * The list is kept by reference, not copied, so changes the caller makes appear once the
     * adapter is notified.
     */
    public ServicesAdapter(Context context, ArrayList<Category> services) {

        this.context = context;
        this.categories = services;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public ServicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.single_item_service, parent, false);
        return new ServicesAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        Category category = categories.get(position);

        holder.serviceName.setText(category.getCategory_title());
        // The count and the localized services string are joined with one space, e.g. a count of 5
        // gives "5 " followed by that string.
        holder.serviceDesc.setText(String.format("%s %s", category.getServicesCount(), context.getResources().getString(R.string.services)));

        Glide.with(context).load(category.getCategoryPicture()).into(holder.serviceImage);
        Log.e("Category picture ", category.getCategoryPicture());


        // The badge is hidden when the category is not subscription-based or is already paid, so
        // it shows only for subscription-based categories not yet paid.
        holder.subscRequired.setVisibility(!category.isIssubscriptionBased() || category.isAlreadyPaidSubcription() ? View.GONE : View.VISIBLE);

        holder.root.setOnClickListener(v ->            {

                // The cast throws ClassCastException if the context is not an Activity; finish
                // removes the current screen from the back stack.
                context.startActivity(UpdateServicesActivity.getCallingIntent(context, category.getCategoryId()));
                ((Activity) this.context).finish();
            });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Each new ViewHolder overwrites this field with its own binding, so it holds only the
     * Unbinder of the most recently created holder.
     */
    Unbinder unbinder;

    /**
     * Declared as a non-static inner class so its constructor can write the adapter's unbinder
     * field; ButterKnife fills the annotated fields from the matching ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serviceImage)
        ImageView serviceImage;
        @BindView(R.id.serviceName)
        TextView serviceName;
        @BindView(R.id.serviceDesc)
        TextView serviceDesc;
        @BindView(R.id.subscRequired)
        ImageView subscRequired;
        @BindView(R.id.root)
        View root;

        public ViewHolder(View itemView) {
            super(itemView);
            unbinder = ButterKnife.bind(this, itemView);
        }

    }
}
