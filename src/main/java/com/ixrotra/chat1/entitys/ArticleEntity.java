/*
 * Room entity for one article: generated id, title, title URL, an int counter and an ordered list
 * of ArticleItem parts, Serializable so a whole article can go into an Intent extra.
 */
package com.ixrotra.chat1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ixrotra.chat1.utils.ContentConverter;

import java.io.Serializable;
import java.util.List;

@Entity
@TypeConverters(ContentConverter.class)
public class ArticleEntity implements Serializable {
    /**
     * On a primitive long, Room treats 0 as unset and assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    /**
     * Room cannot store a List column directly, so ContentConverter converts it to and from a
     * storable value.
     */
    @TypeConverters(ContentConverter.class)
    private List<ArticleItem> content;
    private String titleUrl;

    private int see;//浏览人数

    public List<ArticleItem> getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public int getSee() {
        return see;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setContent(List<ArticleItem> content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The article activities set this to a random value from 2000 to 9999 before inserting.
     */
    public void setSee(int see) {
        this.see = see;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }
}
