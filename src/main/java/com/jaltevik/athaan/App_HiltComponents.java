/*
 * Declares the Dagger Hilt component tree for the app: a singleton root with a service branch and
 * an activity-retained branch, which forks into ViewModel and activity components, with fragment
 * and view components below activities. Small builder modules make the parent-child links. Each
 * one's subcomponents attribute names the child, and its @Binds method exposes the child's builder
 * under the Hilt builder interface that the component managers request. Each component implements
 * the injector interfaces of the Android classes it injects. Adding an injected activity,
 * fragment, service or ViewModel therefore means extending the matching list here.
 */
package com.jaltevik.athaan;

import com.jaltevik.athaan.data.di.DatabaseModule;
import com.jaltevik.athaan.data.di.LocalModule;
import com.jaltevik.athaan.data.di.RemoteModule;
import com.jaltevik.athaan.data.di.RepositoriesModule;
import com.jaltevik.athaan.domain.di.AppUseCasesModule;
import com.jaltevik.athaan.fcm.FirebaseMessagingReceiver_GeneratedInjector;
import com.jaltevik.athaan.ui.lookups.mediadialog.MediaDialog_GeneratedInjector;
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.lookups.report.ReportViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.MainActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.main.MainViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.alarms.PrayerSettingsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.athkaritem.AthkarItemFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.home.HomeFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.home.HomeViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.home.location.LocationBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.main.home.location.LocationViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.islamics.IslamicsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel_HiltModules;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioViewModel_HiltModules;
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.masbaha.MasbahaViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.mosques.MosquesFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.mosques.MosquesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.qibla.QiblaActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.mainsettings.SettingsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.tracker.TrackerFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.tracker.TrackerViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.zakah.ZakahFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.main.zakah.ZakahViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.onboarding.location.LocationFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyFragment_GeneratedInjector;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.QuranActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.QuranViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.fontsize.TafseerFontSizeBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.hefeth.HefethBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.readers.ReadersViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.search.SearchQuranBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.tafseer.ReadMoreTafseerActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel_HiltModules;
import com.jaltevik.athaan.ui.splash.SplashActivity_GeneratedInjector;
import com.jaltevik.athaan.ui.splash.SplashViewModel_HiltModules;
import com.jaltevik.athaan.util.di.AppModule;
import com.jaltevik.athaan.di.LocalizationManagerEntryPoint;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the components of the tree and the builder modules that link them. A component's
 * bindings are visible to itself and the components nested under it, never to its parent or its
 * siblings.
 */
