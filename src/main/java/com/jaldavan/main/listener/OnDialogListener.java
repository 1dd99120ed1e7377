/*
 * Two dialog-button callbacks that do nothing unless a subclass overrides them.
 */
package com.jaldavan.main.listener;

/**
 * 弹窗左右按钮监听
 */
public abstract class OnDialogListener {
    public void onLeftButton() {
    }

    public void onRightButton() {
    }
}
