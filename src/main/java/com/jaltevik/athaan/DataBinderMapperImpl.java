package com.jaltevik.athaan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltevik.athaan.databinding.ActivityAthkarBindingImpl;
import com.jaltevik.athaan.databinding.ActivityDoorsDetailsBindingImpl;
import com.jaltevik.athaan.databinding.ActivityKhetmehBindingImpl;
import com.jaltevik.athaan.databinding.ActivityKhetmehWerdsBindingImpl;
import com.jaltevik.athaan.databinding.ActivityMainQuranAudioBindingImpl;
import com.jaltevik.athaan.databinding.ActivityMasbahaBindingImpl;
import com.jaltevik.athaan.databinding.ActivityMasbahaBindingLargeImpl;
import com.jaltevik.athaan.databinding.ActivityMasbahaHistoryBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQiblaBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQuranBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQuranTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.ActivityReadMoreTafseerBindingImpl;
import com.jaltevik.athaan.databinding.ActivitySingleVerrseTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.ActivitySuarBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTafseerSingleVerseBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTasbehatListBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTrackerBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTrackerBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetBookmarksBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetContentBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetKhetmehDuaaBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetKhetmehTimeBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetListenActionsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetRangeDetailsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetRepeatBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSearchQuranBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetStartJuzBindingImpl;
import com.jaltevik.athaan.databinding.DialogAddTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.DialogChangeMasbahaColorBindingImpl;
import com.jaltevik.athaan.databinding.DialogEditKhetmehNameBindingImpl;
import com.jaltevik.athaan.databinding.DialogEditTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.DialogMediaBindingImpl;
import com.jaltevik.athaan.databinding.DialogRateBindingImpl;
import com.jaltevik.athaan.databinding.DialogReadersBindingImpl;
import com.jaltevik.athaan.databinding.DialogTafseerFontSizeBindingImpl;
import com.jaltevik.athaan.databinding.DialogToastBindingImpl;
import com.jaltevik.athaan.databinding.DialogVerseActionsBindingImpl;
import com.jaltevik.athaan.databinding.ItemBismillahBindingImpl;
import com.jaltevik.athaan.databinding.ItemBookmarkBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemContentJuzuBindingImpl;
import com.jaltevik.athaan.databinding.ItemContentSuarBindingImpl;
import com.jaltevik.athaan.databinding.ItemKhetmehBindingImpl;
import com.jaltevik.athaan.databinding.ItemKhetmehWerdBindingImpl;
import com.jaltevik.athaan.databinding.ItemListedVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemQuranReaderBindingImpl;
import com.jaltevik.athaan.databinding.ItemReaderBindingImpl;
import com.jaltevik.athaan.databinding.ItemRubAyahBindingImpl;
import com.jaltevik.athaan.databinding.ItemRubContentBindingImpl;
import com.jaltevik.athaan.databinding.ItemSearchQuranSuarBindingImpl;
import com.jaltevik.athaan.databinding.ItemSearchQuranVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemSingleVerseTafseerLanguageBindingImpl;
import com.jaltevik.athaan.databinding.ItemSpecifiedSuraBindingImpl;
import com.jaltevik.athaan.databinding.ItemSpecifiedVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemSurahNameBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerLanguageBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerSingleVerseBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.ItemTimingBindingImpl;
import com.jaltevik.athaan.databinding.ItemVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemVerseTafseerBindingImpl;
import com.jaltevik.athaan.databinding.PageSurahBindingImpl;
import com.jaltevik.athaan.databinding.SheetTasbehaActionsBindingImpl;
import com.jaltevik.athaan.databinding.ThekerRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout resource ids and root-view tags to the binding class for each bound layout in
 * this package. It also maps binding-variable ids to their names. A layout added here needs
 * matching entries in four places: a LAYOUT_ constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case in
 * getDataBinder, and InnerLayoutIdLookup. Missing any one makes that layout resolve to null or
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 65 and must stay unique and above zero. The lookup below
   * uses 0 to mean "not one of ours", so a code of 0 could never be told apart from an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYATHKAR = 1;

  private static final int LAYOUT_ACTIVITYDOORSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYKHETMEH = 3;

  private static final int LAYOUT_ACTIVITYKHETMEHWERDS = 4;

  private static final int LAYOUT_ACTIVITYMAINQURANAUDIO = 5;

  private static final int LAYOUT_ACTIVITYMASBAHA = 6;

  private static final int LAYOUT_ACTIVITYMASBAHAHISTORY = 7;

  private static final int LAYOUT_ACTIVITYQIBLA = 8;

  private static final int LAYOUT_ACTIVITYQURAN = 9;

  private static final int LAYOUT_ACTIVITYQURANTAFSEERBOOKS = 10;

  private static final int LAYOUT_ACTIVITYREADMORETAFSEER = 11;

  private static final int LAYOUT_ACTIVITYSINGLEVERRSETAFSEERBOOKS = 12;

  private static final int LAYOUT_ACTIVITYSUAR = 13;

  private static final int LAYOUT_ACTIVITYTAFSEERSINGLEVERSE = 14;

  private static final int LAYOUT_ACTIVITYTASBEHATLIST = 15;

  private static final int LAYOUT_ACTIVITYTRACKER = 16;

  private static final int LAYOUT_BOTTOMSHEETBOOKMARKS = 17;

  private static final int LAYOUT_BOTTOMSHEETCONTENT = 18;

  private static final int LAYOUT_BOTTOMSHEETKHETMEHDUAA = 19;

  private static final int LAYOUT_BOTTOMSHEETKHETMEHTIME = 20;

  private static final int LAYOUT_BOTTOMSHEETLISTENACTIONS = 21;

  private static final int LAYOUT_BOTTOMSHEETRANGEDETAILS = 22;

  private static final int LAYOUT_BOTTOMSHEETREPEAT = 23;

  private static final int LAYOUT_BOTTOMSHEETSEARCHQURAN = 24;

  private static final int LAYOUT_BOTTOMSHEETSPECIFIED = 25;

  private static final int LAYOUT_BOTTOMSHEETSTARTJUZ = 26;

  private static final int LAYOUT_DIALOGADDTASBEHA = 27;

  private static final int LAYOUT_DIALOGCHANGEMASBAHACOLOR = 28;

  private static final int LAYOUT_DIALOGEDITKHETMEHNAME = 29;

  private static final int LAYOUT_DIALOGEDITTASBEHA = 30;

  private static final int LAYOUT_DIALOGMEDIA = 31;

  private static final int LAYOUT_DIALOGRATE = 32;

  private static final int LAYOUT_DIALOGREADERS = 33;

  private static final int LAYOUT_DIALOGTAFSEERFONTSIZE = 34;

  private static final int LAYOUT_DIALOGTOAST = 35;

  private static final int LAYOUT_DIALOGVERSEACTIONS = 36;

  private static final int LAYOUT_ITEMBISMILLAH = 37;

  private static final int LAYOUT_ITEMBOOKMARK = 38;

  private static final int LAYOUT_ITEMCALENDAR = 39;

  private static final int LAYOUT_ITEMCONTENTJUZU = 40;

  private static final int LAYOUT_ITEMCONTENTSUAR = 41;

  private static final int LAYOUT_ITEMKHETMEH = 42;

  private static final int LAYOUT_ITEMKHETMEHWERD = 43;

  private static final int LAYOUT_ITEMLISTEDVERSE = 44;

  private static final int LAYOUT_ITEMQURANREADER = 45;

  private static final int LAYOUT_ITEMREADER = 46;

  private static final int LAYOUT_ITEMRUBAYAH = 47;

  private static final int LAYOUT_ITEMRUBCONTENT = 48;

  private static final int LAYOUT_ITEMSEARCHQURANSUAR = 49;

  private static final int LAYOUT_ITEMSEARCHQURANVERSE = 50;

  private static final int LAYOUT_ITEMSINGLEVERSETAFSEERLANGUAGE = 51;

  private static final int LAYOUT_ITEMSPECIFIEDSURA = 52;

  private static final int LAYOUT_ITEMSPECIFIEDVERSE = 53;

  private static final int LAYOUT_ITEMSURAHNAME = 54;

  private static final int LAYOUT_ITEMTAFSEER = 55;

  private static final int LAYOUT_ITEMTAFSEERBOOK = 56;

  private static final int LAYOUT_ITEMTAFSEERLANGUAGE = 57;

  private static final int LAYOUT_ITEMTAFSEERSINGLEVERSEBOOK = 58;

  private static final int LAYOUT_ITEMTASBEHA = 59;

  private static final int LAYOUT_ITEMTIMING = 60;

  private static final int LAYOUT_ITEMVERSE = 61;

  private static final int LAYOUT_ITEMVERSETAFSEER = 62;

  private static final int LAYOUT_PAGESURAH = 63;

  private static final int LAYOUT_SHEETTASBEHAACTIONS = 64;

  private static final int LAYOUT_THEKERROW = 65;

  /**
   * Capacity 65 is one slot per local code. Layouts with a large variant still appear once here,
   * because both variants share one R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Each put links a resource id to its local code. The code then selects a case in
    // getDataBinder, so a wrong pairing here would build the wrong binding class for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_athkar, LAYOUT_ACTIVITYATHKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_doors_details, LAYOUT_ACTIVITYDOORSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_khetmeh, LAYOUT_ACTIVITYKHETMEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_khetmeh_werds, LAYOUT_ACTIVITYKHETMEHWERDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_main_quran_audio, LAYOUT_ACTIVITYMAINQURANAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_masbaha, LAYOUT_ACTIVITYMASBAHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_masbaha_history, LAYOUT_ACTIVITYMASBAHAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_qibla, LAYOUT_ACTIVITYQIBLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_quran, LAYOUT_ACTIVITYQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_quran_tafseer_books, LAYOUT_ACTIVITYQURANTAFSEERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_read_more_tafseer, LAYOUT_ACTIVITYREADMORETAFSEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_single_verrse_tafseer_books, LAYOUT_ACTIVITYSINGLEVERRSETAFSEERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_suar, LAYOUT_ACTIVITYSUAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_tafseer_single_verse, LAYOUT_ACTIVITYTAFSEERSINGLEVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_tasbehat_list, LAYOUT_ACTIVITYTASBEHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_tracker, LAYOUT_ACTIVITYTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_bookmarks, LAYOUT_BOTTOMSHEETBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_content, LAYOUT_BOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_khetmeh_duaa, LAYOUT_BOTTOMSHEETKHETMEHDUAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_khetmeh_time, LAYOUT_BOTTOMSHEETKHETMEHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_listen_actions, LAYOUT_BOTTOMSHEETLISTENACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_range_details, LAYOUT_BOTTOMSHEETRANGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_repeat, LAYOUT_BOTTOMSHEETREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_search_quran, LAYOUT_BOTTOMSHEETSEARCHQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_specified, LAYOUT_BOTTOMSHEETSPECIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_start_juz, LAYOUT_BOTTOMSHEETSTARTJUZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_add_tasbeha, LAYOUT_DIALOGADDTASBEHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_change_masbaha_color, LAYOUT_DIALOGCHANGEMASBAHACOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_edit_khetmeh_name, LAYOUT_DIALOGEDITKHETMEHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_edit_tasbeha, LAYOUT_DIALOGEDITTASBEHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_media, LAYOUT_DIALOGMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_readers, LAYOUT_DIALOGREADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_tafseer_font_size, LAYOUT_DIALOGTAFSEERFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_verse_actions, LAYOUT_DIALOGVERSEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_bismillah, LAYOUT_ITEMBISMILLAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_content_juzu, LAYOUT_ITEMCONTENTJUZU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_content_suar, LAYOUT_ITEMCONTENTSUAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_khetmeh, LAYOUT_ITEMKHETMEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_khetmeh_werd, LAYOUT_ITEMKHETMEHWERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_listed_verse, LAYOUT_ITEMLISTEDVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_quran_reader, LAYOUT_ITEMQURANREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_reader, LAYOUT_ITEMREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_rub_ayah, LAYOUT_ITEMRUBAYAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_rub_content, LAYOUT_ITEMRUBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_search_quran_suar, LAYOUT_ITEMSEARCHQURANSUAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_search_quran_verse, LAYOUT_ITEMSEARCHQURANVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_single_verse_tafseer_language, LAYOUT_ITEMSINGLEVERSETAFSEERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_specified_sura, LAYOUT_ITEMSPECIFIEDSURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_specified_verse, LAYOUT_ITEMSPECIFIEDVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_surah_name, LAYOUT_ITEMSURAHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tafseer, LAYOUT_ITEMTAFSEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tafseer_book, LAYOUT_ITEMTAFSEERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tafseer_language, LAYOUT_ITEMTAFSEERLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tafseer_single_verse_book, LAYOUT_ITEMTAFSEERSINGLEVERSEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tasbeha, LAYOUT_ITEMTASBEHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_timing, LAYOUT_ITEMTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_verse, LAYOUT_ITEMVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_verse_tafseer, LAYOUT_ITEMVERSETAFSEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.page_surah, LAYOUT_PAGESURAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.sheet_tasbeha_actions, LAYOUT_SHEETTASBEHAACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.theker_row, LAYOUT_THEKERROW);
  }

  /**
   * Builds the binding for a single inflated root view. Returns null when layoutId is not in this
   * table. Throws when the id is known but the root view's tag is missing or does not match one of
   * the layout's expected tags.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. That is why no local code may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip all tag checks and fall through to return null; they never throw.
    if(localizedLayoutId > 0) {
      // The tag on the root view records which resource file was inflated, such as
      // "layout/activity_quran_0". It is compared by exact string equality, so any change to its
      // spelling breaks the match.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to a variant. This is
      // reported with a RuntimeException rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. No listed layout can reach the final
      // return null through this switch.
      switch(localizedLayoutId) {
        // Single-variant layouts accept exactly one tag. Any other tag, including one from a
        // different layout, throws IllegalArgumentException naming the layout and the received
        // tag.
        case  LAYOUT_ACTIVITYATHKAR: {
          if ("layout/activity_athkar_0".equals(tag)) {
            return new ActivityAthkarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_athkar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORSDETAILS: {
          if ("layout/activity_doors_details_0".equals(tag)) {
            return new ActivityDoorsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doors_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKHETMEH: {
          if ("layout/activity_khetmeh_0".equals(tag)) {
            return new ActivityKhetmehBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_khetmeh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKHETMEHWERDS: {
          if ("layout/activity_khetmeh_werds_0".equals(tag)) {
            return new ActivityKhetmehWerdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_khetmeh_werds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINQURANAUDIO: {
          if ("layout/activity_main_quran_audio_0".equals(tag)) {
            return new ActivityMainQuranAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_quran_audio is invalid. Received: " + tag);
        }
        // activity_masbaha has a "layout-large" and a plain "layout" file under one resource id.
        // The tag decides which binding class is built. Each class matches its own file's views,
        // so the two must not be swapped.
        case  LAYOUT_ACTIVITYMASBAHA: {
          if ("layout-large/activity_masbaha_0".equals(tag)) {
            return new ActivityMasbahaBindingLargeImpl(component, view);
          }
          // The two tags are distinct strings, so the order of these two checks does not change
          // which class is chosen.
          if ("layout/activity_masbaha_0".equals(tag)) {
            return new ActivityMasbahaBindingImpl(component, view);
          }
          // Reached only when the tag matches neither the large nor the plain variant.
          throw new IllegalArgumentException("The tag for activity_masbaha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASBAHAHISTORY: {
          if ("layout/activity_masbaha_history_0".equals(tag)) {
            return new ActivityMasbahaHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masbaha_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQIBLA: {
          if ("layout/activity_qibla_0".equals(tag)) {
            return new ActivityQiblaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qibla is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQURAN: {
          if ("layout/activity_quran_0".equals(tag)) {
            return new ActivityQuranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQURANTAFSEERBOOKS: {
          if ("layout/activity_quran_tafseer_books_0".equals(tag)) {
            return new ActivityQuranTafseerBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quran_tafseer_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADMORETAFSEER: {
          if ("layout/activity_read_more_tafseer_0".equals(tag)) {
            return new ActivityReadMoreTafseerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_more_tafseer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEVERRSETAFSEERBOOKS: {
          if ("layout/activity_single_verrse_tafseer_books_0".equals(tag)) {
            return new ActivitySingleVerrseTafseerBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_verrse_tafseer_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUAR: {
          if ("layout/activity_suar_0".equals(tag)) {
            return new ActivitySuarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAFSEERSINGLEVERSE: {
          if ("layout/activity_tafseer_single_verse_0".equals(tag)) {
            return new ActivityTafseerSingleVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tafseer_single_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASBEHATLIST: {
          if ("layout/activity_tasbehat_list_0".equals(tag)) {
            return new ActivityTasbehatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tasbehat_list is invalid. Received: " + tag);
        }
        // Same two-variant rule as activity_masbaha: the large tag builds
        // ActivityTrackerBindingLargeImpl and the plain tag builds ActivityTrackerBindingImpl.
        case  LAYOUT_ACTIVITYTRACKER: {
          if ("layout-large/activity_tracker_0".equals(tag)) {
            return new ActivityTrackerBindingLargeImpl(component, view);
          }
          if ("layout/activity_tracker_0".equals(tag)) {
            return new ActivityTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBOOKMARKS: {
          if ("layout/bottom_sheet_bookmarks_0".equals(tag)) {
            return new BottomSheetBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONTENT: {
          if ("layout/bottom_sheet_content_0".equals(tag)) {
            return new BottomSheetContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETKHETMEHDUAA: {
          if ("layout/bottom_sheet_khetmeh_duaa_0".equals(tag)) {
            return new BottomSheetKhetmehDuaaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_khetmeh_duaa is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETKHETMEHTIME: {
          if ("layout/bottom_sheet_khetmeh_time_0".equals(tag)) {
            return new BottomSheetKhetmehTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_khetmeh_time is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLISTENACTIONS: {
          if ("layout/bottom_sheet_listen_actions_0".equals(tag)) {
            return new BottomSheetListenActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_listen_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRANGEDETAILS: {
          if ("layout/bottom_sheet_range_details_0".equals(tag)) {
            return new BottomSheetRangeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_range_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPEAT: {
          if ("layout/bottom_sheet_repeat_0".equals(tag)) {
            return new BottomSheetRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEARCHQURAN: {
          if ("layout/bottom_sheet_search_quran_0".equals(tag)) {
            return new BottomSheetSearchQuranBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_search_quran is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSPECIFIED: {
          if ("layout/bottom_sheet_specified_0".equals(tag)) {
            return new BottomSheetSpecifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_specified is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTARTJUZ: {
          if ("layout/bottom_sheet_start_juz_0".equals(tag)) {
            return new BottomSheetStartJuzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_start_juz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTASBEHA: {
          if ("layout/dialog_add_tasbeha_0".equals(tag)) {
            return new DialogAddTasbehaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_tasbeha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEMASBAHACOLOR: {
          if ("layout/dialog_change_masbaha_color_0".equals(tag)) {
            return new DialogChangeMasbahaColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_masbaha_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITKHETMEHNAME: {
          if ("layout/dialog_edit_khetmeh_name_0".equals(tag)) {
            return new DialogEditKhetmehNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_khetmeh_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITTASBEHA: {
          if ("layout/dialog_edit_tasbeha_0".equals(tag)) {
            return new DialogEditTasbehaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_tasbeha is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIA: {
          if ("layout/dialog_media_0".equals(tag)) {
            return new DialogMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if ("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREADERS: {
          if ("layout/dialog_readers_0".equals(tag)) {
            return new DialogReadersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_readers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTAFSEERFONTSIZE: {
          if ("layout/dialog_tafseer_font_size_0".equals(tag)) {
            return new DialogTafseerFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tafseer_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOAST: {
          if ("layout/dialog_toast_0".equals(tag)) {
            return new DialogToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSEACTIONS: {
          if ("layout/dialog_verse_actions_0".equals(tag)) {
            return new DialogVerseActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verse_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBISMILLAH: {
          if ("layout/item_bismillah_0".equals(tag)) {
            return new ItemBismillahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bismillah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        // item_calendar also has large and plain variants. The tag alone picks
        // ItemCalendarBindingLargeImpl or ItemCalendarBindingImpl.
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout-large/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingLargeImpl(component, view);
          }
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTJUZU: {
          if ("layout/item_content_juzu_0".equals(tag)) {
            return new ItemContentJuzuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_juzu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSUAR: {
          if ("layout/item_content_suar_0".equals(tag)) {
            return new ItemContentSuarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_suar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKHETMEH: {
          if ("layout/item_khetmeh_0".equals(tag)) {
            return new ItemKhetmehBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_khetmeh is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKHETMEHWERD: {
          if ("layout/item_khetmeh_werd_0".equals(tag)) {
            return new ItemKhetmehWerdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_khetmeh_werd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDVERSE: {
          if ("layout/item_listed_verse_0".equals(tag)) {
            return new ItemListedVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listed_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQURANREADER: {
          if ("layout/item_quran_reader_0".equals(tag)) {
            return new ItemQuranReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quran_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREADER: {
          if ("layout/item_reader_0".equals(tag)) {
            return new ItemReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUBAYAH: {
          if ("layout/item_rub_ayah_0".equals(tag)) {
            return new ItemRubAyahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rub_ayah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRUBCONTENT: {
          if ("layout/item_rub_content_0".equals(tag)) {
            return new ItemRubContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rub_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHQURANSUAR: {
          if ("layout/item_search_quran_suar_0".equals(tag)) {
            return new ItemSearchQuranSuarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_quran_suar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHQURANVERSE: {
          if ("layout/item_search_quran_verse_0".equals(tag)) {
            return new ItemSearchQuranVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_quran_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEVERSETAFSEERLANGUAGE: {
          if ("layout/item_single_verse_tafseer_language_0".equals(tag)) {
            return new ItemSingleVerseTafseerLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_verse_tafseer_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFIEDSURA: {
          if ("layout/item_specified_sura_0".equals(tag)) {
            return new ItemSpecifiedSuraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specified_sura is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFIEDVERSE: {
          if ("layout/item_specified_verse_0".equals(tag)) {
            return new ItemSpecifiedVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specified_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURAHNAME: {
          if ("layout/item_surah_name_0".equals(tag)) {
            return new ItemSurahNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_surah_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAFSEER: {
          if ("layout/item_tafseer_0".equals(tag)) {
            return new ItemTafseerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tafseer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAFSEERBOOK: {
          if ("layout/item_tafseer_book_0".equals(tag)) {
            return new ItemTafseerBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tafseer_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAFSEERLANGUAGE: {
          if ("layout/item_tafseer_language_0".equals(tag)) {
            return new ItemTafseerLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tafseer_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAFSEERSINGLEVERSEBOOK: {
          if ("layout/item_tafseer_single_verse_book_0".equals(tag)) {
            return new ItemTafseerSingleVerseBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tafseer_single_verse_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASBEHA: {
          if ("layout/item_tasbeha_0".equals(tag)) {
            return new ItemTasbehaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tasbeha is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMING: {
          if ("layout/item_timing_0".equals(tag)) {
            return new ItemTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSE: {
          if ("layout/item_verse_0".equals(tag)) {
            return new ItemVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSETAFSEER: {
          if ("layout/item_verse_tafseer_0".equals(tag)) {
            return new ItemVerseTafseerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verse_tafseer is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESURAH: {
          if ("layout/page_surah_0".equals(tag)) {
            return new PageSurahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_surah is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETTASBEHAACTIONS: {
          if ("layout/sheet_tasbeha_actions_0".equals(tag)) {
            return new SheetTasbehaActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_tasbeha_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_THEKERROW: {
          if ("layout/theker_row_0".equals(tag)) {
            return new ThekerRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theker_row is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP get here.
    return null;
  }

  /**
   * Builds a binding from several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 again means the id is not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag on the first view throws before the switch is reached.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a listed layout with a tagged first view still falls through
      // to return null. None of the layouts here is built from several root views.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids, and for every listed layout whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Returns 0 for a null tag or for a tag
   * this table does not hold; 0 is never returned as a real id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag never reaches the map lookup; it returns 0 like an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Large and plain tags of the same layout give the same resource id here. For example,
    // "layout-large/activity_tracker_0" and "layout/activity_tracker_0" both return
    // R.layout.activity_tracker.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Ids other than 0 and 1 are not stored, and
   * SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the one other mapper this one relies on, so its layouts and ids resolve alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded on first use of convertBrIdToString, so the name table is built only when it is first
   * needed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is the only other variable name known here.
      sKeys.put(1, "item");
    }
  }

  /**
   * Loaded on first use of getLayoutId. Its entries must agree with the tags tested in
   * getDataBinder, or a tag resolvable here would still throw there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 68 entries: 65 layouts plus 3 extra tags for the large variants of activity_masbaha,
     * activity_tracker and item_calendar. With the default load factor of 0.75, an initial
     * capacity of 68 gives a table of 128 slots and a resize threshold of 96. All 68 entries
     * therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      sKeys.put("layout/activity_athkar_0", com.jaltevik.athaan.R.layout.activity_athkar);
      sKeys.put("layout/activity_doors_details_0", com.jaltevik.athaan.R.layout.activity_doors_details);
      sKeys.put("layout/activity_khetmeh_0", com.jaltevik.athaan.R.layout.activity_khetmeh);
      sKeys.put("layout/activity_khetmeh_werds_0", com.jaltevik.athaan.R.layout.activity_khetmeh_werds);
      sKeys.put("layout/activity_main_quran_audio_0", com.jaltevik.athaan.R.layout.activity_main_quran_audio);
      // The large and plain tags of activity_masbaha are separate keys with the same value.
      // Removing either one makes getLayoutId return 0 for views inflated from that variant.
      sKeys.put("layout-large/activity_masbaha_0", com.jaltevik.athaan.R.layout.activity_masbaha);
      sKeys.put("layout/activity_masbaha_0", com.jaltevik.athaan.R.layout.activity_masbaha);
      sKeys.put("layout/activity_masbaha_history_0", com.jaltevik.athaan.R.layout.activity_masbaha_history);
      sKeys.put("layout/activity_qibla_0", com.jaltevik.athaan.R.layout.activity_qibla);
      sKeys.put("layout/activity_quran_0", com.jaltevik.athaan.R.layout.activity_quran);
      sKeys.put("layout/activity_quran_tafseer_books_0", com.jaltevik.athaan.R.layout.activity_quran_tafseer_books);
      sKeys.put("layout/activity_read_more_tafseer_0", com.jaltevik.athaan.R.layout.activity_read_more_tafseer);
      sKeys.put("layout/activity_single_verrse_tafseer_books_0", com.jaltevik.athaan.R.layout.activity_single_verrse_tafseer_books);
      sKeys.put("layout/activity_suar_0", com.jaltevik.athaan.R.layout.activity_suar);
      sKeys.put("layout/activity_tafseer_single_verse_0", com.jaltevik.athaan.R.layout.activity_tafseer_single_verse);
      sKeys.put("layout/activity_tasbehat_list_0", com.jaltevik.athaan.R.layout.activity_tasbehat_list);
      // The same two-key rule applies to activity_tracker.
      sKeys.put("layout-large/activity_tracker_0", com.jaltevik.athaan.R.layout.activity_tracker);
      sKeys.put("layout/activity_tracker_0", com.jaltevik.athaan.R.layout.activity_tracker);
      sKeys.put("layout/bottom_sheet_bookmarks_0", com.jaltevik.athaan.R.layout.bottom_sheet_bookmarks);
      sKeys.put("layout/bottom_sheet_content_0", com.jaltevik.athaan.R.layout.bottom_sheet_content);
      sKeys.put("layout/bottom_sheet_khetmeh_duaa_0", com.jaltevik.athaan.R.layout.bottom_sheet_khetmeh_duaa);
      sKeys.put("layout/bottom_sheet_khetmeh_time_0", com.jaltevik.athaan.R.layout.bottom_sheet_khetmeh_time);
      sKeys.put("layout/bottom_sheet_listen_actions_0", com.jaltevik.athaan.R.layout.bottom_sheet_listen_actions);
      sKeys.put("layout/bottom_sheet_range_details_0", com.jaltevik.athaan.R.layout.bottom_sheet_range_details);
      sKeys.put("layout/bottom_sheet_repeat_0", com.jaltevik.athaan.R.layout.bottom_sheet_repeat);
      sKeys.put("layout/bottom_sheet_search_quran_0", com.jaltevik.athaan.R.layout.bottom_sheet_search_quran);
      sKeys.put("layout/bottom_sheet_specified_0", com.jaltevik.athaan.R.layout.bottom_sheet_specified);
      sKeys.put("layout/bottom_sheet_start_juz_0", com.jaltevik.athaan.R.layout.bottom_sheet_start_juz);
      sKeys.put("layout/dialog_add_tasbeha_0", com.jaltevik.athaan.R.layout.dialog_add_tasbeha);
      sKeys.put("layout/dialog_change_masbaha_color_0", com.jaltevik.athaan.R.layout.dialog_change_masbaha_color);
      sKeys.put("layout/dialog_edit_khetmeh_name_0", com.jaltevik.athaan.R.layout.dialog_edit_khetmeh_name);
      sKeys.put("layout/dialog_edit_tasbeha_0", com.jaltevik.athaan.R.layout.dialog_edit_tasbeha);
      sKeys.put("layout/dialog_media_0", com.jaltevik.athaan.R.layout.dialog_media);
      sKeys.put("layout/dialog_rate_0", com.jaltevik.athaan.R.layout.dialog_rate);
      sKeys.put("layout/dialog_readers_0", com.jaltevik.athaan.R.layout.dialog_readers);
      sKeys.put("layout/dialog_tafseer_font_size_0", com.jaltevik.athaan.R.layout.dialog_tafseer_font_size);
      sKeys.put("layout/dialog_toast_0", com.jaltevik.athaan.R.layout.dialog_toast);
      sKeys.put("layout/dialog_verse_actions_0", com.jaltevik.athaan.R.layout.dialog_verse_actions);
      sKeys.put("layout/item_bismillah_0", com.jaltevik.athaan.R.layout.item_bismillah);
      sKeys.put("layout/item_bookmark_0", com.jaltevik.athaan.R.layout.item_bookmark);
      // The same two-key rule applies to item_calendar.
      sKeys.put("layout-large/item_calendar_0", com.jaltevik.athaan.R.layout.item_calendar);
      sKeys.put("layout/item_calendar_0", com.jaltevik.athaan.R.layout.item_calendar);
      sKeys.put("layout/item_content_juzu_0", com.jaltevik.athaan.R.layout.item_content_juzu);
      sKeys.put("layout/item_content_suar_0", com.jaltevik.athaan.R.layout.item_content_suar);
      sKeys.put("layout/item_khetmeh_0", com.jaltevik.athaan.R.layout.item_khetmeh);
      sKeys.put("layout/item_khetmeh_werd_0", com.jaltevik.athaan.R.layout.item_khetmeh_werd);
      sKeys.put("layout/item_listed_verse_0", com.jaltevik.athaan.R.layout.item_listed_verse);
      sKeys.put("layout/item_quran_reader_0", com.jaltevik.athaan.R.layout.item_quran_reader);
      sKeys.put("layout/item_reader_0", com.jaltevik.athaan.R.layout.item_reader);
      sKeys.put("layout/item_rub_ayah_0", com.jaltevik.athaan.R.layout.item_rub_ayah);
      sKeys.put("layout/item_rub_content_0", com.jaltevik.athaan.R.layout.item_rub_content);
      sKeys.put("layout/item_search_quran_suar_0", com.jaltevik.athaan.R.layout.item_search_quran_suar);
      sKeys.put("layout/item_search_quran_verse_0", com.jaltevik.athaan.R.layout.item_search_quran_verse);
      sKeys.put("layout/item_single_verse_tafseer_language_0", com.jaltevik.athaan.R.layout.item_single_verse_tafseer_language);
      sKeys.put("layout/item_specified_sura_0", com.jaltevik.athaan.R.layout.item_specified_sura);
      sKeys.put("layout/item_specified_verse_0", com.jaltevik.athaan.R.layout.item_specified_verse);
      sKeys.put("layout/item_surah_name_0", com.jaltevik.athaan.R.layout.item_surah_name);
      sKeys.put("layout/item_tafseer_0", com.jaltevik.athaan.R.layout.item_tafseer);
      sKeys.put("layout/item_tafseer_book_0", com.jaltevik.athaan.R.layout.item_tafseer_book);
      sKeys.put("layout/item_tafseer_language_0", com.jaltevik.athaan.R.layout.item_tafseer_language);
      sKeys.put("layout/item_tafseer_single_verse_book_0", com.jaltevik.athaan.R.layout.item_tafseer_single_verse_book);
      sKeys.put("layout/item_tasbeha_0", com.jaltevik.athaan.R.layout.item_tasbeha);
      sKeys.put("layout/item_timing_0", com.jaltevik.athaan.R.layout.item_timing);
      sKeys.put("layout/item_verse_0", com.jaltevik.athaan.R.layout.item_verse);
      sKeys.put("layout/item_verse_tafseer_0", com.jaltevik.athaan.R.layout.item_verse_tafseer);
      sKeys.put("layout/page_surah_0", com.jaltevik.athaan.R.layout.page_surah);
      sKeys.put("layout/sheet_tasbeha_actions_0", com.jaltevik.athaan.R.layout.sheet_tasbeha_actions);
      sKeys.put("layout/theker_row_0", com.jaltevik.athaan.R.layout.theker_row);
    }
  }
}
