/*
 * Builds the app's dependency graph as a tree of components. The root holds the app-wide
 * instances. Below it sits an activity-retained level, which parents the activity level (with
 * fragment, view and view-with-fragment children) and the view model level. A service level hangs
 * directly off the root. Each child builder receives its parents, so every level reads app-wide
 * objects straight from the root's cached providers. Integer-keyed switching providers create
 * objects on demand, and wrapping them in DoubleCheck keeps one instance per owning component. The
 * root must be obtained through its Builder with an application context module before any
 * activity, view model or service can be injected.
 */
package com.jaltevik.athaan;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.jaltevik.athaan.base.BaseActivity_MembersInjector;
import com.jaltevik.athaan.base.BaseViewModel_MembersInjector;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager;
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManagerImpl;
import com.jaltevik.athaan.data.datasource.local.room.AppDatabase;
import com.jaltevik.athaan.data.datasource.local.room.dao.KhetmehDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.NotificationDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.QuranDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TasbehatDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.TrackerDao;
import com.jaltevik.athaan.data.datasource.local.room.dao.WerdsDao;
import com.jaltevik.athaan.data.datasource.remote.api.GeneralApiServices;
import com.jaltevik.athaan.data.datasource.remote.utils.ApiInterceptor;
import com.jaltevik.athaan.data.di.DatabaseModule;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideKhetmehDaoFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideNotificationDaoFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideQuranDaoFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideTasbehatDaoFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideTracksDaoFactory;
import com.jaltevik.athaan.data.di.DatabaseModule_ProvideWerdsDaoFactory;
import com.jaltevik.athaan.data.di.RemoteModule_ProvideGeneralApiServicesFactory;
import com.jaltevik.athaan.data.di.RemoteModule_ProvideInnerInterceptorFactory;
import com.jaltevik.athaan.data.di.RemoteModule_ProvideMoshiFactory;
import com.jaltevik.athaan.data.di.RemoteModule_ProvideOkHttpClientFactory;
import com.jaltevik.athaan.data.di.RemoteModule_ProvideRetrofitClientFactory;
import com.jaltevik.athaan.data.repositories.GeneralRepository;
import com.jaltevik.athaan.data.repositories.GeneralRepositoryImpl;
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepository;
import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepositoryImpl;
import com.jaltevik.athaan.domain.usecases.GeneralUseCases;
import com.jaltevik.athaan.domain.usecases.GeneralUseCasesImpl;
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCase;
import com.jaltevik.athaan.domain.usecases.fcmmessaging.FCMNotificationUseCaseImpl;
import com.jaltevik.athaan.domain.util.LocalizationManager;
import com.jaltevik.athaan.fcm.FirebaseMessagingReceiver;
import com.jaltevik.athaan.fcm.FirebaseMessagingReceiver_MembersInjector;
import com.jaltevik.athaan.ui.lookups.mediadialog.MediaDialog;
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet;
import com.jaltevik.athaan.ui.lookups.report.ReportViewModel;
import com.jaltevik.athaan.ui.lookups.report.ReportViewModel_Factory;
import com.jaltevik.athaan.ui.lookups.report.ReportViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.MainActivity;
import com.jaltevik.athaan.ui.main.MainViewModel;
import com.jaltevik.athaan.ui.main.MainViewModel_Factory;
import com.jaltevik.athaan.ui.main.MainViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel;
import com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel_Factory;
import com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.alarms.PrayerSettingsFragment;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesFragment;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel_Factory;
import com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarFragment;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel_Factory;
import com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsFragment;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel_Factory;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.athkardetails.athkaritem.AthkarItemFragment;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesFragment;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel_Factory;
import com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasFragment;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel_Factory;
import com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarFragment;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel_Factory;
import com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.home.HomeFragment;
import com.jaltevik.athaan.ui.main.home.HomeViewModel;
import com.jaltevik.athaan.ui.main.home.HomeViewModel_Factory;
import com.jaltevik.athaan.ui.main.home.HomeViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.home.location.LocationBottomSheet;
import com.jaltevik.athaan.ui.main.home.location.LocationViewModel;
import com.jaltevik.athaan.ui.main.home.location.LocationViewModel_Factory;
import com.jaltevik.athaan.ui.main.islamics.IslamicsFragment;
import com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel;
import com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel_Factory;
import com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioActivity;
import com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioViewModel;
import com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioViewModel_Factory;
import com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarActivity;
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarViewModel;
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarViewModel_Factory;
import com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaActivity;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaViewModel;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaViewModel_Factory;
import com.jaltevik.athaan.ui.main.masbaha.MasbahaViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryActivity;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel_Factory;
import com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListActivity;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel_Factory;
import com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.mosques.MosquesFragment;
import com.jaltevik.athaan.ui.main.mosques.MosquesViewModel;
import com.jaltevik.athaan.ui.main.mosques.MosquesViewModel_Factory;
import com.jaltevik.athaan.ui.main.mosques.MosquesViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsFragment;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel_Factory;
import com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.qibla.QiblaActivity;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsBottomSheet;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel_Factory;
import com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsFragment;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel_Factory;
import com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageBottomSheet;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel_Factory;
import com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel;
import com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel_Factory;
import com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.settings.mainsettings.SettingsFragment;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionBottomSheet;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel_Factory;
import com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasFragment;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel_Factory;
import com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.tracker.TrackerFragment;
import com.jaltevik.athaan.ui.main.tracker.TrackerViewModel;
import com.jaltevik.athaan.ui.main.tracker.TrackerViewModel_Factory;
import com.jaltevik.athaan.ui.main.tracker.TrackerViewModel_HiltModules;
import com.jaltevik.athaan.ui.main.zakah.ZakahFragment;
import com.jaltevik.athaan.ui.main.zakah.ZakahViewModel;
import com.jaltevik.athaan.ui.main.zakah.ZakahViewModel_Factory;
import com.jaltevik.athaan.ui.main.zakah.ZakahViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.OnBoardingActivity;
import com.jaltevik.athaan.ui.onboarding.location.LocationFragment;
import com.jaltevik.athaan.ui.onboarding.location.LocationViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationFragment;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel_Factory;
import com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionFragment;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel_Factory;
import com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel_HiltModules;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyFragment;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel_Factory;
import com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.QuranActivity;
import com.jaltevik.athaan.ui.quran.QuranViewModel;
import com.jaltevik.athaan.ui.quran.QuranViewModel_Factory;
import com.jaltevik.athaan.ui.quran.QuranViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.fontsize.TafseerFontSizeBottomSheet;
import com.jaltevik.athaan.ui.quran.hefeth.HefethBottomSheet;
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehActivity;
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehViewModel;
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehViewModel_Factory;
import com.jaltevik.athaan.ui.quran.khetmeh.KhetmehViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel_Factory;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity;
import com.jaltevik.athaan.ui.quran.khetmeh.startjuz.StartJuzBottomSheet;
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet;
import com.jaltevik.athaan.ui.quran.readers.ReadersViewModel;
import com.jaltevik.athaan.ui.quran.readers.ReadersViewModel_Factory;
import com.jaltevik.athaan.ui.quran.readers.ReadersViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.search.SearchQuranBottomSheet;
import com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel;
import com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel_Factory;
import com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksViewModel;
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksViewModel_Factory;
import com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.tafseer.ReadMoreTafseerActivity;
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBooksViewModel;
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBooksViewModel_Factory;
import com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBooksViewModel_HiltModules;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsBottomSheet;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel_Factory;
import com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel_HiltModules;
import com.jaltevik.athaan.ui.splash.SplashActivity;
import com.jaltevik.athaan.ui.splash.SplashViewModel;
import com.jaltevik.athaan.ui.splash.SplashViewModel_Factory;
import com.jaltevik.athaan.ui.splash.SplashViewModel_HiltModules;
import com.jaltevik.athaan.util.resource.ResourceProvider;
import com.jaltevik.athaan.util.resource.ResourceProviderImpl;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the root component. It holds no state of its own and only hands out a Builder,
 * which is the sole route to a SingletonC. Everything else in the file is a private nested class
 * reached through what that Builder returns.
 */
public final class DaggerApp_HiltComponents_SingletonC {
    /**
     * Private so the outer class is never instantiated; all live state belongs to SingletonCImpl
     * and the child component classes below.
     */
    private DaggerApp_HiltComponents_SingletonC() {
    }

