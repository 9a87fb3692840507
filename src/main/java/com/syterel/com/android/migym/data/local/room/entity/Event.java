/*
 * Room entity for the event table that can also be passed between Android components as a
 * Parcelable and written with Java serialization. Each field is one column. Dates are kept as
 * strings, alongside a separate numeric start value, and counts and flags are primitives that
 * default to 0 and false. writeToParcel and the Parcel constructor move all 37 instance fields in
 * one fixed order, and that order is the only thing linking them, so a new field must be added at
 * the same position in both.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.io.Serializable;

/**
 * A scheduled session of a gym, read from the sessions API by EventHelper.
 */
@Entity(tableName = "event")
public class Event implements Parcelable, Serializable {

    /**
     * A fixed stream version for Java serialization: keeping it at 1L lets streams written before
     * a compatible field change still be read, while changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key is uniqueId, not eventId, so several rows can share an eventId as long as their
     * uniqueId differs. The column is non-null, so this must be set before insert.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "unique_id")
    private String uniqueId;

    @ColumnInfo(name = "event_id")
    private String eventId;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "zoom_join_url")
    private String zoomJoinUrl;

    @ColumnInfo(name = "event_description")
    private String eventDescription;

    @ColumnInfo(name = "timezone_short")
    private String timezoneShort;

    /**
     * This is a plain int, so an event whose count was never set reads as 0 available slots, which
     * cannot be told apart from a stored 0.
     */
    @ColumnInfo(name = "slots_available")
    private int slotsAvailable;

