package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.local.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsDetailActivity;
import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListChildLayoutBinding;

import java.lang.ref.WeakReference;

/**
 * Recycler view holder class presenting the recycler view rows and child views of the recycler view list
 */
public class NewsAndInfoRecyclerViewDataHolder extends ChildViewHolder {
    private final NewsAndInfoListChildLayoutBinding binding;
    /**
     * Held weakly so a recycled holder does not keep the screen's Context from being collected.
     */
    private final WeakReference<Context> mContext;

    public NewsAndInfoRecyclerViewDataHolder(final NewsAndInfoListChildLayoutBinding binding,
                                             int cardTextColor, int backGroundListRowColor, Context context, int iconColor) {
        super(binding.getRoot());

        this.binding = binding;
        mContext = new WeakReference<>(context);
        // Colours do not depend on the item, so they are applied once here and reused for every
        // row this holder is bound to.
        binding.getRoot().setBackgroundColor(backGroundListRowColor);

        //----- Setting the text color of all news and info list rows -----//
        binding.textViewNewsAndInfoName.setTextColor(cardTextColor);

        binding.newsAndInfoIcon.setColorFilter(iconColor);
    }

    /**
     * Method to implement click listener in news row list of recycler view
     * Click of the row launches new screen showing entire news of clicked row
     *
     * @param newsAndInfoCategory Entity used to represent News and Info category in app.
     */
    private void setClickListeners(final NewsAndInfoCategory newsAndInfoCategory) {
        // Both the inner layout and the root open the detail screen, so a tap anywhere on the row
        // behaves the same.
        binding.mainLayout.setOnClickListener(v -> {
            if (mContext != null) {
                startNewsDetailsActivity(newsAndInfoCategory);
            }
        });

        binding.getRoot().setOnClickListener(v -> {
            if (mContext != null) {
                startNewsDetailsActivity(newsAndInfoCategory);
            }
        });
    }

    /**
     * The content travels under the key NewsAndInfoTitle, not a content key; the name and start
     * date are sent alongside it.
     */
    private void startNewsDetailsActivity(NewsAndInfoCategory newsAndInfoCategory) {
        Intent newsDetailIntent = new Intent(mContext.get(), NewsDetailActivity.class);
        newsDetailIntent.putExtra("NewsAndInfoName", newsAndInfoCategory.getName());
        newsDetailIntent.putExtra("NewsAndInfoTitle", newsAndInfoCategory.getContent());
        newsDetailIntent.putExtra("NewsAndInfoStartDate", newsAndInfoCategory.getStartDate());
        // The context must be an Activity: the cast below throws ClassCastException for any other
        // Context.
        mContext.get().startActivity(newsDetailIntent);
        ((Activity)mContext.get()).overridePendingTransition(R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    /**
     * Method to setup a row item in news list of recycler view
     *
     * @param newsAndInfoCategory Entity used to represent News and Info category in app.
     */
    public void setupNewsAndInfoListRow(NewsAndInfoCategory newsAndInfoCategory) {
        binding.getRoot().setClickable(true);
        //setting Tag to entire row's layout for future use
        binding.mainLayout.setTag(newsAndInfoCategory);
        binding.textViewNewsAndInfoName.setText(newsAndInfoCategory.getName());
        // Listeners are set again on every bind so a recycled holder opens the item it currently
        // shows, not an earlier one.
        setClickListeners(newsAndInfoCategory);
    }
}
