/* Stand-in for BannerViewPager 2.x's holder.HolderCreator (not served): makes one ViewHolder per
 * banner page, e.g. setHolderCreator(NetBannerProvider::new). */
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
