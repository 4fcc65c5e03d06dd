/*
 * A Room row holding one downloaded sentence. Rows of the same list share one type value, so type
 * is what a query would use to pick a single list.
 */
package com.ixrotra.chat1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded sentence. type is the name of the list it belongs to (e.g. 土味情话).
 */
@Entity
public class SentenceEntity {
    /**
     * Left at 0 before insert so that Room generates the id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String content;
    private String ct;
    /**
     * Plain string, with no check of its value, so any list name can be stored.
     */
    private String type;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCt() {
        return ct;
    }

    public String getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setType(String type) {
        this.type = type;
    }
}