    /**
     * Returns a new Builder on every call. Builders share nothing, so two separate builds yield
     * two independent graphs, each with its own database object, HTTP client, preferences and
     * repository.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules the root component needs. Only the application context module is
     * mandatory; the database module is optional and is defaulted in build().
     */
    public static final class Builder {
        /**
         * Required input. It supplies the application context used by preferences (switch id 0),
         * the database (id 9) and, one level down, the resource provider. If it is left unset,
         * build() throws.
         */
        private ApplicationContextModule applicationContextModule;
        /**
         * Optional input. If it is still null when build() runs, a new DatabaseModule is created,
         * so callers only set it when they want a particular instance.
         */
        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * Rejects null at once via checkNotNull, so a null module fails here with a
         * NullPointerException rather than later, when preferences or the database first ask for
         * the context.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Lets a caller choose the DatabaseModule instance whose provide methods will build the
         * database and every DAO. Null is rejected immediately, the same way as for the context
         * module.
         */
        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        /**
         * Validates and assembles the root. A missing context module makes checkBuilderRequirement
         * throw IllegalStateException naming ApplicationContextModule. A missing database module
         * is filled with a default. The returned component has every provider wired but has built
         * no object yet.
         */
        public App_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            // A missing database module is not an error. Calling build() after setting only the
            // context module is enough, because this branch creates a default instance.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // The constructor stores both modules and then runs initialize, so the object handed
            // back is ready for any get() call.
            return new SingletonCImpl(this.applicationContextModule, this.databaseModule);
        }
    }

    /**
     * Root-level component. It owns the app-wide providers and both modules. Every child builder
     * receives this instance, and the children read its provider fields directly. Any object
     * cached here is therefore one shared instance across all activities, view models and the
     * messaging service that this root serves.
     */
    private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
        /**
         * Uncached creator of ApiInterceptorRepositoryImpl (switch id 7). It is read only by the
         * cached wrapper on the next field, so the class is never built twice through normal use.
         */
        private Provider<ApiInterceptorRepositoryImpl> apiInterceptorRepositoryImplProvider;
        /**
         * Cached interface view of the id-7 provider. apiInterceptor() reads it when the HTTP
         * client is built, so the network interceptor and any other reader share one repository
         * instance.
         */
        private Provider<ApiInterceptorRepository> bindApiInterceptorRepositoryProvider;
        /**
         * Cached FCM use case. The service component reads this field when injecting the messaging
         * receiver; nothing at activity or view model level uses it.
         */
        private Provider<FCMNotificationUseCase> bindFCMNotificationUseCaseProvider;
        /**
         * Cached repository. It is shared by the use cases (id 1), the FCM use case (id 10) and
         * the base-class field injection of every view model, so all of them see the same
         * repository object and its state.
         */
        private Provider<GeneralRepository> bindGeneralRepositoryProvider;
        /**
         * Cached use cases. They are passed to the constructors of the view models that accept
         * GeneralUseCases, for example Home, Main, Mosques and Report.
         */
        private Provider<GeneralUseCases> bindGeneralUseCasesProvider;
        /**
         * Uncached creator for switch id 10; only the DoubleCheck wrapper in
         * bindFCMNotificationUseCaseProvider calls it.
         */
        private Provider<FCMNotificationUseCaseImpl> fCMNotificationUseCaseImplProvider;
        /**
         * Uncached creator for switch id 2. Calling it directly would build a second repository,
         * which is why every consumer goes through bindGeneralRepositoryProvider instead.
         */
        private Provider<GeneralRepositoryImpl> generalRepositoryImplProvider;
        /**
         * Uncached creator for switch id 1, wrapped by bindGeneralUseCasesProvider.
         */
        private Provider<GeneralUseCasesImpl> generalUseCasesImplProvider;
        /**
         * Source of the application context. It is read at get() time by switch cases 0 and 9 and
         * by the view model level when it builds ResourceProviderImpl.
         */
        private final ApplicationContextModule applicationContextModule;
        /**
         * Holds the database provide methods. Case 9 uses it to build the database and the six DAO
         * accessors use it to obtain DAOs, so every DAO comes from this one module instance.
         */
        private final DatabaseModule databaseModule;
        /**
         * Uncached creator for switch id 0; preferences are reached through
         * providePreferencesManagerProvider so there is one instance per root.
         */
        private Provider<PreferencesManagerImpl> preferencesManagerImplProvider;
        /**
         * Cached database (id 9). Every DAO accessor calls get() here, so all DAOs come from one
         * database object even though the DAOs themselves are not cached by this class.
         */
        private Provider<AppDatabase> provideAppDatabaseProvider;
        /**
         * Cached Retrofit service interface (id 3), derived from the cached Retrofit client. Its
         * first request triggers building the whole HTTP stack.
         */
        private Provider<GeneralApiServices> provideGeneralApiServicesProvider;
        /**
         * Cached logging interceptor (id 6). It has no inputs and is read only while building the
         * HTTP client.
         */
        private Provider<HttpLoggingInterceptor> provideInnerInterceptorProvider;
        /**
         * Cached Moshi (id 8). The same instance goes both to the Retrofit client and to the FCM
         * use case.
         */
        private Provider<Moshi> provideMoshiProvider;
        /**
         * Cached OkHttp client (id 5), built from the logging interceptor and one ApiInterceptor.
         */
        private Provider<OkHttpClient> provideOkHttpClientProvider;
        /**
         * Cached PreferencesManager (id 0), the most widely read field in the file. Activities,
         * view models, the interceptor repository, the main repository, the resource provider and
         * getLocalizationManager all receive this same object.
         */
        private Provider<PreferencesManager> providePreferencesManagerProvider;
        /**
         * Cached Retrofit client (id 4), consumed only by the API service case.
         */
        private Provider<Retrofit> provideRetrofitClientProvider;
        /**
         * Self reference passed to switching providers and child builders so they can reach the
         * provider fields above.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * One class serves every root binding. The id fixed at construction selects a case in
         * get(). Dependencies are read from the root's fields when get() runs, not when the
         * provider is created, so a provider may be built before the fields it depends on are
         * assigned.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final SingletonCImpl singletonCImpl;

            /**
             * Stores only the root and the id; it does no work, so creating a provider is cheap
             * and has no side effects.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Each call builds a new object for its id; caching comes only from the
                // DoubleCheck wrapper around the provider. Example, first request for the API
                // service: id 3 asks Retrofit (id 4). Id 4 asks OkHttp (id 5). Id 5 asks the
                // logging interceptor (id 6) and builds an ApiInterceptor over the repository (id
                // 7, which needs preferences, id 0). Id 4 then takes Moshi (id 8), and the chain
                // unwinds back to id 3.
                switch (this.id) {
                    case 0:
                        // Preferences are built from the application context alone, making this a
                        // leaf of the graph. Most other root bindings depend on it directly or
                        // indirectly.
                        return (T) new PreferencesManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 1:
                        // The use cases sit on top of the repository. The first request for them
                        // therefore runs the whole repository chain, including network and
                        // database setup, if nothing has triggered it yet.
                        return (T) new GeneralUseCasesImpl((GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
                    case 2:
                        // The repository is the widest node: preferences, the API service and six
                        // DAOs. Each DAO accessor asks the cached database, so building the
                        // repository also creates the database (id 9) and the network stack (ids 3
                        // to 8) if they are not built yet. Since the repository itself is cached,
                        // this case runs once per root.
                        return (T) new GeneralRepositoryImpl((PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get(), (GeneralApiServices) this.singletonCImpl.provideGeneralApiServicesProvider.get(), this.singletonCImpl.notificationDao(), this.singletonCImpl.tasbehatDao(), this.singletonCImpl.trackerDao(), this.singletonCImpl.quranDao(), this.singletonCImpl.khetmehDao(), this.singletonCImpl.werdsDao());
                    case 3:
                        // Derives the API interface from the shared Retrofit client; it adds no
                        // configuration of its own.
                        return (T) RemoteModule_ProvideGeneralApiServicesFactory.provideGeneralApiServices((Retrofit) this.singletonCImpl.provideRetrofitClientProvider.get());
                    case 4:
                        // Combines the cached HTTP client and the cached Moshi. Because both are
                        // cached, the client and Moshi inside Retrofit are the same objects other
                        // consumers receive.
                        return (T) RemoteModule_ProvideRetrofitClientFactory.provideRetrofitClient((OkHttpClient) this.singletonCImpl.provideOkHttpClientProvider.get(), (Moshi) this.singletonCImpl.provideMoshiProvider.get());
                    case 5:
                        // Takes the cached logging interceptor plus a freshly built
                        // ApiInterceptor. This case runs once under its DoubleCheck wrapper, and
                        // apiInterceptor() is called nowhere else, so exactly one ApiInterceptor
                        // exists per root.
                        return (T) RemoteModule_ProvideOkHttpClientFactory.provideOkHttpClient((HttpLoggingInterceptor) this.singletonCImpl.provideInnerInterceptorProvider.get(), this.singletonCImpl.apiInterceptor());
                    case 6:
                        // Leaf with no inputs; its configuration lives entirely in the module's
                        // provide method.
                        return (T) RemoteModule_ProvideInnerInterceptorFactory.provideInnerInterceptor();
                    case 7:
                        // The interceptor repository reads preferences. Preferences must therefore
                        // be constructible before any network client can be built: id 5 depends on
                        // id 7, which depends on id 0.
                        return (T) new ApiInterceptorRepositoryImpl((PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
                    case 8:
                        // Leaf with no inputs, shared by Retrofit (id 4) and the FCM use case (id
                        // 10).
                        return (T) RemoteModule_ProvideMoshiFactory.provideMoshi();
                    case 9:
                        // Needs both the database module and the application context. This is the
                        // only case that builds the database; the DAO accessors only read the
                        // cached result.
                        return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(this.singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
                    case 10:
                        // Reuses the shared Moshi and repository, so the messaging path works
                        // against the same repository object as the view models.
                        return (T) new FCMNotificationUseCaseImpl((Moshi) this.singletonCImpl.provideMoshiProvider.get(), (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
                    default:
                        // Reached only if an id was assigned in initialize without a matching case
                        // here. When adding a binding, the new id must appear both in initialize
                        // and in this switch.
                        throw new AssertionError(this.id);
                }
            }
        }

        /**
         * Creates every root provider without building any object. Each interface-typed binding
         * wraps its uncached id provider in DoubleCheck, which stores the first result and returns
         * it from then on. DoubleCheck uses double-checked locking, so two threads asking at once
         * still end up with one instance.
         */
        private void initialize(final ApplicationContextModule applicationContextModule, final DatabaseModule databaseModule) {
            this.preferencesManagerImplProvider = new SwitchingProvider<>(this.singletonCImpl, 0);
            // The raw cast bridges Provider<PreferencesManagerImpl> to a field typed for the
            // interface; without it the generic types would not match.
            this.providePreferencesManagerProvider = DoubleCheck.provider((Provider) this.preferencesManagerImplProvider);
            // Bindings with no separate implementation type are wrapped directly, so there is no
            // uncached field for them.
            this.provideInnerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 6));
            this.apiInterceptorRepositoryImplProvider = new SwitchingProvider<>(this.singletonCImpl, 7);
            // Same pattern as preferences: an uncached implementation provider wrapped into a
            // cached, interface-typed one.
            this.bindApiInterceptorRepositoryProvider = DoubleCheck.provider((Provider) this.apiInterceptorRepositoryImplProvider);
            // Assigned before Moshi and Retrofit, but get() reads fields lazily, so this order
            // does not affect construction. What matters is that initialize finishes before any
            // get(), and the constructor guarantees that.
            this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5));
            this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 8));
            this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 4));
            this.provideGeneralApiServicesProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 3));
            // Caching here is what lets the six DAO accessors share one database object; without
            // DoubleCheck each DAO request would build a new database.
            this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 9));
            this.generalRepositoryImplProvider = new SwitchingProvider<>(this.singletonCImpl, 2);
            // The cached repository is the object every view model's base field injection and both
            // use-case classes receive.
            this.bindGeneralRepositoryProvider = DoubleCheck.provider((Provider) this.generalRepositoryImplProvider);
            this.generalUseCasesImplProvider = new SwitchingProvider<>(this.singletonCImpl, 1);
            // Cached use cases handed to view model constructors at the view model level.
            this.bindGeneralUseCasesProvider = DoubleCheck.provider((Provider) this.generalUseCasesImplProvider);
            this.fCMNotificationUseCaseImplProvider = new SwitchingProvider<>(this.singletonCImpl, 10);
            // The last binding wired; the service component reads it when injecting the messaging
            // receiver.
            this.bindFCMNotificationUseCaseProvider = DoubleCheck.provider((Provider) this.fCMNotificationUseCaseImplProvider);
        }

        /**
         * Builds a new ApiInterceptor on every call around the cached interceptor repository. It
         * is called only from switch case 5, which itself runs once.
         */
        private ApiInterceptor apiInterceptor() {
            return new ApiInterceptor(this.bindApiInterceptorRepositoryProvider.get());
        }

        /**
         * Asks the module for a NotificationDao from the cached database on every call. This class
         * keeps no DAO cache, so reuse beyond this call depends on the module and on the database
         * object.
         */
        private NotificationDao notificationDao() {
            return DatabaseModule_ProvideNotificationDaoFactory.provideNotificationDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * Same pattern for TasbehatDao. It is read once per repository construction, and the
         * repository is built once per root because it is cached.
         */
        private TasbehatDao tasbehatDao() {
            return DatabaseModule_ProvideTasbehatDaoFactory.provideTasbehatDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * The module method here is named provideTracksDao even though it returns TrackerDao;
         * search for that exact name when tracing where tracker DAOs come from.
         */
        private TrackerDao trackerDao() {
            return DatabaseModule_ProvideTracksDaoFactory.provideTracksDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * Same pattern for QuranDao, again from the single cached database.
         */
        private QuranDao quranDao() {
            return DatabaseModule_ProvideQuranDaoFactory.provideQuranDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * Same pattern for KhetmehDao; the repository constructor is its only caller in this
         * class.
         */
        private KhetmehDao khetmehDao() {
            return DatabaseModule_ProvideKhetmehDaoFactory.provideKhetmehDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * Last of the six DAOs the repository constructor takes, in the order the constructor
         * lists them.
         */
        private WerdsDao werdsDao() {
            return DatabaseModule_ProvideWerdsDaoFactory.provideWerdsDao(this.databaseModule, this.provideAppDatabaseProvider.get());
        }

        /**
         * Stores the modules before initialize so that switch cases 0 and 9 can read them. Running
         * initialize inside the constructor means a component returned by build() is fully wired.
         */
        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.databaseModule = databaseModuleParam;
            initialize(applicationContextModuleParam, databaseModuleParam);
        }

        /**
         * App receives no field injection. The method satisfies the component interface and does
         * nothing.
         */
        @Override
        public void injectApp(App app) {
        }

        /**
         * Returns an empty set: no module contributes a value to this Boolean multibinding.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Returns a new retained-level builder on every call, each sharing this root. Every
         * retained component built from one has its own lifecycle object, while all of them share
         * the root's singletons.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this.singletonCImpl);
        }

        /**
         * Returns a new service builder on every call. Services attach directly under the root,
         * without retained or activity levels.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this.singletonCImpl);
        }

        /**
         * Creates a new LocalizationManager on every call around the shared preferences. Two
         * callers receive different managers reading the same PreferencesManager; a caller that
         * needs one instance must keep it.
         */
        @Override
        public LocalizationManager getLocalizationManager() {
            return new LocalizationManager(this.providePreferencesManagerProvider.get());
        }
    }

    /**
     * Builder for the level that sits between the root and both activities and view models. A
     * SavedStateHandleHolder must be supplied before build().
     */
    private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
        private SavedStateHandleHolder savedStateHandleHolder;
        private final SingletonCImpl singletonCImpl;

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(this.singletonCImpl, this.savedStateHandleHolder);
        }
    }

    /**
     * Retained-level component. It keeps a reference to the root and its own cached lifecycle, and
     * passes itself to the activity and view model builders. View models therefore attach here
     * rather than to a particular activity instance.
     */
    private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        /**
         * Cached per retained component: each ActivityRetainedCImpl has one lifecycle object,
         * distinct from that of any other retained component.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;
        private final SingletonCImpl singletonCImpl;

        /**
         * Single-binding switching provider for this level; only id 0 is defined.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final SingletonCImpl singletonCImpl;

            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // The lifecycle comes from the library's factory with no inputs. Uniqueness per
                // component is supplied by the DoubleCheck wrapper in initialize, not by this
                // call.
                if (this.id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                // Any other id means initialize and this method disagree.
                throw new AssertionError(this.id);
            }
        }

        /**
         * Wrapping in DoubleCheck makes getActivityRetainedLifecycle return the same object for
         * the whole life of this component, however many callers ask.
         */
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, 0));
        }

        /**
         * Stores the root, then wires the lifecycle provider; no lifecycle object exists until
         * getActivityRetainedLifecycle is first called.
         */
        private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);
        }

        /**
         * A new builder per call. Activities built under the same retained component share its
         * lifecycle object and, through it, the same view model scope.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        /**
         * First call creates the lifecycle and later calls return it from the DoubleCheck cache.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return this.provideActivityRetainedLifecycleProvider.get();
        }
    }

    /**
     * Builder for a per-activity component; the activity must be supplied before build().
     */
    private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
        private Activity activity;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final SingletonCImpl singletonCImpl;

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public App_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activity);
        }
    }

    /**
     * Per-activity component. It injects preferences into the thirteen activities listed below and
     * supplies view model keys, fragment builders and view builders. It keeps no activity-scoped
     * providers, so everything it injects comes from the root.
     */
    private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
        private final ActivityCImpl activityCImpl = this;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final SingletonCImpl singletonCImpl;

        /**
         * Holds each view model's fully qualified class name as a string key. Map keys are these
         * strings, not Class objects, and LazyClassKeyMap matches a Class lookup by its name, so
         * the view model classes need not be loaded to build the key map.
         */
        private static final class LazyClassKeyProvider {
            static String com_jaltevik_athaan_ui_lookups_report_ReportViewModel = "com.jaltevik.athaan.ui.lookups.report.ReportViewModel";
            static String com_jaltevik_athaan_ui_main_MainViewModel = "com.jaltevik.athaan.ui.main.MainViewModel";
            static String com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel = "com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel";
            static String com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel = "com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel = "com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel = "com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel = "com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel = "com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel";
            static String com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel = "com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel";
            static String com_jaltevik_athaan_ui_main_home_HomeViewModel = "com.jaltevik.athaan.ui.main.home.HomeViewModel";
            /**
             * The home-screen LocationViewModel key. Its simple name matches the onboarding key
             * further down; only the package part keeps the two map entries apart.
             */
            static String com_jaltevik_athaan_ui_main_home_location_LocationViewModel = "com.jaltevik.athaan.ui.main.home.location.LocationViewModel";
            static String com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel = "com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel";
            static String com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel = "com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioViewModel";
            static String com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel = "com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel = "com.jaltevik.athaan.ui.main.masbaha.MasbahaViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel = "com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel = "com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel";
            static String com_jaltevik_athaan_ui_main_mosques_MosquesViewModel = "com.jaltevik.athaan.ui.main.mosques.MosquesViewModel";
            static String com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel = "com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel = "com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel = "com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel = "com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel";
            static String com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel = "com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel = "com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel";
            static String com_jaltevik_athaan_ui_main_tracker_TrackerViewModel = "com.jaltevik.athaan.ui.main.tracker.TrackerViewModel";
            static String com_jaltevik_athaan_ui_main_zakah_ZakahViewModel = "com.jaltevik.athaan.ui.main.zakah.ZakahViewModel";
            /**
             * The onboarding LocationViewModel key. Renaming either location package to match the
             * other would produce a duplicate key, and the map builder would reject it.
             */
            static String com_jaltevik_athaan_ui_onboarding_location_LocationViewModel = "com.jaltevik.athaan.ui.onboarding.location.LocationViewModel";
            static String com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel = "com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel";
            static String com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel = "com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel";
            static String com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel = "com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel";
            static String com_jaltevik_athaan_ui_quran_QuranViewModel = "com.jaltevik.athaan.ui.quran.QuranViewModel";
            static String com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel = "com.jaltevik.athaan.ui.quran.khetmeh.KhetmehViewModel";
            static String com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel = "com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel";
            static String com_jaltevik_athaan_ui_quran_readers_ReadersViewModel = "com.jaltevik.athaan.ui.quran.readers.ReadersViewModel";
            static String com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel = "com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel";
            static String com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel = "com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksViewModel";
            static String com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel = "com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBooksViewModel";
            static String com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel = "com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel";
            static String com_jaltevik_athaan_ui_splash_SplashViewModel = "com.jaltevik.athaan.ui.splash.SplashViewModel";
            ReportViewModel com_jaltevik_athaan_ui_lookups_report_ReportViewModel2;
            MainViewModel com_jaltevik_athaan_ui_main_MainViewModel2;
            AlarmsViewModel com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel2;
            AllahNamesViewModel com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel2;
            MainAthkarViewModel com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel2;
            AthkarDetailsViewModel com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel2;
            MainDuaaTitlesViewModel com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel2;
            DuaasViewModel com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel2;
            HijriCalendarViewModel com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel2;
            HomeViewModel com_jaltevik_athaan_ui_main_home_HomeViewModel2;
            LocationViewModel com_jaltevik_athaan_ui_main_home_location_LocationViewModel2;
            IslamicsViewModel com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel2;
            MainQuranAudioViewModel com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel2;
            SuarViewModel com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel2;
            MasbahaViewModel com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel2;
            MasbahaHistoryViewModel com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel2;
            TasbehatListViewModel com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel2;
            MosquesViewModel com_jaltevik_athaan_ui_main_mosques_MosquesViewModel2;
            PrayerNotificationsViewModel com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel2;
            CalculationMethodsViewModel com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel2;
            CustomConventionsViewModel com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel2;
            LanguageDialogViewModel com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel2;
            MainSettingsViewModel com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel2;
            SubscriptionViewModel com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel2;
            MainSunahBooksViewModel com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel2;
            BookDetailsViewModel com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel2;
            HadithsViewModel com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel2;
            NestedSunahBooksViewModel com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel2;
            SearchHadithViewModel com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel2;
            SurasViewModel com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel2;
            TrackerViewModel com_jaltevik_athaan_ui_main_tracker_TrackerViewModel2;
            ZakahViewModel com_jaltevik_athaan_ui_main_zakah_ZakahViewModel2;
            com.jaltevik.athaan.ui.onboarding.location.LocationViewModel com_jaltevik_athaan_ui_onboarding_location_LocationViewModel2;
            ManualLocationViewModel com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel2;
            NotificationPermissionViewModel com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel2;
            PrivacyPolicyViewModel com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel2;
            QuranViewModel com_jaltevik_athaan_ui_quran_QuranViewModel2;
            KhetmehViewModel com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel2;
            KhetmehTimeViewModel com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel2;
            ReadersViewModel com_jaltevik_athaan_ui_quran_readers_ReadersViewModel2;
            SearchQuranViewModel com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel2;
            QuranTafseerBooksViewModel com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel2;
            TafseerBooksBooksViewModel com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel2;
            VerseActionsViewModel com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel2;
            SplashViewModel com_jaltevik_athaan_ui_splash_SplashViewModel2;

            LazyClassKeyProvider() {
            }
        }

        /**
         * Public entry point Hilt calls on the activity. Like every override in this group, it
         * forwards to a private helper that performs the field injection.
         */
        @Override
        public void injectMasbahaActivity(MasbahaActivity masbahaActivity) {
            injectMasbahaActivity2(masbahaActivity);
        }

        @Override
        public void injectMasbahaHistoryActivity(MasbahaHistoryActivity masbahaHistoryActivity) {
            injectMasbahaHistoryActivity2(masbahaHistoryActivity);
        }

        @Override
        public void injectMainQuranAudioActivity(MainQuranAudioActivity mainQuranAudioActivity) {
            injectMainQuranAudioActivity2(mainQuranAudioActivity);
        }

        /**
         * QiblaActivity is handled exactly like the other activities: only the base-class
         * preferences field is set.
         */
        @Override
        public void injectQiblaActivity(QiblaActivity qiblaActivity) {
            injectQiblaActivity2(qiblaActivity);
        }

        @Override
        public void injectSuarActivity(SuarActivity suarActivity) {
            injectSuarActivity2(suarActivity);
        }

        @Override
        public void injectTasbehatListActivity(TasbehatListActivity tasbehatListActivity) {
            injectTasbehatListActivity2(tasbehatListActivity);
        }

        /**
         * MainActivity receives the same single preferences field; any view model it uses is
         * created through the factory from getHiltInternalFactoryFactory, not here.
         */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        /**
         * The onboarding activity gets the same preferences object that later activities receive,
         * since it comes from the root's cache.
         */
        @Override
        public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
            injectOnBoardingActivity2(onBoardingActivity);
        }

        @Override
        public void injectKhetmehActivity(KhetmehActivity khetmehActivity) {
            injectKhetmehActivity2(khetmehActivity);
        }

        @Override
        public void injectKhetmehWerdsActivity(KhetmehWerdsActivity khetmehWerdsActivity) {
            injectKhetmehWerdsActivity2(khetmehWerdsActivity);
        }

        @Override
        public void injectQuranActivity(QuranActivity quranActivity) {
            injectQuranActivity2(quranActivity);
        }

        @Override
        public void injectReadMoreTafseerActivity(ReadMoreTafseerActivity readMoreTafseerActivity) {
            injectReadMoreTafseerActivity2(readMoreTafseerActivity);
        }

        /**
         * The splash activity likewise receives only the shared preferences; its view model goes
         * through the view model component.
         */
        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        /**
         * Keeps the root and retained parents so that fragment, view and view model builders
         * created later can be handed the same chain.
         */
        private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        /**
         * Each fragment gets a builder carrying the root, the retained component and this activity
         * component, so fragment-level code reaches the same singletons and the same view model
         * factory source as its activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        /**
         * Builds a new factory-factory on every call from the current key map and a fresh
         * ViewModelCBuilder tied to this activity's retained component. View models created
         * through it therefore belong to the retained scope, not to this activity object.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl));
        }

        /**
         * A new view builder per call, carrying the full parent chain down to this activity
         * component.
         */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl);
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Builds a 45-entry map from class-name key to the value each KeyModule provides; it
            // is rebuilt on every call. Guava's builder throws at build() on a duplicate key, and
            // the expected size is only a capacity hint, not a count check. In this map the short
            // name LocationViewModel_HiltModules refers to the onboarding package, as the imports
            // show, while the home one is written fully qualified. The keys here and in
            // ViewModelCImpl's provider map must name the same classes.
            return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(45).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel, Boolean.valueOf(AlarmsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel, Boolean.valueOf(AllahNamesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel, Boolean.valueOf(AthkarDetailsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel, Boolean.valueOf(BookDetailsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel, Boolean.valueOf(CalculationMethodsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel, Boolean.valueOf(CustomConventionsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel, Boolean.valueOf(DuaasViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel, Boolean.valueOf(HadithsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel, Boolean.valueOf(HijriCalendarViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_home_HomeViewModel, Boolean.valueOf(HomeViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel, Boolean.valueOf(IslamicsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel, Boolean.valueOf(KhetmehTimeViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel, Boolean.valueOf(KhetmehViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel, Boolean.valueOf(LanguageDialogViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_home_location_LocationViewModel, Boolean.valueOf(com.jaltevik.athaan.ui.main.home.location.LocationViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_location_LocationViewModel, Boolean.valueOf(LocationViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel, Boolean.valueOf(MainAthkarViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel, Boolean.valueOf(MainDuaaTitlesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel, Boolean.valueOf(MainQuranAudioViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel, Boolean.valueOf(MainSettingsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel, Boolean.valueOf(MainSunahBooksViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_MainViewModel, Boolean.valueOf(MainViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel, Boolean.valueOf(ManualLocationViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel, Boolean.valueOf(MasbahaHistoryViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel, Boolean.valueOf(MasbahaViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mosques_MosquesViewModel, Boolean.valueOf(MosquesViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel, Boolean.valueOf(NestedSunahBooksViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel, Boolean.valueOf(NotificationPermissionViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel, Boolean.valueOf(PrayerNotificationsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel, Boolean.valueOf(PrivacyPolicyViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel, Boolean.valueOf(QuranTafseerBooksViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_QuranViewModel, Boolean.valueOf(QuranViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_readers_ReadersViewModel, Boolean.valueOf(ReadersViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_lookups_report_ReportViewModel, Boolean.valueOf(ReportViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel, Boolean.valueOf(SearchHadithViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel, Boolean.valueOf(SearchQuranViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_splash_SplashViewModel, Boolean.valueOf(SplashViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel, Boolean.valueOf(SuarViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel, Boolean.valueOf(SubscriptionViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel, Boolean.valueOf(SurasViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel, Boolean.valueOf(TafseerBooksBooksViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel, Boolean.valueOf(TasbehatListViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_tracker_TrackerViewModel, Boolean.valueOf(TrackerViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel, Boolean.valueOf(VerseActionsViewModel_HiltModules.KeyModule.provide())).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_zakah_ZakahViewModel, Boolean.valueOf(ZakahViewModel_HiltModules.KeyModule.provide())).build());
        }

        /**
         * A new ViewModelCBuilder per call, linked to the retained component rather than to this
         * activity.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        }

        /**
         * Sets the preferences field declared on the base activity to the root's cached instance,
         * then returns the same activity. Every activity thus shares one PreferencesManager.
         */
        private MasbahaActivity injectMasbahaActivity2(MasbahaActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        /**
         * Members injection here sets only the base-class preferences; fields declared on the
         * activity subclass itself receive nothing from this method.
         */
        private MasbahaHistoryActivity injectMasbahaHistoryActivity2(MasbahaHistoryActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private MainQuranAudioActivity injectMainQuranAudioActivity2(MainQuranAudioActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private QiblaActivity injectQiblaActivity2(QiblaActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private SuarActivity injectSuarActivity2(SuarActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private TasbehatListActivity injectTasbehatListActivity2(TasbehatListActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        /**
         * Injection happens when Hilt calls the public inject method on an already constructed
         * activity. The preferences field is therefore still null inside constructors and field
         * initializers.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private KhetmehActivity injectKhetmehActivity2(KhetmehActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private KhetmehWerdsActivity injectKhetmehWerdsActivity2(KhetmehWerdsActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private QuranActivity injectQuranActivity2(QuranActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        private ReadMoreTafseerActivity injectReadMoreTafseerActivity2(ReadMoreTafseerActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }

        /**
         * Last helper of the group. A new activity-level dependency must be added to each helper
         * whose activity should receive it, since no helper shares code with another.
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            return instance;
        }
    }

    /**
     * Collects the two per-view-model inputs. Both are mandatory, and the parents come from
     * whoever created this builder.
     */
    private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Set through savedStateHandle(); it must be non-null before build().
         */
        private SavedStateHandle savedStateHandle;
        private final SingletonCImpl singletonCImpl;
        /**
         * Set through viewModelLifecycle(); checked in build() after the handle.
         */
        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public App_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle);
        }
    }

    /**
     * Per-view-model component. It holds one creation provider per view model class plus a
     * ResourceProvider cached for this component's lifetime. The view model providers are not
     * cached, so each get() builds a new instance; keeping one per owner is left to the caller
     * that stores the result.
     */
    private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
        private Provider<AlarmsViewModel> alarmsViewModelProvider;
        private Provider<AllahNamesViewModel> allahNamesViewModelProvider;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private Provider<AthkarDetailsViewModel> athkarDetailsViewModelProvider;
        private Provider<BookDetailsViewModel> bookDetailsViewModelProvider;
        private Provider<CalculationMethodsViewModel> calculationMethodsViewModelProvider;
        private Provider<CustomConventionsViewModel> customConventionsViewModelProvider;
        private Provider<DuaasViewModel> duaasViewModelProvider;
        private Provider<HadithsViewModel> hadithsViewModelProvider;
        private Provider<HijriCalendarViewModel> hijriCalendarViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<IslamicsViewModel> islamicsViewModelProvider;
        private Provider<KhetmehTimeViewModel> khetmehTimeViewModelProvider;
        private Provider<KhetmehViewModel> khetmehViewModelProvider;
        private Provider<LanguageDialogViewModel> languageDialogViewModelProvider;
        private Provider<LocationViewModel> locationViewModelProvider;
        /**
         * Provider for the onboarding LocationViewModel; the plain locationViewModelProvider field
         * is for the home one. The suffix 2 here matches injectLocationViewModel2.
         */
        private Provider<com.jaltevik.athaan.ui.onboarding.location.LocationViewModel> locationViewModelProvider2;
        private Provider<MainAthkarViewModel> mainAthkarViewModelProvider;
        private Provider<MainDuaaTitlesViewModel> mainDuaaTitlesViewModelProvider;
        private Provider<MainQuranAudioViewModel> mainQuranAudioViewModelProvider;
        private Provider<MainSettingsViewModel> mainSettingsViewModelProvider;
        private Provider<MainSunahBooksViewModel> mainSunahBooksViewModelProvider;
        private Provider<MainViewModel> mainViewModelProvider;
        private Provider<ManualLocationViewModel> manualLocationViewModelProvider;
        private Provider<MasbahaHistoryViewModel> masbahaHistoryViewModelProvider;
        private Provider<MasbahaViewModel> masbahaViewModelProvider;
        private Provider<MosquesViewModel> mosquesViewModelProvider;
        private Provider<NestedSunahBooksViewModel> nestedSunahBooksViewModelProvider;
        private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private Provider<PrayerNotificationsViewModel> prayerNotificationsViewModelProvider;
        private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;
        /**
         * Cached ResourceProvider: every view model created through this component instance
         * receives the same object.
         */
        private Provider<ResourceProvider> provideResourceProvider;
        private Provider<QuranTafseerBooksViewModel> quranTafseerBooksViewModelProvider;
        private Provider<QuranViewModel> quranViewModelProvider;
        private Provider<ReadersViewModel> readersViewModelProvider;
        private Provider<ReportViewModel> reportViewModelProvider;
        /**
         * Uncached creator for id 1, read only through the DoubleCheck wrapper in
         * provideResourceProvider.
         */
        private Provider<ResourceProviderImpl> resourceProviderImplProvider;
        private Provider<SearchHadithViewModel> searchHadithViewModelProvider;
        private Provider<SearchQuranViewModel> searchQuranViewModelProvider;
        private Provider<SplashViewModel> splashViewModelProvider;
        private Provider<SuarViewModel> suarViewModelProvider;
        private Provider<SubscriptionViewModel> subscriptionViewModelProvider;
        private Provider<SurasViewModel> surasViewModelProvider;
        private Provider<TafseerBooksBooksViewModel> tafseerBooksBooksViewModelProvider;
        private Provider<TasbehatListViewModel> tasbehatListViewModelProvider;
        private Provider<TrackerViewModel> trackerViewModelProvider;
        private Provider<VerseActionsViewModel> verseActionsViewModelProvider;
        private Provider<ZakahViewModel> zakahViewModelProvider;
        private final SingletonCImpl singletonCImpl;
        /**
         * Self reference handed to switching providers so their cases can call this component's
         * inject helpers.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Same id-dispatch scheme as at the root, with ids 0 to 45. Id 1 is ResourceProviderImpl
         * rather than a view model, so view model ids are not a plain alphabetical count:
         * AllahNames is 2, not 1.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final int id;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final SingletonCImpl singletonCImpl;
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Stores every level it might read from. Cases actually read only the root and this
             * view model component.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Each view model case constructs through its factory's newInstance with any
                // constructor arguments, then runs the matching inject helper to fill the three
                // base-class fields. Field injection happens after the constructor returns, so
                // constructor code that reads those base fields sees null.
                switch (this.id) {
                    case 0:
                        // Alarms takes GeneralUseCases in its constructor and the repository again
                        // through base injection. Both point at root-cached objects, so the use
                        // cases wrap the very repository the view model also holds.
                        return (T) this.viewModelCImpl.injectAlarmsViewModel(AlarmsViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 1:
                        // Needs the application context and preferences, both read from the root.
                        // This case is reached only through the DoubleCheck wrapper, so it runs at
                        // most once per view model component.
                        return (T) new ResourceProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule), (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
                    case 2:
                        // No constructor arguments; everything this view model holds comes from
                        // base field injection.
                        return (T) this.viewModelCImpl.injectAllahNamesViewModel(AllahNamesViewModel_Factory.newInstance());
                    case 3:
                        // Same no-argument path as AllahNames.
                        return (T) this.viewModelCImpl.injectAthkarDetailsViewModel(AthkarDetailsViewModel_Factory.newInstance());
                    case 4:
                        return (T) this.viewModelCImpl.injectBookDetailsViewModel(BookDetailsViewModel_Factory.newInstance());
                    case 5:
                        return (T) this.viewModelCImpl.injectCalculationMethodsViewModel(CalculationMethodsViewModel_Factory.newInstance());
                    case 6:
                        return (T) this.viewModelCImpl.injectCustomConventionsViewModel(CustomConventionsViewModel_Factory.newInstance());
                    case 7:
                        return (T) this.viewModelCImpl.injectDuaasViewModel(DuaasViewModel_Factory.newInstance());
                    case 8:
                        return (T) this.viewModelCImpl.injectHadithsViewModel(HadithsViewModel_Factory.newInstance());
                    case 9:
                        // Hijri calendar takes the cached use cases in its constructor, so it
                        // reaches the repository both directly and through them.
                        return (T) this.viewModelCImpl.injectHijriCalendarViewModel(HijriCalendarViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 10:
                        // Home takes GeneralUseCases. If nothing has requested the repository yet,
                        // this line is what first builds the network and database stack.
                        return (T) this.viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 11:
                        return (T) this.viewModelCImpl.injectIslamicsViewModel(IslamicsViewModel_Factory.newInstance());
                    case 12:
                        return (T) this.viewModelCImpl.injectKhetmehTimeViewModel(KhetmehTimeViewModel_Factory.newInstance());
                    case 13:
                        return (T) this.viewModelCImpl.injectKhetmehViewModel(KhetmehViewModel_Factory.newInstance());
                    case 14:
                        // The only view model here that takes PreferencesManager in its
                        // constructor; it receives the same object again through the base
                        // preferences field.
                        return (T) this.viewModelCImpl.injectLanguageDialogViewModel(LanguageDialogViewModel_Factory.newInstance((PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get()));
                    case 15:
                        // The home LocationViewModel, distinct from case 16's onboarding class of
                        // the same simple name. Both take GeneralUseCases.
                        return (T) this.viewModelCImpl.injectLocationViewModel(LocationViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 16:
                        // Written fully qualified because the short names LocationViewModel and
                        // LocationViewModel_Factory refer to the home package in this file's
                        // imports. It uses its own helper, injectLocationViewModel2.
                        return (T) this.viewModelCImpl.injectLocationViewModel2(com.jaltevik.athaan.ui.onboarding.location.LocationViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 17:
                        return (T) this.viewModelCImpl.injectMainAthkarViewModel(MainAthkarViewModel_Factory.newInstance());
                    case 18:
                        return (T) this.viewModelCImpl.injectMainDuaaTitlesViewModel(MainDuaaTitlesViewModel_Factory.newInstance());
                    case 19:
                        return (T) this.viewModelCImpl.injectMainQuranAudioViewModel(MainQuranAudioViewModel_Factory.newInstance());
                    case 20:
                        return (T) this.viewModelCImpl.injectMainSettingsViewModel(MainSettingsViewModel_Factory.newInstance());
                    case 21:
                        // MainSunahBooks takes the cached use cases; the other sunah-book view
                        // models (book details, hadiths, nested books, search, suras) take no
                        // constructor arguments.
                        return (T) this.viewModelCImpl.injectMainSunahBooksViewModel(MainSunahBooksViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 22:
                        // MainViewModel takes GeneralUseCases and receives no other constructor
                        // input.
                        return (T) this.viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 23:
                        // Manual location takes use cases like the two location view models above.
                        return (T) this.viewModelCImpl.injectManualLocationViewModel(ManualLocationViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 24:
                        return (T) this.viewModelCImpl.injectMasbahaHistoryViewModel(MasbahaHistoryViewModel_Factory.newInstance());
                    case 25:
                        return (T) this.viewModelCImpl.injectMasbahaViewModel(MasbahaViewModel_Factory.newInstance());
                    case 26:
                        // Mosques takes the cached use cases.
                        return (T) this.viewModelCImpl.injectMosquesViewModel(MosquesViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 27:
                        return (T) this.viewModelCImpl.injectNestedSunahBooksViewModel(NestedSunahBooksViewModel_Factory.newInstance());
                    case 28:
                        return (T) this.viewModelCImpl.injectNotificationPermissionViewModel(NotificationPermissionViewModel_Factory.newInstance());
                    case 29:
                        return (T) this.viewModelCImpl.injectPrayerNotificationsViewModel(PrayerNotificationsViewModel_Factory.newInstance());
                    case 30:
                        return (T) this.viewModelCImpl.injectPrivacyPolicyViewModel(PrivacyPolicyViewModel_Factory.newInstance());
                    case 31:
                        return (T) this.viewModelCImpl.injectQuranTafseerBooksViewModel(QuranTafseerBooksViewModel_Factory.newInstance());
                    case 32:
                        return (T) this.viewModelCImpl.injectQuranViewModel(QuranViewModel_Factory.newInstance());
                    case 33:
                        return (T) this.viewModelCImpl.injectReadersViewModel(ReadersViewModel_Factory.newInstance());
                    case 34:
                        // Report takes the cached use cases; its id follows alphabetical order by
                        // class name, not the lookups package it lives in.
                        return (T) this.viewModelCImpl.injectReportViewModel(ReportViewModel_Factory.newInstance((GeneralUseCases) this.singletonCImpl.bindGeneralUseCasesProvider.get()));
                    case 35:
                        return (T) this.viewModelCImpl.injectSearchHadithViewModel(SearchHadithViewModel_Factory.newInstance());
                    case 36:
                        return (T) this.viewModelCImpl.injectSearchQuranViewModel(SearchQuranViewModel_Factory.newInstance());
                    case 37:
                        return (T) this.viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance());
                    case 38:
                        return (T) this.viewModelCImpl.injectSuarViewModel(SuarViewModel_Factory.newInstance());
                    case 39:
                        return (T) this.viewModelCImpl.injectSubscriptionViewModel(SubscriptionViewModel_Factory.newInstance());
                    case 40:
                        return (T) this.viewModelCImpl.injectSurasViewModel(SurasViewModel_Factory.newInstance());
                    case 41:
                        return (T) this.viewModelCImpl.injectTafseerBooksBooksViewModel(TafseerBooksBooksViewModel_Factory.newInstance());
                    case 42:
                        return (T) this.viewModelCImpl.injectTasbehatListViewModel(TasbehatListViewModel_Factory.newInstance());
                    case 43:
                        return (T) this.viewModelCImpl.injectTrackerViewModel(TrackerViewModel_Factory.newInstance());
                    case 44:
                        return (T) this.viewModelCImpl.injectVerseActionsViewModel(VerseActionsViewModel_Factory.newInstance());
                    case 45:
                        // Highest id. A new view model would take 46 and needs a matching provider
                        // field, an initialize line, a key and a map entry.
                        return (T) this.viewModelCImpl.injectZakahViewModel(ZakahViewModel_Factory.newInstance());
                    default:
                        // Reached only when initialize assigns an id that has no case here.
                        throw new AssertionError(this.id);
                }
            }
        }

        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Pairs each class-name key with its uncached provider; lookups by Class go through
            // LazyClassKeyMap by name. The map is rebuilt on every call, but the providers inside
            // are the fields set in initialize, so no view model exists until some provider's
            // get() runs.
            return LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize(45).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel, this.alarmsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel, this.allahNamesViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel, this.athkarDetailsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel, this.bookDetailsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel, this.calculationMethodsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel, this.customConventionsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel, this.duaasViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel, this.hadithsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel, this.hijriCalendarViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_home_HomeViewModel, this.homeViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel, this.islamicsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel, this.khetmehTimeViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel, this.khetmehViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel, this.languageDialogViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_home_location_LocationViewModel, this.locationViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_location_LocationViewModel, this.locationViewModelProvider2).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel, this.mainAthkarViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel, this.mainDuaaTitlesViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel, this.mainQuranAudioViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel, this.mainSettingsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel, this.mainSunahBooksViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_MainViewModel, this.mainViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel, this.manualLocationViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel, this.masbahaHistoryViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel, this.masbahaViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mosques_MosquesViewModel, this.mosquesViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel, this.nestedSunahBooksViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel, this.notificationPermissionViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel, this.prayerNotificationsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel, this.privacyPolicyViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel, this.quranTafseerBooksViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_QuranViewModel, this.quranViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_readers_ReadersViewModel, this.readersViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_lookups_report_ReportViewModel, this.reportViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel, this.searchHadithViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel, this.searchQuranViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_splash_SplashViewModel, this.splashViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel, this.suarViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel, this.subscriptionViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel, this.surasViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel, this.tafseerBooksBooksViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel, this.tasbehatListViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_tracker_TrackerViewModel, this.trackerViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel, this.verseActionsViewModelProvider).put(LazyClassKeyProvider.com_jaltevik_athaan_ui_main_zakah_ZakahViewModel, this.zakahViewModelProvider).build());
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty: no view model here uses assisted injection, so every entry comes from the
            // provider map above.
            return ImmutableMap.of();
        }

        /**
         * Stores the parents, then wires the providers; nothing is created until a provider from
         * the view model map is asked for an instance.
         */
        private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Sets the base view model's repository, preferences and resource provider. The first two
         * are root singletons and the third is this component's cached ResourceProvider. Returns
         * the same instance so the switch case can cast and return it in one expression.
         */
        private AlarmsViewModel injectAlarmsViewModel(AlarmsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private AllahNamesViewModel injectAllahNamesViewModel(AllahNamesViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private AthkarDetailsViewModel injectAthkarDetailsViewModel(AthkarDetailsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private BookDetailsViewModel injectBookDetailsViewModel(BookDetailsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private CalculationMethodsViewModel injectCalculationMethodsViewModel(CalculationMethodsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private CustomConventionsViewModel injectCustomConventionsViewModel(CustomConventionsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private DuaasViewModel injectDuaasViewModel(DuaasViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private HadithsViewModel injectHadithsViewModel(HadithsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * After this runs, the Hijri calendar view model holds the repository twice: directly
         * through this field and indirectly through the GeneralUseCases passed to its constructor.
         * Both resolve to the one cached GeneralRepositoryImpl.
         */
        private HijriCalendarViewModel injectHijriCalendarViewModel(HijriCalendarViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * The home view model's first base-field call may itself trigger repository construction
         * if its constructor's use cases did not already do so. Either way the same cached
         * repository ends up in both places.
         */
        private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private IslamicsViewModel injectIslamicsViewModel(IslamicsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private KhetmehTimeViewModel injectKhetmehTimeViewModel(KhetmehTimeViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private KhetmehViewModel injectKhetmehViewModel(KhetmehViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * The preferences set here is the same object already given to the constructor in case 14,
         * since both come from the root's cached provider.
         */
        private LanguageDialogViewModel injectLanguageDialogViewModel(LanguageDialogViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * Helper for the home location class; the onboarding class has its own helper below
         * because the two types are unrelated despite the shared simple name.
         */
        private LocationViewModel injectLocationViewModel(LocationViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * Fully qualified parameter and return type because the short name LocationViewModel
         * refers to the home package in this file.
         */
        private com.jaltevik.athaan.ui.onboarding.location.LocationViewModel injectLocationViewModel2(com.jaltevik.athaan.ui.onboarding.location.LocationViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MainAthkarViewModel injectMainAthkarViewModel(MainAthkarViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MainDuaaTitlesViewModel injectMainDuaaTitlesViewModel(MainDuaaTitlesViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MainQuranAudioViewModel injectMainQuranAudioViewModel(MainQuranAudioViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MainSettingsViewModel injectMainSettingsViewModel(MainSettingsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MainSunahBooksViewModel injectMainSunahBooksViewModel(MainSunahBooksViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * MainViewModel receives the same three base fields as every other view model; nothing
         * extra is injected for it.
         */
        private MainViewModel injectMainViewModel(MainViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private ManualLocationViewModel injectManualLocationViewModel(ManualLocationViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MasbahaHistoryViewModel injectMasbahaHistoryViewModel(MasbahaHistoryViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MasbahaViewModel injectMasbahaViewModel(MasbahaViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private MosquesViewModel injectMosquesViewModel(MosquesViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private NestedSunahBooksViewModel injectNestedSunahBooksViewModel(NestedSunahBooksViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private NotificationPermissionViewModel injectNotificationPermissionViewModel(NotificationPermissionViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private PrayerNotificationsViewModel injectPrayerNotificationsViewModel(PrayerNotificationsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private PrivacyPolicyViewModel injectPrivacyPolicyViewModel(PrivacyPolicyViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private QuranTafseerBooksViewModel injectQuranTafseerBooksViewModel(QuranTafseerBooksViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * Placed between the privacy and Quran helpers rather than in name order; its position has
         * no effect, since helpers are reached only through their switch case.
         */
        private ReportViewModel injectReportViewModel(ReportViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private QuranViewModel injectQuranViewModel(QuranViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private ReadersViewModel injectReadersViewModel(ReadersViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private SearchHadithViewModel injectSearchHadithViewModel(SearchHadithViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private SearchQuranViewModel injectSearchQuranViewModel(SearchQuranViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * The splash view model gets the same shared preferences instance that the splash activity
         * received at activity level.
         */
        private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private SuarViewModel injectSuarViewModel(SuarViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private SubscriptionViewModel injectSubscriptionViewModel(SubscriptionViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private SurasViewModel injectSurasViewModel(SurasViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private TafseerBooksBooksViewModel injectTafseerBooksBooksViewModel(TafseerBooksBooksViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private TasbehatListViewModel injectTasbehatListViewModel(TasbehatListViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private TrackerViewModel injectTrackerViewModel(TrackerViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        private VerseActionsViewModel injectVerseActionsViewModel(VerseActionsViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * Last helper. All 45 helpers set the same three fields in the same order: repository,
         * preferences, resource provider.
         */
        private ZakahViewModel injectZakahViewModel(ZakahViewModel instance) {
            BaseViewModel_MembersInjector.injectGeneralRepository(instance, (GeneralRepository) this.singletonCImpl.bindGeneralRepositoryProvider.get());
            BaseViewModel_MembersInjector.injectPreferencesManager(instance, (PreferencesManager) this.singletonCImpl.providePreferencesManagerProvider.get());
            BaseViewModel_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
            return instance;
        }

        /**
         * Creates the cached resource provider first, then one uncached provider per view model.
         * Ids must match the switch cases, for example zakah is 45 both here and in get().
         */
        private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
            this.resourceProviderImplProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
            // The raw cast lets the implementation-typed provider feed the interface-typed cached
            // field.
            this.provideResourceProvider = DoubleCheck.provider((Provider) this.resourceProviderImplProvider);
            // Alarms takes id 0 while id 1 went to the resource provider above, which is why the
            // view model ids skip 1.
            this.alarmsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
            this.allahNamesViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
            this.athkarDetailsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3);
            this.bookDetailsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4);
            this.calculationMethodsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5);
            this.customConventionsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6);
            this.duaasViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7);
            this.hadithsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8);
            this.hijriCalendarViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9);
            this.homeViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
            this.islamicsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
            this.khetmehTimeViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12);
            this.khetmehViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13);
            this.languageDialogViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
            this.locationViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
            // Id 16 is the onboarding location view model; id 15 just above is the home one.
            this.locationViewModelProvider2 = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
            this.mainAthkarViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17);
            this.mainDuaaTitlesViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18);
            this.mainQuranAudioViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
            this.mainSettingsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20);
            this.mainSunahBooksViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
            this.mainViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
            this.manualLocationViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
            this.masbahaHistoryViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 24);
            this.masbahaViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 25);
            this.mosquesViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 26);
            this.nestedSunahBooksViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 27);
            this.notificationPermissionViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 28);
            this.prayerNotificationsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 29);
            this.privacyPolicyViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 30);
            this.quranTafseerBooksViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 31);
            this.quranViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 32);
            this.readersViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 33);
            this.reportViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 34);
            this.searchHadithViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 35);
            this.searchQuranViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 36);
            this.splashViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 37);
            this.suarViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 38);
            this.subscriptionViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 39);
            this.surasViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 40);
            this.tafseerBooksBooksViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 41);
            this.tasbehatListViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 42);
            this.trackerViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 43);
            this.verseActionsViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 44);
            // Last assignment; after this every entry of getHiltViewModelMap refers to a non-null
            // provider.
            this.zakahViewModelProvider = new SwitchingProvider<>(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 45);
        }

        /**
         * Inside ViewModelCImpl the simple name LazyClassKeyProvider resolves to this nested copy,
         * not to the activity-level one. Its strings must stay identical to those in
         * ActivityCImpl's copy so that the key map and the provider map name the same classes.
         */
        private static final class LazyClassKeyProvider {
            static String com_jaltevik_athaan_ui_lookups_report_ReportViewModel = "com.jaltevik.athaan.ui.lookups.report.ReportViewModel";
            static String com_jaltevik_athaan_ui_main_MainViewModel = "com.jaltevik.athaan.ui.main.MainViewModel";
            static String com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel = "com.jaltevik.athaan.ui.main.alarms.AlarmsViewModel";
            static String com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel = "com.jaltevik.athaan.ui.main.allahnames.AllahNamesViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel = "com.jaltevik.athaan.ui.main.athkar.MainAthkarViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel = "com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel = "com.jaltevik.athaan.ui.main.athkar.duaa.MainDuaaTitlesViewModel";
            static String com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel = "com.jaltevik.athaan.ui.main.athkar.duaa.details.DuaasViewModel";
            static String com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel = "com.jaltevik.athaan.ui.main.hijri.HijriCalendarViewModel";
            static String com_jaltevik_athaan_ui_main_home_HomeViewModel = "com.jaltevik.athaan.ui.main.home.HomeViewModel";
            static String com_jaltevik_athaan_ui_main_home_location_LocationViewModel = "com.jaltevik.athaan.ui.main.home.location.LocationViewModel";
            static String com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel = "com.jaltevik.athaan.ui.main.islamics.IslamicsViewModel";
            static String com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel = "com.jaltevik.athaan.ui.main.mainquranaudio.MainQuranAudioViewModel";
            static String com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel = "com.jaltevik.athaan.ui.main.mainquranaudio.suar.SuarViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel = "com.jaltevik.athaan.ui.main.masbaha.MasbahaViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel = "com.jaltevik.athaan.ui.main.masbaha.history.MasbahaHistoryViewModel";
            static String com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel = "com.jaltevik.athaan.ui.main.masbaha.tasbehat.TasbehatListViewModel";
            static String com_jaltevik_athaan_ui_main_mosques_MosquesViewModel = "com.jaltevik.athaan.ui.main.mosques.MosquesViewModel";
            static String com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel = "com.jaltevik.athaan.ui.main.prayernotificationssettings.PrayerNotificationsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel = "com.jaltevik.athaan.ui.main.settings.calculationmethods.CalculationMethodsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel = "com.jaltevik.athaan.ui.main.settings.customconventions.CustomConventionsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel = "com.jaltevik.athaan.ui.main.settings.languagedialog.LanguageDialogViewModel";
            static String com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel = "com.jaltevik.athaan.ui.main.settings.mainsettings.MainSettingsViewModel";
            static String com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel = "com.jaltevik.athaan.ui.main.settings.mainsettings.subscription.SubscriptionViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.MainSunahBooksViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.bookdetails.BookDetailsViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.hadiths.HadithsViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.nestedbooks.NestedSunahBooksViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.search.SearchHadithViewModel";
            static String com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel = "com.jaltevik.athaan.ui.main.sunahbooks.suras.SurasViewModel";
            static String com_jaltevik_athaan_ui_main_tracker_TrackerViewModel = "com.jaltevik.athaan.ui.main.tracker.TrackerViewModel";
            static String com_jaltevik_athaan_ui_main_zakah_ZakahViewModel = "com.jaltevik.athaan.ui.main.zakah.ZakahViewModel";
            /**
             * Onboarding location key here too; it must differ from the home location key above,
             * or the provider map build() fails on a duplicate.
             */
            static String com_jaltevik_athaan_ui_onboarding_location_LocationViewModel = "com.jaltevik.athaan.ui.onboarding.location.LocationViewModel";
            static String com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel = "com.jaltevik.athaan.ui.onboarding.location.countrties.ManualLocationViewModel";
            static String com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel = "com.jaltevik.athaan.ui.onboarding.notification.NotificationPermissionViewModel";
            static String com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel = "com.jaltevik.athaan.ui.onboarding.privacypolicy.PrivacyPolicyViewModel";
            static String com_jaltevik_athaan_ui_quran_QuranViewModel = "com.jaltevik.athaan.ui.quran.QuranViewModel";
            static String com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel = "com.jaltevik.athaan.ui.quran.khetmeh.KhetmehViewModel";
            static String com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel = "com.jaltevik.athaan.ui.quran.khetmeh.khetmehtime.KhetmehTimeViewModel";
            static String com_jaltevik_athaan_ui_quran_readers_ReadersViewModel = "com.jaltevik.athaan.ui.quran.readers.ReadersViewModel";
            static String com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel = "com.jaltevik.athaan.ui.quran.search.SearchQuranViewModel";
            static String com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel = "com.jaltevik.athaan.ui.quran.tafseer.QuranTafseerBooksViewModel";
            static String com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel = "com.jaltevik.athaan.ui.quran.tafseerbooks.TafseerBooksBooksViewModel";
            static String com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel = "com.jaltevik.athaan.ui.quran.verseactions.VerseActionsViewModel";
            static String com_jaltevik_athaan_ui_splash_SplashViewModel = "com.jaltevik.athaan.ui.splash.SplashViewModel";
            ReportViewModel com_jaltevik_athaan_ui_lookups_report_ReportViewModel2;
            MainViewModel com_jaltevik_athaan_ui_main_MainViewModel2;
            AlarmsViewModel com_jaltevik_athaan_ui_main_alarms_AlarmsViewModel2;
            AllahNamesViewModel com_jaltevik_athaan_ui_main_allahnames_AllahNamesViewModel2;
            MainAthkarViewModel com_jaltevik_athaan_ui_main_athkar_MainAthkarViewModel2;
            AthkarDetailsViewModel com_jaltevik_athaan_ui_main_athkar_athkardetails_AthkarDetailsViewModel2;
            MainDuaaTitlesViewModel com_jaltevik_athaan_ui_main_athkar_duaa_MainDuaaTitlesViewModel2;
            DuaasViewModel com_jaltevik_athaan_ui_main_athkar_duaa_details_DuaasViewModel2;
            HijriCalendarViewModel com_jaltevik_athaan_ui_main_hijri_HijriCalendarViewModel2;
            HomeViewModel com_jaltevik_athaan_ui_main_home_HomeViewModel2;
            LocationViewModel com_jaltevik_athaan_ui_main_home_location_LocationViewModel2;
            IslamicsViewModel com_jaltevik_athaan_ui_main_islamics_IslamicsViewModel2;
            MainQuranAudioViewModel com_jaltevik_athaan_ui_main_mainquranaudio_MainQuranAudioViewModel2;
            SuarViewModel com_jaltevik_athaan_ui_main_mainquranaudio_suar_SuarViewModel2;
            MasbahaViewModel com_jaltevik_athaan_ui_main_masbaha_MasbahaViewModel2;
            MasbahaHistoryViewModel com_jaltevik_athaan_ui_main_masbaha_history_MasbahaHistoryViewModel2;
            TasbehatListViewModel com_jaltevik_athaan_ui_main_masbaha_tasbehat_TasbehatListViewModel2;
            MosquesViewModel com_jaltevik_athaan_ui_main_mosques_MosquesViewModel2;
            PrayerNotificationsViewModel com_jaltevik_athaan_ui_main_prayernotificationssettings_PrayerNotificationsViewModel2;
            CalculationMethodsViewModel com_jaltevik_athaan_ui_main_settings_calculationmethods_CalculationMethodsViewModel2;
            CustomConventionsViewModel com_jaltevik_athaan_ui_main_settings_customconventions_CustomConventionsViewModel2;
            LanguageDialogViewModel com_jaltevik_athaan_ui_main_settings_languagedialog_LanguageDialogViewModel2;
            MainSettingsViewModel com_jaltevik_athaan_ui_main_settings_mainsettings_MainSettingsViewModel2;
            SubscriptionViewModel com_jaltevik_athaan_ui_main_settings_mainsettings_subscription_SubscriptionViewModel2;
            MainSunahBooksViewModel com_jaltevik_athaan_ui_main_sunahbooks_MainSunahBooksViewModel2;
            BookDetailsViewModel com_jaltevik_athaan_ui_main_sunahbooks_bookdetails_BookDetailsViewModel2;
            HadithsViewModel com_jaltevik_athaan_ui_main_sunahbooks_hadiths_HadithsViewModel2;
            NestedSunahBooksViewModel com_jaltevik_athaan_ui_main_sunahbooks_nestedbooks_NestedSunahBooksViewModel2;
            SearchHadithViewModel com_jaltevik_athaan_ui_main_sunahbooks_search_SearchHadithViewModel2;
            SurasViewModel com_jaltevik_athaan_ui_main_sunahbooks_suras_SurasViewModel2;
            TrackerViewModel com_jaltevik_athaan_ui_main_tracker_TrackerViewModel2;
            ZakahViewModel com_jaltevik_athaan_ui_main_zakah_ZakahViewModel2;
            com.jaltevik.athaan.ui.onboarding.location.LocationViewModel com_jaltevik_athaan_ui_onboarding_location_LocationViewModel2;
            ManualLocationViewModel com_jaltevik_athaan_ui_onboarding_location_countrties_ManualLocationViewModel2;
            NotificationPermissionViewModel com_jaltevik_athaan_ui_onboarding_notification_NotificationPermissionViewModel2;
            PrivacyPolicyViewModel com_jaltevik_athaan_ui_onboarding_privacypolicy_PrivacyPolicyViewModel2;
            QuranViewModel com_jaltevik_athaan_ui_quran_QuranViewModel2;
            KhetmehViewModel com_jaltevik_athaan_ui_quran_khetmeh_KhetmehViewModel2;
            KhetmehTimeViewModel com_jaltevik_athaan_ui_quran_khetmeh_khetmehtime_KhetmehTimeViewModel2;
            ReadersViewModel com_jaltevik_athaan_ui_quran_readers_ReadersViewModel2;
            SearchQuranViewModel com_jaltevik_athaan_ui_quran_search_SearchQuranViewModel2;
            QuranTafseerBooksViewModel com_jaltevik_athaan_ui_quran_tafseer_QuranTafseerBooksViewModel2;
            TafseerBooksBooksViewModel com_jaltevik_athaan_ui_quran_tafseerbooks_TafseerBooksBooksViewModel2;
            VerseActionsViewModel com_jaltevik_athaan_ui_quran_verseactions_VerseActionsViewModel2;
            SplashViewModel com_jaltevik_athaan_ui_splash_SplashViewModel2;
        }
    }

    /**
     * Builder for a component tied to a View attached to an activity; the view is mandatory.
     */
    private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private View view;
        private final SingletonCImpl singletonCImpl;

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.view);
        }
    }

    /**
     * Holds only its parent chain; it adds no bindings and no inject methods of its own.
     */
    private static final class ViewCImpl extends App_HiltComponents.ViewC {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final SingletonCImpl singletonCImpl;
        private final ViewCImpl viewCImpl = this;

        /**
         * Stores the three parents; a ViewCImpl does nothing beyond carrying them.
         */
        private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
     * Builder for a per-fragment component, created by an activity component; the fragment is
     * mandatory.
     */
    private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private Fragment fragment;
        private final SingletonCImpl singletonCImpl;

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
        }
    }

    /**
     * Per-fragment component. All 40 inject methods are empty, so the listed fragments, bottom
     * sheets and dialogs receive no fields from here. What it does provide is the activity's view
     * model factory source and a builder for views nested in the fragment.
     */
    private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * Empty: no members are set on PrayerSettingsFragment here, so anything it needs comes
         * through view models or its own code.
         */
        @Override
        public void injectPrayerSettingsFragment(PrayerSettingsFragment instance) {
        }

        @Override
        public void injectDuaasFragment(DuaasFragment instance) {
        }

        @Override
        public void injectHadithsFragment(HadithsFragment instance) {
        }

        @Override
        public void injectSurasFragment(SurasFragment instance) {
        }

        @Override
        public void injectNestedSunahBooksFragment(NestedSunahBooksFragment instance) {
        }

        @Override
        public void injectMainAthkarFragment(MainAthkarFragment instance) {
        }

        @Override
        public void injectAllahNamesFragment(AllahNamesFragment instance) {
        }

        @Override
        public void injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
        }

        /**
         * Bottom sheets go through the same fragment component as plain fragments and likewise get
         * nothing injected here.
         */
        @Override
        public void injectSearchQuranBottomSheet(SearchQuranBottomSheet instance) {
        }

        @Override
        public void injectAthkarDetailsFragment(AthkarDetailsFragment instance) {
        }

        @Override
        public void injectAthkarItemFragment(AthkarItemFragment instance) {
        }

        @Override
        public void injectReadersBottomSheet(ReadersBottomSheet instance) {
        }

        @Override
        public void injectLanguageBottomSheet(LanguageBottomSheet instance) {
        }

        /**
         * Dialogs are handled as fragments too and receive nothing from this method.
         */
        @Override
        public void injectMediaDialog(MediaDialog instance) {
        }

        @Override
        public void injectLocationFragment(LocationFragment instance) {
        }

        @Override
        public void injectKhetmehTimeBottomSheet(KhetmehTimeBottomSheet instance) {
        }

        @Override
        public void injectCalculationMethodsBottomSheet(CalculationMethodsBottomSheet instance) {
        }

        /**
         * The home fragment gets no fields here; HomeViewModel, with its use cases, is created
         * through the factory returned by getHiltInternalFactoryFactory.
         */
        @Override
        public void injectHomeFragment(HomeFragment instance) {
        }

        @Override
        public void injectReportBottomSheet(ReportBottomSheet instance) {
        }

        @Override
        public void injectStartJuzBottomSheet(StartJuzBottomSheet instance) {
        }

        @Override
        public void injectTafseerFontSizeBottomSheet(TafseerFontSizeBottomSheet instance) {
        }

        @Override
        public void injectHijriCalendarFragment(HijriCalendarFragment instance) {
        }

        @Override
        public void injectKhetmehDuaaBottomSheet(KhetmehDuaaBottomSheet instance) {
        }

        @Override
        public void injectLocationBottomSheet(LocationBottomSheet instance) {
        }

        @Override
        public void injectZakahFragment(ZakahFragment instance) {
        }

        @Override
        public void injectBookDetailsFragment(BookDetailsFragment instance) {
        }

        @Override
        public void injectVerseActionsBottomSheet(VerseActionsBottomSheet instance) {
        }

        @Override
        public void injectSearchHadithFragment(SearchHadithFragment instance) {
        }

        @Override
        public void injectManualLocationFragment(ManualLocationFragment instance) {
        }

        @Override
        public void injectCustomConventionsFragment(CustomConventionsFragment instance) {
        }

        @Override
        public void injectIslamicsFragment(IslamicsFragment instance) {
        }

        @Override
        public void injectHefethBottomSheet(HefethBottomSheet instance) {
        }

        @Override
        public void injectTrackerFragment(TrackerFragment instance) {
        }

        @Override
        public void injectPrayerNotificationsFragment(PrayerNotificationsFragment instance) {
        }

        @Override
        public void injectMainSunahBooksFragment(MainSunahBooksFragment instance) {
        }

        @Override
        public void injectMainDuaaTitlesFragment(MainDuaaTitlesFragment instance) {
        }

        @Override
        public void injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
        }

        @Override
        public void injectSettingsFragment(SettingsFragment instance) {
        }

        @Override
        public void injectMosquesFragment(MosquesFragment instance) {
        }

        @Override
        public void injectSubscriptionBottomSheet(SubscriptionBottomSheet instance) {
        }

        /**
         * Delegates to the owning activity, so a fragment and its activity use the same key set
         * and build view models against the same retained component. Each call still creates a new
         * factory object.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Stores the three parents so the view-with-fragment builder can pass the whole chain on.
         */
        private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // A new builder per call, adding this fragment component to the chain it carries.
            return new ViewWithFragmentCBuilder(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl);
        }
    }

    /**
     * Builder for a component tied to a View inside a fragment; the view is mandatory.
     */
    private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;
        private View view;
        private final SingletonCImpl singletonCImpl;

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view);
        }
    }

    /**
     * Deepest level of the tree. It holds its four parents and adds no bindings.
     */
    private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final FragmentCImpl fragmentCImpl;
        private final SingletonCImpl singletonCImpl;
        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        /**
         * Stores the parents only; nothing is created here.
         */
        private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
     * Service branch hanging directly off the root, skipping the retained and activity levels, so
     * services reach only root bindings.
     */
    private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
        private Service service;
        private final SingletonCImpl singletonCImpl;

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public App_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceCImpl(this.singletonCImpl, this.service);
        }
    }

    /**
     * Per-service component whose only job is injecting the messaging receiver.
     */
    private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
        private final ServiceCImpl serviceCImpl = this;
        private final SingletonCImpl singletonCImpl;

        /**
         * Keeps the root so the inject helper can read the cached FCM use case.
         */
        private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Public injection entry for the receiver; it forwards to the helper below.
         */
        @Override
        public void injectFirebaseMessagingReceiver(FirebaseMessagingReceiver firebaseMessagingReceiver) {
            injectFirebaseMessagingReceiver2(firebaseMessagingReceiver);
        }

        /**
         * Sets the receiver's use case to the root's cached FCMNotificationUseCase, which shares
         * Moshi and the repository with the rest of the app. Every receiver instance injected from
         * the same root gets the same use case object.
         */
        private FirebaseMessagingReceiver injectFirebaseMessagingReceiver2(FirebaseMessagingReceiver instance) {
            FirebaseMessagingReceiver_MembersInjector.injectUseCase(instance, (FCMNotificationUseCase) this.singletonCImpl.bindFCMNotificationUseCaseProvider.get());
            return instance;
        }
    }
}
