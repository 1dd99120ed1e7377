/*
 * Binds user posts into feed rows with the author's header, name, text, location, relative time
 * with like count and up to nine images, and wires per-row actions for viewing images, opening the
 * author, liking, following or deleting, messaging and sharing. The logged-in user's data is read
 * from MMKV at construction and reloaded from LoginUtils when absent; it decides whether the More
 * menu offers delete or follow, and it blocks messaging oneself. Like, follow and delete each post
 * JSON to a user endpoint and change the row's bean only in the success callback, then redraw the
 * row, broadcast an EventBus event or remove the item.
 */
package com.jaldavan.user.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.JumpUtil;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.OssImageUtil;
import com.jaldavan.main.views.SharePop;
import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.DynamicItemBean;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicItemAdapter extends BaseQuickAdapter<DynamicItemBean, BaseViewHolder> {


    /**
     * Cached profile of the logged-in user; may be null until isMine or the message click reloads
     * it.
     */
    UserDataViewModel userData;

    /**
     * When true, tapping the avatar shows the author's photo in the gallery instead of routing to
     * their user center.
     */
    boolean isUserDetail;

    public DynamicItemAdapter(boolean isUserDetail) {
        super(R.layout.user_item_dynamic_view);
        this.isUserDetail = isUserDetail;
        userData = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);

        // The share popup is bound to whichever activity is current when the adapter is built, and
        // one listener instance is reused for every share.
        sharePop = SharePop.newInstance(AppManager.getInstance().currentActivity());
        myShareListener = new MyShareListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicItemBean bean) {
        ((UserHeaderLayout)helper.findView(R.id.mation_iv_user_header)).setHeaderBg(bean.isMember, bean.headPhoto);
        ((UserNameLayout)helper.findView(R.id.tv_user_name)).setUserData(bean.nikeName, bean.sex);

        helper.setText(R.id.tv_content, bean.content);
        helper.setText(R.id.tv_city, bean.location);
        // Visibility is set in both cases because row views are recycled and must not keep the
        // state of an earlier post.
        helper.findView(R.id.tv_city).setVisibility(TextUtils.isEmpty(bean.location) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_time, timeAndLike(bean));

        initNineImg(helper, bean);
        initClick(helper, bean);
    }

    /**
     * Joins the relative time from DateTimeUtils.getTimeCompare with the like count; e.g. likeNum
     * 12 gives the time text, a middle dot, then 12 followed by the like suffix.
     */
    String timeAndLike(DynamicItemBean bean) {
        return DateTimeUtils.getTimeCompare(bean.issueTime) + " · " + bean.likeNum + "赞";
    }

    /**
     * Chooses one of three layouts from the image count. With no images, both the single view and
     * the grid are hidden. With exactly one, a 150dp-wide image goes into the single view. With
     * two or more, the grid is shown and its nine slots are filled in order, so any images past
     * the ninth are not shown.
     */
    void initNineImg(BaseViewHolder helper, DynamicItemBean itemBean) {
        ImageView iv = helper.findView(R.id.iv_single_img);
        if (itemBean.sourceList == null || itemBean.sourceList.size() == 0) {
            iv.setVisibility(View.GONE);
            helper.findView(R.id.layout_img_content).setVisibility(View.GONE);
        } else if (itemBean.sourceList.size() == 1) {
            iv.setVisibility(View.VISIBLE);
            helper.findView(R.id.layout_img_content).setVisibility(View.GONE);
            // OssImageUtil.initImageUrlW takes the target width in pixels, so 150dp is converted
            // first; on a screen with density 3.0 that is 450px.
            CommonBindingAdapters.loadImages(iv, OssImageUtil.initImageUrlW(itemBean.sourceList.get(0).sourceUrl, DensityUtils.dip2px(getContext(), 150)));
            iv.setOnClickListener(v -> {
                turnPicGalleryActivity((ArrayList<ImageItemBean>) itemBean.sourceList, 0);
            });
        } else {
            iv.setVisibility(View.GONE);
            helper.findView(R.id.layout_img_content).setVisibility(View.VISIBLE);

            initItemImg(helper,R.id.iv_img1, itemBean.sourceList,0);
            initItemImg(helper,R.id.iv_img2, itemBean.sourceList,1);
            initItemImg(helper,R.id.iv_img3, itemBean.sourceList,2);
            initItemImg(helper,R.id.iv_img4, itemBean.sourceList,3);
            initItemImg(helper,R.id.iv_img5, itemBean.sourceList,4);
            initItemImg(helper,R.id.iv_img6, itemBean.sourceList,5);
            initItemImg(helper,R.id.iv_img7, itemBean.sourceList,6);
            initItemImg(helper,R.id.iv_img8, itemBean.sourceList,7);
            initItemImg(helper,R.id.iv_img9, itemBean.sourceList,8);
        }
    }


    /**
     * Fills one grid slot from the entry at position. The slot is hidden when the list is null,
     * too short or that entry's URL is empty, so a post with four images shows slots 0 to 3 and
     * hides 4 to 8.
     */
    void initItemImg(BaseViewHolder helper,int viewId, List<ImageItemBean> dataList,int position) {
        ImageView iv = helper.findView(viewId);
        if (dataList!=null && position < dataList.size() && !TextUtils.isEmpty(dataList.get(position).sourceUrl)) {
            // Each image is requested at a third of the screen width, e.g. 1080px gives 360px,
            // matching a three-column grid.
            int itemWidth = DensityUtils.getScreenWidth(getContext())/3;
            CommonBindingAdapters.loadImages(iv, OssImageUtil.initImageUrlW(dataList.get(position).sourceUrl,itemWidth));
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }

        // The listener is attached even to hidden slots; it passes the whole list and this slot's
        // index as the start position.
        iv.setOnClickListener(v -> {
            turnPicGalleryActivity((ArrayList<ImageItemBean>) dataList, position);
        });
    }

    /**
     * Opens the gallery with the whole image list and a start index. FLAG_ACTIVITY_NEW_TASK is
     * required by Android when the context used to start an activity is not itself an Activity.
     */
    private void turnPicGalleryActivity(ArrayList<ImageItemBean> imgList, int position) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("chatItemInfoes", imgList);
        intent.putExtra("position", position);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Overload for a single image, used for the author's avatar; it passes one url extra instead
     * of a list.
     */
    private void turnPicGalleryActivity(String url) {
        Intent intent = new Intent(getContext(), PicGalleryActivity.class);
        intent.putExtra("url", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    void initClick(BaseViewHolder helper, DynamicItemBean itemBean) {
        //头像
        helper.findView(R.id.mation_iv_user_header).setOnClickListener(v -> {
            // The login check runs first, so a logged-out user is stopped before either branch
            // runs.
            if(!LoginUtils.isOneClickLogin(getContext(),true)){
                return;
            }
            if (isUserDetail) {
                turnPicGalleryActivity(itemBean.headPhoto);
            } else {
                ARouter.getInstance().build("/user/Center")
                        .withString("userId", itemBean.userId)
                        .navigation();
            }
        });

        //更多
        ImageView iv_more = helper.findView(R.id.iv_more);
        iv_more.setOnClickListener(v -> {
            moreAlert(itemBean);
        });

        //点赞
        ImageView iv_like = helper.findView(R.id.iv_like);
        // The icon is set on each bind from likeState, so the notifyItemChanged after a successful
        // like redraws it; only the value 1 shows the liked icon.
        iv_like.setImageResource(itemBean.likeState == 1 ? R.mipmap.trends_liked_icon : R.mipmap.trends_like_icon);
        iv_like.setOnClickListener(v -> {
            if(!LoginUtils.isOneClickLogin(getContext(),true)){
                return;
            }
            likeNetWork(itemBean);
        });

        //消息
        ImageView iv_message = helper.findView(R.id.iv_message);
        iv_message.setOnClickListener(v -> {
            // Messaging uses a plain login check with a toast, unlike the avatar and like buttons,
            // which use isOneClickLogin.
            if (!LoginUtils.isLogin()) {
                DToastX.showX(getContext(), "请先登录！");
                return;
            }

            // Reload the cached user if the constructor found none, before comparing ids.
            if (userData == null) {
                userData = LoginUtils.getUserLocalData();
            }

            if (userData.userId.equals(itemBean.userId)) {
                DToastX.showX(getContext(), "不能给自己发消息哦~");
                return;
            }

            JumpUtil.turnPrivateMessage(itemBean.userId, itemBean.nikeName);
        });

        //分享
        ImageView iv_share = helper.findView(R.id.iv_share);
        iv_share.setOnClickListener(v -> {
            ShareModel shareModel = new ShareModel();
            shareModel.shareTitle = "给你看一条有意思的动态";
            shareModel.shareDesc = "山不在高，有树就行，水不在深，能养鱼就行";
            shareModel.shareBitmpUrl = "https://share-assets.example/android/share/share_bitmp.png";
            shareModel.shareUrl = "https://download-page.example/ShareDownload.html";
            // The popup is anchored to the row's content layout rather than to the tapped icon.
            openShare(helper.findView(R.id.rl_content), shareModel);
        });
    }

    //分享
    private SharePop sharePop;
    /**
     * Shared by every share started from this adapter; it only reports the outcome with a toast.
     */
    MyShareListener myShareListener;
    void openShare(View v, ShareModel shareModel) {
        // The two lambdas passed here do nothing; the share result reaches myShareListener.
        sharePop.showBuyPop(v, shareModel, () -> {
        }, () -> {
        }, myShareListener);
    }


    /**
     * Tencent tauth callback that turns the three share outcomes into success, failure and cancel
     * toasts.
     */
    private class MyShareListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            DToastX.showX(getContext(), "分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            DToastX.showX(getContext(), "分享失败");
        }

        @Override
        public void onCancel() {
            DToastX.showX(getContext(), "取消分享");
        }
    }

    /**
     * True only when a cached user exists and its id equals userId; if the reload still yields no
     * user, the post counts as not mine.
     */
    boolean isMine(String userId) {
        if (userData == null) {
            userData = LoginUtils.getUserLocalData();
        }
        if (userData != null && userData.userId.equals(userId)) {
            return true;
        }
        return false;
    }

    //更多
    void moreAlert(DynamicItemBean itemBean) {
        // The sheet has exactly one option. It is delete for the user's own post; otherwise it is
        // follow or unfollow, chosen by isAttention, where 0 means not following.
        String[] vaules = {itemBean.isAttention == 0 ? "关注" : "取消关注"};
        if (isMine(itemBean.userId)) {
            vaules = new String[]{"删除"};
        }

        AlertView alertView = new AlertView(itemBean.nikeName, null, "取消", null,
                vaules,
                getContext(), AlertView.Style.ActionSheet,
                new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            // Index 0 is the only option, so ownership is checked again here to
                            // route it either to delete or to follow/unfollow.
                            if(isMine(itemBean.userId)){
                                delectNetWork(itemBean);
                            }else {
                                followNetWork(itemBean);//关注
                            }
                        }
                    }
                });
        // Being cancelable lets a tap outside the sheet dismiss it without any action.
        alertView.setCancelable(true);
        alertView.show();
    }

    //点赞
    void likeNetWork(DynamicItemBean itemBean) {
        // The new state is computed before the request but written to the bean only on success, so
        // a failed call leaves the row unchanged. E.g. likeState 0 with likeNum 5 sends operType
        // 1, and on success the bean becomes likeState 1 with likeNum 6. Any value other than 0
        // toggles to 0.
        int likeState = itemBean.likeState == 0 ? 1 : 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("dynamicId", itemBean.dynamicId);
        map.put("operType", "" + likeState);
        EasyHttp.post("/user/operPraise")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        itemBean.likeState = likeState;
                        if (likeState == 0) {
                            itemBean.likeNum--;
                        } else {
                            itemBean.likeNum++;
                        }
                        // getItemPosition looks the bean up in the current data, so the row
                        // holding this bean is the one redrawn.
                        notifyItemChanged(getItemPosition(itemBean));
                    }
                });
    }

    /**
     * 关注
     */
    void followNetWork(DynamicItemBean itemBean) {
        // operType 1 follows and 0 unfollows, toggled from isAttention.
        int attionType = itemBean.isAttention == 0 ? 1 : 0;

        HashMap<String, String> map = new HashMap<>();
        map.put("majorUserId", itemBean.userId);
        map.put("operType", "" + attionType);
        EasyHttp.post("/user/operAttention")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The bean is updated without redrawing the row because the follow state
                        // appears only in the More menu, which reads isAttention each time it
                        // opens.
                        itemBean.isAttention = attionType;
                        DToastX.showX(getContext(), attionType == 1 ? "关注成功" : "取消关注");

                        // Other screens learn of the change through a followSuccess event carrying
                        // the author's id and the new follow type.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("followSuccess", itemBean.userId,attionType));
                    }
                });
    }

    /**
     * 删除
     */
    void delectNetWork(DynamicItemBean itemBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dynamicId", itemBean.dynamicId);
        EasyHttp.post("/user/deleteDymatic")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // remove takes the bean out of the adapter's data and updates the list;
                        // nothing changes locally if the request fails.
                        remove(itemBean);
                    }
                });
    }

}
