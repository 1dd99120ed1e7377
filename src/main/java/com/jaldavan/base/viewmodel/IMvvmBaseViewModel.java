package com.jaldavan.base.viewmodel;

/**
 * 页面 ViewModel 的标记接口；getViewModel 返回的对象会作为 getBindingVariable 对应的变量绑定到布局。
 */
public interface IMvvmBaseViewModel<V> {
}
