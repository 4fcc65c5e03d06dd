/*
 * Keeps the article screen's container, title bar binding and RecyclerView as final fields that
 * the Impl's constructor fills once; the abstract setOnClickListener lets that Impl choose which
 * views share a listener.
 */
package com.ixrotra.chat1.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Binding for layout/activity_article_show (ArticleListActivity and ArticleShowActivity): the views the screen uses. */
public abstract class ActivityArticleShowBinding extends ViewsOnlyBinding {
    public final FrameLayout container;

    public final LayoutTitleBarBinding include;

    public final RecyclerView rvArticleShow;

    protected ActivityArticleShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, LayoutTitleBarBinding include, RecyclerView rvArticleShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.include = include;
        this.rvArticleShow = rvArticleShow;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
