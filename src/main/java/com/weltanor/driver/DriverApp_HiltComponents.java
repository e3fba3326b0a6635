/*
 * Declares the app's Hilt component tree, which Dagger turns into working components. SingletonC
 * is the root. ActivityRetainedC and ServiceC hang under it; ActivityC and ViewModelC hang under
 * ActivityRetainedC; FragmentC and ViewC hang under ActivityC; and ViewWithFragmentC hangs under
 * FragmentC. Each component lists the modules that supply its bindings and the injector interfaces
 * of the classes it can inject. Parent-child links come from the builder modules at the end: a
 * parent installs a module whose `subcomponents` names the child, and a `@Binds` in it exposes the
 * child's Builder under the generic Hilt builder type. The Hilt component managers fetch those
 * builders through the entry-point interfaces, so a child can only be built once its parent
 * exists.
 */
package com.weltanor.driver;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.weltanor.common.ui.dialogs.PhotoDialog_GeneratedInjector;
import com.weltanor.data.ApiModule;
import com.weltanor.driver.firebase.MessagingService_GeneratedInjector;
import com.weltanor.driver.inject.AppModule;
import com.weltanor.driver.inject.AppModuleBinds;
import com.weltanor.driver.inject.AssistedInject_AssistedModule;
import com.weltanor.driver.inject.HiltWrapper_AssistedModule;
import com.weltanor.driver.ui.MainActivity_GeneratedInjector;
import com.weltanor.driver.ui.MainViewModel_HiltModules;
import com.weltanor.driver.ui.attendance.CheckInSucceedDialog_GeneratedInjector;
import com.weltanor.driver.ui.attendance.attendance_detail.AttendanceDetailFragment_GeneratedInjector;
import com.weltanor.driver.ui.attendance.attendance_detail.AttendanceDetailViewModel_HiltModules;
import com.weltanor.driver.ui.attendance.check_in_confirmation.CheckInConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.attendance.check_in_confirmation.CheckInConfirmationViewModel_HiltModules;
import com.weltanor.driver.ui.attendance.request_check_in.RequestCheckInFragment_GeneratedInjector;
import com.weltanor.driver.ui.attendance.request_check_in.RequestCheckInViewModel_HiltModules;
import com.weltanor.driver.ui.change_password.ChangePasswordFragment_GeneratedInjector;
import com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentDialog_GeneratedInjector;
import com.weltanor.driver.ui.common.fragments.contact.ContactListFragment_GeneratedInjector;
import com.weltanor.driver.ui.common.fragments.contact.ContactListViewModel_HiltModules;
import com.weltanor.driver.ui.contact_us.ContactUsFragment_GeneratedInjector;
import com.weltanor.driver.ui.continuous_delivery.ContinuousDeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.continuous_delivery.ContinuousDeliveryViewModel_HiltModules;
import com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery.RequestContinuousDeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.documents.DocumentsFragment_GeneratedInjector;
import com.weltanor.driver.ui.documents.DocumentsViewModel_HiltModules;
import com.weltanor.driver.ui.duty_confirmation.DutyConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.duty_confirmation.DutyConfirmationViewModel_HiltModules;
import com.weltanor.driver.ui.duty_confirmation.ForceDutyConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.login.LoginFragment_GeneratedInjector;
import com.weltanor.driver.ui.notification_handler.NotificationHandlerActivity_GeneratedInjector;
import com.weltanor.driver.ui.otp.OtpFragment_GeneratedInjector;
import com.weltanor.driver.ui.otp.generate_otp.GenerateOtpFragment_GeneratedInjector;
import com.weltanor.driver.ui.otp.verify_otp.VerifyOtpFragment_GeneratedInjector;
import com.weltanor.driver.ui.profile.ProfileFragment_GeneratedInjector;
import com.weltanor.driver.ui.profile.ProfileViewModel_HiltModules;
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_form.RegistrationFormViewModel_HiltModules;
import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_stage.RegistrationStageFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_stage.RegistrationStageViewModel_HiltModules;
import com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryFragment_GeneratedInjector;
import com.weltanor.driver.ui.registration.registration_summary.RegistrationSummaryViewModel_HiltModules;
import com.weltanor.driver.ui.splash.SplashFragment_GeneratedInjector;
import com.weltanor.driver.ui.splash.SplashViewModel_HiltModules;
import com.weltanor.driver.ui.tasks.LastMileTasksViewModel_HiltModules;
import com.weltanor.driver.ui.tasks.TasksFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.DeliveryCheckItemsFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.confirm.DeliveryConfirmFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.detail.DeliveryDetailFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery.CancelledDeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery.FailedDeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery.SkipDeliveryFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location.UpdateLocationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation.DeliveryGroupConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.DeliveryGroupDeliveriesFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items.DeliveryGroupDeliveryCheckItemsFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation.DeliveryGroupDeliveryConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.detail.DeliveryGroupDetailFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup.FailedPickupFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation.PicklistConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary.PicklistSummaryFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number.PicklistUpdatePhoneNumberFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived.PickupArrivedFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemsFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading.PickupLoadingFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation.PickupOrderAllocationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items.PickupUnloadItemsFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.extend_return.RequestExtendReturnFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_end.ReturnEndFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.ReturnItemConfirmationFragment_GeneratedInjector;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_start.ReturnStartFragment_GeneratedInjector;
import com.weltanor.image_picker.ImagePickerFragment_GeneratedInjector;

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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DriverApp_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated; only its nested types are
   * used.
   */
  private DriverApp_HiltComponents() {
  }

  /**
   * Activity-level component, a child of ActivityRetainedC because ActivityCBuilderModule is in
   * that component's module list. Its own FragmentCBuilderModule and ViewCBuilderModule make
   * FragmentC and ViewC its children. It can inject MainActivity and NotificationHandlerActivity.
   * The ViewModelFactoryModules and DefaultViewModelFactories entries supply the default view
   * model factory used by activities. The FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint let the managers pull child builders out of an existing
   * activity component.
   */
  @Subcomponent(
      modules = {
          DriverApp_HiltComponents.FragmentCBuilderModule.class,
          DriverApp_HiltComponents.ViewCBuilderModule.class,
          AssistedInject_AssistedModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_AssistedModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      NotificationHandlerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager gets this builder from ActivityRetainedC through
    // ActivityComponentBuilderEntryPoint. The activity instance is bound on it before build, so
    // bindings here can depend on the current activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment's context, a child of FragmentC through
   * ViewWithFragmentCBuilderModule. It has no modules or injectors of its own, so it only reaches
   * bindings inherited from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager obtains this from FragmentC via
     * ViewWithFragmentComponentBuilderEntryPoint, and the view is bound on it before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, a child of ActivityC through
   * ViewCBuilderModule. It declares no modules or injector interfaces, so it only passes on
   * ActivityC's bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC; the view is bound on it before
     * build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC, with ViewWithFragmentC as its own child
   * through ViewWithFragmentCBuilderModule. A fragment or dialog can be injected here only if its
   * injector interface is in this list, so a new injectable fragment has to appear among them.
   * Like ActivityC, it includes the assisted-injection modules.
   * ViewModelFactoryModules.FragmentModule with DefaultViewModelFactories.FragmentEntryPoint gives
   * fragments their default view model factory.
   */
  @Subcomponent(
      modules = {
          DriverApp_HiltComponents.ViewWithFragmentCBuilderModule.class,
          AssistedInject_AssistedModule.class,
          HiltWrapper_AssistedModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements PhotoDialog_GeneratedInjector,
      CheckInSucceedDialog_GeneratedInjector,
      AttendanceDetailFragment_GeneratedInjector,
      CheckInConfirmationFragment_GeneratedInjector,
      RequestCheckInFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      PrintDownloadDocumentDialog_GeneratedInjector,
      ContactListFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      ContinuousDeliveryFragment_GeneratedInjector,
      RequestContinuousDeliveryFragment_GeneratedInjector,
      DocumentsFragment_GeneratedInjector,
      DutyConfirmationFragment_GeneratedInjector,
      ForceDutyConfirmationFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      GenerateOtpFragment_GeneratedInjector,
      VerifyOtpFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegistrationFormFragment_GeneratedInjector,
      RegistrationFormAccountDataFragment_GeneratedInjector,
      RegistrationFormDriverDataFragment_GeneratedInjector,
      RegistrationFormOpsDataFragment_GeneratedInjector,
      RegistrationGenerateOtpFragment_GeneratedInjector,
      RegistrationVerifyOtpFragment_GeneratedInjector,
      RegistrationStageFragment_GeneratedInjector,
      RegistrationSummaryFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TasksFragment_GeneratedInjector,
      DeliveryFragment_GeneratedInjector,
      DeliveryCheckItemsFragment_GeneratedInjector,
      DeliveryConfirmFragment_GeneratedInjector,
      DeliveryDetailFragment_GeneratedInjector,
      DeliveryFailureFragment_GeneratedInjector,
      CancelledDeliveryFragment_GeneratedInjector,
      FailedDeliveryFragment_GeneratedInjector,
      SkipDeliveryFragment_GeneratedInjector,
      LocationFeedbackFragment_GeneratedInjector,
      CurrentLocationFragment_GeneratedInjector,
      UpdateLocationFragment_GeneratedInjector,
      DeliveryGroupFragment_GeneratedInjector,
      DeliveryGroupConfirmationFragment_GeneratedInjector,
      DeliveryGroupDeliveriesFragment_GeneratedInjector,
      DeliveryGroupDeliveryCheckItemsFragment_GeneratedInjector,
      DeliveryGroupDeliveryConfirmationFragment_GeneratedInjector,
      DeliveryGroupDetailFragment_GeneratedInjector,
      PickupFragment_GeneratedInjector,
      FailedPickupFragment_GeneratedInjector,
      PicklistConfirmationFragment_GeneratedInjector,
      PicklistSummaryFragment_GeneratedInjector,
      PicklistUpdatePhoneNumberFragment_GeneratedInjector,
      PickupArrivedFragment_GeneratedInjector,
      PickupCheckItemsFragment_GeneratedInjector,
      PickupLoadingFragment_GeneratedInjector,
      PickupOrderAllocationFragment_GeneratedInjector,
      PickupUnloadItemsFragment_GeneratedInjector,
      ReturnFragment_GeneratedInjector,
      CheckReturnItemFragment_GeneratedInjector,
      RequestExtendReturnFragment_GeneratedInjector,
      ReturnEndFragment_GeneratedInjector,
      ReturnItemConfirmationFragment_GeneratedInjector,
      ReturnStartFragment_GeneratedInjector,
      ImagePickerFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager fetches this builder from the host activity's component via
    // FragmentComponentBuilderEntryPoint, and the fragment is bound on it before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC through ViewModelCBuilderModule. Each
   * BindsModule contributes its view model into the map that ViewModelFactoriesEntryPoint exposes
   * to HiltViewModelFactory. That factory creates a fresh instance of this component for each view
   * model it builds. The same fourteen view models appear here and among ActivityRetainedC's
   * KeyModules, and the two lists must stay in step: the key set decides whether the factory
   * handles a class, and this map supplies the instance.
   */
  @Subcomponent(
      modules = {
          AttendanceDetailViewModel_HiltModules.BindsModule.class,
          CheckInConfirmationViewModel_HiltModules.BindsModule.class,
          ContactListViewModel_HiltModules.BindsModule.class,
          ContinuousDeliveryViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          DutyConfirmationViewModel_HiltModules.BindsModule.class,
          LastMileTasksViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegistrationFormViewModel_HiltModules.BindsModule.class,
          RegistrationStageViewModel_HiltModules.BindsModule.class,
          RegistrationSummaryViewModel_HiltModules.BindsModule.class,
          RequestCheckInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory builds this with the SavedStateHandle and ViewModelLifecycle of the
    // view model being created.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service-level component, a child of SingletonC through ServiceCBuilderModule. It adds no
   * modules, so MessagingService, the only class it injects, sees singleton bindings and nothing
   * more.
   */
  @Subcomponent
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager reaches this through ServiceComponentBuilderEntryPoint on
     * SingletonC, binding the service instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          AppModuleBinds.class,
          ApplicationContextModule.class,
          DriverApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          DriverApp_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DriverApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          DriverApp_HiltComponents.ActivityCBuilderModule.class,
          DriverApp_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AttendanceDetailViewModel_HiltModules.KeyModule.class,
          CheckInConfirmationViewModel_HiltModules.KeyModule.class,
          ContactListViewModel_HiltModules.KeyModule.class,
          ContinuousDeliveryViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          DutyConfirmationViewModel_HiltModules.KeyModule.class,
          LastMileTasksViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegistrationFormViewModel_HiltModules.KeyModule.class,
          RegistrationStageViewModel_HiltModules.KeyModule.class,
          RegistrationSummaryViewModel_HiltModules.KeyModule.class,
          RequestCheckInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentManager obtains this from SingletonC through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC becomes FragmentC's child; `subcomponents`
   * is what lets Dagger generate the child's Builder in that parent.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(DriverApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, making FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's Builder as FragmentComponentBuilder, the type that
     * FragmentComponentManager requests through the entry point.
     */
    @Binds
    FragmentComponentBuilder bind(DriverApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC, like FragmentC, hangs directly under the activity
   * component.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager request a generic ViewComponentBuilder and receive ViewC's
     * builder.
     */
    @Binds
    ViewComponentBuilder bind(DriverApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so view-model components inherit the retained scope
   * rather than an activity's.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for a ViewModelComponentBuilder and gets ViewC-free ViewModelC's
     * builder through this binding.
     */
    @Binds
    ViewModelComponentBuilder bind(DriverApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, making each ActivityC a child of the retained component.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager the generic ActivityComponentBuilder backed by ActivityC's
     * Builder.
     */
    @Binds
    ActivityComponentBuilder bind(DriverApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's Builder under the generic type that the retained-component
     * manager requests.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        DriverApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so services skip the activity-retained and activity levels
   * entirely.
   */
  @Module(
      subcomponents = DriverApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager request a ServiceComponentBuilder and receive ServiceC's
     * builder.
     */
    @Binds
    ServiceComponentBuilder bind(DriverApp_HiltComponents.ServiceC.Builder builder);
  }
}
