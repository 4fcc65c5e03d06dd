/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Page base: inflates onSetLayoutId() through DataBindingUtil; initView then bindEvent run in
 * onViewCreated.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P> extends Fragment {
    protected B binding;
    protected P presenter;
    protected Context mContext;
    private final LoadingDialog loadingDialog = new LoadingDialog();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void createPresenter(P p) {
        presenter = p;
    }

    public void showLoadingDialog() {
        loadingDialog.show(mContext);
    }

    public void hideLoadingDialog() {
        loadingDialog.hide();
    }

    public void skipAct(Class<?> c) {
        startActivity(new Intent(mContext, c));
    }

    @Override
    public void onDestroyView() {
        hideLoadingDialog();
        super.onDestroyView();
    }
}
