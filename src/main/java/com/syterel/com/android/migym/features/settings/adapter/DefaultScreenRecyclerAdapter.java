/*
 * Lists the default screen names supplied by the hosting activity, one row per string, and
 * highlights the row whose text equals the current selection with the scheme's selected colours
 * and a visible check icon. The activity must implement RecyclerViewItemListener, because the
 * constructor casts it. A row click stores that row's name as the selection and passes it to the
 * listener, but rows are recoloured only when they are bound again.
 */
package com.syterel.com.android.migym.features.settings.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.interfaces.RecyclerViewItemListener;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.databinding.ListItemDefaultScreensBinding;

import java.util.List;

public class DefaultScreenRecyclerAdapter extends RecyclerView.Adapter<DefaultScreenRecyclerAdapter.MyViewHolder> {

    /**
     * The hosting activity, cast at construction; the constructor throws ClassCastException if the
     * activity does not implement the listener.
     */
    private final RecyclerViewItemListener recyclerViewItemListener;

    private final List<String> availableDefaultScreens;
    /**
     * Each row's name is compared to this with equals, so null leaves every row unselected.
     */
    private String selectedDefaultScreen;
    private int backgroundColor = MiGymColorUtil.getBackgroundColor();
    private final int textColor;
    private final int accessoryColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewTextColor;
    private final int selectedViewAccessoryColor;

    public DefaultScreenRecyclerAdapter(Activity activity, List<String> availableDefaultScreens, String selectedDefaultScreen) {

        recyclerViewItemListener = (RecyclerViewItemListener) activity;
        this.selectedDefaultScreen = selectedDefaultScreen;
        this.availableDefaultScreens = availableDefaultScreens;

        // The colours are read once here, so an existing adapter does not pick up a later scheme
        // change.
        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListItemDefaultScreensBinding binding = ListItemDefaultScreensBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        String defaultScreenName = availableDefaultScreens.get(position);
        holder.binding.textViewItemName.setText(defaultScreenName);
        setupRowViewBackground(holder, defaultScreenName);

        setupRowClickListener(holder, defaultScreenName);
    }

    @Override
    public int getItemCount() {

        return availableDefaultScreens.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        private final ListItemDefaultScreensBinding binding;

        public MyViewHolder(@NonNull ListItemDefaultScreensBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These base colours are applied once per holder; each bind then sets the text colour
            // and icon visibility for its row.
            binding.imageViewCheckIcon.setColorFilter(accessoryColor);
            binding.textViewItemName.setTextColor(textColor);
        }
    }

    private void setupRowViewBackground(MyViewHolder holder, String rowItem) {

        // Both branches set the background, text colour and icon visibility because holders are
        // recycled, and a holder last bound to the selected row would otherwise keep its
        // highlight.
        if (isRowSelected(rowItem, selectedDefaultScreen)) {

            holder.binding.imageViewCheckIcon.setVisibility(View.VISIBLE);
            holder.binding.mainLayoutview.setBackgroundColor(selectedViewBackgroundColor);
            holder.binding.textViewItemName.setTextColor(selectedViewTextColor);
            holder.binding.imageViewCheckIcon.setColorFilter(selectedViewAccessoryColor);
        }
        else {

            holder.binding.imageViewCheckIcon.setVisibility(View.INVISIBLE);
            holder.binding.mainLayoutview.setBackgroundColor(backgroundColor);
            holder.binding.textViewItemName.setTextColor(textColor);
        }
    }

    private boolean isRowSelected(String rowItem, String selectedDefaultScreen) {

        return rowItem.equals(selectedDefaultScreen);
    }

    private void setupRowClickListener(MyViewHolder holder, String rowItem) {

        // The listener captures the row's name at bind time, so when a holder is recycled the next
        // bind replaces it with the new row's name.
        holder.binding.mainLayoutview.setOnClickListener(view -> {

            // Only the stored selection changes here and no notify call follows, so rows already
            // on screen keep their colours until they are bound again.
            selectedDefaultScreen = rowItem;
            recyclerViewItemListener.onRecyclerViewItemSelected(rowItem);
        });
    }


}
