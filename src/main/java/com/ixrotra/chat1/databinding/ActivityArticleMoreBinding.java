/*
 * Gives ArticleMoreActivity typed access to its included title bar binding and its RecyclerView,
 * both set once in the constructor of ActivityArticleMoreBindingImpl; the listener setter is left
 * to that subclass.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_article_more (ArticleMoreActivity): the views the screen uses. */
public abstract class ActivityArticleMoreBinding extends ViewsOnlyBinding {
    public final LayoutTitleBarBinding include;

    public final RecyclerView recycler;

    protected ActivityArticleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBarBinding include, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recycler = recycler;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
