package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * What a share sends: title, text, image and link.
 */
public class ShareModel extends BaseCustomViewModel {
    public String shareTitle;
    public String shareDesc;
    public String shareBitmpUrl;
    public String shareUrl;
}
