/*
 * Shows one article in a RecyclerView as a list of rows: a title, a read-count line, then the
 * article's content blocks as text or images. The constructor flattens the entity into a single
 * items list. getItemViewType derives each row's kind from its position and item,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills that
 * holder by its class. The rows are fixed once the adapter is built, and nothing here changes
 * items later.
 */
package com.ixrotra.chat1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lhzxyd.onechat.R;
import com.ixrotra.chat1.entitys.ArticleEntity;
import com.ixrotra.chat1.entitys.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;

    private static final int TYPE_TEXT = 1;

    private static final int TYPE_IMAGE = 2;

    private static final int TYPE_TIPS = 3;

    /**
     * Mixed list: positions 0 and 1 hold Strings, and later positions hold the article's content
     * items. The casts in onBindViewHolder depend on this arrangement.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Example: an article with title T, see 120 and two content blocks gives four items: T, then
     * "120人阅读", then the two blocks.
     */
    public ArticleAdapter(ArticleEntity articleEntity) {
        items.add(articleEntity.getTitle());
        items.add(articleEntity.getSee() + "人阅读");
        items.addAll(articleEntity.getContent());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The first two positions are chosen by index before the item is inspected. From position 2
     * on, a content item of type 0 is text and any other type is an image, so its ct is either
     * shown as text or loaded as an image URL. -1 results only for an element that is not an
     * ArticleItem.
     */
    @Override
    public int getItemViewType(int position) {
        Object entity = items.get(position);
        if (position == 0) {
            return TYPE_TITLE;
        }
        if (position == 1) {
            return TYPE_TIPS;
        }
        if (entity instanceof ArticleItem) {
            if (((ArticleItem) entity).getType() == 0) {
                return TYPE_TEXT;
            } else {
                return TYPE_IMAGE;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. Each holder was created
        // for one type, so the cast on the item matches it.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String)items.get(position));
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((ArticleItem) items.get(position)).getCt());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(((ArticleItem) items.get(position)).getCt());
        } else if (holder instanceof TipsViewHolder) {
            ((TipsViewHolder) holder).bind((String)items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
            return new TextViewHolder(view);
        } else if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            return new ImageViewHolder(view);
        } else if (viewType == TYPE_TIPS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips, parent, false);
            return new TipsViewHolder(view);
        }
        return null;
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder looks up its view once at creation, so binding a recycled row only sets
            // content.
            titleView = itemView.findViewById(R.id.title_view);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    static class TipsViewHolder extends RecyclerView.ViewHolder {

        TextView tipsView;

        public TipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tipsView = itemView.findViewById(R.id.tv_tips);
        }

        public void bind(String tips) {
            tipsView.setText(tips);
        }
    }

    static class TextViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String text) {
            textView.setText(text);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_view);
        }

        public void bind(String url) {
            // Glide ties the request to the view's context. Loading into the same ImageView
            // replaces any request left from a previous bind of a recycled row.
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }


}