    /**
     * Kept as text. Nothing in this class ties it to startDateInDb or startDateInMillis.
     */
    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "bookable_end_date")
    private String bookableEndDate;

    @ColumnInfo(name = "location_full_name")
    private String locationFullName;

    @ColumnInfo(name = "cancellable_end_date")
    private String cancellableEndDate;

    @ColumnInfo(name = "reserve_url")
    private String reserveUrl;

    @ColumnInfo(name = "location_short_name")
    private String locationShortName;

    @ColumnInfo(name = "more_info_url")
    private String moreInfoUrl;

    @ColumnInfo(name = "bookable_start_date")
    private String bookableStartDate;

    @ColumnInfo(name = "instructor_name")
    private String instructorName;

    @ColumnInfo(name = "instructor_description")
    private String instructorDescription;

    @ColumnInfo(name = "instructor_phone")
    private String instructorPhone;

    @ColumnInfo(name = "instructor_picture_url")
    private String instructorPictureUrl;

    /**
     * This primitive boolean, like the others below, is stored as 0 or 1 and cannot hold an
     * unknown state.
     */
    @ColumnInfo(name = "instructor_bio_exist")
    private boolean instructorBioExist;

    @ColumnInfo(name = "slots_total")
    private int slotsTotal;

    /**
     * The field is named childcare but its column is child_care, and queries have to use the
     * column name.
     */
    @ColumnInfo(name = "child_care")
    private boolean childcare;

    @ColumnInfo(name = "event_booking_status")
    private String eventBookingStatus;

    @ColumnInfo(name = "timezone_id")
    private String timezoneId;

    @ColumnInfo(name = "resource_name")
    private String resourceName;

    /**
     * The field is subcategory but the column is sub_category.
     */
    @ColumnInfo(name = "sub_category")
    private String subcategory;

    @ColumnInfo(name = "start_time")
    private String startTime;

    @ColumnInfo(name = "day_of_week")
    private String dayOfWeek;

    /**
     * Set only through its setter. No code here derives it from startDate or keeps the three start
     * values in step.
     */
    @ColumnInfo(name = "start_date_in_db")
    private String startDateInDb;

    @ColumnInfo(name = "end_date_in_db")
    private String endDateInDb;

    /**
     * The one start value held as a number, so ordering by this column is numeric rather than
     * textual.
     */
    @ColumnInfo(name = "start_date_in_millis")
    private long startDateInMillis;

    @ColumnInfo(name = "bookable")
    private boolean bookable;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "cancellable")
    private boolean cancellable;

    /**
     * Stored as a double with no currency or rounding applied here.
     */
    @ColumnInfo(name = "price")
    private double price;

    @ColumnInfo(name = "category")
    private String category;

    /**
     * The getter for this flag is getFavorite, not isFavorite.
     */
    @ColumnInfo(name = "favorite")
    private boolean favorite;

    /**
     * Room builds rows through this empty constructor and then the setters. The Parcel constructor
     * below is used only when unparcelling.
     */
    public Event() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so one read out of place shifts every later field into the wrong member.
     */
    protected Event(Parcel in) {
        uniqueId = in.readString();
        eventId = in.readString();
        gymId = in.readString();
        zoomJoinUrl = in.readString();
        eventDescription = in.readString();
        timezoneShort = in.readString();
        slotsAvailable = in.readInt();
        startDate = in.readString();
        bookableEndDate = in.readString();
        locationFullName = in.readString();
        cancellableEndDate = in.readString();
        reserveUrl = in.readString();
        locationShortName = in.readString();
        moreInfoUrl = in.readString();
        bookableStartDate = in.readString();
        instructorName = in.readString();
        instructorDescription = in.readString();
        instructorPhone = in.readString();
        instructorPictureUrl = in.readString();
        // Booleans come back from a single byte, and any nonzero byte is true, so the 1 written
        // for true and the 0 written for false round-trip unchanged.
        instructorBioExist = in.readByte() != 0;
        slotsTotal = in.readInt();
        childcare = in.readByte() != 0;
        eventBookingStatus = in.readString();
        timezoneId = in.readString();
        resourceName = in.readString();
        subcategory = in.readString();
        startTime = in.readString();
        dayOfWeek = in.readString();
        startDateInDb = in.readString();
        endDateInDb = in.readString();
        // The read width must match the write: reading this long with readInt would leave four
        // bytes behind and misread every field after it.
        startDateInMillis = in.readLong();
        bookable = in.readByte() != 0;
        title = in.readString();
        cancellable = in.readByte() != 0;
        price = in.readDouble();
        category = in.readString();
        favorite = in.readByte() != 0;
    }

    /**
     * Parcelable requires this public static field, which the platform uses to rebuild events from
     * a Parcel and to allocate typed arrays.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueId);
        dest.writeString(eventId);
        dest.writeString(gymId);
        dest.writeString(zoomJoinUrl);
        dest.writeString(eventDescription);
        dest.writeString(timezoneShort);
        dest.writeInt(slotsAvailable);
        dest.writeString(startDate);
        dest.writeString(bookableEndDate);
        dest.writeString(locationFullName);
        dest.writeString(cancellableEndDate);
        dest.writeString(reserveUrl);
        dest.writeString(locationShortName);
        dest.writeString(moreInfoUrl);
        dest.writeString(bookableStartDate);
        dest.writeString(instructorName);
        dest.writeString(instructorDescription);
        dest.writeString(instructorPhone);
        dest.writeString(instructorPictureUrl);
        // Encodes the flag as a byte: true becomes 1 and false becomes 0, matching the != 0 test
        // on the read side.
        dest.writeByte((byte) (instructorBioExist ? 1 : 0));
        dest.writeInt(slotsTotal);
        dest.writeByte((byte) (childcare ? 1 : 0));
        dest.writeString(eventBookingStatus);
        dest.writeString(timezoneId);
        dest.writeString(resourceName);
        dest.writeString(subcategory);
        dest.writeString(startTime);
        dest.writeString(dayOfWeek);
        dest.writeString(startDateInDb);
        dest.writeString(endDateInDb);
        // Written as a full long so the millisecond value keeps its whole range across the parcel.
        dest.writeLong(startDateInMillis);
        dest.writeByte((byte) (bookable ? 1 : 0));
        dest.writeString(title);
        dest.writeByte((byte) (cancellable ? 1 : 0));
        dest.writeDouble(price);
        dest.writeString(category);
        dest.writeByte((byte) (favorite ? 1 : 0));
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getZoomJoinUrl() {
        return zoomJoinUrl;
    }

    public void setZoomJoinUrl(String zoomJoinUrl) {
        this.zoomJoinUrl = zoomJoinUrl;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getTimezoneShort() {
        return timezoneShort;
    }

    public void setTimezoneShort(String timezoneShort) {
        this.timezoneShort = timezoneShort;
    }

    public int getSlotsAvailable() {
        return slotsAvailable;
    }

    public void setSlotsAvailable(int slotsAvailable) {
        this.slotsAvailable = slotsAvailable;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBookableEndDate() {
        return bookableEndDate;
    }

    public void setBookableEndDate(String bookableEndDate) {
        this.bookableEndDate = bookableEndDate;
    }

    public String getLocationFullName() {
        return locationFullName;
    }

    public void setLocationFullName(String locationFullName) {
        this.locationFullName = locationFullName;
    }

    public String getCancellableEndDate() {
        return cancellableEndDate;
    }

    public void setCancellableEndDate(String cancellableEndDate) {
        this.cancellableEndDate = cancellableEndDate;
    }

    public String getReserveUrl() {
        return reserveUrl;
    }

    public void setReserveUrl(String reserveUrl) {
        this.reserveUrl = reserveUrl;
    }

    public String getLocationShortName() {
        return locationShortName;
    }

    public void setLocationShortName(String locationShortName) {
        this.locationShortName = locationShortName;
    }

    public String getMoreInfoUrl() {
        return moreInfoUrl;
    }

    public void setMoreInfoUrl(String moreInfoUrl) {
        this.moreInfoUrl = moreInfoUrl;
    }

    public String getBookableStartDate() {
        return bookableStartDate;
    }

    public void setBookableStartDate(String bookableStartDate) {
        this.bookableStartDate = bookableStartDate;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public void setInstructorName(String instructorName) {
        this.instructorName = instructorName;
    }

    public String getInstructorDescription() {
        return instructorDescription;
    }

    public void setInstructorDescription(String instructorDescription) {
        this.instructorDescription = instructorDescription;
    }

    public String getInstructorPhone() {
        return instructorPhone;
    }

    public void setInstructorPhone(String instructorPhone) {
        this.instructorPhone = instructorPhone;
    }

    public String getInstructorPictureUrl() {
        return instructorPictureUrl;
    }

    public void setInstructorPictureUrl(String instructorPictureUrl) {
        this.instructorPictureUrl = instructorPictureUrl;
    }

    public boolean isInstructorBioExist() {
        return instructorBioExist;
    }

    public void setInstructorBioExist(boolean instructorBioExist) {
        this.instructorBioExist = instructorBioExist;
    }

    public int getSlotsTotal() {
        return slotsTotal;
    }

    public void setSlotsTotal(int slotsTotal) {
        this.slotsTotal = slotsTotal;
    }

    public boolean isChildcare() {
        return childcare;
    }

    public void setChildcare(boolean childcare) {
        this.childcare = childcare;
    }

    public String getEventBookingStatus() {
        return eventBookingStatus;
    }

    public void setEventBookingStatus(String eventBookingStatus) {
        this.eventBookingStatus = eventBookingStatus;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getStartDateInDb() {
        return startDateInDb;
    }

    public void setStartDateInDb(String startDateInDb) {
        this.startDateInDb = startDateInDb;
    }

    public String getEndDateInDb() {
        return endDateInDb;
    }

    public void setEndDateInDb(String endDateInDb) {
        this.endDateInDb = endDateInDb;
    }

    public long getStartDateInMillis() {
        return startDateInMillis;
    }

    public void setStartDateInMillis(long startDateInMillis) {
        this.startDateInMillis = startDateInMillis;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Uses the get prefix for a boolean, unlike isBookable and isCancellable.
     */
    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
