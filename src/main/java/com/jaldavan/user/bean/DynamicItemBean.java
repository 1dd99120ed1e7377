/*
 * Holds one feed post for a list: author details, text and location, post time, like count and
 * like state, follow state, and the attached images as ImageItemBean entries.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.main.bean.ImageItemBean;

import java.util.List;

/**
 * One post of the feed with its author.
 */
public class DynamicItemBean extends BaseCustomViewModel {
    public String dynamicId;
    public String userId;
    public String nikeName;
    public String headPhoto;
    public int sex;
    public int isMember;
    public String content;
    public String location;
    public long issueTime;
    public int likeNum;
    public int likeState;
    public int isAttention;
    public List<ImageItemBean> sourceList;
}
