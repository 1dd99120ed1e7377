package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One picture of a post.
 */
public class ImageItemBean extends BaseCustomViewModel {
    public String sourceUrl;
}
