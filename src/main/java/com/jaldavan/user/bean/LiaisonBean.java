/*
 * Holds one contact for a list: user id, nickname, photo and an int friend flag.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * A friend, follow or fan.
 */
public class LiaisonBean extends BaseCustomViewModel {
    public String userId;
    public String nickName;
    public String headPhoto;
    public int isFriend;
}
