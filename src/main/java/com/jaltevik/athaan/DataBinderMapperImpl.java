/*
 * Resolves data binding objects by translating between R.layout ids, small local codes and the tag
 * strings carried by inflated root views. getDataBinder sends a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to get a code. Its switch then compares the root view's tag with fixed
 * strings to choose and construct a BindingImpl class, which lets a layout with a layout-large
 * variant get a different class under one id. getLayoutId works the other way, from a tag string
 * to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString names property ids through
 * InnerBrLookup. All tables are static, filled once, and only read afterwards.
 */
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
import com.jaltevik.athaan.databinding.ActivityMainAppBindingImpl;
import com.jaltevik.athaan.databinding.ActivityOnBoardingBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQiblaBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQuranBindingImpl;
import com.jaltevik.athaan.databinding.ActivityQuranTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.ActivityReadMoreTafseerBindingImpl;
import com.jaltevik.athaan.databinding.ActivitySingleVerrseTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.ActivitySplashBindingImpl;
import com.jaltevik.athaan.databinding.ActivitySuarBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTafseerSingleVerseBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTasbehatListBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTrackerBindingImpl;
import com.jaltevik.athaan.databinding.ActivityTrackerBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetAddTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetAsrTimingBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetBookmarksBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetCalculationMethodsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetContentBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetCorrectionNumberBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetCorrectionNumberBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetCustomAngleBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetEditHijriBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetEditTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetHefethBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetHorizontalLatitudeBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetInfoBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetKhetmehDuaaBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetKhetmehTimeBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetLanguageBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetListenActionsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetLocationBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetLocationBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetMasbahaOptionsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetMasbahaSettingsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetMosqueDirectionsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetPrePostTimesBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetQuranMenuBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetQuranMenuBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetQuranPageBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetQuranPageBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetQuranTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetRangeDetailsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetReadersBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetRepeatBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetReportBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSearchQuranBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetShareAllahNameBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetShareThekerBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetShareVerseBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedSuraBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSpecifiedVerseBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetStartJuzBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetStationsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSubscriptionBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetSummerWinterTimingBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetTafseerBooksBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetTafseerFontSizeBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetThekerActionsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetThekerActionsBindingLargeImpl;
import com.jaltevik.athaan.databinding.BottomSheetThumbnailsBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetTimePickerBindingImpl;
import com.jaltevik.athaan.databinding.BottomSheetVerseActionsBindingImpl;
import com.jaltevik.athaan.databinding.DialogAddTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.DialogAppPurchaseBindingImpl;
import com.jaltevik.athaan.databinding.DialogBatteryOptimizationBindingImpl;
import com.jaltevik.athaan.databinding.DialogChangeMasbahaColorBindingImpl;
import com.jaltevik.athaan.databinding.DialogConfirmDeleteBindingImpl;
import com.jaltevik.athaan.databinding.DialogEditKhetmehNameBindingImpl;
import com.jaltevik.athaan.databinding.DialogEditTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.DialogMediaBindingImpl;
import com.jaltevik.athaan.databinding.DialogRateBindingImpl;
import com.jaltevik.athaan.databinding.DialogReadersBindingImpl;
import com.jaltevik.athaan.databinding.DialogTafseerFontSizeBindingImpl;
import com.jaltevik.athaan.databinding.DialogToastBindingImpl;
import com.jaltevik.athaan.databinding.DialogVerseActionsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentAllahNamesBindingImpl;
import com.jaltevik.athaan.databinding.FragmentAthkarDetailsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentAthkarDetailsBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentAthkarItemBindingImpl;
import com.jaltevik.athaan.databinding.FragmentAthkarItemBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentBookDetailsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentCustomConventionsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentDuaasBindingImpl;
import com.jaltevik.athaan.databinding.FragmentHadithsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentHijriCalendarBindingImpl;
import com.jaltevik.athaan.databinding.FragmentHomeBindingImpl;
import com.jaltevik.athaan.databinding.FragmentHomeBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentIslamicsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentLocationBindingImpl;
import com.jaltevik.athaan.databinding.FragmentMainAthkarBindingImpl;
import com.jaltevik.athaan.databinding.FragmentMainDuaaTitlesBindingImpl;
import com.jaltevik.athaan.databinding.FragmentMainSunahBooksBindingImpl;
import com.jaltevik.athaan.databinding.FragmentManualLocationBindingImpl;
import com.jaltevik.athaan.databinding.FragmentMosquesBindingImpl;
import com.jaltevik.athaan.databinding.FragmentNestedSunahBooksBindingImpl;
import com.jaltevik.athaan.databinding.FragmentNestedSunahBooksBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentNotificationPermissionBindingImpl;
import com.jaltevik.athaan.databinding.FragmentNotificationPermissionBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentPrayerNotificationsBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentPrayerSettingsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentPrivacyPolicyBindingImpl;
import com.jaltevik.athaan.databinding.FragmentSearchHadithBindingImpl;
import com.jaltevik.athaan.databinding.FragmentSettingsBindingImpl;
import com.jaltevik.athaan.databinding.FragmentSettingsBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentSurasBindingImpl;
import com.jaltevik.athaan.databinding.FragmentSurasBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentTrackerBindingImpl;
import com.jaltevik.athaan.databinding.FragmentTrackerBindingLargeImpl;
import com.jaltevik.athaan.databinding.FragmentZakahBindingImpl;
import com.jaltevik.athaan.databinding.FragmentZakahBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemAllahNameBindingImpl;
import com.jaltevik.athaan.databinding.ItemAthanSoundBindingImpl;
import com.jaltevik.athaan.databinding.ItemBismillahBindingImpl;
import com.jaltevik.athaan.databinding.ItemBookChapterBindingImpl;
import com.jaltevik.athaan.databinding.ItemBookmarkBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemCalendarImgBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarRowBindingImpl;
import com.jaltevik.athaan.databinding.ItemCalendarRowBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemCalendarThumbnailBindingImpl;
import com.jaltevik.athaan.databinding.ItemContentJuzuBindingImpl;
import com.jaltevik.athaan.databinding.ItemContentSuarBindingImpl;
import com.jaltevik.athaan.databinding.ItemConventionBindingImpl;
import com.jaltevik.athaan.databinding.ItemCountryBindingImpl;
import com.jaltevik.athaan.databinding.ItemDuaaTitleBindingImpl;
import com.jaltevik.athaan.databinding.ItemDuaasBindingImpl;
import com.jaltevik.athaan.databinding.ItemHadithBindingImpl;
import com.jaltevik.athaan.databinding.ItemHomePrayerBindingImpl;
import com.jaltevik.athaan.databinding.ItemHomePrayerBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemHomeWeekPrayerBindingImpl;
import com.jaltevik.athaan.databinding.ItemKhetmehBindingImpl;
import com.jaltevik.athaan.databinding.ItemKhetmehWerdBindingImpl;
import com.jaltevik.athaan.databinding.ItemListedVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemMainSectionBindingImpl;
import com.jaltevik.athaan.databinding.ItemMainSunahBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemMainSunahBookBindingLargeImpl;
import com.jaltevik.athaan.databinding.ItemMainThekerBindingImpl;
import com.jaltevik.athaan.databinding.ItemMosqueBindingImpl;
import com.jaltevik.athaan.databinding.ItemMosqueTimesBindingImpl;
import com.jaltevik.athaan.databinding.ItemNestedBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemQuranReaderBindingImpl;
import com.jaltevik.athaan.databinding.ItemReaderBindingImpl;
import com.jaltevik.athaan.databinding.ItemRubAyahBindingImpl;
import com.jaltevik.athaan.databinding.ItemRubContentBindingImpl;
import com.jaltevik.athaan.databinding.ItemSearchHadithBindingImpl;
import com.jaltevik.athaan.databinding.ItemSearchQuranSuarBindingImpl;
import com.jaltevik.athaan.databinding.ItemSearchQuranVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemSingleVerseTafseerLanguageBindingImpl;
import com.jaltevik.athaan.databinding.ItemSongBindingImpl;
import com.jaltevik.athaan.databinding.ItemSpecifiedSuraBindingImpl;
import com.jaltevik.athaan.databinding.ItemSpecifiedVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemStationBindingImpl;
import com.jaltevik.athaan.databinding.ItemSurahNameBindingImpl;
import com.jaltevik.athaan.databinding.ItemSurasBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerLanguageBindingImpl;
import com.jaltevik.athaan.databinding.ItemTafseerSingleVerseBookBindingImpl;
import com.jaltevik.athaan.databinding.ItemTasbehaBindingImpl;
import com.jaltevik.athaan.databinding.ItemTasbehaHistoryBindingImpl;
import com.jaltevik.athaan.databinding.ItemTimingBindingImpl;
import com.jaltevik.athaan.databinding.ItemVerseActionMenuBindingImpl;
import com.jaltevik.athaan.databinding.ItemVerseBindingImpl;
import com.jaltevik.athaan.databinding.ItemVerseTafseerBindingImpl;
import com.jaltevik.athaan.databinding.ItemZakatBindingImpl;
import com.jaltevik.athaan.databinding.LayoutHijriCalendarBindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial1BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial2BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial3BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial4BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial5BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial6BindingImpl;
import com.jaltevik.athaan.databinding.LayoutQuranTutorial7BindingImpl;
import com.jaltevik.athaan.databinding.PageSurahBindingImpl;
import com.jaltevik.athaan.databinding.SheetTasbehaActionsBindingImpl;
import com.jaltevik.athaan.databinding.ThekerRowBindingImpl;
import com.jaltevik.athaan.databinding.ViewTopNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and has no instance fields, so every instance answers from the same
 * static tables and each call's result depends only on its arguments. An unrecognised layout id or
 * tag is reported with null or 0, not an exception. Exceptions arise only when a recognised layout
 * arrives with a missing or unexpected tag. None of the methods here consults the mapper that
 * collectDependencies returns; that mapper is only handed out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 166 and must stay unique and above zero. The lookup below
   * uses 0 to mean "not one of ours", so a code of 0 could never be told apart from an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYATHKAR = 1;

  /**
   * Codes 1 to 65 follow the alphabetical order of their layout names, from activity_athkar to
   * theker_row, and a second alphabetical run starts at 66. The values matter only as distinct
   * positive case labels. The put in the static block and the case label both refer to the
   * constant by name, so renumbering a constant carries over to both places automatically, as long
   * as the new value is not already in use.
   */
  private static final int LAYOUT_ACTIVITYDOORSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYKHETMEH = 3;

  private static final int LAYOUT_ACTIVITYKHETMEHWERDS = 4;

  private static final int LAYOUT_ACTIVITYMAINQURANAUDIO = 5;

  /**
   * activity_masbaha is one of 22 layouts whose case accepts two tag strings. For those layouts,
   * code 6 alone does not settle the binding class; the tag chooses between
   * ActivityMasbahaBindingLargeImpl and ActivityMasbahaBindingImpl. activity_masbaha_history, code
   * 7, is a separate layout with a single tag and a single class.
   */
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

  /**
   * activity_tracker (16) and fragment_tracker (130) are separate layouts, each with its own large
   * variant, so each has its own code, its own put and a case that tests two strings. A view
   * tagged "layout-large/fragment_tracker_0" passed together with R.layout.activity_tracker
   * reaches case 16, matches neither of that case's strings, and throws IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYTRACKER = 16;

  private static final int LAYOUT_BOTTOMSHEETBOOKMARKS = 17;

  private static final int LAYOUT_BOTTOMSHEETCONTENT = 18;

  private static final int LAYOUT_BOTTOMSHEETKHETMEHDUAA = 19;

  private static final int LAYOUT_BOTTOMSHEETKHETMEHTIME = 20;

  private static final int LAYOUT_BOTTOMSHEETLISTENACTIONS = 21;

  private static final int LAYOUT_BOTTOMSHEETRANGEDETAILS = 22;

  private static final int LAYOUT_BOTTOMSHEETREPEAT = 23;

  private static final int LAYOUT_BOTTOMSHEETSEARCHQURAN = 24;

  /**
   * bottom_sheet_specified (25), bottom_sheet_specified_sura (92) and bottom_sheet_specified_verse
   * (93) are three separate entries with three binding classes. Tags are compared whole with
   * equals, so "layout/bottom_sheet_specified_0" never matches the longer strings tested in cases
   * 92 and 93, even though they start the same way. None of the three has a layout-large form.
   */
  private static final int LAYOUT_BOTTOMSHEETSPECIFIED = 25;

  private static final int LAYOUT_BOTTOMSHEETSTARTJUZ = 26;

  /**
   * dialog_add_tasbeha (27) and bottom_sheet_add_tasbeha (68) have different R.layout ids, codes
   * and binding classes, and so do dialog_edit_tasbeha (30) and bottom_sheet_edit_tasbeha (74). If
   * a caller passes the id of one member of such a pair with a view of the other, the call goes to
   * the wrong case. That case's tag test then fails with IllegalArgumentException, so no binding
   * for the wrong layout is built.
   */
  private static final int LAYOUT_DIALOGADDTASBEHA = 27;

  private static final int LAYOUT_DIALOGCHANGEMASBAHACOLOR = 28;

  private static final int LAYOUT_DIALOGEDITKHETMEHNAME = 29;

  private static final int LAYOUT_DIALOGEDITTASBEHA = 30;

  private static final int LAYOUT_DIALOGMEDIA = 31;

  private static final int LAYOUT_DIALOGRATE = 32;

  /**
   * More near-duplicate names with distinct codes: dialog_readers (33) and bottom_sheet_readers
   * (87), dialog_tafseer_font_size (34) and bottom_sheet_tafseer_font_size (98),
   * dialog_verse_actions (36) and bottom_sheet_verse_actions (102). Nothing in this class links
   * the members of a pair; each code is reached only from its own R.layout id and accepts only its
   * own tag.
   */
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

  /**
   * item_quran_reader (45) and item_reader (46) are adjacent in the alphabetical run but share
   * nothing else. Their tags are "layout/item_quran_reader_0" and "layout/item_reader_0", and
   * neither layout has a large variant, so each of their cases checks exactly one string.
   */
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

  /**
   * Last code of the first run. In the switch, the case for LAYOUT_ACTIVITYMAINAPP (1401) sits
   * right after this one and before code 66. A Java switch selects by value, not by position, so
   * that placement affects only reading order. Duplicate case values are rejected at compile time,
   * which enforces the uniqueness rule stated on the first constant.
   */
  private static final int LAYOUT_THEKERROW = 65;

  /**
   * First code of the second alphabetical run, activity_on_boarding through view_top_notification,
   * which holds 101 codes (66 to 166). Nineteen layouts in this run have a layout-large variant.
   * The first run has three: activity_masbaha, activity_tracker and item_calendar.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 66;

  private static final int LAYOUT_ACTIVITYSPLASH = 67;

  private static final int LAYOUT_BOTTOMSHEETADDTASBEHA = 68;

  private static final int LAYOUT_BOTTOMSHEETASRTIMING = 69;

  private static final int LAYOUT_BOTTOMSHEETCALCULATIONMETHODS = 70;

  private static final int LAYOUT_BOTTOMSHEETCORRECTIONNUMBER = 71;

  private static final int LAYOUT_BOTTOMSHEETCUSTOMANGLE = 72;

  private static final int LAYOUT_BOTTOMSHEETEDITHIJRI = 73;

  private static final int LAYOUT_BOTTOMSHEETEDITTASBEHA = 74;

  private static final int LAYOUT_BOTTOMSHEETHEFETH = 75;

  private static final int LAYOUT_BOTTOMSHEETHORIZONTALLATITUDE = 76;

  private static final int LAYOUT_BOTTOMSHEETINFO = 77;

  private static final int LAYOUT_BOTTOMSHEETLANGUAGE = 78;

  private static final int LAYOUT_BOTTOMSHEETLOCATION = 79;

  private static final int LAYOUT_BOTTOMSHEETMASBAHAOPTIONS = 80;

  private static final int LAYOUT_BOTTOMSHEETMASBAHASETTINGS = 81;

  private static final int LAYOUT_BOTTOMSHEETMOSQUEDIRECTIONS = 82;

  private static final int LAYOUT_BOTTOMSHEETPREPOSTTIMES = 83;

  private static final int LAYOUT_BOTTOMSHEETQURANMENU = 84;

  private static final int LAYOUT_BOTTOMSHEETQURANPAGE = 85;

  private static final int LAYOUT_BOTTOMSHEETQURANTAFSEERBOOKS = 86;

  private static final int LAYOUT_BOTTOMSHEETREADERS = 87;

  private static final int LAYOUT_BOTTOMSHEETREPORT = 88;

  private static final int LAYOUT_BOTTOMSHEETSHAREALLAHNAME = 89;

  private static final int LAYOUT_BOTTOMSHEETSHARETHEKER = 90;

  private static final int LAYOUT_BOTTOMSHEETSHAREVERSE = 91;

  private static final int LAYOUT_BOTTOMSHEETSPECIFIEDSURA = 92;

  private static final int LAYOUT_BOTTOMSHEETSPECIFIEDVERSE = 93;

  private static final int LAYOUT_BOTTOMSHEETSTATIONS = 94;

  private static final int LAYOUT_BOTTOMSHEETSUBSCRIPTION = 95;

  private static final int LAYOUT_BOTTOMSHEETSUMMERWINTERTIMING = 96;

  private static final int LAYOUT_BOTTOMSHEETTAFSEERBOOKS = 97;

  private static final int LAYOUT_BOTTOMSHEETTAFSEERFONTSIZE = 98;

  private static final int LAYOUT_BOTTOMSHEETTHEKERACTIONS = 99;

  private static final int LAYOUT_BOTTOMSHEETTHUMBNAILS = 100;

  private static final int LAYOUT_BOTTOMSHEETTIMEPICKER = 101;

  private static final int LAYOUT_BOTTOMSHEETVERSEACTIONS = 102;

  private static final int LAYOUT_DIALOGAPPPURCHASE = 103;

  private static final int LAYOUT_DIALOGBATTERYOPTIMIZATION = 104;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 105;

  private static final int LAYOUT_FRAGMENTALLAHNAMES = 106;

  private static final int LAYOUT_FRAGMENTATHKARDETAILS = 107;

  private static final int LAYOUT_FRAGMENTATHKARITEM = 108;

  private static final int LAYOUT_FRAGMENTBOOKDETAILS = 109;

  private static final int LAYOUT_FRAGMENTCUSTOMCONVENTIONS = 110;

  private static final int LAYOUT_FRAGMENTDUAAS = 111;

  private static final int LAYOUT_FRAGMENTHADITHS = 112;

  private static final int LAYOUT_FRAGMENTHIJRICALENDAR = 113;

  /**
   * Worked trace for fragment_home. A view tagged "layout-large/fragment_home_0" gives
   * R.layout.fragment_home from getLayoutId. getDataBinder with that id gets 114 from
   * INTERNAL_LAYOUT_ID_LOOKUP, passes the > 0 test, enters case 114 and returns
   * FragmentHomeBindingLargeImpl. The same steps with the tag "layout/fragment_home_0" end in
   * FragmentHomeBindingImpl instead.
   */
  private static final int LAYOUT_FRAGMENTHOME = 114;

  private static final int LAYOUT_FRAGMENTISLAMICS = 115;

  private static final int LAYOUT_FRAGMENTLOCATION = 116;

  private static final int LAYOUT_FRAGMENTMAINATHKAR = 117;

  private static final int LAYOUT_FRAGMENTMAINDUAATITLES = 118;

  private static final int LAYOUT_FRAGMENTMAINSUNAHBOOKS = 119;

  private static final int LAYOUT_FRAGMENTMANUALLOCATION = 120;

  private static final int LAYOUT_FRAGMENTMOSQUES = 121;

  private static final int LAYOUT_FRAGMENTNESTEDSUNAHBOOKS = 122;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMISSION = 123;

  private static final int LAYOUT_FRAGMENTPRAYERNOTIFICATIONS = 124;

  private static final int LAYOUT_FRAGMENTPRAYERSETTINGS = 125;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 126;

  private static final int LAYOUT_FRAGMENTSEARCHHADITH = 127;

  private static final int LAYOUT_FRAGMENTSETTINGS = 128;

  private static final int LAYOUT_FRAGMENTSURAS = 129;

  private static final int LAYOUT_FRAGMENTTRACKER = 130;

  private static final int LAYOUT_FRAGMENTZAKAH = 131;

  private static final int LAYOUT_ITEMALLAHNAME = 132;

  private static final int LAYOUT_ITEMATHANSOUND = 133;

  private static final int LAYOUT_ITEMBOOKCHAPTER = 134;

  private static final int LAYOUT_ITEMCALENDARIMG = 135;

  private static final int LAYOUT_ITEMCALENDARROW = 136;

  private static final int LAYOUT_ITEMCALENDARTHUMBNAIL = 137;

  private static final int LAYOUT_ITEMCONVENTION = 138;

  private static final int LAYOUT_ITEMCOUNTRY = 139;

  private static final int LAYOUT_ITEMDUAATITLE = 140;

  private static final int LAYOUT_ITEMDUAAS = 141;

  private static final int LAYOUT_ITEMHADITH = 142;

  private static final int LAYOUT_ITEMHOMEPRAYER = 143;

  private static final int LAYOUT_ITEMHOMEWEEKPRAYER = 144;

  private static final int LAYOUT_ITEMMAINSECTION = 145;

  private static final int LAYOUT_ITEMMAINSUNAHBOOK = 146;

  private static final int LAYOUT_ITEMMAINTHEKER = 147;

  private static final int LAYOUT_ITEMMOSQUE = 148;

  private static final int LAYOUT_ITEMMOSQUETIMES = 149;

  private static final int LAYOUT_ITEMNESTEDBOOK = 150;

  private static final int LAYOUT_ITEMSEARCHHADITH = 151;

  private static final int LAYOUT_ITEMSONG = 152;

  private static final int LAYOUT_ITEMSTATION = 153;

  private static final int LAYOUT_ITEMSURAS = 154;

  private static final int LAYOUT_ITEMTASBEHAHISTORY = 155;

  private static final int LAYOUT_ITEMVERSEACTIONMENU = 156;

  private static final int LAYOUT_ITEMZAKAT = 157;

  private static final int LAYOUT_LAYOUTHIJRICALENDAR = 158;

  /**
   * The seven tutorial layouts take consecutive codes 159 to 165, each with its own put, case,
   * binding class and single tag. An eighth page would need a fresh code (166 already belongs to
   * view_top_notification), a put, a case and an entry in InnerLayoutIdLookup. Without the put,
   * getDataBinder returns null for it; without the sKeys entry, getLayoutId returns 0 for its tag.
   */
  private static final int LAYOUT_LAYOUTQURANTUTORIAL1 = 159;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL2 = 160;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL3 = 161;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL4 = 162;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL5 = 163;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL6 = 164;

  private static final int LAYOUT_LAYOUTQURANTUTORIAL7 = 165;

  /**
   * Highest value in the dense range; the only code above it is 1401, for activity_main_app. A new
   * layout should take a value not yet used, for example 167, and needs a constant, a put and a
   * case. Repeating an existing value as a case label fails compilation. A put that repeats an
   * R.layout id key compiles and silently replaces the code stored earlier, so that second kind of
   * slip shows up only at run time.
   */
  private static final int LAYOUT_VIEWTOPNOTIFICATION = 166;

  // The App version's MainActivity (the program's activity_main is its own screen).
  private static final int LAYOUT_ACTIVITYMAINAPP = 1401;

  /**
   * Capacity 166 is one slot per local code. Layouts with a large variant still appear once here,
   * because both variants share one R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Each put stores an R.layout id as key and a local code as value. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these calls has no effect on
    // later lookups. The keys need not be small or contiguous, because the array holds only the
    // pairs actually put, not a slot per possible id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_athkar, LAYOUT_ACTIVITYATHKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_doors_details, LAYOUT_ACTIVITYDOORSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_khetmeh, LAYOUT_ACTIVITYKHETMEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_khetmeh_werds, LAYOUT_ACTIVITYKHETMEHWERDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_main_quran_audio, LAYOUT_ACTIVITYMAINQURANAUDIO);
    // There is a single put for activity_masbaha, even though two tags and two binding classes
    // exist for it. Every view of this layout, large or not, gets code 6 here and is told apart
    // only by its tag inside case 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_masbaha, LAYOUT_ACTIVITYMASBAHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_masbaha_history, LAYOUT_ACTIVITYMASBAHAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_qibla, LAYOUT_ACTIVITYQIBLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_quran, LAYOUT_ACTIVITYQURAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_quran_tafseer_books, LAYOUT_ACTIVITYQURANTAFSEERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_read_more_tafseer, LAYOUT_ACTIVITYREADMORETAFSEER);
    // activity_single_verrse_tafseer_books has the same spelling in its R.layout field, its
    // constant, its tag string and its binding class name. The tag literal in case 12 and the key
    // in InnerLayoutIdLookup must keep this exact spelling, since both are compared with equals;
    // changing one without the other would make that layout's tag unresolvable.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_add_tasbeha, LAYOUT_BOTTOMSHEETADDTASBEHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_asr_timing, LAYOUT_BOTTOMSHEETASRTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_calculation_methods, LAYOUT_BOTTOMSHEETCALCULATIONMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_correction_number, LAYOUT_BOTTOMSHEETCORRECTIONNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_custom_angle, LAYOUT_BOTTOMSHEETCUSTOMANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_edit_hijri, LAYOUT_BOTTOMSHEETEDITHIJRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_edit_tasbeha, LAYOUT_BOTTOMSHEETEDITTASBEHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_hefeth, LAYOUT_BOTTOMSHEETHEFETH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_horizontal_latitude, LAYOUT_BOTTOMSHEETHORIZONTALLATITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_language, LAYOUT_BOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_location, LAYOUT_BOTTOMSHEETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_masbaha_options, LAYOUT_BOTTOMSHEETMASBAHAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_masbaha_settings, LAYOUT_BOTTOMSHEETMASBAHASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_mosque_directions, LAYOUT_BOTTOMSHEETMOSQUEDIRECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_pre_post_times, LAYOUT_BOTTOMSHEETPREPOSTTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_quran_menu, LAYOUT_BOTTOMSHEETQURANMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_quran_page, LAYOUT_BOTTOMSHEETQURANPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_quran_tafseer_books, LAYOUT_BOTTOMSHEETQURANTAFSEERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_readers, LAYOUT_BOTTOMSHEETREADERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_report, LAYOUT_BOTTOMSHEETREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_share_allah_name, LAYOUT_BOTTOMSHEETSHAREALLAHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_share_theker, LAYOUT_BOTTOMSHEETSHARETHEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_share_verse, LAYOUT_BOTTOMSHEETSHAREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_specified_sura, LAYOUT_BOTTOMSHEETSPECIFIEDSURA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_specified_verse, LAYOUT_BOTTOMSHEETSPECIFIEDVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_stations, LAYOUT_BOTTOMSHEETSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_subscription, LAYOUT_BOTTOMSHEETSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_summer_winter_timing, LAYOUT_BOTTOMSHEETSUMMERWINTERTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_tafseer_books, LAYOUT_BOTTOMSHEETTAFSEERBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_tafseer_font_size, LAYOUT_BOTTOMSHEETTAFSEERFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_theker_actions, LAYOUT_BOTTOMSHEETTHEKERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_thumbnails, LAYOUT_BOTTOMSHEETTHUMBNAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_time_picker, LAYOUT_BOTTOMSHEETTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.bottom_sheet_verse_actions, LAYOUT_BOTTOMSHEETVERSEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_app_purchase, LAYOUT_DIALOGAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_battery_optimization, LAYOUT_DIALOGBATTERYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_allah_names, LAYOUT_FRAGMENTALLAHNAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_athkar_details, LAYOUT_FRAGMENTATHKARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_athkar_item, LAYOUT_FRAGMENTATHKARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_book_details, LAYOUT_FRAGMENTBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_custom_conventions, LAYOUT_FRAGMENTCUSTOMCONVENTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_duaas, LAYOUT_FRAGMENTDUAAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_hadiths, LAYOUT_FRAGMENTHADITHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_hijri_calendar, LAYOUT_FRAGMENTHIJRICALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_islamics, LAYOUT_FRAGMENTISLAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_main_athkar, LAYOUT_FRAGMENTMAINATHKAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_main_duaa_titles, LAYOUT_FRAGMENTMAINDUAATITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_main_sunah_books, LAYOUT_FRAGMENTMAINSUNAHBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_manual_location, LAYOUT_FRAGMENTMANUALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_mosques, LAYOUT_FRAGMENTMOSQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_nested_sunah_books, LAYOUT_FRAGMENTNESTEDSUNAHBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_notification_permission, LAYOUT_FRAGMENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_prayer_notifications, LAYOUT_FRAGMENTPRAYERNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_prayer_settings, LAYOUT_FRAGMENTPRAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_search_hadith, LAYOUT_FRAGMENTSEARCHHADITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_suras, LAYOUT_FRAGMENTSURAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.fragment_zakah, LAYOUT_FRAGMENTZAKAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_allah_name, LAYOUT_ITEMALLAHNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_athan_sound, LAYOUT_ITEMATHANSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_book_chapter, LAYOUT_ITEMBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_calendar_img, LAYOUT_ITEMCALENDARIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_calendar_row, LAYOUT_ITEMCALENDARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_calendar_thumbnail, LAYOUT_ITEMCALENDARTHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_convention, LAYOUT_ITEMCONVENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_duaa_title, LAYOUT_ITEMDUAATITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_duaas, LAYOUT_ITEMDUAAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_hadith, LAYOUT_ITEMHADITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_home_prayer, LAYOUT_ITEMHOMEPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_home_week_prayer, LAYOUT_ITEMHOMEWEEKPRAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_main_section, LAYOUT_ITEMMAINSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_main_sunah_book, LAYOUT_ITEMMAINSUNAHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_main_theker, LAYOUT_ITEMMAINTHEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_mosque, LAYOUT_ITEMMOSQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_mosque_times, LAYOUT_ITEMMOSQUETIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_nested_book, LAYOUT_ITEMNESTEDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_search_hadith, LAYOUT_ITEMSEARCHHADITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_song, LAYOUT_ITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_suras, LAYOUT_ITEMSURAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_tasbeha_history, LAYOUT_ITEMTASBEHAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_verse_action_menu, LAYOUT_ITEMVERSEACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.item_zakat, LAYOUT_ITEMZAKAT);
    // layout_hijri_calendar (158), fragment_hijri_calendar (113) and bottom_sheet_edit_hijri (73)
    // are three different layouts. Their puts use three different R.layout ids, so a view of one
    // never resolves to another's code. Each has a single tag and no large variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_hijri_calendar, LAYOUT_LAYOUTHIJRICALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial1, LAYOUT_LAYOUTQURANTUTORIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial2, LAYOUT_LAYOUTQURANTUTORIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial3, LAYOUT_LAYOUTQURANTUTORIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial4, LAYOUT_LAYOUTQURANTUTORIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial5, LAYOUT_LAYOUTQURANTUTORIAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial6, LAYOUT_LAYOUTQURANTUTORIAL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.layout_quran_tutorial7, LAYOUT_LAYOUTQURANTUTORIAL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.view_top_notification, LAYOUT_VIEWTOPNOTIFICATION);
    // This put gives R.layout.activity_main_app the code 1401, bringing the table to 167 pairs:
    // codes 1 to 166 plus 1401. That is one more than the capacity passed to the constructor.
    // SparseIntArray grows its backing arrays when a put needs more room, so this entry is stored
    // and found like the rest.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jaltevik.athaan.R.layout.activity_main_app, LAYOUT_ACTIVITYMAINAPP);
  }

  /**
   * Builds the binding for a layout with a single root view. The caller supplies the R.layout id
   * it inflated and the root view. The method maps the id to a local code, reads the root's tag,
   * and returns a new BindingImpl built from component and view. It returns null for an id absent
   * from INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException for a known id whose root has no
   * tag, and IllegalArgumentException for a known id whose tag matches none of that case's
   * strings. Each successful call constructs a new object; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. For example,
    // R.layout.activity_qibla yields 8, while the id of a layout not listed in the static block
    // yields 0 and the whole block below is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only membership check, so any stored code passes, including 1401 for
    // activity_main_app. A code that passed but had no matching case label would leave the switch
    // without a match and return null, with no exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this class, so views of other
      // layouts are never inspected and never trigger the exceptions below. It is read once and
      // then compared against the literal strings in the selected case.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched to a variant, so the method
      // throws rather than picking a binding class. The RuntimeException is unchecked and
      // propagates to whoever called getDataBinder. An untagged view of an unknown layout, by
      // contrast, gets null from the return at the end.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case body ends in either a return or a throw, so no case falls through into the
      // next. A layout with two variants has two if tests before its throw; every other layout has
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATHKAR: {
          // The literal sits on the left of equals, so a non-String tag, such as an Integer,
          // simply compares false and reaches the throw, with no ClassCastException. String.equals
          // also requires the whole string to match, so letter case and the folder prefix both
          // matter.
          if ("layout/activity_athkar_0".equals(tag)) {
            return new ActivityAthkarBindingImpl(component, view);
          }
          // Reached when the code was 1 but the tag was some other value. The message names the
          // expected layout and appends the received tag through string concatenation, which uses
          // the tag's toString. A mismatched id and view can therefore be identified from the
          // exception text alone.
          throw new IllegalArgumentException("The tag for activity_athkar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORSDETAILS: {
          if ("layout/activity_doors_details_0".equals(tag)) {
            return new ActivityDoorsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doors_details is invalid. Received: " + tag);
        }
        // activity_khetmeh (3) and activity_khetmeh_werds (4) are separate layouts. The shorter
        // tag "layout/activity_khetmeh_0" cannot equal "layout/activity_khetmeh_werds_0", so each
        // tag reaches only its own binding class, and only through its own R.layout id.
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
        // Two candidate tags for code 6. They differ in the folder prefix, so at most one test can
        // succeed, and swapping the two ifs would not change any result.
        // "layout-large/activity_masbaha_0" builds ActivityMasbahaBindingLargeImpl and
        // "layout/activity_masbaha_0" builds ActivityMasbahaBindingImpl. The choice rests on the
        // tag alone; this method never looks at the device configuration.
        case  LAYOUT_ACTIVITYMASBAHA: {
          if ("layout-large/activity_masbaha_0".equals(tag)) {
            return new ActivityMasbahaBindingLargeImpl(component, view);
          }
          if ("layout/activity_masbaha_0".equals(tag)) {
            return new ActivityMasbahaBindingImpl(component, view);
          }
          // Reached when code 6 arrives with neither string. For example,
          // R.layout.activity_masbaha might be passed with a view inflated from
          // activity_masbaha_history, whose tag is "layout/activity_masbaha_history_0". The
          // mismatch is reported here instead of a binding of the wrong type being built.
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
        // Same two-tag pattern as case 6. Trace: getLayoutId("layout-large/activity_tracker_0")
        // returns R.layout.activity_tracker. getDataBinder with that id gets code 16 and, with the
        // same view, returns ActivityTrackerBindingLargeImpl. A tag such as
        // "layout-large/activity_tracker" finds no key in InnerLayoutIdLookup, so getLayoutId
        // gives 0; if the id were passed anyway, this case would throw.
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
        // item_calendar (39) has a large variant, and so does item_calendar_row (136), while
        // item_calendar_img (135) and item_calendar_thumbnail (137) have one tag each. The names
        // share a prefix, but equals compares whole strings, so "layout/item_calendar_row_0" never
        // matches here. It reaches case 136 only when the caller passes
        // R.layout.item_calendar_row.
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
        // item_search_quran_suar (49) and item_search_quran_verse (50) are separate from
        // bottom_sheet_search_quran (24), item_search_hadith (151) and fragment_search_hadith
        // (127). Each of these five layouts has one tag, one put and one case, and none of them
        // has a layout-large string.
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
        // item_surah_name (54), item_suras (154) and fragment_suras (129) are three distinct
        // layouts. Only fragment_suras has a layout-large tag, so only its case tests two strings;
        // a large-tagged item_suras view would throw in case 154.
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
        // sheet_tasbeha_actions (64) is separate from item_tasbeha (59), item_tasbeha_history
        // (155) and the tasbeha bottom sheets and dialogs. Each resolves through its own R.layout
        // id and a single tag string, so no two of them can produce each other's binding class.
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
        // Case for code 1401, the one label outside 1 to 166. It accepts a single tag,
        // "layout/activity_main_app_0". InnerLayoutIdLookup likewise holds only that plain tag for
        // activity_main_app, so getLayoutId and this case agree on which strings belong to the
        // layout.
        case  LAYOUT_ACTIVITYMAINAPP: {
          if ("layout/activity_main_app_0".equals(tag)) {
            return new ActivityMainAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_on_boarding_0".equals(tag)) {
            return new ActivityOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDTASBEHA: {
          if ("layout/bottom_sheet_add_tasbeha_0".equals(tag)) {
            return new BottomSheetAddTasbehaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_tasbeha is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETASRTIMING: {
          if ("layout/bottom_sheet_asr_timing_0".equals(tag)) {
            return new BottomSheetAsrTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_asr_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCALCULATIONMETHODS: {
          if ("layout/bottom_sheet_calculation_methods_0".equals(tag)) {
            return new BottomSheetCalculationMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_calculation_methods is invalid. Received: " + tag);
        }
        // Trace for code 71. A view tagged "layout/bottom_sheet_correction_number_0" gives
        // R.layout.bottom_sheet_correction_number from getLayoutId. With that id,
        // INTERNAL_LAYOUT_ID_LOOKUP returns 71, the first if fails, the second succeeds, and
        // BottomSheetCorrectionNumberBindingImpl is returned. With the layout-large tag instead,
        // the first if succeeds and BottomSheetCorrectionNumberBindingLargeImpl is returned
        // without reaching the second test.
        case  LAYOUT_BOTTOMSHEETCORRECTIONNUMBER: {
          if ("layout-large/bottom_sheet_correction_number_0".equals(tag)) {
            return new BottomSheetCorrectionNumberBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_correction_number_0".equals(tag)) {
            return new BottomSheetCorrectionNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_correction_number is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCUSTOMANGLE: {
          if ("layout/bottom_sheet_custom_angle_0".equals(tag)) {
            return new BottomSheetCustomAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_custom_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITHIJRI: {
          if ("layout/bottom_sheet_edit_hijri_0".equals(tag)) {
            return new BottomSheetEditHijriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_hijri is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETEDITTASBEHA: {
          if ("layout/bottom_sheet_edit_tasbeha_0".equals(tag)) {
            return new BottomSheetEditTasbehaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_edit_tasbeha is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHEFETH: {
          if ("layout/bottom_sheet_hefeth_0".equals(tag)) {
            return new BottomSheetHefethBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_hefeth is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETHORIZONTALLATITUDE: {
          if ("layout/bottom_sheet_horizontal_latitude_0".equals(tag)) {
            return new BottomSheetHorizontalLatitudeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_horizontal_latitude is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINFO: {
          if ("layout/bottom_sheet_info_0".equals(tag)) {
            return new BottomSheetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLANGUAGE: {
          if ("layout/bottom_sheet_language_0".equals(tag)) {
            return new BottomSheetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_language is invalid. Received: " + tag);
        }
        // bottom_sheet_location (79), fragment_location (116) and fragment_manual_location (120)
        // are separate layouts. Only bottom_sheet_location has a layout-large form. A large-tagged
        // fragment_location view passed with its own id would throw in case 116, which knows one
        // string.
        case  LAYOUT_BOTTOMSHEETLOCATION: {
          if ("layout-large/bottom_sheet_location_0".equals(tag)) {
            return new BottomSheetLocationBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_location_0".equals(tag)) {
            return new BottomSheetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_location is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMASBAHAOPTIONS: {
          if ("layout/bottom_sheet_masbaha_options_0".equals(tag)) {
            return new BottomSheetMasbahaOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_masbaha_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMASBAHASETTINGS: {
          if ("layout/bottom_sheet_masbaha_settings_0".equals(tag)) {
            return new BottomSheetMasbahaSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_masbaha_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMOSQUEDIRECTIONS: {
          if ("layout/bottom_sheet_mosque_directions_0".equals(tag)) {
            return new BottomSheetMosqueDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_mosque_directions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPREPOSTTIMES: {
          if ("layout/bottom_sheet_pre_post_times_0".equals(tag)) {
            return new BottomSheetPrePostTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_pre_post_times is invalid. Received: " + tag);
        }
        // bottom_sheet_quran_menu (84) and bottom_sheet_quran_page (85) both have large variants
        // and consecutive codes. Each case compares against its own pair of strings, so a
        // quran_page tag passed with the quran_menu id lands here, matches neither string, and
        // throws.
        case  LAYOUT_BOTTOMSHEETQURANMENU: {
          if ("layout-large/bottom_sheet_quran_menu_0".equals(tag)) {
            return new BottomSheetQuranMenuBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_quran_menu_0".equals(tag)) {
            return new BottomSheetQuranMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quran_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETQURANPAGE: {
          if ("layout-large/bottom_sheet_quran_page_0".equals(tag)) {
            return new BottomSheetQuranPageBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_quran_page_0".equals(tag)) {
            return new BottomSheetQuranPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quran_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETQURANTAFSEERBOOKS: {
          if ("layout/bottom_sheet_quran_tafseer_books_0".equals(tag)) {
            return new BottomSheetQuranTafseerBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_quran_tafseer_books is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREADERS: {
          if ("layout/bottom_sheet_readers_0".equals(tag)) {
            return new BottomSheetReadersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_readers is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPORT: {
          if ("layout/bottom_sheet_report_0".equals(tag)) {
            return new BottomSheetReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREALLAHNAME: {
          if ("layout/bottom_sheet_share_allah_name_0".equals(tag)) {
            return new BottomSheetShareAllahNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_allah_name is invalid. Received: " + tag);
        }
        // bottom_sheet_share_theker (90) has a large variant, while bottom_sheet_share_allah_name
        // (89) and bottom_sheet_share_verse (91) each accept one tag. The three share no tag, code
        // or class.
        case  LAYOUT_BOTTOMSHEETSHARETHEKER: {
          if ("layout-large/bottom_sheet_share_theker_0".equals(tag)) {
            return new BottomSheetShareThekerBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_share_theker_0".equals(tag)) {
            return new BottomSheetShareThekerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_theker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHAREVERSE: {
          if ("layout/bottom_sheet_share_verse_0".equals(tag)) {
            return new BottomSheetShareVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_share_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSPECIFIEDSURA: {
          if ("layout/bottom_sheet_specified_sura_0".equals(tag)) {
            return new BottomSheetSpecifiedSuraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_specified_sura is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSPECIFIEDVERSE: {
          if ("layout/bottom_sheet_specified_verse_0".equals(tag)) {
            return new BottomSheetSpecifiedVerseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_specified_verse is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTATIONS: {
          if ("layout/bottom_sheet_stations_0".equals(tag)) {
            return new BottomSheetStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUBSCRIPTION: {
          if ("layout/bottom_sheet_subscription_0".equals(tag)) {
            return new BottomSheetSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUMMERWINTERTIMING: {
          if ("layout/bottom_sheet_summer_winter_timing_0".equals(tag)) {
            return new BottomSheetSummerWinterTimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_summer_winter_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTAFSEERBOOKS: {
          if ("layout/bottom_sheet_tafseer_books_0".equals(tag)) {
            return new BottomSheetTafseerBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tafseer_books is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTAFSEERFONTSIZE: {
          if ("layout/bottom_sheet_tafseer_font_size_0".equals(tag)) {
            return new BottomSheetTafseerFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tafseer_font_size is invalid. Received: " + tag);
        }
        // bottom_sheet_theker_actions (99) accepts two tags. bottom_sheet_listen_actions (21),
        // bottom_sheet_verse_actions (102) and sheet_tasbeha_actions (64) accept one each. In all
        // four cases the constructor receives the same component and view arguments, so the tag
        // affects only which class is built.
        case  LAYOUT_BOTTOMSHEETTHEKERACTIONS: {
          if ("layout-large/bottom_sheet_theker_actions_0".equals(tag)) {
            return new BottomSheetThekerActionsBindingLargeImpl(component, view);
          }
          if ("layout/bottom_sheet_theker_actions_0".equals(tag)) {
            return new BottomSheetThekerActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_theker_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTHUMBNAILS: {
          if ("layout/bottom_sheet_thumbnails_0".equals(tag)) {
            return new BottomSheetThumbnailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_thumbnails is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTIMEPICKER: {
          if ("layout/bottom_sheet_time_picker_0".equals(tag)) {
            return new BottomSheetTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVERSEACTIONS: {
          if ("layout/bottom_sheet_verse_actions_0".equals(tag)) {
            return new BottomSheetVerseActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_verse_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPPURCHASE: {
          if ("layout/dialog_app_purchase_0".equals(tag)) {
            return new DialogAppPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBATTERYOPTIMIZATION: {
          if ("layout/dialog_battery_optimization_0".equals(tag)) {
            return new DialogBatteryOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_battery_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETE: {
          if ("layout/dialog_confirm_delete_0".equals(tag)) {
            return new DialogConfirmDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLAHNAMES: {
          if ("layout/fragment_allah_names_0".equals(tag)) {
            return new FragmentAllahNamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allah_names is invalid. Received: " + tag);
        }
        // fragment_athkar_details (107) and fragment_athkar_item (108) both have large variants
        // and adjacent codes. activity_athkar (1) and fragment_main_athkar (117) have one tag
        // each. Each of these four layouts resolves only through its own R.layout id.
        case  LAYOUT_FRAGMENTATHKARDETAILS: {
          if ("layout-large/fragment_athkar_details_0".equals(tag)) {
            return new FragmentAthkarDetailsBindingLargeImpl(component, view);
          }
          if ("layout/fragment_athkar_details_0".equals(tag)) {
            return new FragmentAthkarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_athkar_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATHKARITEM: {
          if ("layout-large/fragment_athkar_item_0".equals(tag)) {
            return new FragmentAthkarItemBindingLargeImpl(component, view);
          }
          if ("layout/fragment_athkar_item_0".equals(tag)) {
            return new FragmentAthkarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_athkar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAILS: {
          if ("layout/fragment_book_details_0".equals(tag)) {
            return new FragmentBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCONVENTIONS: {
          if ("layout/fragment_custom_conventions_0".equals(tag)) {
            return new FragmentCustomConventionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_conventions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUAAS: {
          if ("layout/fragment_duaas_0".equals(tag)) {
            return new FragmentDuaasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_duaas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHADITHS: {
          if ("layout/fragment_hadiths_0".equals(tag)) {
            return new FragmentHadithsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hadiths is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIJRICALENDAR: {
          if ("layout/fragment_hijri_calendar_0".equals(tag)) {
            return new FragmentHijriCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hijri_calendar is invalid. Received: " + tag);
        }
        // This is the case reached in the fragment_home trace given at code 114. The large test
        // comes first, so a view with the large tag never reaches the plain test. Because the
        // strings are distinct, this order saves a comparison but does not change the result.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout-large/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingLargeImpl(component, view);
          }
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISLAMICS: {
          if ("layout/fragment_islamics_0".equals(tag)) {
            return new FragmentIslamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_islamics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINATHKAR: {
          if ("layout/fragment_main_athkar_0".equals(tag)) {
            return new FragmentMainAthkarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_athkar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDUAATITLES: {
          if ("layout/fragment_main_duaa_titles_0".equals(tag)) {
            return new FragmentMainDuaaTitlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_duaa_titles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSUNAHBOOKS: {
          if ("layout/fragment_main_sunah_books_0".equals(tag)) {
            return new FragmentMainSunahBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_sunah_books is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALLOCATION: {
          if ("layout/fragment_manual_location_0".equals(tag)) {
            return new FragmentManualLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOSQUES: {
          if ("layout/fragment_mosques_0".equals(tag)) {
            return new FragmentMosquesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mosques is invalid. Received: " + tag);
        }
        // fragment_nested_sunah_books (122) and item_main_sunah_book (146) have large variants,
        // while fragment_main_sunah_books (119) and item_nested_book (150) do not. Names that swap
        // "main" and "nested" still map to different codes, tags and classes.
        case  LAYOUT_FRAGMENTNESTEDSUNAHBOOKS: {
          if ("layout-large/fragment_nested_sunah_books_0".equals(tag)) {
            return new FragmentNestedSunahBooksBindingLargeImpl(component, view);
          }
          if ("layout/fragment_nested_sunah_books_0".equals(tag)) {
            return new FragmentNestedSunahBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nested_sunah_books is invalid. Received: " + tag);
        }
        // fragment_notification_permission (123) and fragment_prayer_notifications (124) each
        // accept two tags, and fragment_prayer_settings (125) accepts one. InnerLayoutIdLookup has
        // no large key for fragment_prayer_settings, so getLayoutId returns 0 for such a tag.
        case  LAYOUT_FRAGMENTNOTIFICATIONPERMISSION: {
          if ("layout-large/fragment_notification_permission_0".equals(tag)) {
            return new FragmentNotificationPermissionBindingLargeImpl(component, view);
          }
          if ("layout/fragment_notification_permission_0".equals(tag)) {
            return new FragmentNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERNOTIFICATIONS: {
          if ("layout-large/fragment_prayer_notifications_0".equals(tag)) {
            return new FragmentPrayerNotificationsBindingLargeImpl(component, view);
          }
          if ("layout/fragment_prayer_notifications_0".equals(tag)) {
            return new FragmentPrayerNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERSETTINGS: {
          if ("layout/fragment_prayer_settings_0".equals(tag)) {
            return new FragmentPrayerSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHADITH: {
          if ("layout/fragment_search_hadith_0".equals(tag)) {
            return new FragmentSearchHadithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_hadith is invalid. Received: " + tag);
        }
        // fragment_settings (128) accepts two tags, while bottom_sheet_masbaha_settings (81)
        // accepts one. The two layouts share no code, so a tag of one can never build the other's
        // binding.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-large/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingLargeImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSURAS: {
          if ("layout-large/fragment_suras_0".equals(tag)) {
            return new FragmentSurasBindingLargeImpl(component, view);
          }
          if ("layout/fragment_suras_0".equals(tag)) {
            return new FragmentSurasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suras is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKER: {
          if ("layout-large/fragment_tracker_0".equals(tag)) {
            return new FragmentTrackerBindingLargeImpl(component, view);
          }
          if ("layout/fragment_tracker_0".equals(tag)) {
            return new FragmentTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
        }
        // fragment_zakah (131) accepts two tags, while item_zakat (157) accepts one. Both zakah
        // tags are registered in InnerLayoutIdLookup, each pointing at R.layout.fragment_zakah, so
        // a caller starting from either tag arrives back in this case.
        case  LAYOUT_FRAGMENTZAKAH: {
          if ("layout-large/fragment_zakah_0".equals(tag)) {
            return new FragmentZakahBindingLargeImpl(component, view);
          }
          if ("layout/fragment_zakah_0".equals(tag)) {
            return new FragmentZakahBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zakah is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLAHNAME: {
          if ("layout/item_allah_name_0".equals(tag)) {
            return new ItemAllahNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_allah_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHANSOUND: {
          if ("layout/item_athan_sound_0".equals(tag)) {
            return new ItemAthanSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_athan_sound is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKCHAPTER: {
          if ("layout/item_book_chapter_0".equals(tag)) {
            return new ItemBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_chapter is invalid. Received: " + tag);
        }
        // item_calendar_img (135) accepts one tag, even though the next code, 136
        // (item_calendar_row), accepts two. The set of two-tag layouts follows the layout-large
        // keys in InnerLayoutIdLookup, not the naming of the layouts.
        case  LAYOUT_ITEMCALENDARIMG: {
          if ("layout/item_calendar_img_0".equals(tag)) {
            return new ItemCalendarImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARROW: {
          if ("layout-large/item_calendar_row_0".equals(tag)) {
            return new ItemCalendarRowBindingLargeImpl(component, view);
          }
          if ("layout/item_calendar_row_0".equals(tag)) {
            return new ItemCalendarRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARTHUMBNAIL: {
          if ("layout/item_calendar_thumbnail_0".equals(tag)) {
            return new ItemCalendarThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVENTION: {
          if ("layout/item_convention_0".equals(tag)) {
            return new ItemConventionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_convention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUAATITLE: {
          if ("layout/item_duaa_title_0".equals(tag)) {
            return new ItemDuaaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duaa_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUAAS: {
          if ("layout/item_duaas_0".equals(tag)) {
            return new ItemDuaasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duaas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHADITH: {
          if ("layout/item_hadith_0".equals(tag)) {
            return new ItemHadithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hadith is invalid. Received: " + tag);
        }
        // item_home_prayer (143) accepts two tags and item_home_week_prayer (144) accepts one. A
        // view tagged with the week layout and passed with R.layout.item_home_prayer matches
        // neither string here and throws.
        case  LAYOUT_ITEMHOMEPRAYER: {
          if ("layout-large/item_home_prayer_0".equals(tag)) {
            return new ItemHomePrayerBindingLargeImpl(component, view);
          }
          if ("layout/item_home_prayer_0".equals(tag)) {
            return new ItemHomePrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWEEKPRAYER: {
          if ("layout/item_home_week_prayer_0".equals(tag)) {
            return new ItemHomeWeekPrayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_week_prayer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSECTION: {
          if ("layout/item_main_section_0".equals(tag)) {
            return new ItemMainSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINSUNAHBOOK: {
          if ("layout-large/item_main_sunah_book_0".equals(tag)) {
            return new ItemMainSunahBookBindingLargeImpl(component, view);
          }
          if ("layout/item_main_sunah_book_0".equals(tag)) {
            return new ItemMainSunahBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_sunah_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINTHEKER: {
          if ("layout/item_main_theker_0".equals(tag)) {
            return new ItemMainThekerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_theker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOSQUE: {
          if ("layout/item_mosque_0".equals(tag)) {
            return new ItemMosqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mosque is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOSQUETIMES: {
          if ("layout/item_mosque_times_0".equals(tag)) {
            return new ItemMosqueTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mosque_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNESTEDBOOK: {
          if ("layout/item_nested_book_0".equals(tag)) {
            return new ItemNestedBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nested_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHADITH: {
          if ("layout/item_search_hadith_0".equals(tag)) {
            return new ItemSearchHadithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hadith is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if ("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURAS: {
          if ("layout/item_suras_0".equals(tag)) {
            return new ItemSurasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suras is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASBEHAHISTORY: {
          if ("layout/item_tasbeha_history_0".equals(tag)) {
            return new ItemTasbehaHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tasbeha_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSEACTIONMENU: {
          if ("layout/item_verse_action_menu_0".equals(tag)) {
            return new ItemVerseActionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verse_action_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZAKAT: {
          if ("layout/item_zakat_0".equals(tag)) {
            return new ItemZakatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zakat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHIJRICALENDAR: {
          if ("layout/layout_hijri_calendar_0".equals(tag)) {
            return new LayoutHijriCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hijri_calendar is invalid. Received: " + tag);
        }
        // Tutorial pages 1 to 7 each have one case like this one. Their tag strings differ only in
        // the page digit, and equals tells them apart, so a page 2 view passed with the page 1 id
        // throws here.
        case  LAYOUT_LAYOUTQURANTUTORIAL1: {
          if ("layout/layout_quran_tutorial1_0".equals(tag)) {
            return new LayoutQuranTutorial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL2: {
          if ("layout/layout_quran_tutorial2_0".equals(tag)) {
            return new LayoutQuranTutorial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL3: {
          if ("layout/layout_quran_tutorial3_0".equals(tag)) {
            return new LayoutQuranTutorial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL4: {
          if ("layout/layout_quran_tutorial4_0".equals(tag)) {
            return new LayoutQuranTutorial4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL5: {
          if ("layout/layout_quran_tutorial5_0".equals(tag)) {
            return new LayoutQuranTutorial5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL6: {
          if ("layout/layout_quran_tutorial6_0".equals(tag)) {
            return new LayoutQuranTutorial6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQURANTUTORIAL7: {
          if ("layout/layout_quran_tutorial7_0".equals(tag)) {
            return new LayoutQuranTutorial7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quran_tutorial7 is invalid. Received: " + tag);
        }
        // Last case, code 166. Like every single-tag case, it returns on an exact match and
        // otherwise throws. No case in this switch returns null, so a null from this method always
        // means the id was unknown or its code had no case.
        case  LAYOUT_VIEWTOPNOTIFICATION: {
          if ("layout/view_top_notification_0".equals(tag)) {
            return new ViewTopNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_notification is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id outside INTERNAL_LAYOUT_ID_LOOKUP and for a stored code without a case
    // label. Null means this mapper built nothing for the id, and unlike the tag errors above, it
    // raises no exception.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It shares the id lookup and the
   * tag rule of the single-view method, but reads the tag only from views[0]. It returns null for
   * a null or empty array and for an unknown id. It throws RuntimeException when views[0] of a
   * known layout has no tag, and returns null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before the lookup, so a null array cannot throw NullPointerException and
    // views[0] below cannot throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for an unknown id, a positive code
    // otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining views are not inspected. If views[0] is
      // itself null, getTag throws NullPointerException, because the guard above checks only the
      // array.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on a recognised layout is an unchecked error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so no code selects a binding here. After the tag check,
      // control always reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    // Single exit for every path that does not throw, including a known layout with a valid tag.
    return null;
  }

  /**
   * Reverses the first step of getDataBinder: maps a root view's tag string to its R.layout id
   * through InnerLayoutIdLookup. Both tags of a two-variant layout return the same id. For
   * example, "layout-large/fragment_zakah_0" and "layout/fragment_zakah_0" both give
   * R.layout.fragment_zakah. Passing that id with the same view to getDataBinder leads to case
   * 131, where the tag picks the class again. The result 0 means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so this call neither initializes
    // the holder class nor queries the map. HashMap accepts a null key and would answer null, so
    // the early return gives the same 0 by a shorter path.
    if (tag == null) {
      return 0;
    }
    // The lookup uses String.hashCode and equals, so the tag must match a key exactly, including
    // letter case and folder prefix. For example, "layout/Fragment_home_0" and
    // "layout-land/fragment_home_0" both miss and yield 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. This test turns a missing key into
    // 0, the same sentinel this class uses elsewhere for an unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id through InnerBrLookup. Only 0 and 1 are registered.
   * SparseArray.get returns null for any other id, for example 2 or -1, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup.sKeys runs that holder class's static initializer. Its
    // two-entry array is therefore built on the first call to this method, not when
    // DataBinderMapperImpl is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new ArrayList on every call, holding one newly constructed mapper from
   * androidx.databinding.library.baseAdapters. Each caller gets its own list, so changing it does
   * not affect later calls. The initial capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl; an unqualified reference here would mean this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property names. As a nested class with its own static initializer, it is
   * initialized only on the first access to its sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are added in ascending order, which lets SparseArray append each pair at the end.
      // Puts in another order would still work, because SparseArray inserts by binary search.
      sKeys.put(0, "_all");
      // With only 0 and 1 present, convertBrIdToString can name at most two ids. Any other id
      // needs its own put here before it gets a name instead of null.
      sKeys.put(1, "item");
    }
  }

  /**
   * Holder for the tag-to-id map. It is initialized on the first access to its sKeys, which
   * happens in getLayoutId for a non-null tag. Code paths that only call getDataBinder never build
   * this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 188 entries: 166 layouts plus 22 extra tags for the large variants (activity_masbaha,
     * activity_tracker, item_calendar and the 19 layouts from code 66 on that have a LargeImpl).
     * With the default load factor of 0.75, an initial capacity of 188 gives a table of 256 slots
     * and a resize threshold of 192. All 188 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(188);

    static {
      // Keys are full tag strings and values are R.layout ids. Unlike INTERNAL_LAYOUT_ID_LOOKUP,
      // several keys here can share one value. HashMap.put replaces the value of an existing key,
      // so a tag string repeated in this block would keep only its later value.
      sKeys.put("layout/activity_athkar_0", com.jaltevik.athaan.R.layout.activity_athkar);
      sKeys.put("layout/activity_doors_details_0", com.jaltevik.athaan.R.layout.activity_doors_details);
      sKeys.put("layout/activity_khetmeh_0", com.jaltevik.athaan.R.layout.activity_khetmeh);
      sKeys.put("layout/activity_khetmeh_werds_0", com.jaltevik.athaan.R.layout.activity_khetmeh_werds);
      sKeys.put("layout/activity_main_quran_audio_0", com.jaltevik.athaan.R.layout.activity_main_quran_audio);
      // The large and plain tags of activity_masbaha are both keys, and both map to
      // R.layout.activity_masbaha. These two strings must match the two literals tested in case 6
      // character for character. If a key here changed and the literal did not, getLayoutId and
      // getDataBinder would disagree about that tag.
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
      // Counting the puts in this block gives 167 plain tags, this one for activity_main_app
      // included, plus 22 layout-large tags: 189 in all. That is still under the threshold of 192
      // that an initial capacity of 188 produces, so the table is not resized while this block
      // runs.
      sKeys.put("layout/activity_main_app_0", com.jaltevik.athaan.R.layout.activity_main_app);
      sKeys.put("layout/activity_on_boarding_0", com.jaltevik.athaan.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_splash_0", com.jaltevik.athaan.R.layout.activity_splash);
      sKeys.put("layout/bottom_sheet_add_tasbeha_0", com.jaltevik.athaan.R.layout.bottom_sheet_add_tasbeha);
      sKeys.put("layout/bottom_sheet_asr_timing_0", com.jaltevik.athaan.R.layout.bottom_sheet_asr_timing);
      sKeys.put("layout/bottom_sheet_calculation_methods_0", com.jaltevik.athaan.R.layout.bottom_sheet_calculation_methods);
      // This is the correction-number pair traced in case 71. Either string returns the same
      // R.layout id, and the binding class is chosen only in getDataBinder.
      sKeys.put("layout-large/bottom_sheet_correction_number_0", com.jaltevik.athaan.R.layout.bottom_sheet_correction_number);
      sKeys.put("layout/bottom_sheet_correction_number_0", com.jaltevik.athaan.R.layout.bottom_sheet_correction_number);
      sKeys.put("layout/bottom_sheet_custom_angle_0", com.jaltevik.athaan.R.layout.bottom_sheet_custom_angle);
      sKeys.put("layout/bottom_sheet_edit_hijri_0", com.jaltevik.athaan.R.layout.bottom_sheet_edit_hijri);
      sKeys.put("layout/bottom_sheet_edit_tasbeha_0", com.jaltevik.athaan.R.layout.bottom_sheet_edit_tasbeha);
      sKeys.put("layout/bottom_sheet_hefeth_0", com.jaltevik.athaan.R.layout.bottom_sheet_hefeth);
      sKeys.put("layout/bottom_sheet_horizontal_latitude_0", com.jaltevik.athaan.R.layout.bottom_sheet_horizontal_latitude);
      sKeys.put("layout/bottom_sheet_info_0", com.jaltevik.athaan.R.layout.bottom_sheet_info);
      sKeys.put("layout/bottom_sheet_language_0", com.jaltevik.athaan.R.layout.bottom_sheet_language);
      sKeys.put("layout-large/bottom_sheet_location_0", com.jaltevik.athaan.R.layout.bottom_sheet_location);
      sKeys.put("layout/bottom_sheet_location_0", com.jaltevik.athaan.R.layout.bottom_sheet_location);
      sKeys.put("layout/bottom_sheet_masbaha_options_0", com.jaltevik.athaan.R.layout.bottom_sheet_masbaha_options);
      sKeys.put("layout/bottom_sheet_masbaha_settings_0", com.jaltevik.athaan.R.layout.bottom_sheet_masbaha_settings);
      sKeys.put("layout/bottom_sheet_mosque_directions_0", com.jaltevik.athaan.R.layout.bottom_sheet_mosque_directions);
      sKeys.put("layout/bottom_sheet_pre_post_times_0", com.jaltevik.athaan.R.layout.bottom_sheet_pre_post_times);
      sKeys.put("layout-large/bottom_sheet_quran_menu_0", com.jaltevik.athaan.R.layout.bottom_sheet_quran_menu);
      sKeys.put("layout/bottom_sheet_quran_menu_0", com.jaltevik.athaan.R.layout.bottom_sheet_quran_menu);
      sKeys.put("layout-large/bottom_sheet_quran_page_0", com.jaltevik.athaan.R.layout.bottom_sheet_quran_page);
      sKeys.put("layout/bottom_sheet_quran_page_0", com.jaltevik.athaan.R.layout.bottom_sheet_quran_page);
      sKeys.put("layout/bottom_sheet_quran_tafseer_books_0", com.jaltevik.athaan.R.layout.bottom_sheet_quran_tafseer_books);
      sKeys.put("layout/bottom_sheet_readers_0", com.jaltevik.athaan.R.layout.bottom_sheet_readers);
      sKeys.put("layout/bottom_sheet_report_0", com.jaltevik.athaan.R.layout.bottom_sheet_report);
      sKeys.put("layout/bottom_sheet_share_allah_name_0", com.jaltevik.athaan.R.layout.bottom_sheet_share_allah_name);
      sKeys.put("layout-large/bottom_sheet_share_theker_0", com.jaltevik.athaan.R.layout.bottom_sheet_share_theker);
      sKeys.put("layout/bottom_sheet_share_theker_0", com.jaltevik.athaan.R.layout.bottom_sheet_share_theker);
      sKeys.put("layout/bottom_sheet_share_verse_0", com.jaltevik.athaan.R.layout.bottom_sheet_share_verse);
      sKeys.put("layout/bottom_sheet_specified_sura_0", com.jaltevik.athaan.R.layout.bottom_sheet_specified_sura);
      sKeys.put("layout/bottom_sheet_specified_verse_0", com.jaltevik.athaan.R.layout.bottom_sheet_specified_verse);
      sKeys.put("layout/bottom_sheet_stations_0", com.jaltevik.athaan.R.layout.bottom_sheet_stations);
      sKeys.put("layout/bottom_sheet_subscription_0", com.jaltevik.athaan.R.layout.bottom_sheet_subscription);
      sKeys.put("layout/bottom_sheet_summer_winter_timing_0", com.jaltevik.athaan.R.layout.bottom_sheet_summer_winter_timing);
      sKeys.put("layout/bottom_sheet_tafseer_books_0", com.jaltevik.athaan.R.layout.bottom_sheet_tafseer_books);
      sKeys.put("layout/bottom_sheet_tafseer_font_size_0", com.jaltevik.athaan.R.layout.bottom_sheet_tafseer_font_size);
      sKeys.put("layout-large/bottom_sheet_theker_actions_0", com.jaltevik.athaan.R.layout.bottom_sheet_theker_actions);
      sKeys.put("layout/bottom_sheet_theker_actions_0", com.jaltevik.athaan.R.layout.bottom_sheet_theker_actions);
      sKeys.put("layout/bottom_sheet_thumbnails_0", com.jaltevik.athaan.R.layout.bottom_sheet_thumbnails);
      sKeys.put("layout/bottom_sheet_time_picker_0", com.jaltevik.athaan.R.layout.bottom_sheet_time_picker);
      sKeys.put("layout/bottom_sheet_verse_actions_0", com.jaltevik.athaan.R.layout.bottom_sheet_verse_actions);
      sKeys.put("layout/dialog_app_purchase_0", com.jaltevik.athaan.R.layout.dialog_app_purchase);
      sKeys.put("layout/dialog_battery_optimization_0", com.jaltevik.athaan.R.layout.dialog_battery_optimization);
      sKeys.put("layout/dialog_confirm_delete_0", com.jaltevik.athaan.R.layout.dialog_confirm_delete);
      sKeys.put("layout/fragment_allah_names_0", com.jaltevik.athaan.R.layout.fragment_allah_names);
      sKeys.put("layout-large/fragment_athkar_details_0", com.jaltevik.athaan.R.layout.fragment_athkar_details);
      sKeys.put("layout/fragment_athkar_details_0", com.jaltevik.athaan.R.layout.fragment_athkar_details);
      sKeys.put("layout-large/fragment_athkar_item_0", com.jaltevik.athaan.R.layout.fragment_athkar_item);
      sKeys.put("layout/fragment_athkar_item_0", com.jaltevik.athaan.R.layout.fragment_athkar_item);
      sKeys.put("layout/fragment_book_details_0", com.jaltevik.athaan.R.layout.fragment_book_details);
      sKeys.put("layout/fragment_custom_conventions_0", com.jaltevik.athaan.R.layout.fragment_custom_conventions);
      sKeys.put("layout/fragment_duaas_0", com.jaltevik.athaan.R.layout.fragment_duaas);
      sKeys.put("layout/fragment_hadiths_0", com.jaltevik.athaan.R.layout.fragment_hadiths);
      sKeys.put("layout/fragment_hijri_calendar_0", com.jaltevik.athaan.R.layout.fragment_hijri_calendar);
      sKeys.put("layout-large/fragment_home_0", com.jaltevik.athaan.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", com.jaltevik.athaan.R.layout.fragment_home);
      sKeys.put("layout/fragment_islamics_0", com.jaltevik.athaan.R.layout.fragment_islamics);
      sKeys.put("layout/fragment_location_0", com.jaltevik.athaan.R.layout.fragment_location);
      sKeys.put("layout/fragment_main_athkar_0", com.jaltevik.athaan.R.layout.fragment_main_athkar);
      sKeys.put("layout/fragment_main_duaa_titles_0", com.jaltevik.athaan.R.layout.fragment_main_duaa_titles);
      sKeys.put("layout/fragment_main_sunah_books_0", com.jaltevik.athaan.R.layout.fragment_main_sunah_books);
      sKeys.put("layout/fragment_manual_location_0", com.jaltevik.athaan.R.layout.fragment_manual_location);
      sKeys.put("layout/fragment_mosques_0", com.jaltevik.athaan.R.layout.fragment_mosques);
      sKeys.put("layout-large/fragment_nested_sunah_books_0", com.jaltevik.athaan.R.layout.fragment_nested_sunah_books);
      sKeys.put("layout/fragment_nested_sunah_books_0", com.jaltevik.athaan.R.layout.fragment_nested_sunah_books);
      sKeys.put("layout-large/fragment_notification_permission_0", com.jaltevik.athaan.R.layout.fragment_notification_permission);
      sKeys.put("layout/fragment_notification_permission_0", com.jaltevik.athaan.R.layout.fragment_notification_permission);
      sKeys.put("layout-large/fragment_prayer_notifications_0", com.jaltevik.athaan.R.layout.fragment_prayer_notifications);
      sKeys.put("layout/fragment_prayer_notifications_0", com.jaltevik.athaan.R.layout.fragment_prayer_notifications);
      sKeys.put("layout/fragment_prayer_settings_0", com.jaltevik.athaan.R.layout.fragment_prayer_settings);
      sKeys.put("layout/fragment_privacy_policy_0", com.jaltevik.athaan.R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_search_hadith_0", com.jaltevik.athaan.R.layout.fragment_search_hadith);
      sKeys.put("layout-large/fragment_settings_0", com.jaltevik.athaan.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", com.jaltevik.athaan.R.layout.fragment_settings);
      sKeys.put("layout-large/fragment_suras_0", com.jaltevik.athaan.R.layout.fragment_suras);
      sKeys.put("layout/fragment_suras_0", com.jaltevik.athaan.R.layout.fragment_suras);
      sKeys.put("layout-large/fragment_tracker_0", com.jaltevik.athaan.R.layout.fragment_tracker);
      sKeys.put("layout/fragment_tracker_0", com.jaltevik.athaan.R.layout.fragment_tracker);
      // Both fragment_zakah keys return R.layout.fragment_zakah. item_zakat, a separate layout,
      // has only a plain key further down.
      sKeys.put("layout-large/fragment_zakah_0", com.jaltevik.athaan.R.layout.fragment_zakah);
      sKeys.put("layout/fragment_zakah_0", com.jaltevik.athaan.R.layout.fragment_zakah);
      sKeys.put("layout/item_allah_name_0", com.jaltevik.athaan.R.layout.item_allah_name);
      sKeys.put("layout/item_athan_sound_0", com.jaltevik.athaan.R.layout.item_athan_sound);
      sKeys.put("layout/item_book_chapter_0", com.jaltevik.athaan.R.layout.item_book_chapter);
      sKeys.put("layout/item_calendar_img_0", com.jaltevik.athaan.R.layout.item_calendar_img);
      sKeys.put("layout-large/item_calendar_row_0", com.jaltevik.athaan.R.layout.item_calendar_row);
      sKeys.put("layout/item_calendar_row_0", com.jaltevik.athaan.R.layout.item_calendar_row);
      sKeys.put("layout/item_calendar_thumbnail_0", com.jaltevik.athaan.R.layout.item_calendar_thumbnail);
      sKeys.put("layout/item_convention_0", com.jaltevik.athaan.R.layout.item_convention);
      sKeys.put("layout/item_country_0", com.jaltevik.athaan.R.layout.item_country);
      sKeys.put("layout/item_duaa_title_0", com.jaltevik.athaan.R.layout.item_duaa_title);
      sKeys.put("layout/item_duaas_0", com.jaltevik.athaan.R.layout.item_duaas);
      sKeys.put("layout/item_hadith_0", com.jaltevik.athaan.R.layout.item_hadith);
      // Plain and large keys for item_home_prayer. item_home_week_prayer, two lines down, has only
      // the plain key, so "layout-large/item_home_week_prayer_0" is not found and getLayoutId
      // returns 0 for it.
      sKeys.put("layout-large/item_home_prayer_0", com.jaltevik.athaan.R.layout.item_home_prayer);
      sKeys.put("layout/item_home_prayer_0", com.jaltevik.athaan.R.layout.item_home_prayer);
      sKeys.put("layout/item_home_week_prayer_0", com.jaltevik.athaan.R.layout.item_home_week_prayer);
      sKeys.put("layout/item_main_section_0", com.jaltevik.athaan.R.layout.item_main_section);
      sKeys.put("layout-large/item_main_sunah_book_0", com.jaltevik.athaan.R.layout.item_main_sunah_book);
      sKeys.put("layout/item_main_sunah_book_0", com.jaltevik.athaan.R.layout.item_main_sunah_book);
      sKeys.put("layout/item_main_theker_0", com.jaltevik.athaan.R.layout.item_main_theker);
      sKeys.put("layout/item_mosque_0", com.jaltevik.athaan.R.layout.item_mosque);
      sKeys.put("layout/item_mosque_times_0", com.jaltevik.athaan.R.layout.item_mosque_times);
      sKeys.put("layout/item_nested_book_0", com.jaltevik.athaan.R.layout.item_nested_book);
      sKeys.put("layout/item_search_hadith_0", com.jaltevik.athaan.R.layout.item_search_hadith);
      sKeys.put("layout/item_song_0", com.jaltevik.athaan.R.layout.item_song);
      sKeys.put("layout/item_station_0", com.jaltevik.athaan.R.layout.item_station);
      sKeys.put("layout/item_suras_0", com.jaltevik.athaan.R.layout.item_suras);
      sKeys.put("layout/item_tasbeha_history_0", com.jaltevik.athaan.R.layout.item_tasbeha_history);
      sKeys.put("layout/item_verse_action_menu_0", com.jaltevik.athaan.R.layout.item_verse_action_menu);
      sKeys.put("layout/item_zakat_0", com.jaltevik.athaan.R.layout.item_zakat);
      sKeys.put("layout/layout_hijri_calendar_0", com.jaltevik.athaan.R.layout.layout_hijri_calendar);
      sKeys.put("layout/layout_quran_tutorial1_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial1);
      sKeys.put("layout/layout_quran_tutorial2_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial2);
      sKeys.put("layout/layout_quran_tutorial3_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial3);
      sKeys.put("layout/layout_quran_tutorial4_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial4);
      sKeys.put("layout/layout_quran_tutorial5_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial5);
      sKeys.put("layout/layout_quran_tutorial6_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial6);
      sKeys.put("layout/layout_quran_tutorial7_0", com.jaltevik.athaan.R.layout.layout_quran_tutorial7);
      // Last put. Java finishes a class's static initializer before other threads can use the
      // class's fields, so every reader in getLayoutId sees the complete map. Nothing in the class
      // writes to the map afterwards.
      sKeys.put("layout/view_top_notification_0", com.jaltevik.athaan.R.layout.view_top_notification);
    }
  }
}
