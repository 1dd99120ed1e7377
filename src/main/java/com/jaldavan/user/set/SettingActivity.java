/*
 * Settings screen that wires the agreement and privacy links, opens identity verification, shows
 * the app version, shows and clears the cache, and logs out. The cache size comes from a recursive
 * walk of getCacheDir(). Clearing deletes everything under that directory and then computes the
 * size again. Logout overwrites the stored token and user info, broadcasts a "logout" event over
 * EventBus, and closes the screen.
 */
package com.jaldavan.user.set;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivitySettingBinding;
import com.jaldavan.user.ui.KycActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends MvvmBaseActivity<UserActivitySettingBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "设置");
        binding.tvUserXieyi.setOnClickListener(UserAgreementClickListener.INSTANCE);
        binding.tvYisiXieyi.setOnClickListener(PrivacyPolicyClickListener.INSTANCE);
        binding.tvGameKyc.setOnClickListener(v -> startActivity(new Intent(this, KycActivity.class)));
        try {
            // Looks up this app's own package and shows "V" plus its versionName; for example,
            // versionName "1.2.0" shows "V1.2.0". If the lookup fails, the text is left as it was.
            binding.tvUpdateVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        showCache();
        // The size is recalculated after deleting, so the displayed value includes any files that
        // could not be removed.
        binding.rlyCache.setOnClickListener(v -> {
            delete(getCacheDir());
            showCache();
            DToastX.showX(this, "清除成功");
        });
        binding.tvLogout.setOnClickListener(v -> {
            // Both stored entries are overwritten with null before the event is posted, so a
            // subscriber reading them on receipt finds them null.
            MmkvHelper.getInstance().putObject("token", null);
            MmkvHelper.getInstance().putObject("userInfo", null);
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
            finish();
        });
    }

    void showCache() {
        binding.tvCache.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * Total size in bytes, computed recursively. listFiles() returns null for a plain file, so
     * that case returns the file's length, while a directory sums its children. For example, a
     * folder holding files of 100 and 200 bytes gives 300. The directories' own lengths are not
     * added.
     */
    long size(File file) {
        File[] files = file.listFiles();
        if (files == null) return file.length();
        long size = 0;
        for (File f : files) size += size(f);
        return size;
    }

    /**
     * Removes contents depth-first, clearing each child's contents before deleting the child,
     * because File.delete() fails on a non-empty directory. The starting directory itself is kept,
     * and a plain file returns at once because listFiles() gives null.
     */
    void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            delete(f);
            f.delete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
