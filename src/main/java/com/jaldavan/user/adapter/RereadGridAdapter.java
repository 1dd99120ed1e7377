/*
 * Runs an upload grid of up to nine photos when resourceType is 5, or a single 16:9 tile for any
 * other type. The last cell is normally a placeholder item with type 1 that posts an EventBus
 * event, and addImage and removeImage keep it at the end as items come and go. Each item's
 * up_state drives its cell: binding state 1 starts an upload that compresses the local file and
 * puts it to OSS. The upload records success (3) or failure (4) on the item and then posts a
 * refresh through the handler. Items marked isFormAli skip this and just show their stored URL.
 */
package com.jaldavan.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.azhon.appupdate.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.views.SquareImageView;
import com.jaldavan.common.views.SquareLinearLayout;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.ui.ImagePagerActivity;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.VipImageBean;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class RereadGridAdapter extends BaseQuickAdapter<VipImageBean, BaseViewHolder> {

    Activity activity;
    /**
     * Static, so each new adapter resets the limit seen by every instance: 9 for resourceType 5,
     * otherwise 1.
     */
    private static int PHOTO_SIZE = 9;
    int resourceType;
    public RereadGridAdapter(Activity activity, int resourceType) {
        super(R.layout.user_item_publish_trends);
        this.activity = activity;
        this.resourceType = resourceType;
        PHOTO_SIZE = resourceType == 5 ? 9 : 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipImageBean item) {
        // A new MyViewHolder is built on each bind, so the view lookups are repeated every time.
        MyViewHolder holder = new MyViewHolder(helper);
        executeHolder(holder,item);
    }

    protected void executeHolder(MyViewHolder holder, final VipImageBean item) {
        initImageBg(item,holder);
        holder.ivVipRereadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The placeholder only posts an event. Other cells open the viewer only once an
                // uploaded URL exists, so a cell still uploading ignores taps.
                if(item.type == 1){
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("openTake","0"));
                } else{
                    if(!TextUtils.isEmpty(item.aLiImgUrl)) {
                        Intent intent = new Intent();
                        intent.putExtra("url", item.aLiImgUrl);
                        intent.setClass(activity, ImagePagerActivity.class);
                        activity.startActivity(intent);
                    }
                }
            }
        });
        // The failure icon restarts the upload for this item, the same path a bind takes in state
        // 1.
        holder.ivfail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUptoAli(holder, item);
            }
        });
        holder.ivVipRereadDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeImage(item);
            }
        });
        if(item.isFormAli){
            setPhotoView(holder,item.aLiImgUrl,item.type);
        }else{
            initUpToAliView(item,holder);
        }
        if(resourceType == 5){
            holder.tvXiang.setText("上传照片\n（最多9张）");
        }else{
            holder.tvXiang.setText("上传视频");
        }
    }

    private void initImageBg(VipImageBean item,MyViewHolder holder){

        if(resourceType == 5){
            holder.ivVipRereadImage.setSquare(false);
            holder.llLoading.setSquare(false);
        }else{
            holder.ivVipRereadImage.setSquare(true);
            holder.llLoading.setSquare(true);
            initVideoHeight1(holder.llLoading);
            initVideoHeight2(holder.ivVipRereadImage);
        }
        // Only the placeholder gets the dashed background and caption. Other cells set the
        // background to 0 so a recycled view loses it.
        if(item.type == 1){
            holder.tvXiang.setVisibility(View.VISIBLE);
            holder.ivVipRereadImage.setBackgroundResource(R.drawable.publish_dash_line);
        }else{
            holder.tvXiang.setVisibility(View.GONE);
            holder.ivVipRereadImage.setBackgroundResource(0);
        }
    }
    /**
     * 根据上传状态展示图片和加载状态
     *
     * @param item
     * @param holder
     */
    private void initUpToAliView(final VipImageBean item, final MyViewHolder holder) {
        if (!TextUtils.isEmpty(item.localFilePath)) {
            CommonBindingAdapters.loadImage(holder.ivVipRereadImage, item.localFilePath);
        } else {
            holder.ivVipRereadImage.setImageDrawable(null);
        }
        // Cases 0 and 3 show the finished image with delete, except in single mode with a URL,
        // where both image and loading views are hidden. Case 1 uploads during binding, and
        // startUptoAli sets state 2 first so a later bind shows progress instead of starting a
        // second upload. Case 2 shows progress, and case 4 shows the retry icon with delete.
        switch (item.up_state) {
            case 0:
            case 3:
                if(resourceType == 5 || TextUtils.isEmpty(item.aLiImgUrl)){
                    holder.ivVipRereadImage.setVisibility(View.VISIBLE);
                    holder.llLoading.setVisibility(View.GONE);
                    holder.ivVipRereadDelect.setVisibility(item.type == 1 ?View.GONE:View.VISIBLE);
                }else{
                    holder.llLoading.setVisibility(View.GONE);
                    holder.ivVipRereadImage.setVisibility(View.GONE);
                }

                break;
            case 1:
                startUptoAli(holder, item);
                break;
            case 2:
                holder.ivfail.setVisibility(View.GONE);
                holder.llLoading.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.tvLoading.setVisibility(View.VISIBLE);
                holder.ivVipRereadDelect.setVisibility(View.GONE);
                break;
            case 4:
                holder.ivVipRereadDelect.setVisibility(View.VISIBLE);
                holder.llLoading.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.GONE);
                holder.tvLoading.setVisibility(View.GONE);
                holder.ivfail.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 添加图片
     * @param item
     */
    public void addImage(VipImageBean item){
        // index is the last position, or 0 for an empty list. Below the limit the item goes before
        // the last cell, so [A, +] becomes [A, new, +]. At the limit a trailing placeholder is
        // dropped and the item appended, so eight photos plus a placeholder become nine photos,
        // and in single mode [+] becomes [new].
        int index = getData().size() - 1 < 0 ? 0 : getData().size() - 1;
        if(getData().size()<PHOTO_SIZE) {
            getData().add(index, item);
        }else{
            int type = getData().get(index).type;
            if(type == 1) {
                getData().remove(index);
            }
            getData().add(item);
        }
        notifyDataSetChanged();
    }
    /**
     * 移除图片
     * @param item
     */
    public void removeImage(VipImageBean item){
        // A placeholder is re-added when the list is empty, or is under the limit and doesn't
        // already end in one. For example, removing one of nine photos leaves eight and appends
        // the placeholder.
        getData().remove(item);
        int index = getData().size() - 1 < 0 ? 0 : getData().size() - 1;
        if(getData().size() == 0 || (getData().size()  < PHOTO_SIZE  && getData().get(index).type != 1)){
            VipImageBean imgBean = new VipImageBean();
            imgBean.type = 1;
            getData().add(imgBean);
        }
        notifyDataSetChanged();
    }
    /**
     * 开始上传到阿里云
     * @param holder
     * @param item
     */
    private void startUptoAli(MyViewHolder holder, VipImageBean item) {
        // The holder switches to progress before uploadPhoto, whose compression runs on this
        // thread before the upload is handed to OssManager.
        item.up_state = 2;
        holder.ivfail.setVisibility(View.GONE);
        holder.llLoading.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.tvLoading.setVisibility(View.VISIBLE);
        holder.ivVipRereadDelect.setVisibility(View.GONE);
        uploadPhoto(item);
    }
    /**
     * 设置图片路径
     *
     * @param photoUrl
     */
    private void setPhotoView(MyViewHolder holder, String photoUrl, int type) {
        // In photo mode the URL is loaded with "@100w" appended, and delete is shown except on the
        // placeholder. Other modes hide the image view here.
        holder.llLoading.setVisibility(View.GONE);
        if(resourceType == 5){
            holder.ivVipRereadImage.setVisibility(View.VISIBLE);
            CommonBindingAdapters.loadImage(holder.ivVipRereadImage, photoUrl+"@100w");
            holder.ivVipRereadDelect.setVisibility(type == 1 ?View.GONE:View.VISIBLE);
        }else{
            holder.ivVipRereadImage.setVisibility(View.GONE);
        }
    }
    /**
     * 压缩图片
     *
     * @param item
     */
    private void uploadPhoto(VipImageBean item) {
        // If compression yields no regular file, no upload starts and the item fails (up_state 4).
        String photoPathString = UtilUI.compressImage(item.localFilePath );
        File file = new File(photoPathString);
        if (file.exists() && file.isFile()) {
            aliUpdateFile(item, photoPathString);
        } else {
            item.up_state = 4;
            notifyAdapter();
        }
    }
    private String initFileName() {
        return System.currentTimeMillis() + ".png";
    }
    /**
     * Posting through the handler runs notifyDataSetChanged on the handler's looper, whatever
     * thread an upload callback arrives on.
     */
    private void notifyAdapter() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The no-argument Handler takes the constructing thread's looper, so the adapter must be built
     * on a thread that has one.
     */
    Handler handler = new Handler();
    private void aliUpdateFile(final VipImageBean item, String path) {
        // The file name is stored on the item before the put so the success callback can build the
        // item's URL from it.
        item.fileName = OssManager.newInstance(activity).getFileName();
        OssManager.newInstance(activity).ossPutFile(item.fileName, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()  {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Only the item changes here. The posted refresh then binds state 3 as a finished
                // cell.
                item.up_state = 3;
                item.aLiImgUrl = "https://media-bucket.example/"+item.fileName;
                Log.d("aLiImgUrl", "aLiImgUrl==" + item.aLiImgUrl);
                notifyAdapter();
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,ServiceException serviceException) {
                item.up_state = 4;
                notifyAdapter();
            }
        });
    }

    /**
     * Sizes a view to screen width minus 10dp per side at 16:9. On a 1080px screen with 30px per
     * 10dp, width is 1020 and height is 1020 / 16 * 9 = 63 * 9 = 567, since the integer division
     * drops the remainder first.
     */
    private void initVideoHeight1(ViewGroup ivVipImageTag) {
        ViewGroup.LayoutParams ivParams = ivVipImageTag.getLayoutParams();
        int slide = DensityUtil.dip2px(activity, 10);// dp
        ivParams.width = DensityUtil.getScreenWidth(activity) - slide * 2;
        ivParams.height = ivParams.width / 16 * 9;
        ivVipImageTag.setLayoutParams(ivParams);
    }

    private void initVideoHeight2(View ivVipImageTag) {
        ViewGroup.LayoutParams ivParams = ivVipImageTag.getLayoutParams();
        int slide = DensityUtil.dip2px(activity, 10);// dp
        ivParams.width = DensityUtil.getScreenWidth(activity) - slide * 2;
        ivParams.height = ivParams.width / 16 * 9;
        ivVipImageTag.setLayoutParams(ivParams);
    }
    /**
     * Holds one cell's views, looked up by id from a BaseViewHolder. It isn't kept between binds.
     */
    public class MyViewHolder  {

        SquareImageView ivVipRereadImage;
        ImageView ivVipRereadDelect;
        TextView tvXiang;
        ProgressBar progressBar;
        TextView tvLoading;
        ImageView ivfail;
        SquareLinearLayout llLoading;
        public MyViewHolder(BaseViewHolder helper) {
             ivVipRereadImage = helper.findView(R.id.iv_vip_reread_image);
             ivVipRereadDelect = helper.findView(R.id.iv_vip_reread_delect);
             tvXiang = helper.findView(R.id.tv_xiang);
             progressBar = helper.findView(R.id.loading);
             tvLoading = helper.findView(R.id.tv_loading);
             ivfail = helper.findView(R.id.iv_from_chat_item_fail);
             llLoading = helper.findView(R.id.ll_loading);
        }
    }
}
