/*
 * RecyclerView adapter that lists gyms with their name, address, distance and icon, and highlights
 * one selected row. The selection lives in mSelectedGymIdMap under a single key, along with the
 * static previouslySelectedGymResultID. Tapping a row toggles it, rebinds every row through
 * notifyDataSetChanged and tells the LocationItemListener. Colours are read once from
 * ListItemColorScheme in the constructor, applied as defaults when each holder is created, and
 * overridden on each bind by setupRowViewBackground. setListener must be called before any tap,
 * because the click handlers call the listener directly.
 */
package com.syterel.com.android.migym.features.locations.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.business.GymConfig;
import com.syterel.com.android.migym.data.local.room.entity.Gym;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ListItemLocationsBinding;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationsRecyclerAdapter extends RecyclerView.Adapter<LocationsRecyclerAdapter.MyViewHolder> {

    /**
     * The long buzz is used for the Go tap and the short one for a row tap.
     */
    private static final long VIBRATION_TIME_LONG = 250;
    private static final long VIBRATION_TIME_SHORT = 50;
    /**
     * Being static, this value is shared by every adapter instance. The constructor resets it to
     * "-1", so a new adapter starts with no remembered row.
     */
    private static String previouslySelectedGymResultID = "-1";
    /**
     * The only key ever put in mSelectedGymIdMap, so the map holds at most one selected id.
     */
    private static final String SELECTED_GYM_ID = "Selected Gym Id";
    public final Context context;
    private final String locale;
    /**
     * Loaded once in the constructor, so favourites changed later show only in a new adapter.
     */
    private final List<String> favoriteGymResultIDList;
    private final int backgroundColor;
    private final int textColor;
    private final int dividerColor;
    private final int accessoryColor;
    private final int selectedViewTextColor;
    private final int selectedViewBackgroundColor;
    private final int selectedViewAccessoryColor;
    /**
     * Half-alpha versions of the text colours, used for the address and distance lines.
     */
    private final int textColorFiftyPercentAlpha;
    private final int selectedViewTextColorFiftyPercentAlpha;
    private final RequestOptions requestOptions;

    /**
     * isRowSelected checks values, so a row counts as selected only when its id is the one stored
     * under SELECTED_GYM_ID.
     */
    final Map<String, String> mSelectedGymIdMap = new HashMap<>();
    private List<Gym> gyms = new ArrayList<>();
    private LocationItemListener listener;

    public LocationsRecyclerAdapter(final Context context, final List<Gym> bldata) {
        this.context = context;
        // The caller's items are copied into this adapter's own list, whereas addLocations keeps
        // the passed list itself.
        this.gyms.addAll(bldata);
        previouslySelectedGymResultID = "-1";
        // Only the country part of the locale is kept; it decides between miles and kilometres in
        // setRowViewData.
        locale = LocaleUtil.getLocale(context).getCountry();
        favoriteGymResultIDList = FavoriteController.getFavoriteGymIdListFromPreference(context,new ArrayList<>());

        backgroundColor = ListItemColorScheme.getBackgroundColor();
        textColor = ListItemColorScheme.getTextColor();
        dividerColor = ListItemColorScheme.getHorizontalDividerColor();
        accessoryColor = ListItemColorScheme.getAccessoryColor();
        selectedViewTextColor = ListItemColorScheme.getSelectedViewTextColor();
        selectedViewBackgroundColor = ListItemColorScheme.getSelectedViewBackgroundColor();
        selectedViewAccessoryColor = ListItemColorScheme.getSelectedViewAccessoryColor();
        textColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(textColor,.5f);
        selectedViewTextColorFiftyPercentAlpha = MiGymColorUtil.setAlphaToColor(selectedViewTextColor,.5f);

        requestOptions = new RequestOptions().
                placeholder(R.drawable.generic_location_pin).
                fitCenter();
    }


    /**
     * There is no notify call here, so the caller must trigger a refresh for the new list to show.
     */
    public void addLocations(List<Gym> locations) {
        this.gyms = locations;
    }

    @Override
    public int getItemCount() {
        return gyms.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever the order of the list changes.
        return position;
    }

    public void setListener(LocationItemListener listener) {
        this.listener = listener;
    }

    /**
     * Putting under the single key replaces any earlier selection.
     */
    public void setSelectedGymId(String gymID) {
        mSelectedGymIdMap.put(SELECTED_GYM_ID, gymID);
    }


    private boolean isRowSelected(final String gymId) {
        return mSelectedGymIdMap.containsValue(gymId);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // Click listeners are attached again on every bind so that a recycled holder acts on the
        // gym it now shows.
        Gym gym = gyms.get(position);
        setRowClickListeners(holder, gym);
        setRowViewData(holder, gym);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new MyViewHolder(ListItemLocationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    public interface LocationItemListener {
        void onLocationSelected(final Gym gym);

        void onGoButtonClicked(final Gym gym);

        void onRequestDirections(final Gym gym);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ListItemLocationsBinding binding;

        /**
         * These are the base colours for a new holder. setupRowViewBackground reapplies the text,
         * separator and icon colours on each bind.
         */
        public MyViewHolder(final ListItemLocationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            binding.viewBottomLineSeparator.setBackgroundColor(dividerColor);

            binding.imageViewLocationIcon.setColorFilter(accessoryColor);
            binding.textViewLocationName.setTextColor(textColor);
            binding.textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            binding.textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);

            binding.textviewSelectLocation.setTextColor(textColor);
            // OR-ing in the underline flag keeps the paint flags that are already set.
            binding.textviewSelectLocation.setPaintFlags(binding.textviewSelectLocation.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);
        }

        protected ListItemLocationsBinding getBinding() {
            return binding;
        }
    }

    private void setRowClickListeners(@NonNull final MyViewHolder holder, final Gym gym) {
        holder.getBinding().viewLocationNameAddressContainer.setOnClickListener(v -> {
            boolean isSelected;
            // Tapping the selected row deselects it. For example, tapping gym "7" stores "7" in
            // both places and highlights the row; tapping it again removes the map entry and sets
            // the static id to "", so neither check in setupRowViewBackground matches.
            if (isRowSelected(gym.getId())) {
                isSelected = false;
                previouslySelectedGymResultID = "";
                mSelectedGymIdMap.remove(SELECTED_GYM_ID);
            }
            else {
                isSelected = true;
                previouslySelectedGymResultID = gym.getId();
                setSelectedGymId(gym.getId());
            }

            // Rebinding everything is what clears the highlight from the row that was selected
            // before.
            notifyDataSetChanged();

            if (isSelected) {
                // The listener hears only about a selection, not a deselection. A tap made before
                // setListener has no listener to call.
                listener.onLocationSelected(gym);
            }

            Utilities.setVibration(context, VIBRATION_TIME_SHORT);
        });

        holder.getBinding().linearLayoutSelectLayout.setOnClickListener(v -> {
            listener.onGoButtonClicked(gym);
            Utilities.setVibration(context, VIBRATION_TIME_LONG);
        });

        // Tapping the icon asks for directions and does not change the selection.
        holder.getBinding().imageViewLocationIcon.setOnClickListener(v -> listener.onRequestDirections(gym));
    }

    private void setRowViewData(@NonNull final MyViewHolder holder, final Gym gym) {
        holder.getBinding().textViewLocationName.setText(gym.getName());
        String gymAddressCityState;
        String city = gym.getCity();
        String state = gym.getState();

        // For example, city "Springfield" and state "IL" give "Springfield , IL". With both empty,
        // the address line ends in a trailing space.
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(state)) {
            gymAddressCityState = city + " , " + state;
        }
        else if (!TextUtils.isEmpty(gym.getCity())) {
            gymAddressCityState = gym.getCity();
        }
        else if (!TextUtils.isEmpty(gym.getState())) {
            gymAddressCityState = "".concat(gym.getState());
        }
        else {
            gymAddressCityState = "";
        }

        String gymAddressLine = gym.getAddress() + " " + gymAddressCityState;
        holder.getBinding().textViewGymAddress.setText(gymAddressLine);

        /* The distance unit is chosen by comparing the device locale's 2-letter ISO 3166-1 alpha-2
        * country code with the local code list: if it matches, distances are shown in mi, else in km.
        * The "City_Of_Edmonton" chain always uses km.
        * Do NOT confuse with ISO 639-1 Language codes */
        String currentChainName = GymConfig.getInstance().getCurrentChainName();
        String unit = "km";
        // A null chain name counts as a non-excluded chain, so only the locale check decides. Both
        // conditions must hold to show "mi".
        if ((currentChainName == null || !currentChainName.equalsIgnoreCase("City_Of_Edmonton")) &&
                Utilities.getLocalCodeArray().contains(locale)) {
            unit = "mi";
        }

        LogUtil.d("Distance", gym.getDistance() + "");

        // A distance of exactly zero hides the text; INVISIBLE keeps its space in the layout. For
        // example, 3.14159 with unit km shows "3.14 km", and String.format uses the default
        // locale's decimal separator.
        if (gym.getDistance() != 0) {
            String distance = String.format("%.2f", gym.getDistance()) + " " + unit;
            holder.getBinding().textViewGymDistance.setVisibility(View.VISIBLE);
            holder.getBinding().textViewGymDistance.setText(distance);
        }
        else {
            holder.getBinding().textViewGymDistance.setVisibility(View.INVISIBLE);
        }

        // If the custom location icon url is available for this gym, then we need to show that image. Otherwise
        // show the default location icon, unless its a favourite location.
        if (gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null")) {
            // With no custom icon, favourites get the favourite pin and every other gym gets the
            // generic pin, both tinted.
            if (!favoriteGymResultIDList.isEmpty() && favoriteGymResultIDList.contains(gym.getId())) {
                holder.getBinding().imageViewLocationIcon.setImageResource(R.drawable.generic_favorite_location_pin);
                holder.getBinding().imageViewLocationIcon.setColorFilter(accessoryColor);
            }
            else {
                holder.getBinding().imageViewLocationIcon.setImageResource(R.drawable.generic_location_pin);
                holder.getBinding().imageViewLocationIcon.setColorFilter(accessoryColor);
            }
        }
        else {
            // The tint is cleared so the loaded image keeps its own colours; requestOptions shows
            // the generic pin while the image loads.
            holder.getBinding().imageViewLocationIcon.setColorFilter(Color.TRANSPARENT);
            ImageLoadingUtil.displayImage(context, gym.getCustomIconUrl(), holder.getBinding().imageViewLocationIcon, null,
                    requestOptions);
        }

        setupRowViewBackground(holder, gym);
    }

    private void setupRowViewBackground(@NonNull final MyViewHolder holder, final Gym gym) {
        // A row is highlighted when its id is in the map or equals the static id, and both are
        // cleared together on deselect.
        if (isRowSelected(gym.getId()) || previouslySelectedGymResultID.equals(gym.getId())) {
            holder.getBinding().linearLayoutSelectLayout.setVisibility(View.VISIBLE);
            holder.getBinding().viewVerticalLineSeparator.setBackgroundColor(selectedViewAccessoryColor);
            holder.getBinding().textViewLocationName.setTextColor(selectedViewTextColor);
            holder.getBinding().textviewSelectLocation.setTextColor(selectedViewTextColor);
            holder.getBinding().textViewGymAddress.setTextColor(selectedViewTextColorFiftyPercentAlpha);
            holder.getBinding().textViewGymDistance.setTextColor(selectedViewTextColorFiftyPercentAlpha);
            holder.getBinding().textviewSelectLocation.setPaintFlags(holder.getBinding().textviewSelectLocation.getPaintFlags() |
                    Paint.UNDERLINE_TEXT_FLAG);

            // Only the built-in pins are tinted; custom images are left as loaded.
            if (gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null")) {
                holder.getBinding().imageViewLocationIcon.setColorFilter(selectedViewAccessoryColor);
            }
            holder.getBinding().linearLayoutLocationMainLayout.setBackgroundColor(selectedViewBackgroundColor);
        }
        else {
            // Every default colour is set again because a recycled holder may still carry the
            // selected styling from an earlier bind. INVISIBLE keeps the Go area's space, so rows
            // do not change height.
            holder.getBinding().linearLayoutSelectLayout.setVisibility(View.INVISIBLE);
            holder.getBinding().viewVerticalLineSeparator.setBackgroundColor(accessoryColor);
            holder.getBinding().textViewLocationName.setTextColor(textColor);
            holder.getBinding().textviewSelectLocation.setTextColor(textColor);
            holder.getBinding().textViewGymAddress.setTextColor(textColorFiftyPercentAlpha);
            holder.getBinding().textViewGymDistance.setTextColor(textColorFiftyPercentAlpha);

            if (gym.getCustomIconUrl().isEmpty() || gym.getCustomIconUrl().equalsIgnoreCase("Null")) {
                holder.getBinding().imageViewLocationIcon.setColorFilter(accessoryColor);
            }
            holder.getBinding().linearLayoutLocationMainLayout.setBackgroundColor(backgroundColor);
        }
    }

}
