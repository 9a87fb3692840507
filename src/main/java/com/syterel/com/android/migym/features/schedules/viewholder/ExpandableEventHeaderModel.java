/*
 * Carries one titled group of events for the expandable schedule list and lets it travel in a
 * Parcel. writeToParcel writes the title, then the events as a typed list. The Parcel constructor
 * reads them back in that same order through Event.CREATOR.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import com.syterel.com.android.migym.data.local.room.entity.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the schedule list: its title and its events.
 */
public class ExpandableEventHeaderModel implements Parcelable {

    private final String title;
    private final List<Event> items;

    public ExpandableEventHeaderModel(String title, List<Event> items) {
        this.title = title;
        // The list is kept as given, not copied, so later changes to it show in this model.
        this.items = items;
    }

    protected ExpandableEventHeaderModel(Parcel in) {
        title = in.readString();
        // readTypedList fills an existing list, so an empty one is made first; the rebuilt list is
        // a new object.
        items = new ArrayList<>();
        in.readTypedList(items, Event.CREATOR);
    }

    public static final Creator<ExpandableEventHeaderModel> CREATOR = new Creator<ExpandableEventHeaderModel>() {
        @Override
        public ExpandableEventHeaderModel createFromParcel(Parcel in) {
            return new ExpandableEventHeaderModel(in);
        }

        @Override
        public ExpandableEventHeaderModel[] newArray(int size) {
            return new ExpandableEventHeaderModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<Event> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The order must match the Parcel constructor: the title first, then the events.
        dest.writeTypedList(items);
    }
}
