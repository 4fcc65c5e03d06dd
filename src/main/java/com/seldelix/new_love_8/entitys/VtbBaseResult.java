package com.seldelix.new_love_8.entitys;

/**
 * Answer of the getOssUrlByDataId lookup: code 10000 means data holds the list address.
 */
public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
