/*
 * Plain holder for the title, description, image link and target link of a share.
 */
package com.jaldavan.main.bean;

public class ShareModel {
    public String shareTitle;
    public String shareDesc;
    public String shareBitmpUrl;
    public String shareUrl;
}
