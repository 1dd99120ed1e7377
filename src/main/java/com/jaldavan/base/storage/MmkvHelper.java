/*
 * Saves objects as Gson JSON strings in one private SharedPreferences file and reads them back
 * into a requested class. Each call fetches the preferences through BaseApplication.getInstance,
 * so it fails before the application's onCreate has run.
 */
package com.jaldavan.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jaldavan.base.base.BaseApplication;

/**
 * 本地存储：对象以 JSON 形式保存在 BaseApplication 的 SharedPreferences 中（MMKV 的 native 库在 JVM 上无法加载）
 */
public class MmkvHelper {
    private static final String PREFS_NAME = "mmkv_default";
    private static final MmkvHelper INSTANCE = new MmkvHelper();

    private final Gson gson = new Gson();

    private MmkvHelper() {
    }

    public static MmkvHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * object 为 null 时删除该 key
     */
    public void putObject(String key, Object object) {
        if (object == null) {
            // apply changes memory at once and writes to disk in the background, so a following
            // getObject already sees the change.
            preferences().edit().remove(key).apply();
            return;
        }
        preferences().edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * 没有保存过或解析失败时返回 null
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
