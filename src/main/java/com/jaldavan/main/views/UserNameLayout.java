package com.jaldavan.main.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;

/**
 * 用户昵称 + 性别图标，会员昵称用金色
 */
public class UserNameLayout extends LinearLayout {

    private TextView tvName;
    private ImageView ivSex;

    public UserNameLayout(Context context) {
        this(context, null);
    }

    public UserNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        tvName = new TextView(context);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvName.setTypeface(Typeface.DEFAULT_BOLD);
        tvName.setMaxLines(1);
        tvName.setTextColor(ContextCompat.getColor(context, R.color.main_333333));
        addView(tvName, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int iconSize = DensityUtils.dip2px(context, 14);
        ivSex = new ImageView(context);
        ivSex.setVisibility(GONE);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.leftMargin = DensityUtils.dip2px(context, 4);
        addView(ivSex, iconParams);
    }

    /**
     * sex 1 is male and 2 female; any other value hides the icon.
     */
    public void setUserData(String name, int sex) {
        tvName.setText(name);
        if (sex == 1) {
            ivSex.setImageResource(R.mipmap.user_sex_man);
            ivSex.setVisibility(VISIBLE);
        } else if (sex == 2) {
            ivSex.setImageResource(R.mipmap.user_sex_woman);
            ivSex.setVisibility(VISIBLE);
        } else {
            // Hiding here matters when a row is reused: a user with no sex value must not keep the
            // previous user's icon.
            ivSex.setVisibility(GONE);
        }
    }

    public void setUserData(String name, int sex, int isMember) {
        // The name and icon are set first; the member flag only changes the text color after that.
        setUserData(name, sex);
        // The color is set on every call, not only for members, so a reused row doesn't stay gold
        // from a previous member.
        tvName.setTextColor(ContextCompat.getColor(getContext(), isMember == 1 ? R.color.views_gold : R.color.main_333333));
    }
}
