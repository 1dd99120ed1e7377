package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * A game the user often plays.
 */
public class LikeGameBean extends BaseCustomViewModel {
    public String id;
    public String gameName;
    public String logo;
    public String gameUrl;
}
