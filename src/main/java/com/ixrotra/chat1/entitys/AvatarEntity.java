/*
 * A Room row holding one avatar image address. id stays 0 until insert, and then Room assigns it.
 */
package com.ixrotra.chat1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One avatar image address, as downloaded and stored.
 */
@Entity
public class AvatarEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
