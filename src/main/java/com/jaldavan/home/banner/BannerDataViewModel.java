package com.jaldavan.home.banner;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One banner of /queryBannerList. skipType 0 opens skipUrl, 1 opens gameUrl.
 */
public class BannerDataViewModel extends BaseCustomViewModel {
    public String id;
    public String title;
    public String picUrl;
    public int skipType;
    public String skipUrl;
    public String gameUrl;
}
