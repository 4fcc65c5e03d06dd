package com.ixrotra.chat1.utils;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrotra.chat1.entitys.ArticleItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter pair: a List<ArticleItem> is stored as one JSON string and parsed back with
 * the same ArticleItem field names.
 */
public class ContentConverter {
    @NonNull
    @TypeConverter
    public String listToString(List<ArticleItem> itemList) {
        return new Gson().toJson(itemList);
    }

    @NonNull
    @TypeConverter
    public List<ArticleItem> stringToList(String data) {
        Gson gson = new Gson();

        // Drops a stray backslash; escape pairs, unicode escapes among them, stay whole.
        data = data.replaceAll("(\\\\[bfnrtu\"'\\\\/])|\\\\", "$1");
        data = data.replaceAll("\\\\u003d", "=");
        data = data.replaceAll("\\\\u0026", "&");
        data = data.replaceAll("\\\\u003f", "?");
        data = data.replaceAll("\\\\u0026", "&");
        data = data.replaceAll("\\\\u0022", "\\\\\"");
        data = data.replaceAll("\\\\u003b", ";");

        Type listType = new TypeToken<List<ArticleItem>>() {
        }.getType();
        //如果使用GSON解析报错了请检查你的实体类中的变量名是否同所需要解析的json一致
        return gson.fromJson(data, listType);
    }
}
