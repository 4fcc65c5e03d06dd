package com.seldelix.new_love_8.entitys;

import java.io.Serializable;

/**
 * One occasion or stage entry: a name and its text.
 */
public class ThreeDataEntity implements Serializable {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