public final class App_HiltComponents {
  /**
   * Private and empty so the holder cannot be instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          AppUseCasesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          RemoteModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      LocalizationManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Places ServiceC under whichever component installs this module, here SingletonC, so services
   * resolve against the singleton bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as the ServiceComponentBuilder that ServiceComponentManager
     * requests through the entry point SingletonC implements; without it no service component
     * could be built.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Places ActivityRetainedC under SingletonC, making the retained component the common parent of
   * the activity and ViewModel branches.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained component manager obtain ActivityRetainedC.Builder through the builder
     * entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AlarmsViewModel_HiltModules.KeyModule.class,
          AllahNamesViewModel_HiltModules.KeyModule.class,
          AthkarDetailsViewModel_HiltModules.KeyModule.class,
          BookDetailsViewModel_HiltModules.KeyModule.class,
          CalculationMethodsViewModel_HiltModules.KeyModule.class,
          CustomConventionsViewModel_HiltModules.KeyModule.class,
          DuaasViewModel_HiltModules.KeyModule.class,
          HadithsViewModel_HiltModules.KeyModule.class,
          HijriCalendarViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IslamicsViewModel_HiltModules.KeyModule.class,
          KhetmehTimeViewModel_HiltModules.KeyModule.class,
          KhetmehViewModel_HiltModules.KeyModule.class,
          LanguageDialogViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          com.jaltevik.athaan.ui.onboarding.location.LocationViewModel_HiltModules.KeyModule.class,
          MainAthkarViewModel_HiltModules.KeyModule.class,
          MainDuaaTitlesViewModel_HiltModules.KeyModule.class,
          MainQuranAudioViewModel_HiltModules.KeyModule.class,
          MainSettingsViewModel_HiltModules.KeyModule.class,
          MainSunahBooksViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManualLocationViewModel_HiltModules.KeyModule.class,
          MasbahaHistoryViewModel_HiltModules.KeyModule.class,
          MasbahaViewModel_HiltModules.KeyModule.class,
          MosquesViewModel_HiltModules.KeyModule.class,
          NestedSunahBooksViewModel_HiltModules.KeyModule.class,
          NotificationPermissionViewModel_HiltModules.KeyModule.class,
          PrayerNotificationsViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          QuranTafseerBooksViewModel_HiltModules.KeyModule.class,
          QuranViewModel_HiltModules.KeyModule.class,
          ReadersViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          SearchHadithViewModel_HiltModules.KeyModule.class,
          SearchQuranViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SuarViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          SurasViewModel_HiltModules.KeyModule.class,
          SingleVerrseTafseerBooksViewModel_HiltModules.KeyModule.class,
          TasbehatListViewModel_HiltModules.KeyModule.class,
          TrackerViewModel_HiltModules.KeyModule.class,
          VerseActionsViewModel_HiltModules.KeyModule.class,
          ZakahViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that Dagger implements for this subcomponent; extending
    // ActivityRetainedComponentBuilder is what lets ActivityRetainedCBuilderModule bind it to
    // Hilt's builder interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Places ViewModelC under ActivityRetainedC, which installs this module, so ViewModels can use
   * retained-scope and singleton bindings but not activity or fragment ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder, the type HiltViewModelFactory uses to
     * build a ViewModelC when it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Places ActivityC under ActivityRetainedC rather than directly under SingletonC, so an activity
   * can reach the retained-scope bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityComponentManager obtains through the
     * entry point ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FirebaseMessagingReceiver_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder in ServiceCBuilderModule so ServiceComponentManager can
     * create a ServiceC for a service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AlarmsViewModel_HiltModules.BindsModule.class,
          AllahNamesViewModel_HiltModules.BindsModule.class,
          AthkarDetailsViewModel_HiltModules.BindsModule.class,
          BookDetailsViewModel_HiltModules.BindsModule.class,
          CalculationMethodsViewModel_HiltModules.BindsModule.class,
          CustomConventionsViewModel_HiltModules.BindsModule.class,
          DuaasViewModel_HiltModules.BindsModule.class,
          HadithsViewModel_HiltModules.BindsModule.class,
          HijriCalendarViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IslamicsViewModel_HiltModules.BindsModule.class,
          KhetmehTimeViewModel_HiltModules.BindsModule.class,
          KhetmehViewModel_HiltModules.BindsModule.class,
          LanguageDialogViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          com.jaltevik.athaan.ui.onboarding.location.LocationViewModel_HiltModules.BindsModule.class,
          MainAthkarViewModel_HiltModules.BindsModule.class,
          MainDuaaTitlesViewModel_HiltModules.BindsModule.class,
          MainQuranAudioViewModel_HiltModules.BindsModule.class,
          MainSettingsViewModel_HiltModules.BindsModule.class,
          MainSunahBooksViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManualLocationViewModel_HiltModules.BindsModule.class,
          MasbahaHistoryViewModel_HiltModules.BindsModule.class,
          MasbahaViewModel_HiltModules.BindsModule.class,
          MosquesViewModel_HiltModules.BindsModule.class,
          NestedSunahBooksViewModel_HiltModules.BindsModule.class,
          NotificationPermissionViewModel_HiltModules.BindsModule.class,
          PrayerNotificationsViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          QuranTafseerBooksViewModel_HiltModules.BindsModule.class,
          QuranViewModel_HiltModules.BindsModule.class,
          ReadersViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SearchHadithViewModel_HiltModules.BindsModule.class,
          SearchQuranViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SuarViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          SurasViewModel_HiltModules.BindsModule.class,
          SingleVerrseTafseerBooksViewModel_HiltModules.BindsModule.class,
          TasbehatListViewModel_HiltModules.BindsModule.class,
          TrackerViewModel_HiltModules.BindsModule.class,
          VerseActionsViewModel_HiltModules.BindsModule.class,
          ZakahViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for one ViewModelC, handed to HiltViewModelFactory as ViewModelComponentBuilder
    // through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      MainQuranAudioActivity_GeneratedInjector,
      SuarActivity_GeneratedInjector,
      MasbahaActivity_GeneratedInjector,
      MasbahaHistoryActivity_GeneratedInjector,
      TasbehatListActivity_GeneratedInjector,
      QiblaActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      QuranActivity_GeneratedInjector,
      KhetmehActivity_GeneratedInjector,
      KhetmehWerdsActivity_GeneratedInjector,
      ReadMoreTafseerActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityComponentManager uses, through ActivityCBuilderModule's binding, to
    // create an ActivityC for one activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Places FragmentC under ActivityC, so fragments can use their host activity's scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder to FragmentComponentManager through the entry point ActivityC
     * implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Places ViewC directly under ActivityC; the fragment-bound view component, ViewWithFragmentC,
   * hangs under FragmentC instead.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager fetch ViewC.Builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements MediaDialog_GeneratedInjector,
      ReportBottomSheet_GeneratedInjector,
      PrayerSettingsFragment_GeneratedInjector,
      AllahNamesFragment_GeneratedInjector,
      MainAthkarFragment_GeneratedInjector,
      AthkarDetailsFragment_GeneratedInjector,
      AthkarItemFragment_GeneratedInjector,
      MainDuaaTitlesFragment_GeneratedInjector,
      DuaasFragment_GeneratedInjector,
      HijriCalendarFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LocationBottomSheet_GeneratedInjector,
      IslamicsFragment_GeneratedInjector,
      MosquesFragment_GeneratedInjector,
      PrayerNotificationsFragment_GeneratedInjector,
      CalculationMethodsBottomSheet_GeneratedInjector,
      CustomConventionsFragment_GeneratedInjector,
      LanguageBottomSheet_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SubscriptionBottomSheet_GeneratedInjector,
      MainSunahBooksFragment_GeneratedInjector,
      BookDetailsFragment_GeneratedInjector,
      HadithsFragment_GeneratedInjector,
      NestedSunahBooksFragment_GeneratedInjector,
      SearchHadithFragment_GeneratedInjector,
      SurasFragment_GeneratedInjector,
      TrackerFragment_GeneratedInjector,
      ZakahFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      ManualLocationFragment_GeneratedInjector,
      NotificationPermissionFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      TafseerFontSizeBottomSheet_GeneratedInjector,
      HefethBottomSheet_GeneratedInjector,
      KhetmehDuaaBottomSheet_GeneratedInjector,
      KhetmehTimeBottomSheet_GeneratedInjector,
      StartJuzBottomSheet_GeneratedInjector,
      ReadersBottomSheet_GeneratedInjector,
      SearchQuranBottomSheet_GeneratedInjector,
      VerseActionsBottomSheet_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that FragmentComponentManager uses through FragmentCBuilderModule to create a
    // FragmentC for one fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component under FragmentC, so its views can use fragment, activity, retained and
   * singleton bindings. It adds no modules and implements no view injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule for
     * ViewComponentManager to use.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder reached via ViewCBuilderModule's binding through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Places ViewWithFragmentC under FragmentC, the one component that installs this module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentC.Builder to ViewWithFragmentComponentBuilder, which
     * ViewComponentManager gets from FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
