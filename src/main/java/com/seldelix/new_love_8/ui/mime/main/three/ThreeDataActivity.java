/*
 * Screen that shows a list of ThreeDataEntity items for a category named by the "type" intent
 * extra and opens a detail screen on tap. initView reads the extra, shows it as the title, picks a
 * background image and asks ThreeDataPresenter for occasion or stage data depending on the text.
 * The presenter answers through ListChangHeData or ListJieDuanData, and both feed the same adapter
 * through addAllAndClear. bindEvent uses the adapter built in initView, so initView must run
 * first.
 */
package com.seldelix.new_love_8.ui.mime.main.three;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.databinding.ActivityThreeDataBinding;
import com.seldelix.new_love_8.entitys.ThreeDataEntity;
import com.seldelix.new_love_8.ui.mime.adapter.ThreeDataAdapter;
import com.seldelix.new_love_8.ui.mime.main.three.data.ThreeDataPresenter;
import com.seldelix.new_love_8.ui.mime.main.three.data.ThreeDataPresenterContract;
import com.seldelix.new_love_8.ui.mime.main.three.data.ThreeDataView;
import com.seldelix.new_love_8.ui.mime.main.two.DataShowActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class ThreeDataActivity extends BaseActivity<ActivityThreeDataBinding, ThreeDataPresenterContract> implements ThreeDataView {

    private ThreeDataAdapter adapter;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_three_data);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {

            finish();
        }
    }

    @Override
    public void initView() {
        createPresenter(new ThreeDataPresenter(mContext, this));

        // The extra is also the visible title, so the caller's text decides both the label and
        // which data set loads.
        type = getIntent().getStringExtra("type");
        binding.include.ivTitleBack.setImageResource(R.mipmap.ic_back_white);
        binding.text3.setText(type);

        // The adapter starts with no data, and it stays empty if the type matches neither branch
        // below.
        adapter = new ThreeDataAdapter(mContext, null, R.layout.rec_item_datatwo);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.setAdapter(adapter);


        // The first matching substring wins, so a type containing both markers is treated as an
        // occasion.
        if (type.contains("场合")) {
            Glide.with(mContext).load(R.mipmap.ic_ltch).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.loadOccasionUrl();
        } else if (type.contains("阶段")) {
            Glide.with(mContext).load(R.mipmap.ic_scjd).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.loadStageUrl();
        }

        CoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ThreeDataEntity entity = (ThreeDataEntity) data;
                Bundle bundle = new Bundle();
                // The detail screen receives the number 3 under "type" along with the tapped
                // entity, which putSerializable requires to be Serializable.
                bundle.putInt("type", 3);
                bundle.putSerializable("data", entity);
                skipAct(DataShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ListChangHeData(List<ThreeDataEntity> mList) {
        adapter.addAllAndClear(mList);
    }

    @Override
    public void ListJieDuanData(List<ThreeDataEntity> mList) {
        adapter.addAllAndClear(mList);
    }
}
