package com.jaldavan.user.bean;

/**
 * One photo or video of the upload grid; type 1 is the "add" placeholder.
 */
public class VipImageBean {
    public int type;
    public String localFilePath;
    public String fileName;
    public String aLiImgUrl;
    public boolean isFormAli;
    public int up_state;//0、1 未上传 2 上传中 3 已上传 4 失败
}
