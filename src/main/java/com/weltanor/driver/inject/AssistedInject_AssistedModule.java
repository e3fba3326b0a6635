/*
 * Lets Dagger supply each listed view model's nested Factory interface by handing out the matching
 * _AssistedFactory class wherever that interface is injected. The class is a Dagger module with 45
 * abstract @Binds methods and a private constructor. It holds no state, and none of its methods is
 * ever run: Dagger reads the declarations when it builds the component. Each method stands alone,
 * taking one concrete factory type and producing one interface key, and the order of the methods
 * carries no meaning. Every binding depends on two imports, the view model that owns the Factory
 * and its _AssistedFactory class.
 */
package com.weltanor.driver.inject;

import com.weltanor.driver.ui.change_password.ChangePasswordViewModel;
import com.weltanor.driver.ui.change_password.ChangePasswordViewModel_AssistedFactory;
import com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentViewModel;
import com.weltanor.driver.ui.common.dialogs.print_download_document.PrintDownloadDocumentViewModel_AssistedFactory;
import com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery.RequestContinuousDeliveryViewModel;
import com.weltanor.driver.ui.continuous_delivery.request_continuous_delivery.RequestContinuousDeliveryViewModel_AssistedFactory;
import com.weltanor.driver.ui.login.LoginViewModel;
import com.weltanor.driver.ui.login.LoginViewModel_AssistedFactory;
import com.weltanor.driver.ui.otp.OtpViewModel;
import com.weltanor.driver.ui.otp.OtpViewModel_AssistedFactory;
import com.weltanor.driver.ui.otp.generate_otp.GenerateOtpViewModel;
import com.weltanor.driver.ui.otp.generate_otp.GenerateOtpViewModel_AssistedFactory;
import com.weltanor.driver.ui.otp.verify_otp.VerifyOtpViewModel;
import com.weltanor.driver.ui.otp.verify_otp.VerifyOtpViewModel_AssistedFactory;
import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataViewModel;
import com.weltanor.driver.ui.registration.registration_form.account_data.RegistrationFormAccountDataViewModel_AssistedFactory;
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataViewModel;
import com.weltanor.driver.ui.registration.registration_form.driver_data.RegistrationFormDriverDataViewModel_AssistedFactory;
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataViewModel;
import com.weltanor.driver.ui.registration.registration_form.ops_data.RegistrationFormOpsDataViewModel_AssistedFactory;
import com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel;
import com.weltanor.driver.ui.registration.registration_otp.generate_otp.RegistrationGenerateOtpViewModel_AssistedFactory;
import com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel;
import com.weltanor.driver.ui.registration.registration_otp.verify_otp.RegistrationVerifyOtpViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.DeliveryViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.DeliveryCheckItemsViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.check_items.DeliveryCheckItemsViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.confirm.DeliveryConfirmViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.confirm.DeliveryConfirmViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.detail.DeliveryDetailViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.detail.DeliveryDetailViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.DeliveryFailureViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery.CancelledDeliveryViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.cancelled_delivery.CancelledDeliveryViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery.FailedDeliveryViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.failed_delivery.FailedDeliveryViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery.SkipDeliveryViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.failure.skip_delivery.SkipDeliveryViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.LocationFeedbackViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.current_location.CurrentLocationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location.UpdateLocationViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery.location_feedback.update_location.UpdateLocationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.DeliveryGroupViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation.DeliveryGroupConfirmationViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.confirmation.DeliveryGroupConfirmationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.DeliveryGroupDeliveriesViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries.DeliveryGroupDeliveriesViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items.DeliveryGroupDeliveryCheckItemsViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_check_items.DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation.DeliveryGroupDeliveryConfirmationViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.delivery_confirmation.DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.detail.DeliveryGroupDetailViewModel;
import com.weltanor.driver.ui.tasks.task_details.delivery_group.detail.DeliveryGroupDetailViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.PickupViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup.FailedPickupViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.failed_pickup.FailedPickupViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation.PicklistConfirmationViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_confirmation.PicklistConfirmationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary.PicklistSummaryViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.picklist_summary.PicklistSummaryViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number.PicklistUpdatePhoneNumberViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.picklist.update_phone_number.PicklistUpdatePhoneNumberViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived.PickupArrivedViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_arrived.PickupArrivedViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemsViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_check_items.PickupCheckItemsViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading.PickupLoadingViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_loading.PickupLoadingViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation.PickupOrderAllocationViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_order_allocation.PickupOrderAllocationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items.PickupUnloadItemsViewModel;
import com.weltanor.driver.ui.tasks.task_details.loading.pickup_unload_items.PickupUnloadItemsViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.ReturnTaskViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.check_return_item.CheckReturnItemViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.extend_return.RequestExtendReturnViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.extend_return.RequestExtendReturnViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_end.ReturnEndViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_end.ReturnEndViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.ReturnItemConfirmationViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_item_confirmation.ReturnItemConfirmationViewModel_AssistedFactory;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_start.ReturnStartViewModel;
import com.weltanor.driver.ui.tasks.task_details.return_task.return_start.ReturnStartViewModel_AssistedFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssistedInject_AssistedModule {
  /**
   * Being abstract already blocks direct instantiation; the private constructor also stops classes
   * outside this one from subclassing it, and Dagger has no need to call it.
   */
  private AssistedInject_AssistedModule() {
  }

  @Binds
  abstract CancelledDeliveryViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_failure_cancelled_delivery_CancelledDeliveryViewModel(
      CancelledDeliveryViewModel_AssistedFactory factory);

  /**
   * Only the return type and the parameter type decide what this binding does; the long method
   * name and the parameter name factory play no part in resolution, so renaming them does not
   * change which object an injection point receives.
   */
  @Binds
  abstract ChangePasswordViewModel.Factory bind_com_weltanor_driver_ui_change_password_ChangePasswordViewModel(
      ChangePasswordViewModel_AssistedFactory factory);

  /**
   * No qualifier annotation sits on this method, so the key is the bare
   * CheckReturnItemViewModel.Factory type; an injection point that asks for a qualified Factory
   * would not be matched by this binding.
   */
  @Binds
  abstract CheckReturnItemViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_check_return_item_CheckReturnItemViewModel(
      CheckReturnItemViewModel_AssistedFactory factory);

  /**
   * There is no scope annotation here, so the binding adds no caching of its own, and the lifetime
   * of the object handed out follows whatever binding Dagger has for
   * CurrentLocationViewModel_AssistedFactory.
   */
  @Binds
  abstract CurrentLocationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_location_feedback_current_location_CurrentLocationViewModel(
      CurrentLocationViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryCheckItemsViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_check_items_DeliveryCheckItemsViewModel(
      DeliveryCheckItemsViewModel_AssistedFactory factory);

  /**
   * Deleting a method like this one turns every injection of DeliveryConfirmViewModel.Factory into
   * a missing-binding error when Dagger processes the component, unless another module in the same
   * component binds that type.
   */
  @Binds
  abstract DeliveryConfirmViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_confirm_DeliveryConfirmViewModel(
      DeliveryConfirmViewModel_AssistedFactory factory);

  /**
   * To add another view model, import both its type and its _AssistedFactory class, then declare
   * one more abstract method in this same shape, returning the nested Factory and taking the
   * _AssistedFactory.
   */
  @Binds
  abstract DeliveryDetailViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_detail_DeliveryDetailViewModel(
      DeliveryDetailViewModel_AssistedFactory factory);

  /**
   * DeliveryFailureViewModel and the view models under its failure package, such as
   * CancelledDeliveryViewModel and SkipDeliveryViewModel, are bound separately; Dagger infers
   * nothing from package nesting, so each needs its own method.
   */
  @Binds
  abstract DeliveryFailureViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_failure_DeliveryFailureViewModel(
      DeliveryFailureViewModel_AssistedFactory factory);

  /**
   * Every return type in this class is a nested type with the simple name Factory, yet they do not
   * collide, because Dagger keys bindings by the fully qualified type, for example
   * DeliveryGroupConfirmationViewModel.Factory.
   */
  @Binds
  abstract DeliveryGroupConfirmationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_confirmation_DeliveryGroupConfirmationViewModel(
      DeliveryGroupConfirmationViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryGroupDeliveriesViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_deliveries_DeliveryGroupDeliveriesViewModel(
      DeliveryGroupDeliveriesViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryGroupDeliveryCheckItemsViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_delivery_check_items_DeliveryGroupDeliveryCheckItemsViewModel(
      DeliveryGroupDeliveryCheckItemsViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryGroupDeliveryConfirmationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_delivery_confirmation_DeliveryGroupDeliveryConfirmationViewModel(
      DeliveryGroupDeliveryConfirmationViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryGroupDetailViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_detail_DeliveryGroupDetailViewModel(
      DeliveryGroupDetailViewModel_AssistedFactory factory);

  /**
   * DeliveryGroupViewModel.Factory and DeliveryViewModel.Factory, bound here and next, are
   * unrelated keys even though their owners share a prefix, so injecting one never yields the
   * other.
   */
  @Binds
  abstract DeliveryGroupViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_group_DeliveryGroupViewModel(
      DeliveryGroupViewModel_AssistedFactory factory);

  @Binds
  abstract DeliveryViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_DeliveryViewModel(
      DeliveryViewModel_AssistedFactory factory);

  /**
   * FailedDeliveryViewModel and FailedPickupViewModel, here and next, come from different packages
   * under task_details and get independent keys and factories.
   */
  @Binds
  abstract FailedDeliveryViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_failure_failed_delivery_FailedDeliveryViewModel(
      FailedDeliveryViewModel_AssistedFactory factory);

  @Binds
  abstract FailedPickupViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_failed_pickup_FailedPickupViewModel(
      FailedPickupViewModel_AssistedFactory factory);

  /**
   * GenerateOtpViewModel in ui.otp is a different class from RegistrationGenerateOtpViewModel in
   * the registration package, bound further down, so each flow receives its own factory type.
   */
  @Binds
  abstract GenerateOtpViewModel.Factory bind_com_weltanor_driver_ui_otp_generate_otp_GenerateOtpViewModel(
      GenerateOtpViewModel_AssistedFactory factory);

  /**
   * Dagger never calls these abstract methods; it reads them when building the component and
   * resolves the delegation itself, so a breakpoint or logging placed here has no effect.
   */
  @Binds
  abstract LoginViewModel.Factory bind_com_weltanor_driver_ui_login_LoginViewModel(
      LoginViewModel_AssistedFactory factory);

  @Binds
  abstract LocationFeedbackViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_location_feedback_LocationFeedbackViewModel(
      LocationFeedbackViewModel_AssistedFactory factory);

  @Binds
  abstract OtpViewModel.Factory bind_com_weltanor_driver_ui_otp_OtpViewModel(
      OtpViewModel_AssistedFactory factory);

  /**
   * Method order within the module has no effect on Dagger, so a new binding can go anywhere in
   * the class body without changing how the others resolve.
   */
  @Binds
  abstract PickupArrivedViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_pickup_arrived_PickupArrivedViewModel(
      PickupArrivedViewModel_AssistedFactory factory);

  @Binds
  abstract PickupCheckItemsViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_pickup_check_items_PickupCheckItemsViewModel(
      PickupCheckItemsViewModel_AssistedFactory factory);

  @Binds
  abstract PickupLoadingViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_pickup_loading_PickupLoadingViewModel(
      PickupLoadingViewModel_AssistedFactory factory);

  @Binds
  abstract PickupOrderAllocationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_pickup_order_allocation_PickupOrderAllocationViewModel(
      PickupOrderAllocationViewModel_AssistedFactory factory);

  @Binds
  abstract PickupUnloadItemsViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_pickup_unload_items_PickupUnloadItemsViewModel(
      PickupUnloadItemsViewModel_AssistedFactory factory);

  /**
   * Binding the abstract Factory type lets callers depend only on the interface instead of
   * PickupViewModel_AssistedFactory; the concrete class stays requestable too, since Dagger must
   * already know how to build it for this delegation to work.
   */
  @Binds
  abstract PickupViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_PickupViewModel(
      PickupViewModel_AssistedFactory factory);

  @Binds
  abstract PicklistConfirmationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_picklist_picklist_confirmation_PicklistConfirmationViewModel(
      PicklistConfirmationViewModel_AssistedFactory factory);

  @Binds
  abstract PicklistSummaryViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_picklist_picklist_summary_PicklistSummaryViewModel(
      PicklistSummaryViewModel_AssistedFactory factory);

  @Binds
  abstract PicklistUpdatePhoneNumberViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_loading_picklist_update_phone_number_PicklistUpdatePhoneNumberViewModel(
      PicklistUpdatePhoneNumberViewModel_AssistedFactory factory);

  /**
   * PrintDownloadDocumentViewModel comes from ui.common.dialogs rather than a task package; this
   * module binds it the same way, so any component that installs the module also gets its factory.
   */
  @Binds
  abstract PrintDownloadDocumentViewModel.Factory bind_com_weltanor_driver_ui_common_dialogs_print_download_document_PrintDownloadDocumentViewModel(
      PrintDownloadDocumentViewModel_AssistedFactory factory);

  /**
   * The three registration form view models, for account, driver and ops data, and the two
   * registration OTP view models after them each have a separate factory key.
   */
  @Binds
  abstract RegistrationFormAccountDataViewModel.Factory bind_com_weltanor_driver_ui_registration_registration_form_account_data_RegistrationFormAccountDataViewModel(
      RegistrationFormAccountDataViewModel_AssistedFactory factory);

  @Binds
  abstract RegistrationFormDriverDataViewModel.Factory bind_com_weltanor_driver_ui_registration_registration_form_driver_data_RegistrationFormDriverDataViewModel(
      RegistrationFormDriverDataViewModel_AssistedFactory factory);

  @Binds
  abstract RegistrationFormOpsDataViewModel.Factory bind_com_weltanor_driver_ui_registration_registration_form_ops_data_RegistrationFormOpsDataViewModel(
      RegistrationFormOpsDataViewModel_AssistedFactory factory);

  @Binds
  abstract RegistrationGenerateOtpViewModel.Factory bind_com_weltanor_driver_ui_registration_registration_otp_generate_otp_RegistrationGenerateOtpViewModel(
      RegistrationGenerateOtpViewModel_AssistedFactory factory);

  @Binds
  abstract RegistrationVerifyOtpViewModel.Factory bind_com_weltanor_driver_ui_registration_registration_otp_verify_otp_RegistrationVerifyOtpViewModel(
      RegistrationVerifyOtpViewModel_AssistedFactory factory);

  /**
   * RequestContinuousDeliveryViewModel is the only binding from the continuous_delivery package.
   */
  @Binds
  abstract RequestContinuousDeliveryViewModel.Factory bind_com_weltanor_driver_ui_continuous_delivery_request_continuous_delivery_RequestContinuousDeliveryViewModel(
      RequestContinuousDeliveryViewModel_AssistedFactory factory);

  /**
   * RequestExtendReturnViewModel and the return_task bindings that follow, through
   * ReturnTaskViewModel, are all independent keys, so changing or removing one does not affect the
   * others.
   */
  @Binds
  abstract RequestExtendReturnViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_extend_return_RequestExtendReturnViewModel(
      RequestExtendReturnViewModel_AssistedFactory factory);

  @Binds
  abstract ReturnEndViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_return_end_ReturnEndViewModel(
      ReturnEndViewModel_AssistedFactory factory);

  @Binds
  abstract ReturnItemConfirmationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_return_item_confirmation_ReturnItemConfirmationViewModel(
      ReturnItemConfirmationViewModel_AssistedFactory factory);

  @Binds
  abstract ReturnStartViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_return_start_ReturnStartViewModel(
      ReturnStartViewModel_AssistedFactory factory);

  /**
   * ReturnTaskViewModel.Factory is bound alongside the factories of the view models in its
   * sub-packages; removing this parent binding leaves those untouched, and the reverse also holds.
   */
  @Binds
  abstract ReturnTaskViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_return_task_ReturnTaskViewModel(
      ReturnTaskViewModel_AssistedFactory factory);

  @Binds
  abstract SkipDeliveryViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_failure_skip_delivery_SkipDeliveryViewModel(
      SkipDeliveryViewModel_AssistedFactory factory);

  /**
   * UpdateLocationViewModel and CurrentLocationViewModel both sit under location_feedback next to
   * LocationFeedbackViewModel, and the three are bound by three separate methods.
   */
  @Binds
  abstract UpdateLocationViewModel.Factory bind_com_weltanor_driver_ui_tasks_task_details_delivery_location_feedback_update_location_UpdateLocationViewModel(
      UpdateLocationViewModel_AssistedFactory factory);

  /**
   * This is the last of the 45 bindings; the class ends with no fields or concrete members, so
   * nothing here holds state between injections.
   */
  @Binds
  abstract VerifyOtpViewModel.Factory bind_com_weltanor_driver_ui_otp_verify_otp_VerifyOtpViewModel(
      VerifyOtpViewModel_AssistedFactory factory);
}
