/*
 * Maps this module's ten layout resources to their binding classes for the data binding runtime. A
 * resource ID is first turned into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then the root
 * view's tag is checked against the matching "layout/<name>_0" string before that binding is
 * built. getLayoutId goes the other way, from tag string to resource ID, through
 * InnerLayoutIdLookup. IDs and tags this module does not know give null or 0, and
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.jaldavan.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.databinding.EsportsActivityRoomListBindingImpl;
import com.jaldavan.home.databinding.EsportsFragmentGameBindingImpl;
import com.jaldavan.home.databinding.GameActivityMatchWebViewBindingImpl;
import com.jaldavan.home.databinding.GameActivityRankViewBindingImpl;
import com.jaldavan.home.databinding.GameActivityWebViewBindingImpl;
import com.jaldavan.home.databinding.GameDialogGameOverBindingImpl;
import com.jaldavan.home.databinding.GameFragmentGameBindingImpl;
import com.jaldavan.home.databinding.GameFragmentRoomUserBindingImpl;
import com.jaldavan.home.databinding.GameListFragmentBindingImpl;
import com.jaldavan.home.databinding.HomeItemTeamGameMacthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * LayoutId缓存
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these. Adding a layout needs a new constant, a lookup entry, a switch
   * case and an InnerLayoutIdLookup entry, all kept in step.
   */
  private static final int LAYOUT_ESPORTSACTIVITYROOMLIST = 1;
  private static final int LAYOUT_ESPORTSFRAGMENTGAME = 2;
  private static final int LAYOUT_GAMEACTIVITYMATCHWEBVIEW = 3;
  private static final int LAYOUT_GAMEACTIVITYRANKVIEW = 4;
  private static final int LAYOUT_GAMEACTIVITYWEBVIEW = 5;
  private static final int LAYOUT_GAMEDIALOGGAMEOVER = 6;
  private static final int LAYOUT_GAMEFRAGMENTGAME = 7;
  private static final int LAYOUT_GAMEFRAGMENTROOMUSER = 8;
  private static final int LAYOUT_GAMELISTFRAGMENT = 9;
  private static final int LAYOUT_HOMEITEMTEAMGAMEMACTH = 10;
  /**
   * Keyed by resource ID with the local index as value; the capacity of 10 matches the ten entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esports_activity_room_list, LAYOUT_ESPORTSACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.esports_fragment_game, LAYOUT_ESPORTSFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_match_web_view, LAYOUT_GAMEACTIVITYMATCHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_rank_view, LAYOUT_GAMEACTIVITYRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_web_view, LAYOUT_GAMEACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_game_over, LAYOUT_GAMEDIALOGGAMEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_game, LAYOUT_GAMEFRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_room_user, LAYOUT_GAMEFRAGMENTROOMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_list_fragment, LAYOUT_GAMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_team_game_macth, LAYOUT_HOMEITEMTEAMGAMEMACTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.game_list_fragment reads 9 and reaches that case, while an ID missing
    // from the table reads 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout of this module whose root has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ESPORTSACTIVITYROOMLIST: {
          // Only an exact tag match builds the binding; any other tag throws, and the message
          // includes the received tag.
          if ("layout/esports_activity_room_list_0".equals(tag)) {
            return new EsportsActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esports_activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ESPORTSFRAGMENTGAME: {
          if ("layout/esports_fragment_game_0".equals(tag)) {
            return new EsportsFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for esports_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYMATCHWEBVIEW: {
          if ("layout/game_activity_match_web_view_0".equals(tag)) {
            return new GameActivityMatchWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_match_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYRANKVIEW: {
          if ("layout/game_activity_rank_view_0".equals(tag)) {
            return new GameActivityRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYWEBVIEW: {
          if ("layout/game_activity_web_view_0".equals(tag)) {
            return new GameActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGGAMEOVER: {
          if ("layout/game_dialog_game_over_0".equals(tag)) {
            return new GameDialogGameOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_game_over is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTGAME: {
          if ("layout/game_fragment_game_0".equals(tag)) {
            return new GameFragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTROOMUSER: {
          if ("layout/game_fragment_room_user_0".equals(tag)) {
            return new GameFragmentRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMELISTFRAGMENT: {
          if ("layout/game_list_fragment_0".equals(tag)) {
            return new GameListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTEAMGAMEMACTH: {
          if ("layout/home_item_team_game_macth_0".equals(tag)) {
            return new HomeItemTeamGameMacthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_team_game_macth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, a known layout whose first view has a tag still returns null;
      // only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/game_list_fragment_0" gives R.layout.game_list_fragment; an unknown
    // string gets null from the map, which the check turns into 0 instead of failing to unbox.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is mapped, to "_all"; SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    result.add(new com.jaldavan.main.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the array is filled only when this class is first used, by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against and values are the resource IDs,
   * so this map undoes the tag check together with INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/esports_activity_room_list_0", com.jaldavan.home.R.layout.esports_activity_room_list);
      sKeys.put("layout/esports_fragment_game_0", com.jaldavan.home.R.layout.esports_fragment_game);
      sKeys.put("layout/game_activity_match_web_view_0", com.jaldavan.home.R.layout.game_activity_match_web_view);
      sKeys.put("layout/game_activity_rank_view_0", com.jaldavan.home.R.layout.game_activity_rank_view);
      sKeys.put("layout/game_activity_web_view_0", com.jaldavan.home.R.layout.game_activity_web_view);
      sKeys.put("layout/game_dialog_game_over_0", com.jaldavan.home.R.layout.game_dialog_game_over);
      sKeys.put("layout/game_fragment_game_0", com.jaldavan.home.R.layout.game_fragment_game);
      sKeys.put("layout/game_fragment_room_user_0", com.jaldavan.home.R.layout.game_fragment_room_user);
      sKeys.put("layout/game_list_fragment_0", com.jaldavan.home.R.layout.game_list_fragment);
      sKeys.put("layout/home_item_team_game_macth_0", com.jaldavan.home.R.layout.home_item_team_game_macth);
    }
  }
}
