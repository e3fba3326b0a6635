/*
 * Builds a RequestExtendReturnViewModel for a task id that the caller supplies. The view model's
 * other five collaborators are held as providers. The constructor receives only those providers;
 * create resolves each one at call time and passes them after the task id to the view model's
 * constructor, so every call to create yields a new view model.
 */
package com.weltanor.driver.ui.tasks.task_details.return_task.extend_return;

import com.weltanor.domain.task_details.return_task.GetExtendReturnReasonTagsUseCase;
import com.weltanor.domain.task_details.return_task.GetRequestExtendReturnInfoUseCase;
import com.weltanor.domain.task_details.return_task.RequestExtendReturnUseCase;
import com.weltanor.driver.app_analytics.ExtendReturnAnalytics;
import com.weltanor.driver.util.validation.validator.FieldsValidator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RequestExtendReturnViewModel_AssistedFactory implements RequestExtendReturnViewModel.Factory {
  /**
   * Providers are kept instead of instances, so each view model gets what the provider returns
   * when create runs, not a value captured when this factory was built.
   */
  private final Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCase;

  private final Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCase;

  private final Provider<RequestExtendReturnUseCase> requestExtendReturnUseCase;

  private final Provider<FieldsValidator> fieldsValidator;

  private final Provider<ExtendReturnAnalytics> extendReturnAnalytics;

  @Inject
  public RequestExtendReturnViewModel_AssistedFactory(
      Provider<GetRequestExtendReturnInfoUseCase> getRequestExtendReturnInfoUseCase,
      Provider<GetExtendReturnReasonTagsUseCase> getExtendReturnReasonTagsUseCase,
      Provider<RequestExtendReturnUseCase> requestExtendReturnUseCase,
      Provider<FieldsValidator> fieldsValidator,
      Provider<ExtendReturnAnalytics> extendReturnAnalytics) {
    this.getRequestExtendReturnInfoUseCase = getRequestExtendReturnInfoUseCase;
    this.getExtendReturnReasonTagsUseCase = getExtendReturnReasonTagsUseCase;
    this.requestExtendReturnUseCase = requestExtendReturnUseCase;
    this.fieldsValidator = fieldsValidator;
    this.extendReturnAnalytics = extendReturnAnalytics;
  }

  @Override
  public RequestExtendReturnViewModel create(String taskId) {
    // The task id is passed on unchecked, so a null id reaches the view model as is. The argument
    // order must match the view model constructor: task id, info use case, reason tags use case,
    // request use case, validator, analytics.
    return new RequestExtendReturnViewModel(taskId, getRequestExtendReturnInfoUseCase.get(), getExtendReturnReasonTagsUseCase.get(), requestExtendReturnUseCase.get(), fieldsValidator.get(), extendReturnAnalytics.get());
  }
}
