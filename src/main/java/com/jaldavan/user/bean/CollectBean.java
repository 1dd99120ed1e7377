/*
 * Holds one collected game for a list, with its id, name and two logo strings.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * A collected game.
 */
public class CollectBean extends BaseCustomViewModel {
    public String id;
    public String gameName;
    public String logo;
    public String bgLogo;
}
