/*
 * Fetches the banner list by posting to /queryBannerList through EasyHttp, caching the reply under
 * this class's simple name and adding header parameters. The result goes to the base model's
 * loadSuccess or loadFail, and cancel stops the pending request.
 */
package com.jaldavan.home.banner;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BannerModel<T> extends BaseModel<T> {
	/**
	 * Handle of the latest request; each load replaces it.
	 */
	private Disposable disposable;

	@SuppressWarnings("unchecked")
	@Override
	protected void load() {
		disposable = EasyHttp.post("/queryBannerList")
				.cacheKey(this.getClass().getSimpleName())
				.addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext()))
				.execute(new SimpleCallBack<List<BannerDataViewModel>>() {
					@Override
					public void onError(ApiException e) {
						loadFail(e.getMessage());
					}

					@Override
					public void onSuccess(List<BannerDataViewModel> answer) {
						// The cast is unchecked, so T is expected to be a list of
						// BannerDataViewModel.
						loadSuccess((T) answer);
					}
				});
	}

	public void refresh() {
		load();
	}

	@Override
	public void cancel() {
		super.cancel();
		EasyHttp.cancelSubscription(disposable);
	}
}
