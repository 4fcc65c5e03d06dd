/*
 * Maps the app's data-binding layouts to their binding classes for the Android data binding
 * library. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks the root view's
 * tag and constructs the matching binding class. getLayoutId runs the reverse path, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString names bindable
 * variables by their numeric id. collectDependencies hands the library three further mappers that
 * it also consults. The lookup tables and the switch must list the same nineteen layouts, or a
 * layout found in one will fail in another.
 */
package com.ixrotra.chat1;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.chat1.databinding.ActivityAddNoteBindingImpl;
import com.ixrotra.chat1.databinding.ActivityArticleMoreBindingImpl;
import com.ixrotra.chat1.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.chat1.databinding.ActivityAudioBindingImpl;
import com.ixrotra.chat1.databinding.ActivityAudioCollectBindingImpl;
import com.ixrotra.chat1.databinding.ActivityAudioShowBindingImpl;
import com.ixrotra.chat1.databinding.ActivityAvatarShowBindingImpl;
import com.ixrotra.chat1.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.chat1.databinding.ActivityMainBindingImpl;
import com.ixrotra.chat1.databinding.ActivitySentenceShowBindingImpl;
import com.ixrotra.chat1.databinding.ActivityWallpaperListBindingImpl;
import com.ixrotra.chat1.databinding.FraMain01BindingImpl;
import com.ixrotra.chat1.databinding.FraMain02BindingImpl;
import com.ixrotra.chat1.databinding.FraMain03BindingImpl;
import com.ixrotra.chat1.databinding.FraMainMyBindingImpl;
import com.ixrotra.chat1.databinding.LayoutTitleBarBindingImpl;
import com.seldelix.new_love_8.databinding.ActivityDataShowBindingImpl;
import com.seldelix.new_love_8.databinding.ActivityHuDongBindingImpl;
import com.seldelix.new_love_8.databinding.ActivityThreeDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled once at class load, so every instance shares them and
 * holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19 with no gaps. 0 is kept free because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYARTICLEMORE = 2;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 3;

  private static final int LAYOUT_ACTIVITYAUDIO = 4;

  private static final int LAYOUT_ACTIVITYAUDIOCOLLECT = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 6;

  private static final int LAYOUT_ACTIVITYAVATARSHOW = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYSENTENCESHOW = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIST = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_LAYOUTTITLEBAR = 16;

  /**
   * The binding classes for this layout and the next two are imported from the
   * com.seldelix.new_love_8.databinding package. Their layout resources still come from the same R
   * class as the rest.
   */
  private static final int LAYOUT_ACTIVITYDATASHOW = 17;

  private static final int LAYOUT_ACTIVITYHUDONG = 18;

  private static final int LAYOUT_ACTIVITYTHREEDATA = 19;

  /**
   * The capacity of 19 matches the number of layouts registered below. The keys are resource ids
   * and the values are the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a layout resource id with its local constant. The static block runs after the
    // field initializer above, so the array exists before it is filled. Adding a layout needs an
    // entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_article_more, LAYOUT_ACTIVITYARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_audio_collect, LAYOUT_ACTIVITYAUDIOCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_avatar_show, LAYOUT_ACTIVITYAVATARSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_sentence_show, LAYOUT_ACTIVITYSENTENCESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_wallpaper_list, LAYOUT_ACTIVITYWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_data_show, LAYOUT_ACTIVITYDATASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_hu_dong, LAYOUT_ACTIVITYHUDONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lhzxyd.onechat.R.layout.activity_three_data, LAYOUT_ACTIVITYTHREEDATA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the three mappers added below, and each call builds new
    // instances of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fra_main_02 looks up to
   * 13, and the LAYOUT_FRAMAIN02 case requires the tag "layout/fra_main_02_0"; a view carrying
   * that tag yields a FraMain02BindingImpl. A layout id not in the table gives null, not an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Resource ids not in the table come back as 0, so the test below filters them out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here. For such a layout, a root view without a tag
      // is a hard failure rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 19 has a case, so for a known layout the switch either returns a
      // binding or throws, and never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTE: {
          // The tag must match exactly, including the _0 suffix. equals is called on the literal,
          // so a tag of another type fails the match and reaches the exception, whose message
          // includes the received tag.
          if ("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEMORE: {
          if ("layout/activity_article_more_0".equals(tag)) {
            return new ActivityArticleMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCOLLECT: {
          if ("layout/activity_audio_collect_0".equals(tag)) {
            return new ActivityAudioCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAVATARSHOW: {
          if ("layout/activity_avatar_show_0".equals(tag)) {
            return new ActivityAvatarShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_avatar_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENTENCESHOW: {
          if ("layout/activity_sentence_show_0".equals(tag)) {
            return new ActivitySentenceShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIST: {
          if ("layout/activity_wallpaper_list_0".equals(tag)) {
            return new ActivityWallpaperListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATASHOW: {
          if ("layout/activity_data_show_0".equals(tag)) {
            return new ActivityDataShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUDONG: {
          if ("layout/activity_hu_dong_0".equals(tag)) {
            return new ActivityHuDongBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_hu_dong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHREEDATA: {
          if ("layout/activity_three_data_0".equals(tag)) {
            return new ActivityThreeDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_three_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the table.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as "layout/activity_main_0"
   * to R.layout.activity_main. A null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, because HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a bindable variable id, from "_all" at 0 to "titleStr" at 3. Any
   * other id gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {return InnerBrLookup.sKeys.get(localId);}

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array gives null.
   * For a known layout only the first view's tag is checked, and it must be non-null. The method
   * still returns null in every case, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class for the bindable variable names, so the table is built only when
   * convertBrIdToString first touches it. Its keys are the dense ids 0 to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleColor");
      sKeys.put(3, "titleStr");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId, built on first use like InnerBrLookup. Each key
   * is the exact tag that getDataBinder accepts for the same layout, so a tag changed in one place
   * must change in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_add_note_0", com.lhzxyd.onechat.R.layout.activity_add_note);
      sKeys.put("layout/activity_article_more_0", com.lhzxyd.onechat.R.layout.activity_article_more);
      sKeys.put("layout/activity_article_show_0", com.lhzxyd.onechat.R.layout.activity_article_show);
      sKeys.put("layout/activity_audio_0", com.lhzxyd.onechat.R.layout.activity_audio);
      sKeys.put("layout/activity_audio_collect_0", com.lhzxyd.onechat.R.layout.activity_audio_collect);
      sKeys.put("layout/activity_audio_show_0", com.lhzxyd.onechat.R.layout.activity_audio_show);
      sKeys.put("layout/activity_avatar_show_0", com.lhzxyd.onechat.R.layout.activity_avatar_show);
      sKeys.put("layout/activity_launcher_0", com.lhzxyd.onechat.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.lhzxyd.onechat.R.layout.activity_main);
      sKeys.put("layout/activity_sentence_show_0", com.lhzxyd.onechat.R.layout.activity_sentence_show);
      sKeys.put("layout/activity_wallpaper_list_0", com.lhzxyd.onechat.R.layout.activity_wallpaper_list);
      sKeys.put("layout/fra_main_01_0", com.lhzxyd.onechat.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.lhzxyd.onechat.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.lhzxyd.onechat.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.lhzxyd.onechat.R.layout.fra_main_my);
      sKeys.put("layout/layout_title_bar_0", com.lhzxyd.onechat.R.layout.layout_title_bar);
      sKeys.put("layout/activity_data_show_0", com.lhzxyd.onechat.R.layout.activity_data_show);
      sKeys.put("layout/activity_hu_dong_0", com.lhzxyd.onechat.R.layout.activity_hu_dong);
      sKeys.put("layout/activity_three_data_0", com.lhzxyd.onechat.R.layout.activity_three_data);
    }
  }
}
