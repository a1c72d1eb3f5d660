/*
 * Declares the app's dependency-injection graph as a tree of Dagger components. A singleton root
 * holds the database, local, remote, repository and use-case modules. Under it sit an
 * activity-retained child and a service child, and below those the per-activity, per-fragment,
 * per-view and per-view-model components. Each parent learns of its children through a small
 * builder module that names the child subcomponent and binds its concrete builder to the matching
 * generic Hilt builder type. An object can depend on anything bound in its own component or in any
 * ancestor, but never on a sibling or a descendant.
 */
package com.jaltevik.athaan;

import com.jaltevik.athaan.data.di.DatabaseModule;
import com.jaltevik.athaan.data.di.LocalModule;
import com.jaltevik.athaan.data.di.RemoteModule;
import com.jaltevik.athaan.data.di.RepositoriesModule;
import com.jaltevik.athaan.di.AppModule;
import com.jaltevik.athaan.di.LocalizationManagerEntryPoint;
import com.jaltevik.athaan.domain.di.AppUseCasesModule;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.mainquranaudio.MainQuranAudioViewModel_HiltModules;
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarViewModel_HiltModules;
import com.jaltevik.athaan.koltin.masbaha.MasbahaActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.masbaha.MasbahaViewModel_HiltModules;
import com.jaltevik.athaan.koltin.masbaha.athkar.AthkarActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.masbaha.athkar.AthkarViewModel_HiltModules;
import com.jaltevik.athaan.koltin.masbaha.history.MasbahaHistoryActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.masbaha.history.MasbahaHistoryViewModel_HiltModules;
import com.jaltevik.athaan.koltin.masbaha.tasbehat.TasbehatListActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.masbaha.tasbehat.TasbehatListViewModel_HiltModules;
import com.jaltevik.athaan.koltin.qibla.QiblaActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.QuranActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.QuranViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.fontsize.TafseerFontSizeDialog_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.KhetmehViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehduaa.KhetmehDuaaBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehtime.KhetmehTimeViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds.KhetmehWerdsActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.khetmeh.startjuz.StartJuzBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.readers.ReadersDialog_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.readers.ReadersViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.search.SearchQuranBottomSheet_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.search.SearchQuranViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.tafseer.QuranTafseerBooksViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.tafseer.ReadMoreTafseerActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.tafseerverse.SingleVerrseTafseerBooksViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.tafseerverse.TafseerSingleVerseActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.tafseerverse.TafseerSingleVerseViewModel_HiltModules;
import com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsDialog_GeneratedInjector;
import com.jaltevik.athaan.koltin.quran.verseactions.VerseActionsViewModel_HiltModules;
import com.jaltevik.athaan.koltin.tracker.TrackerActivity_GeneratedInjector;
import com.jaltevik.athaan.koltin.tracker.TrackerViewModel_HiltModules;
import com.jaltevik.athaan.main.MainActivity_GeneratedInjector;
import com.jaltevik.athaan.main.mediadialog.MediaDialog_GeneratedInjector;
import com.jaltevik.utils.fcm.MyFirebaseMessagingService_GeneratedInjector;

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
 * Holds nested component and module declarations only, with no fields or behaviour of its own;
 * Dagger reads the annotations on the nested types to build the graph.
 */
