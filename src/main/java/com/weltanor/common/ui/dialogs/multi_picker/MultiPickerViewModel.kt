/*
 * Holds the picker's state: the item list, a working list of selected ids, and the ids last
 * published on save. Each toggle through updateUi changes the working list, checks it against
 * maximum and rewrites the toggled item in items. submitSelectedItemIds copies the working list
 * out, and resetItems rebuilds the working list from that copy.
 */
package com.weltanor.common.ui.dialogs.multi_picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltanor.base.extensions.replace
import com.weltanor.common.ui.GadaViewModel
import com.weltanor.common.ui.R

class MultiPickerViewModel : GadaViewModel() {

    private val _showErrorMessage = MutableLiveData<Boolean>()
    val showErrorMessage: LiveData<Boolean> = _showErrorMessage

    private val _disableButton = MutableLiveData<Boolean>()
    val disableButton: LiveData<Boolean> = _disableButton

    private val _items = MutableLiveData<List<MultiPickerUiModel>>()
    val items: LiveData<List<MultiPickerUiModel>> = _items

    private val _selectedItemIds = MutableLiveData<List<String>>()
    val selectedItemIds: LiveData<List<String>> = _selectedItemIds

    var titleRes = R.string.all_label_select_reason
    var maximum = 2

    private val selectedItemIdList = mutableListOf<String>()

    fun setItems(items: List<MultiPickerUiModel>) {
        _items.value = items
    }

    fun submitSelectedItemIds() {
        _selectedItemIds.value = selectedItemIdList.toList()
    }

    fun updateUi(multiPickerUiModel: MultiPickerUiModel) {
        val id = multiPickerUiModel.id
        if (selectedItemIdList.contains(id)) {
            selectedItemIdList.remove(id)
        } else {
            selectedItemIdList.add(id)
        }
        validateUi()
        // isSelected is taken from the id list rather than negated, so the item always matches
        // selectedItemIdList.
        val newMultiPickerUiModel = multiPickerUiModel.copy(
            isSelected = selectedItemIdList.contains(
                id
            )
        )
        _items.value = _items.value?.replace(
            multiPickerUiModel, newMultiPickerUiModel
        )
    }

    private fun validateUi() {
        // With maximum 2, a third selection shows the error and disables saving; removing one
        // hides the error again. An empty selection also disables saving, but shows no error.
        if (selectedItemIdList.size > maximum) {
            _showErrorMessage.value = true
            _disableButton.value = true
        } else {
            _showErrorMessage.value = false
            _disableButton.value = selectedItemIdList.size <= 0
        }
    }

    fun resetItems() {
        selectedItemIdList.apply {
            clear()
            // This is null before any save, so the first reset starts with nothing selected.
            addAll(_selectedItemIds.value ?: emptyList())
        }
        val newItems = mutableListOf<MultiPickerUiModel>()
        _items.value?.forEach { item ->
            newItems.add(item.copy(isSelected = selectedItemIdList.contains(item.id)))
        }
        _items.value = newItems
        validateUi()
    }
}
