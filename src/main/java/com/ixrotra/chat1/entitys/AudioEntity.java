package com.ixrotra.chat1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * One music track of the "audio" table. Serializable because the player receives it as an Intent
 * extra; equals compares the stored values, so a reloaded list equals the one already shown.
 */
@Entity(tableName = "audio")
public class AudioEntity implements Serializable {
    /**
     * Left at 0 before insert so Room assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String name;
    private String url;
    private boolean collected;

    public long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCollected() {
        return collected;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioEntity)) return false;
        AudioEntity that = (AudioEntity) o;
        return _id == that._id && collected == that.collected
                && Objects.equals(name, that.name) && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(_id, name, url, collected);
    }
}
