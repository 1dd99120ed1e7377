/*
 * Builds a title bar entirely in code: a vertical LinearLayout holding a 44dp bar with a centered
 * single-line title and a 44dp back button drawn from a path, followed by a thin divider. All
 * views are created in the constructor, so the setters can be called right away. singleTitle and
 * initHeadData set the title and hide or show the back button; the other setters change colors,
 * the icon and the divider.
 */
package com.jaldavan.base.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 通用标题栏：左侧返回箭头、居中标题、底部分割线
 */
public class HeaderViewLayout extends LinearLayout {
    private ImageView ivLeft;
    private TextView tvTitle;
    private View line;

    public HeaderViewLayout(Context context) {
        this(context, null);
    }

    public HeaderViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // The View constructor has already applied any android:background from XML, so white is
        // only a default when none was given.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        FrameLayout bar = new FrameLayout(getContext());
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        tvTitle = new TextView(getContext());
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Equal 60dp margins keep a long title clear of the 44dp back button on the left, and keep
        // the text centered on the bar; overflow ends in an ellipsis.
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        bar.addView(tvTitle, titleParams);

        ivLeft = new ImageView(getContext());
        ivLeft.setImageDrawable(backArrow());
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setPadding(dp(12), dp(12), dp(12), dp(12));
        // Added after the title, so the FrameLayout draws it on top and it gets touches first
        // where the two overlap.
        bar.addView(ivLeft, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.START | Gravity.CENTER_VERTICAL));

        line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // dp(0.5f) truncates to 0 on screens with density below 2 (at density 1.5: 0.75 becomes
        // 0), so max keeps the divider at least 1 pixel high.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));
    }

    private ShapeDrawable backArrow() {
        Path path = new Path();
        // Coordinates are in the 24×24 viewport given to PathShape: a chevron whose tip is at
        // (7,12). PathShape scales the path, and the stroke width of 2, to the drawable's bounds.
        path.moveTo(15, 4);
        path.lineTo(7, 12);
        path.lineTo(15, 20);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 24, 24));
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        // 20dp matches the room left inside the 44dp button after 12dp of padding on each side (44
        // − 24 = 20).
        drawable.setIntrinsicWidth(dp(20));
        drawable.setIntrinsicHeight(dp(20));
        return drawable;
    }

    private int dp(float value) {
        // The cast truncates; for example 44dp at density 2.75 gives 121.0, or 121 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 只显示标题，没有返回按钮
     */
    public void singleTitle(String title) {
        tvTitle.setText(title);
        ivLeft.setVisibility(GONE);
        // Dropping the listener also drops the activity captured by an earlier initHeadData, so a
        // hidden button cannot finish it.
        ivLeft.setOnClickListener(null);
    }

    /**
     * 标题 + 返回按钮，点击返回关闭 activity
     */
    public void initHeadData(Activity activity, String title) {
        tvTitle.setText(title);
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setOnClickListener(v -> activity.finish());
    }

    public void showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * @param colorRes 背景颜色资源
     */
    public void setHeadColor(int colorRes) {
        // Takes a color resource id that ContextCompat resolves, not a color value; an id that
        // does not exist throws Resources.NotFoundException.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param colorRes 标题颜色资源
     */
    public void setTvTileColor(int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * @param resId 返回按钮图片资源
     */
    public void setLeftImg(int resId) {
        ivLeft.setImageResource(resId);
    }
}
