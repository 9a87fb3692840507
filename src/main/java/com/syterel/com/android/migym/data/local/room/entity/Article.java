/*
 * Maps one row of the article table to five private fields, filled and read only through getter
 * and setter pairs; the class holds no logic of its own.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A news article of a gym, as ArticleDao_Impl binds and reads it.
 */
@Entity(tableName = "article")
public class Article {

    /**
     * The integer key is set by the caller and not generated by Room, so inserting a second
     * article with the same id conflicts with the first.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * The gym link is a string, while the article's own key is an int.
     */
    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * Kept as raw text with no parsing here, so ordering by this column compares strings, not
     * dates.
     */
    @ColumnInfo(name = "start_date")
    private String startDate;

    @ColumnInfo(name = "title")
    private String title;

    @ColumnInfo(name = "content")
    private String content;

    /**
     * Room calls this empty constructor and then fills the private fields through the setters.
     */
    public Article() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
