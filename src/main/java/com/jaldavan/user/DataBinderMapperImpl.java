/*
 * Maps Android layout resource ids and root-view tag strings to the data binding classes of this
 * module's layouts. A framework resource id is first turned into a small local id through a sparse
 * lookup table, and that local id picks a switch case that builds the matching binding class.
 * Before building, the case checks that the root view's tag is exactly the tag string expected for
 * that layout. A second, lazily built table runs the other way, from tag string back to resource
 * id, and a third turns binding variable ids into names. The mapper also hands out mapper
 * instances of the packages this module depends on.
 */
package com.jaldavan.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.databinding.UserActivityAboutBindingImpl;
import com.jaldavan.user.databinding.UserActivityAccountTabBindingImpl;
import com.jaldavan.user.databinding.UserActivityAddAddressVeiwBindingImpl;
import com.jaldavan.user.databinding.UserActivityAliPaySetBindingImpl;
import com.jaldavan.user.databinding.UserActivityBindPhoneBindingImpl;
import com.jaldavan.user.databinding.UserActivityCardTabBindingImpl;
import com.jaldavan.user.databinding.UserActivityCoinToAddBindingImpl;
import com.jaldavan.user.databinding.UserActivityEditUserinfoBindingImpl;
import com.jaldavan.user.databinding.UserActivityFeedbackBindingImpl;
import com.jaldavan.user.databinding.UserActivityFillInInformationBindingImpl;
import com.jaldavan.user.databinding.UserActivityGameAccountBindingImpl;
import com.jaldavan.user.databinding.UserActivityHotRecommendBindingImpl;
import com.jaldavan.user.databinding.UserActivityKycViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityLiaisonViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityListBindingImpl;
import com.jaldavan.user.databinding.UserActivityLoginViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityMyAwardBindingImpl;
import com.jaldavan.user.databinding.UserActivityNewLoginBindingImpl;
import com.jaldavan.user.databinding.UserActivityPackageViewBindingImpl;
import com.jaldavan.user.databinding.UserActivityPayMoneyBindingImpl;
import com.jaldavan.user.databinding.UserActivityPublishTrendsBindingImpl;
import com.jaldavan.user.databinding.UserActivitySettingBindingImpl;
import com.jaldavan.user.databinding.UserActivityShopCenterBindingImpl;
import com.jaldavan.user.databinding.UserActivityShowRewardBindingImpl;
import com.jaldavan.user.databinding.UserActivitySuccessShowBindingImpl;
import com.jaldavan.user.databinding.UserActivityTicketsBindingImpl;
import com.jaldavan.user.databinding.UserActivityUserDetailViewBindingImpl;
import com.jaldavan.user.databinding.UserDialogLoginCodeBindingImpl;
import com.jaldavan.user.databinding.UserFragmentLayoutBindingImpl;
import com.jaldavan.user.databinding.UserFragmentViewBindingImpl;
import com.jaldavan.user.databinding.UserItemCoinRecordBindingImpl;
import com.jaldavan.user.databinding.UserItemHotAppType1BindingImpl;
import com.jaldavan.user.databinding.UserItemHotAppType2BindingImpl;
import com.jaldavan.user.databinding.UserItemHotSoftVBindingImpl;
import com.jaldavan.user.databinding.UserItemNotifyMessageBindingImpl;
import com.jaldavan.user.databinding.UserItemTicketBindingImpl;
import com.jaldavan.user.databinding.UserItemTicketsRecordBindingImpl;
import com.jaldavan.user.databinding.UserLayoutType0BindingImpl;
import com.jaldavan.user.databinding.UserPrivateMessageViewBindingImpl;
import com.jaldavan.user.databinding.UserViewTeamCardBindingImpl;
import com.jaldavan.user.databinding.ViewUserDetailHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here must appear in four places that agree with each other: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Adding a layout to only some of them leaves it unresolvable in one
 * direction or makes getDataBinder return null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 with no gaps, and none of them is 0. SparseIntArray.get returns 0
   * for a key it does not hold, so getDataBinder reads 0 as "not a layout of this module". A
   * constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_USERACTIVITYABOUT = 1;

  private static final int LAYOUT_USERACTIVITYACCOUNTTAB = 2;

  private static final int LAYOUT_USERACTIVITYADDADDRESSVEIW = 3;

  private static final int LAYOUT_USERACTIVITYALIPAYSET = 4;

  private static final int LAYOUT_USERACTIVITYBINDPHONE = 5;

  private static final int LAYOUT_USERACTIVITYCARDTAB = 6;

  private static final int LAYOUT_USERACTIVITYCOINTOADD = 7;

  private static final int LAYOUT_USERACTIVITYEDITUSERINFO = 8;

  private static final int LAYOUT_USERACTIVITYFEEDBACK = 9;

  private static final int LAYOUT_USERACTIVITYFILLININFORMATION = 10;

  private static final int LAYOUT_USERACTIVITYGAMEACCOUNT = 11;

  private static final int LAYOUT_USERACTIVITYHOTRECOMMEND = 12;

  private static final int LAYOUT_USERACTIVITYKYCVIEW = 13;

  private static final int LAYOUT_USERACTIVITYLIAISONVIEW = 14;

  private static final int LAYOUT_USERACTIVITYLIST = 15;

  private static final int LAYOUT_USERACTIVITYLOGINVIEW = 16;

  private static final int LAYOUT_USERACTIVITYMYAWARD = 17;

  private static final int LAYOUT_USERACTIVITYNEWLOGIN = 18;

  private static final int LAYOUT_USERACTIVITYPACKAGEVIEW = 19;

  private static final int LAYOUT_USERACTIVITYPAYMONEY = 20;

  private static final int LAYOUT_USERACTIVITYPUBLISHTRENDS = 21;

  private static final int LAYOUT_USERACTIVITYSETTING = 22;

  private static final int LAYOUT_USERACTIVITYSHOPCENTER = 23;

  private static final int LAYOUT_USERACTIVITYSHOWREWARD = 24;

  private static final int LAYOUT_USERACTIVITYSUCCESSSHOW = 25;

  private static final int LAYOUT_USERACTIVITYTICKETS = 26;

  private static final int LAYOUT_USERACTIVITYUSERDETAILVIEW = 27;

  private static final int LAYOUT_USERDIALOGLOGINCODE = 28;

  private static final int LAYOUT_USERFRAGMENTLAYOUT = 29;

  private static final int LAYOUT_USERFRAGMENTVIEW = 30;

  private static final int LAYOUT_USERITEMCOINRECORD = 31;

  private static final int LAYOUT_USERITEMHOTAPPTYPE1 = 32;

  private static final int LAYOUT_USERITEMHOTAPPTYPE2 = 33;

  private static final int LAYOUT_USERITEMHOTSOFTV = 34;

  private static final int LAYOUT_USERITEMNOTIFYMESSAGE = 35;

  private static final int LAYOUT_USERITEMTICKET = 36;

  private static final int LAYOUT_USERITEMTICKETSRECORD = 37;

  private static final int LAYOUT_USERLAYOUTTYPE0 = 38;

  private static final int LAYOUT_USERPRIVATEMESSAGEVIEW = 39;

  private static final int LAYOUT_USERVIEWTEAMCARD = 40;

  private static final int LAYOUT_VIEWUSERDETAILHEAD = 41;

  /**
   * Holds one entry per LAYOUT_ constant, which is why the initial capacity is 41. Keys are
   * R.layout resource ids and values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialised, so the table is full before either getDataBinder
    // can read it. For example, R.layout.user_activity_about is stored with value 1 and
    // R.layout.view_user_detail_head with value 41. If two puts used the same resource id, the
    // later one would overwrite the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_about, LAYOUT_USERACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_account_tab, LAYOUT_USERACTIVITYACCOUNTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_add_address_veiw, LAYOUT_USERACTIVITYADDADDRESSVEIW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_ali_pay_set, LAYOUT_USERACTIVITYALIPAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bind_phone, LAYOUT_USERACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_card_tab, LAYOUT_USERACTIVITYCARDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_coin_to_add, LAYOUT_USERACTIVITYCOINTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_edit_userinfo, LAYOUT_USERACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_feedback, LAYOUT_USERACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_fill_in_information, LAYOUT_USERACTIVITYFILLININFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_game_account, LAYOUT_USERACTIVITYGAMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_hot_recommend, LAYOUT_USERACTIVITYHOTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_kyc_view, LAYOUT_USERACTIVITYKYCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_liaison_view, LAYOUT_USERACTIVITYLIAISONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_list, LAYOUT_USERACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_view, LAYOUT_USERACTIVITYLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_my_award, LAYOUT_USERACTIVITYMYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_new_login, LAYOUT_USERACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_package_view, LAYOUT_USERACTIVITYPACKAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_pay_money, LAYOUT_USERACTIVITYPAYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_publish_trends, LAYOUT_USERACTIVITYPUBLISHTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_shop_center, LAYOUT_USERACTIVITYSHOPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_show_reward, LAYOUT_USERACTIVITYSHOWREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_success_show, LAYOUT_USERACTIVITYSUCCESSSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_tickets, LAYOUT_USERACTIVITYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_detail_view, LAYOUT_USERACTIVITYUSERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_login_code, LAYOUT_USERDIALOGLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_layout, LAYOUT_USERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_view, LAYOUT_USERFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_coin_record, LAYOUT_USERITEMCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_app_type1, LAYOUT_USERITEMHOTAPPTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_app_type2, LAYOUT_USERITEMHOTAPPTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_hot_soft_v, LAYOUT_USERITEMHOTSOFTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_notify_message, LAYOUT_USERITEMNOTIFYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_ticket, LAYOUT_USERITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_tickets_record, LAYOUT_USERITEMTICKETSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_type0, LAYOUT_USERLAYOUTTYPE0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_private_message_view, LAYOUT_USERPRIVATEMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_view_team_card, LAYOUT_USERVIEWTEAMCARD);
    // This is the last of the 41 puts, one for each constant from 1 to 41. A new layout needs its
    // put here, as well as a constant, a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_detail_head, LAYOUT_VIEWUSERDETAILHEAD);
  }

  /**
   * Builds the binding for a layout that has one root view. The resource id is converted to a
   * local id. If the id is not in the table, the method returns null. If it is, the root view's
   * tag has to be the layout's expected tag string. A matching tag gets a new binding built from
   * the component and the view. A mismatched tag throws IllegalArgumentException, and a missing
   * tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table comes back as 0 instead of throwing, so this
    // lookup is safe for any int, including ids that belong to other modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids of this module. Anything else skips to the final return
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. So a view that has no tag
      // causes an error only when its layout id is one of the 41 handled ones.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the literal tag with equals, so a tag that is
      // not a String simply fails the match instead of causing a ClassCastException. For example,
      // layoutId R.layout.user_item_ticket gives local id 36. A tag of "layout/user_item_ticket_0"
      // then returns a new UserItemTicketBindingImpl, while any other tag throws with that tag in
      // the message.
      switch(localizedLayoutId) {
        // Local id 1. The tag must match character for character, including the trailing "_0".
        case  LAYOUT_USERACTIVITYABOUT: {
          if ("layout/user_activity_about_0".equals(tag)) {
            return new UserActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYACCOUNTTAB: {
          if ("layout/user_activity_account_tab_0".equals(tag)) {
            return new UserActivityAccountTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_account_tab is invalid. Received: " + tag);
        }
        // The tag and resource name spell "veiw" exactly as the layout resource does. Changing the
        // spelling in one place but not the others breaks the match.
        case  LAYOUT_USERACTIVITYADDADDRESSVEIW: {
          if ("layout/user_activity_add_address_veiw_0".equals(tag)) {
            return new UserActivityAddAddressVeiwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_add_address_veiw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYALIPAYSET: {
          if ("layout/user_activity_ali_pay_set_0".equals(tag)) {
            return new UserActivityAliPaySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_ali_pay_set is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBINDPHONE: {
          if ("layout/user_activity_bind_phone_0".equals(tag)) {
            return new UserActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCARDTAB: {
          if ("layout/user_activity_card_tab_0".equals(tag)) {
            return new UserActivityCardTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_card_tab is invalid. Received: " + tag);
        }
        // Local id 7. The error message names the layout and includes the tag that was received,
        // so a mismatch can be traced to the inflated view.
        case  LAYOUT_USERACTIVITYCOINTOADD: {
          if ("layout/user_activity_coin_to_add_0".equals(tag)) {
            return new UserActivityCoinToAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_coin_to_add is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYEDITUSERINFO: {
          if ("layout/user_activity_edit_userinfo_0".equals(tag)) {
            return new UserActivityEditUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_edit_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFEEDBACK: {
          if ("layout/user_activity_feedback_0".equals(tag)) {
            return new UserActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYFILLININFORMATION: {
          if ("layout/user_activity_fill_in_information_0".equals(tag)) {
            return new UserActivityFillInInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_fill_in_information is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYGAMEACCOUNT: {
          if ("layout/user_activity_game_account_0".equals(tag)) {
            return new UserActivityGameAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_game_account is invalid. Received: " + tag);
        }
        // Local id 12. Like every case, it builds a new binding object on each call and does not
        // reuse one.
        case  LAYOUT_USERACTIVITYHOTRECOMMEND: {
          if ("layout/user_activity_hot_recommend_0".equals(tag)) {
            return new UserActivityHotRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_hot_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYKYCVIEW: {
          if ("layout/user_activity_kyc_view_0".equals(tag)) {
            return new UserActivityKycViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_kyc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLIAISONVIEW: {
          if ("layout/user_activity_liaison_view_0".equals(tag)) {
            return new UserActivityLiaisonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_liaison_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLIST: {
          if ("layout/user_activity_list_0".equals(tag)) {
            return new UserActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINVIEW: {
          if ("layout/user_activity_login_view_0".equals(tag)) {
            return new UserActivityLoginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMYAWARD: {
          if ("layout/user_activity_my_award_0".equals(tag)) {
            return new UserActivityMyAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_my_award is invalid. Received: " + tag);
        }
        // Local id 18. This case is kept apart from the login view case at local id 16, and each
        // tag string selects only its own binding class.
        case  LAYOUT_USERACTIVITYNEWLOGIN: {
          if ("layout/user_activity_new_login_0".equals(tag)) {
            return new UserActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPACKAGEVIEW: {
          if ("layout/user_activity_package_view_0".equals(tag)) {
            return new UserActivityPackageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_package_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPAYMONEY: {
          if ("layout/user_activity_pay_money_0".equals(tag)) {
            return new UserActivityPayMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_pay_money is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPUBLISHTRENDS: {
          if ("layout/user_activity_publish_trends_0".equals(tag)) {
            return new UserActivityPublishTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_publish_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSHOPCENTER: {
          if ("layout/user_activity_shop_center_0".equals(tag)) {
            return new UserActivityShopCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_shop_center is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSHOWREWARD: {
          if ("layout/user_activity_show_reward_0".equals(tag)) {
            return new UserActivityShowRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_show_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSUCCESSSHOW: {
          if ("layout/user_activity_success_show_0".equals(tag)) {
            return new UserActivitySuccessShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_success_show is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYTICKETS: {
          if ("layout/user_activity_tickets_0".equals(tag)) {
            return new UserActivityTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERDETAILVIEW: {
          if ("layout/user_activity_user_detail_view_0".equals(tag)) {
            return new UserActivityUserDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_detail_view is invalid. Received: " + tag);
        }
        // Local id 28 is a dialog layout. It passes through the same single-root path as the
        // activity and fragment layouts.
        case  LAYOUT_USERDIALOGLOGINCODE: {
          if ("layout/user_dialog_login_code_0".equals(tag)) {
            return new UserDialogLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_login_code is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTLAYOUT: {
          if ("layout/user_fragment_layout_0".equals(tag)) {
            return new UserFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTVIEW: {
          if ("layout/user_fragment_view_0".equals(tag)) {
            return new UserFragmentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_view is invalid. Received: " + tag);
        }
        // From this case through local id 37 the layouts are list items. They go through the same
        // one-view path, so each inflated item needs its own root tag.
        case  LAYOUT_USERITEMCOINRECORD: {
          if ("layout/user_item_coin_record_0".equals(tag)) {
            return new UserItemCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_coin_record is invalid. Received: " + tag);
        }
        // The type1 and type2 hot-app layouts are separate entries with separate tags (local ids
        // 32 and 33). A view tagged for one of them throws if it is passed with the other's layout
        // id.
        case  LAYOUT_USERITEMHOTAPPTYPE1: {
          if ("layout/user_item_hot_app_type1_0".equals(tag)) {
            return new UserItemHotAppType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_hot_app_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHOTAPPTYPE2: {
          if ("layout/user_item_hot_app_type2_0".equals(tag)) {
            return new UserItemHotAppType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_hot_app_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHOTSOFTV: {
          if ("layout/user_item_hot_soft_v_0".equals(tag)) {
            return new UserItemHotSoftVBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_hot_soft_v is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMNOTIFYMESSAGE: {
          if ("layout/user_item_notify_message_0".equals(tag)) {
            return new UserItemNotifyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_notify_message is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMTICKET: {
          if ("layout/user_item_ticket_0".equals(tag)) {
            return new UserItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMTICKETSRECORD: {
          if ("layout/user_item_tickets_record_0".equals(tag)) {
            return new UserItemTicketsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_tickets_record is invalid. Received: " + tag);
        }
        // Local id 38. The "type0" in the name is part of the resource name, so the expected tag
        // ends in "type0_0".
        case  LAYOUT_USERLAYOUTTYPE0: {
          if ("layout/user_layout_type0_0".equals(tag)) {
            return new UserLayoutType0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_type0 is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPRIVATEMESSAGEVIEW: {
          if ("layout/user_private_message_view_0".equals(tag)) {
            return new UserPrivateMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_private_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_USERVIEWTEAMCARD: {
          if ("layout/user_view_team_card_0".equals(tag)) {
            return new UserViewTeamCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_view_team_card is invalid. Received: " + tag);
        }
        // Local id 41 is the last case. It is the only layout here whose resource name does not
        // start with "user_".
        case  LAYOUT_VIEWUSERDETAILHEAD: {
          if ("layout/view_user_detail_head_0".equals(tag)) {
            return new ViewUserDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_detail_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's layouts. A known id always
    // either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts that are inflated as several root views. A null or empty array returns null.
   * The switch has no cases, so for any resource id the result is null. The only other outcome is
   * a RuntimeException, which happens when the id is one of the 41 handled here and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method. An unknown id gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. The tags of the other views in the array are never
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id. Both a null tag and an
   * unknown tag return 0. For example, "layout/user_item_ticket_0" returns
   * R.layout.user_item_ticket, while "layout/user_item_ticket" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that the map is never asked for a null key. As a result, a
    // null tag never causes the holder class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initialiser,
    // under the JVM's class-initialisation rules, so the map is built only when a tag is first
    // looked up. The result is a boxed Integer that may be null, so it is checked before it is
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the value is not null, which means a missing tag yields 0 instead
    // of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered, and it maps to "_all". Any
   * other id returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the packages whose layouts this module can use. Each call builds a new
   * list with five new mapper instances. The initial capacity of 5 matches the five adds, so the
   * list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // This is the androidx data binding base-adapters mapper. The other four entries come from the
    // packages named in their class paths.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The three com.jaldavan mappers cover the base, common and main packages. A new package
    // dependency with its own layouts would need its mapper added to this list.
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    result.add(new com.jaldavan.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. It is initialised on first use by convertBrIdToString,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and it is stored under the name "_all". No other id has a name in
      // this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-resource map. It is separate from the outer class so that its 41
   * string entries are built only when getLayoutId first needs them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 41, HashMap rounds its table up to 64 buckets. At the default
     * load factor of 0.75 the resize threshold is 48, so all 41 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the same tag string its switch case compares against, and each value is the
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps back to a local id. This makes tag →
      // resource id → local id a round trip. A key that differs from its case's literal, even by
      // one character, breaks that round trip.
      sKeys.put("layout/user_activity_about_0", R.layout.user_activity_about);
      sKeys.put("layout/user_activity_account_tab_0", R.layout.user_activity_account_tab);
      sKeys.put("layout/user_activity_add_address_veiw_0", R.layout.user_activity_add_address_veiw);
      sKeys.put("layout/user_activity_ali_pay_set_0", R.layout.user_activity_ali_pay_set);
      sKeys.put("layout/user_activity_bind_phone_0", R.layout.user_activity_bind_phone);
      sKeys.put("layout/user_activity_card_tab_0", R.layout.user_activity_card_tab);
      sKeys.put("layout/user_activity_coin_to_add_0", R.layout.user_activity_coin_to_add);
      sKeys.put("layout/user_activity_edit_userinfo_0", R.layout.user_activity_edit_userinfo);
      sKeys.put("layout/user_activity_feedback_0", R.layout.user_activity_feedback);
      sKeys.put("layout/user_activity_fill_in_information_0", R.layout.user_activity_fill_in_information);
      sKeys.put("layout/user_activity_game_account_0", R.layout.user_activity_game_account);
      sKeys.put("layout/user_activity_hot_recommend_0", R.layout.user_activity_hot_recommend);
      sKeys.put("layout/user_activity_kyc_view_0", R.layout.user_activity_kyc_view);
      sKeys.put("layout/user_activity_liaison_view_0", R.layout.user_activity_liaison_view);
      sKeys.put("layout/user_activity_list_0", R.layout.user_activity_list);
      sKeys.put("layout/user_activity_login_view_0", R.layout.user_activity_login_view);
      sKeys.put("layout/user_activity_my_award_0", R.layout.user_activity_my_award);
      sKeys.put("layout/user_activity_new_login_0", R.layout.user_activity_new_login);
      sKeys.put("layout/user_activity_package_view_0", R.layout.user_activity_package_view);
      sKeys.put("layout/user_activity_pay_money_0", R.layout.user_activity_pay_money);
      sKeys.put("layout/user_activity_publish_trends_0", R.layout.user_activity_publish_trends);
      sKeys.put("layout/user_activity_setting_0", R.layout.user_activity_setting);
      sKeys.put("layout/user_activity_shop_center_0", R.layout.user_activity_shop_center);
      sKeys.put("layout/user_activity_show_reward_0", R.layout.user_activity_show_reward);
      sKeys.put("layout/user_activity_success_show_0", R.layout.user_activity_success_show);
      sKeys.put("layout/user_activity_tickets_0", R.layout.user_activity_tickets);
      sKeys.put("layout/user_activity_user_detail_view_0", R.layout.user_activity_user_detail_view);
      sKeys.put("layout/user_dialog_login_code_0", R.layout.user_dialog_login_code);
      sKeys.put("layout/user_fragment_layout_0", R.layout.user_fragment_layout);
      sKeys.put("layout/user_fragment_view_0", R.layout.user_fragment_view);
      // Keys are case-sensitive and exact. "layout/user_item_coin_record_0" resolves, but a
      // differently cased or unsuffixed form returns 0 from getLayoutId.
      sKeys.put("layout/user_item_coin_record_0", R.layout.user_item_coin_record);
      sKeys.put("layout/user_item_hot_app_type1_0", R.layout.user_item_hot_app_type1);
      sKeys.put("layout/user_item_hot_app_type2_0", R.layout.user_item_hot_app_type2);
      sKeys.put("layout/user_item_hot_soft_v_0", R.layout.user_item_hot_soft_v);
      sKeys.put("layout/user_item_notify_message_0", R.layout.user_item_notify_message);
      sKeys.put("layout/user_item_ticket_0", R.layout.user_item_ticket);
      sKeys.put("layout/user_item_tickets_record_0", R.layout.user_item_tickets_record);
      sKeys.put("layout/user_layout_type0_0", R.layout.user_layout_type0);
      sKeys.put("layout/user_private_message_view_0", R.layout.user_private_message_view);
      sKeys.put("layout/user_view_team_card_0", R.layout.user_view_team_card);
      // This is the last of the 41 entries, one for each switch case. A duplicate key here would
      // silently replace the earlier value, leaving one tag resolved to the wrong layout.
      sKeys.put("layout/view_user_detail_head_0", R.layout.view_user_detail_head);
    }
  }
}
