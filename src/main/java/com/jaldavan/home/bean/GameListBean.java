package com.jaldavan.home.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

/**
 * Wraps a page of games.
 */
public class GameListBean extends GsonObject {
	public List<GameItemBean> beanList;
}