public final class PushApp_HiltComponents {
  /**
   * Private so the holder can never be instantiated; only its nested types matter.
   */
  private PushApp_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainQuranAudioActivity_GeneratedInjector,
      SuarActivity_GeneratedInjector,
      MasbahaActivity_GeneratedInjector,
      AthkarActivity_GeneratedInjector,
      MasbahaHistoryActivity_GeneratedInjector,
      TasbehatListActivity_GeneratedInjector,
      QiblaActivity_GeneratedInjector,
      QuranActivity_GeneratedInjector,
      KhetmehActivity_GeneratedInjector,
      KhetmehWerdsActivity_GeneratedInjector,
      QuranTafseerBooksActivity_GeneratedInjector,
      ReadMoreTafseerActivity_GeneratedInjector,
      SingleVerrseTafseerBooksActivity_GeneratedInjector,
      TafseerSingleVerseActivity_GeneratedInjector,
      TrackerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Concrete builder that ActivityCBuilderModule exposes as the generic
    // ActivityComponentBuilder, so the activity component manager can build this component without
    // naming the type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AthkarViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          KhetmehTimeViewModel_HiltModules.KeyModule.class,
          KhetmehViewModel_HiltModules.KeyModule.class,
          MainQuranAudioViewModel_HiltModules.KeyModule.class,
          MasbahaHistoryViewModel_HiltModules.KeyModule.class,
          MasbahaViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          QuranTafseerBooksViewModel_HiltModules.KeyModule.class,
          QuranViewModel_HiltModules.KeyModule.class,
          ReadersViewModel_HiltModules.KeyModule.class,
          SearchQuranViewModel_HiltModules.KeyModule.class,
          SingleVerrseTafseerBooksViewModel_HiltModules.KeyModule.class,
          SuarViewModel_HiltModules.KeyModule.class,
          TafseerSingleVerseViewModel_HiltModules.KeyModule.class,
          TasbehatListViewModel_HiltModules.KeyModule.class,
          TrackerViewModel_HiltModules.KeyModule.class,
          VerseActionsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as the generic ActivityRetainedComponentBuilder so the root-level manager can build
    // this component without naming the concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements TafseerFontSizeDialog_GeneratedInjector,
      KhetmehDuaaBottomSheet_GeneratedInjector,
      KhetmehTimeBottomSheet_GeneratedInjector,
      StartJuzBottomSheet_GeneratedInjector,
      ReadersDialog_GeneratedInjector,
      SearchQuranBottomSheet_GeneratedInjector,
      VerseActionsDialog_GeneratedInjector,
      MediaDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Concrete builder exposed as FragmentComponentBuilder by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component under ActivityC; it declares no modules, so every binding a view gets comes
   * from the activity, retained or singleton components.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AppModule.class,
          AthkarViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          KhetmehTimeViewModel_HiltModules.BindsModule.class,
          KhetmehViewModel_HiltModules.BindsModule.class,
          MainQuranAudioViewModel_HiltModules.BindsModule.class,
          MasbahaHistoryViewModel_HiltModules.BindsModule.class,
          MasbahaViewModel_HiltModules.BindsModule.class,
          QuranTafseerBooksViewModel_HiltModules.BindsModule.class,
          QuranViewModel_HiltModules.BindsModule.class,
          ReadersViewModel_HiltModules.BindsModule.class,
          SearchQuranViewModel_HiltModules.BindsModule.class,
          SingleVerrseTafseerBooksViewModel_HiltModules.BindsModule.class,
          SuarViewModel_HiltModules.BindsModule.class,
          TafseerSingleVerseViewModel_HiltModules.BindsModule.class,
          TasbehatListViewModel_HiltModules.BindsModule.class,
          TrackerViewModel_HiltModules.BindsModule.class,
          VerseActionsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder; each build call yields a fresh ViewModelC, one per
    // view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppUseCasesModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          RemoteModule.class,
          RepositoriesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PushApp_GeneratedInjector,
      LocalizationManagerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC a child of each fragment component
   * rather than of the activity.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder is answered with ViewWithFragmentC.Builder,
     * so the view component manager gets a builder without knowing the concrete type; FragmentC's
     * entry point is how it reaches this binding.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment's component is always created from its host activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * ActivityC implements FragmentComponentBuilderEntryPoint, through which the fragment
     * component manager reaches this generic-to-concrete binding.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a per-view child of the activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ActivityC's ViewComponentBuilderEntryPoint hands this builder to the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, which keeps view-model graphs independent of
   * any single activity instance so they can outlive it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Reached through the factory entry points implemented by ActivityC and FragmentC, via their
     * shared retained parent.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity component is created from its retained
   * parent.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint hands this builder to the activity
     * component manager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC beside the retained builder module, so services and activities branch
   * separately from the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * SingletonC's ServiceComponentBuilderEntryPoint exposes this builder to the service component
     * manager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
