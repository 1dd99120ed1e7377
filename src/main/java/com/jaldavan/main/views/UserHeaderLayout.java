/*
 * Shows a circular avatar that fills the layout, with a member badge added on top of it. The badge
 * is 16 dp, sits in the bottom end corner and starts hidden. setHeaderBg loads the avatar and sets
 * the badge's visibility from the member flag.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;

/**
 * 用户头像：圆形头像，会员时右下角显示会员标
 */
public class UserHeaderLayout extends FrameLayout {

    private CircleImageView ivHeader;
    private ImageView ivMember;

    public UserHeaderLayout(Context context) {
        this(context, null);
    }

    public UserHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivHeader = new CircleImageView(context);
        ivHeader.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The grey background is clipped to the circle along with the image, so it shows only
        // while the image is missing or where it is transparent.
        ivHeader.setBackgroundResource(R.color.main_999999);
        addView(ivHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int badgeSize = DensityUtils.dip2px(context, 16);
        ivMember = new ImageView(context);
        ivMember.setImageResource(R.mipmap.main_member_icon);
        ivMember.setVisibility(GONE);
        // Added after the avatar, so it draws above it.
        addView(ivMember, new LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * isMember is the user's 月卡 flag; 1 shows the badge.
     */
    public void setHeaderBg(int isMember, String url) {
        CommonBindingAdapters.loadCircleImage(ivHeader, url);
        // Only 1 shows the badge and any other value hides it, so a reused view never keeps a
        // badge from an earlier user.
        ivMember.setVisibility(isMember == 1 ? VISIBLE : GONE);
    }
}
