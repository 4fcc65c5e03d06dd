/*
 * Room entity holding a single text value ct under a generated key.
 */
package com.ixrotra.chat1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class TopicEntity implements Serializable {
    private static final long serialVersionUID = 11133333322222L;
    /**
     * The key is a boxed Long, so null marks a new row and Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;

    private String ct;

    public String getCt() {
        return ct;
    }

    public Long get_id() {
        return _id;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
