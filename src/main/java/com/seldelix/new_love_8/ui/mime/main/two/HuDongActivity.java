package com.seldelix.new_love_8.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.databinding.ActivityHuDongBinding;
import com.seldelix.new_love_8.entitys.HuDongEntity;
import com.seldelix.new_love_8.ui.mime.adapter.TwoDataAdapter;
import com.seldelix.new_love_8.ui.mime.main.two.presenter.HuDongContract;
import com.seldelix.new_love_8.ui.mime.main.two.presenter.HuDongPresenter;
import com.seldelix.new_love_8.ui.mime.main.two.presenter.HuDongView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class HuDongActivity extends BaseActivity<ActivityHuDongBinding, HuDongContract> implements HuDongView {

    private TwoDataAdapter adapter;
    private String type;

    @Override
    public void hideLoading() {

    }

    @Override
    public void ListBiaoBaiData(List<HuDongEntity> list) {
        // Both list callbacks feed the one adapter, because each opening of this screen loads only
        // one of the two lists.
        adapter.addAllAndClear(list);
    }

    @Override
    public void ListHuDongData(List<HuDongEntity> list) {
        adapter.addAllAndClear(list);
    }

    @Override
    public void initView() {
        // The presenter has to exist before the type check below calls one of its load methods.
        createPresenter(new HuDongPresenter(mContext, this));

        // The "type" string extra must be present, since its contains checks below are called on
        // it directly. It also serves as the on-screen heading.
        type = getIntent().getStringExtra("type");
        binding.include.ivTitleBack.setImageResource(R.mipmap.ic_back_white);
        binding.text3.setText(type);

        // The adapter starts with a null list and is filled once the presenter's callback arrives.
        adapter = new TwoDataAdapter(mContext, null, R.layout.rec_item_datatwo);
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.dataRec.setAdapter(adapter);

        //两个页面一个Presenter 一个Adapter 通过通用type判断加载指定数据
        if (type.contains("互动")) {
            // The interaction check runs first, so a type containing both keywords gets the
            // interaction background and list.
            Glide.with(mContext).load(R.mipmap.ic_hdlt).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.loadInteractUrl();
        } else if (type.contains("表白")) {
            // A type that contains neither keyword loads no background and no list, so the list
            // stays empty.
            Glide.with(mContext).load(R.mipmap.ic_bbsj).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgBg);
            presenter.loadConfessionUrl();
        }

        CoreManager.getInstance().register(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // Every item is a HuDongEntity, because both lists shown here come from
                // HuDongPresenter.
                HuDongEntity entity = (HuDongEntity) item;

                Bundle bundle = new Bundle();
                // Type 2 tells DataShowActivity to read the "data" extra as a HuDongEntity.
                bundle.putInt("type", 2);
                bundle.putSerializable("data", entity);
                skipAct(DataShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_hu_dong);
    }
}
