/*
 * Flattens expandable schedule groups into one RecyclerView list. rows holds each group's header,
 * followed by its events when that group is expanded, and expandedGroups records which group
 * indexes are open. A header tap calls toggleGroup, which flips that index, rebuilds rows from
 * scratch and refreshes the whole list. The row type comes from the class of the row object. An
 * event row opens a reservation dialog when the event has a reserve address and the context is a
 * FragmentActivity.
 */
package com.syterel.com.android.migym.features.schedules.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.data.local.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.fragment.ReserveDialogFragment;
import com.syterel.com.android.migym.features.schedules.viewholder.ExpandableEventHeaderModel;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.android.migym.util.recyclerview.viewholder.GroupViewHolder;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Schedule list of groups (activity, instructor or resource) that expand to their events. A tap on
 * a group expands or collapses it; a tap on an event that has a reserve address opens the
 * reservation page.
 */
public class EventByCategoryExpandableRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_CHILD = 1;

    private final List<ExpandableEventHeaderModel> groups;
    private final Context context;
    /**
     * Holds group indexes, not flat positions, so the open state survives rows shifting as other
     * groups open or close.
     */
    private final Set<Integer> expandedGroups = new HashSet<>();
    /**
     * One entry per visible row: the group header model or the event.
     */
    private final List<Object> rows = new ArrayList<>();

    /**
     * The given list is kept by reference. rows is built from it here and rebuilt only on a
     * toggle.
     */
    public EventByCategoryExpandableRecyclerAdapter(List<ExpandableEventHeaderModel> groups, Context context) {
        this.groups = groups;
        this.context = context;
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        // Example: three groups with group 1 expanded and holding two events give rows [g0, g1,
        // e1a, e1b, g2].
        for (int i = 0; i < groups.size(); i++) {
            rows.add(groups.get(i));
            if (expandedGroups.contains(i)) {
                rows.addAll(groups.get(i).getItems());
            }
        }
    }

    private void toggleGroup(int flatPosition) {
        // A click reported with NO_POSITION is ignored, since it maps to no row.
        if (flatPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Maps the flat position back to a group index through the group object. In the example
        // above, a tap on row 4 (g2) gives index 2.
        int groupIndex = groups.indexOf((ExpandableEventHeaderModel) rows.get(flatPosition));
        // Set.remove returns true only when the index was open. A single call therefore collapses
        // an open group, and otherwise the index is added, which expands the group.
        if (!expandedGroups.remove(groupIndex)) {
            expandedGroups.add(groupIndex);
        }
        buildRows();
        // The whole list is refreshed because every row after the toggled group moves.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a header counts as an event, so rows must hold only headers and
        // Event objects, matching the casts in onBindViewHolder.
        return rows.get(position) instanceof ExpandableEventHeaderModel ? VIEW_TYPE_GROUP : VIEW_TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_GROUP) {
            EventGroupViewHolder holder = new EventGroupViewHolder(inflater.inflate(R.layout.schedule_group_row, parent, false));
            // The listener passes a flat row position, which toggleGroup maps to a group.
            holder.setOnGroupClickListener(this::toggleGroup);
            return holder;
        }
        return new EventChildViewHolder(inflater.inflate(R.layout.schedule_event_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EventGroupViewHolder) {
            // The count shows the group's number of events, whether or not the group is expanded.
            ExpandableEventHeaderModel group = (ExpandableEventHeaderModel) rows.get(position);
            ((EventGroupViewHolder) holder).title.setText(group.getTitle());
            ((EventGroupViewHolder) holder).count.setText(String.valueOf(group.getItems().size()));
        } else {
            Event event = (Event) rows.get(position);
            EventChildViewHolder childHolder = (EventChildViewHolder) holder;
            childHolder.title.setText(event.getTitle());
            // Example: day "Mon", start "9:00" and an instructor named X give "Mon 9:00 · X".
            // Without an instructor the text is just "Mon 9:00".
            childHolder.details.setText(event.getDayOfWeek() + " " + event.getStartTime()
                    + (event.getInstructorName() == null ? "" : " · " + event.getInstructorName()));
            // Colours are set on every bind, because a recycled holder keeps the previous row's
            // state.
            childHolder.itemView.setBackgroundColor(ListItemColorScheme.getBackgroundColor());
            childHolder.title.setTextColor(ListItemColorScheme.getTextColor());
            // A new listener on each bind ties the click to this row's event.
            childHolder.itemView.setOnClickListener(v -> showReservePage(event));
        }
    }

    private void showReservePage(Event event) {
        // Without a reserve address, or without a FragmentActivity to host the dialog, the tap
        // does nothing.
        if (event.getReserveUrl() == null || event.getReserveUrl().isEmpty() || !(context instanceof FragmentActivity)) {
            return;
        }
        ReserveDialogFragment dialogFragment = ReserveDialogFragment.newInstance(event.getReserveUrl());
        dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "reserve");
    }

    static class EventGroupViewHolder extends GroupViewHolder {
        final TextView title;
        final TextView count;

        EventGroupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.group_title);
            count = itemView.findViewById(R.id.group_count);
        }
    }

    static class EventChildViewHolder extends ChildViewHolder {
        final TextView title;
        final TextView details;

        EventChildViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.event_title);
            details = itemView.findViewById(R.id.event_details);
        }
    }
}
