/*
 * Supplies RequestExtendReturnViewModel_AssistedFactory objects as a Dagger Factory. It stores the
 * five providers that the assisted factory needs, and get forwards them unresolved to newInstance,
 * which calls the assisted factory's constructor. create is the static way to build this Factory.
 * newInstance lets a caller build an assisted factory from providers without holding a Factory.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return;

import com.weltanor.domain.task_details.return_task.GetExtendReturnReasonTagsUseCase;
import com.weltanor.domain.task_details.return_task.GetRequestExtendReturnInfoUseCase;
import com.weltanor.domain.task_details.return_task.RequestExtendReturnUseCase;
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestExtendReturnViewModel_AssistedFactory_Factory implements Factory<RequestExtendReturnViewModel_AssistedFactory> {
  /**
   * The five provider fields are kept exactly as passed and are never resolved here; they are
   * resolved later, inside the assisted factory's create.
   */
  private final Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCaseProvider;

  private final Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCaseProvider;

  private final Provider<RequestExtendReturnUseCase> requestExtendReturnUseCaseProvider;

  private final Provider<FieldsValidator> fieldsValidatorProvider;

  private final Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider;

  public RequestExtendReturnViewModel_AssistedFactory_Factory(
      Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCaseProvider,
      Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCaseProvider,
      Provider<RequestExtendReturnUseCase> requestExtendReturnUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider) {
    this.getRequestExtendReturnInfoUseCaseProvider = getRequestExtendReturnInfoUseCaseProvider;
    this.getExtendReturnReasonTagsUseCaseProvider = getExtendReturnReasonTagsUseCaseProvider;
    this.requestExtendReturnUseCaseProvider = requestExtendReturnUseCaseProvider;
    this.fieldsValidatorProvider = fieldsValidatorProvider;
    this.extendReturnAnalyticsProvider = extendReturnAnalyticsProvider;
  }

  @Override
  public RequestExtendReturnViewModel_AssistedFactory get() {
    // Each get builds a new assisted factory, but all of them share the same five provider
    // objects, so any reuse of use cases, validator or analytics is up to those providers.
    return newInstance(getRequestExtendReturnInfoUseCaseProvider, getExtendReturnReasonTagsUseCaseProvider, requestExtendReturnUseCaseProvider, fieldsValidatorProvider, extendReturnAnalyticsProvider);
  }

  /**
   * Does the same as the constructor; the static form lets callers build the Factory without
   * calling new.
   */
  public static RequestExtendReturnViewModel_AssistedFactory_Factory create(
      Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCaseProvider,
      Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCaseProvider,
      Provider<RequestExtendReturnUseCase> requestExtendReturnUseCaseProvider,
      Provider<FieldsValidator> fieldsValidatorProvider,
      Provider<ExtendReturnAnalytics> extendReturnAnalyticsProvider) {
    return new RequestExtendReturnViewModel_AssistedFactory_Factory(getRequestExtendReturnInfoUseCaseProvider, getExtendReturnReasonTagsUseCaseProvider, requestExtendReturnUseCaseProvider, fieldsValidatorProvider, extendReturnAnalyticsProvider);
  }

  public static RequestExtendReturnViewModel_AssistedFactory newInstance(
      Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCase,
      Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCase,
      Provider<RequestExtendReturnUseCase> requestExtendReturnUseCase,
      Provider<FieldsValidator> fieldsValidator, Provider<ExtendReturnAnalytics> extendReturnAnalytics) {
    // The providers themselves are handed over, not their values, so no use case, validator or
    // analytics object is created at this point.
    return new RequestExtendReturnViewModel_AssistedFactory(getRequestExtendReturnInfoUseCase, getExtendReturnReasonTagsUseCase, requestExtendReturnUseCase, fieldsValidator, extendReturnAnalytics);
  }
}
