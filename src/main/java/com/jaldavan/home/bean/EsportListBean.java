/*
 * Wraps a list of EsportItemBean entries on a GsonObject base.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

public class EsportListBean extends GsonObject {
	public List<EsportItemBean> beanList;
}
