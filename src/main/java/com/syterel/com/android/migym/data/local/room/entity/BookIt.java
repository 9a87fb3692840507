/*
 * Maps one row of the book_it table to an int key, the owning gym's id and four contact strings,
 * moved in and out only through getter and setter pairs with no checks or conversions.
 */
package com.syterel.com.android.migym.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A book-it service of a gym, as BookItDao_Impl binds and reads it.
 */
@Entity(tableName = "book_it")
public class BookIt {

    /**
     * The int key is supplied by the caller rather than generated, so two services saved with the
     * same id conflict on insert.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    /**
     * This is a string, unlike the int key of the row itself.
     */
    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "name")
    private String name;

    /**
     * The email, url and phone columns accept null and any text, because nothing here checks their
     * format.
     */
    @ColumnInfo(name = "email")
    private String email;

    @ColumnInfo(name = "url")
    private String url;

    @ColumnInfo(name = "phone")
    private String phone;

    /**
     * Room uses this empty constructor and then sets each private field through its setter.
     */
    public BookIt() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
