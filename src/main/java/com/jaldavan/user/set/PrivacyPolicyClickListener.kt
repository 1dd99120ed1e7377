/*
 * Singleton click handler that opens a fixed privacy page through the router's web screen,
 * skipping taps flagged as repeats.
 */
package com.jaldavan.user.set

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldavan.main.utils.DoubleClickUtils

object PrivacyPolicyClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        // The web route receives the page address as its url extra.
        ARouter.getInstance().build("/main/Web")
            .withString("url", "https://h5.app.example/privacy.html")
            .navigation()
    }

}
