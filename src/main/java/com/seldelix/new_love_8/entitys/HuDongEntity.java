package com.seldelix.new_love_8.entitys;

import java.io.Serializable;

/**
 * One interact or confession entry: content1 is its title, content2 its text.
 */
public class HuDongEntity implements Serializable {
    private String content1;
    private String content2;

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }
}
