/*
 * Draws horizontal dividers over a RecyclerView below the items whose adapter positions are in the
 * supplied group set. The dividers use a drawable tinted with the menu divider colour. onDrawOver
 * runs after the items are drawn, so the dividers appear on top of them. Using adapter positions
 * keeps each divider attached to its item as the list scrolls.
 */
package com.syterel.com.android.migym.features.home.navigationview.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import java.util.Set;

public class NavigationDrawerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final Set<Integer> navDrawerGroupSet;
    /**
     * Gap in raw pixels, not dp, between an item's bottom edge plus its bottom margin and the
     * divider.
     */
    private final int mTopMargin = 2;

    public NavigationDrawerItemDecoration(Context context,
                                          Set<Integer> navDrawerGroupSet,
                                          int menuItemDividerColor) {

        this.navDrawerGroupSet = navDrawerGroupSet;
        divider = ContextCompat.getDrawable(context, R.drawable.divider_drawable);
        if (divider != null) {
            // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the divider
            // colour.
            divider.setColorFilter(menuItemDividerColor, PorterDuff.Mode.SRC_IN);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the child count, so the last visible child never gets a divider even
        // if its position is in the set.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int childAdapterPosition = parent.getChildAdapterPosition(child);
            if(navDrawerGroupSet.contains(childAdapterPosition)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // For a child whose bottom is 300 with a bottom margin of 0, the divider starts at
                // 302 and is the drawable's intrinsic height tall.
                final int top = child.getBottom() + params.bottomMargin + mTopMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

    }

}
