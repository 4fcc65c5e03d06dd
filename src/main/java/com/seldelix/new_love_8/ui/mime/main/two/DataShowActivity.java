/*
 * Shows a title and body text taken from an object passed in the Intent's "data" extra. A "type"
 * of 2 means the extra is a HuDongEntity, which supplies content1 and content2. Any other type
 * means a ThreeDataEntity, which supplies name and content. The title-bar back button finishes the
 * screen.
 */
package com.seldelix.new_love_8.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import com.lhzxyd.onechat.R;
import com.seldelix.new_love_8.databinding.ActivityDataShowBinding;
import com.seldelix.new_love_8.entitys.HuDongEntity;
import com.seldelix.new_love_8.entitys.ThreeDataEntity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.IPresenter;

public class DataShowActivity extends BaseActivity<ActivityDataShowBinding, IPresenter> {

    private int type;
    private HuDongEntity data;
    private ThreeDataEntity data2;

    @Override
    public void initView() {
        // A missing extra defaults to 0, which takes the ThreeDataEntity branch.
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {
            // The caller must store a HuDongEntity under "data" whenever type is 2, as
            // HuDongActivity does. Any other object fails the cast.
            data = (HuDongEntity) getIntent().getSerializableExtra("data");
            binding.textTit.setText(data.getContent1());
            binding.textCon.setText(data.getContent2());
        } else {
            // For every other type, the "data" extra must be a ThreeDataEntity.
            data2 = (ThreeDataEntity) getIntent().getSerializableExtra("data");
            binding.textTit.setText(data2.getName());
            binding.textCon.setText(data2.getContent());
        }
        CoreManager.getInstance().showInContainer(this, binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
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
        setDataBindingLayout(R.layout.activity_data_show);
    }
}
