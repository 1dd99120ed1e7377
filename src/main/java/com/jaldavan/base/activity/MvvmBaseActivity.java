/*
 * Base activity that, in onCreate, inflates the subclass's layout through DataBinding, binds the
 * object returned by getViewModel to the variable id from getBindingVariable, and registers with
 * the default EventBus when the concrete class declares a @Subscribe method. A time-tick receiver
 * is registered in onResume and removed in onPause, so timeReceiver only runs while the activity
 * is resumed. onDestroy undoes the EventBus registration. The Gson used by trunJson is created on
 * first use.
 */
package com.jaldavan.base.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Activity 基类：DataBinding 布局、ViewModel 绑定、分钟广播回调 timeReceiver、有 @Subscribe 方法时自动注册 EventBus
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends AppCompatActivity {
    protected V binding;
    /**
     * 与 binding 为同一对象
     */
    protected V viewDataBinding;
    protected VM viewModel;

    private Gson gson;

    /**
     * Kept in a field so the same instance is passed to register and unregister, which
     * unregisterReceiver requires.
     */
    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                timeReceiver();
            }
        }
    };
    /**
     * Pairs the registration in onResume with the removal in onPause, so the receiver is never
     * registered twice and is never unregistered without being registered first (that would throw
     * IllegalArgumentException).
     */
    private boolean timeTickRegistered;

    protected abstract int getLayoutId();

    protected abstract int getBindingVariable();

    protected abstract VM getViewModel();

    protected abstract void onRetryBtnClick();

    /**
     * 每分钟（系统 TIME_TICK）在页面可见时回调一次
     */
    public abstract void timeReceiver();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding = binding;
        viewModel = getViewModel();
        // A null view model or a variable id of 0 or less skips binding. executePendingBindings
        // applies the value at once instead of on the next frame.
        if (viewModel != null && getBindingVariable() > 0) {
            binding.setVariable(getBindingVariable(), viewModel);
            binding.executePendingBindings();
        }
        // EventBus.register throws for a class with no @Subscribe methods, hence the scan first;
        // the isRegistered check avoids a double-registration error.
        if (hasSubscribeMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!timeTickRegistered) {
            ContextCompat.registerReceiver(this, timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            timeTickRegistered = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timeTickRegistered) {
            unregisterReceiver(timeTickReceiver);
            timeTickRegistered = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private boolean hasSubscribeMethod() {
        // getDeclaredMethods covers only one class, so the loop climbs from the concrete class up
        // to, but not including, MvvmBaseActivity. Example: Page extends BasePage extends
        // MvvmBaseActivity, and only BasePage declares @Subscribe; it is found on the second pass.
        for (Class<?> clazz = getClass(); clazz != null && clazz != MvvmBaseActivity.class; clazz = clazz.getSuperclass()) {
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
        return this;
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
