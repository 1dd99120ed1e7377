/*
 * Base fragment that inflates its layout with DataBinding in onCreateView, binds the view model
 * and registers with EventBus when a subclass declares @Subscribe. onFragmentFirstVisible fires
 * once per view, at the first moment the fragment is resumed, not hidden and has a true
 * user-visible hint, whichever of onResume, setUserVisibleHint or onHiddenChanged completes that
 * condition. A time-tick receiver is registered on the fragment's context in onResume and removed
 * in onPause; the stored context doubles as the "registered" flag. EventBus registration is
 * removed in onDestroy, and Gson is created on first use.
 */
package com.jaldavan.base.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 懒加载 Fragment 基类：第一次对用户可见时回调 onFragmentFirstVisible，
 * 支持 show/hide、setUserVisibleHint 以及 ViewPager 的 BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends Fragment {
    public V viewDataBinding;
    protected VM viewModel;

    /**
     * Kept from onAttach and never cleared, so getContextActivity still has an activity when
     * getActivity returns null after detach.
     */
    private Activity contextActivity;
    private Gson gson;
    /**
     * Starts true, turns false when dispatchFirstVisible fires, and goes back to true in
     * onDestroyView.
     */
    private boolean isFirstVisible = true;

    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                timeReceiver();
            }
        }
    };
    /**
     * Unregistering must use the same context the receiver was registered on; null means not
     * registered.
     */
    private Context timeTickContext;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    protected abstract VM getViewModel();

    protected abstract void onRetryBtnClick();

    /**
     * 每分钟（系统 TIME_TICK）在 fragment resumed 时回调一次
     */
    public abstract void timeReceiver();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            contextActivity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel = getViewModel();
        if (viewModel != null && getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (timeTickContext == null) {
            timeTickContext = requireContext();
            ContextCompat.registerReceiver(timeTickContext, timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // With ViewPager's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the current page is resumed,
        // so only it fires here; a fragment added hidden waits for onHiddenChanged(false).
        if (!isHidden() && getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timeTickContext != null) {
            timeTickContext.unregisterReceiver(timeTickReceiver);
            timeTickContext = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager may call this before onResume; isResumed blocks that early call, and the later
        // onResume fires the callback instead.
        if (isVisibleToUser && isResumed() && !isHidden()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            dispatchFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图重建后重新走一次首次可见
        isFirstVisible = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void dispatchFirstVisible() {
        // A non-null binding means onCreateView has run, so the subclass can touch its views in
        // onFragmentFirstVisible.
        if (isFirstVisible && viewDataBinding != null) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * 第一次对用户可见，只回调一次
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 刷新页面数据，子类按需覆盖
     */
    public void updateView() {
    }

    private boolean hasSubscribeMethod() {
        // Same upward scan as in the activity base: each class from the concrete one up to, but
        // not including, MvvmLazyFragment, because getDeclaredMethods sees only one class.
        for (Class<?> clazz = getClass(); clazz != null && clazz != MvvmLazyFragment.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 页面没有单独的加载视图，子类按需覆盖
     */
    protected void showLoading() {
    }

    protected void showContent() {
    }

    public Activity getContextActivity() {
        // Falls back to getActivity when onAttach got a context that is not an Activity.
        return contextActivity != null ? contextActivity : getActivity();
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 请求参数转 JSON 请求体
     */
    protected String trunJson(Map<?, ?> map) {
        return getGson().toJson(map);
    }
}
