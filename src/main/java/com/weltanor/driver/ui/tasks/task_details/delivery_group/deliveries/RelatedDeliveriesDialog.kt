/*
 * Shows a list of RelatedDelivery items in a dialog with a close button. The caller passes the
 * list through setItems, which returns the dialog for chaining, before showing it. onViewCreated
 * then hands the stored list to a new adapter and wires the RecyclerView with a vertical layout, a
 * divider and that adapter.
 */
package com.weltanor.driver.ui.tasks.task_details.delivery_group.deliveries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltanor.common.ui.dialogs.GadaDialog
import com.weltanor.common.ui.divider_item_decoration.DividerItemDecoration
import com.weltanor.data.entities.tasks.RelatedDelivery
import com.weltanor.driver.R
import com.weltanor.driver.databinding.DialogRelatedDeliveriesBinding
import com.weltanor.driver.ui.tasks.task_details.delivery.detail.RelatedDeliveriesAdapter

class RelatedDeliveriesDialog : GadaDialog() {

    companion object {

        var TAG: String = RelatedDeliveriesDialog::class.java.name
    }

    /**
     * Starts empty, so a dialog shown without setItems displays no rows.
     */
    private var items: List<RelatedDelivery> = emptyList()

    private lateinit var relatedDeliveriesAdapter: RelatedDeliveriesAdapter

    private lateinit var binding: DialogRelatedDeliveriesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the dialog's context rather than the given inflater, and with no parent,
        // so the root gets no layout params from a container.
        binding = DialogRelatedDeliveriesBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        relatedDeliveriesAdapter =
            RelatedDeliveriesAdapter(
                ArrayList()
            )

        relatedDeliveriesAdapter.submitList(items)
        updateViews()
    }

    private fun updateViews() {
        binding.buttonClose.setOnClickListener {
            this.dismiss()
        }

        binding.listRelatedDeliveries.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.listRelatedDeliveries.addItemDecoration(
            DividerItemDecoration(
                context = requireContext(),
                image = R.drawable.line_gray_light_1dp
            )
        )

        binding.listRelatedDeliveries.adapter = relatedDeliveriesAdapter
    }

    /**
     * Only stores the list; a call after onViewCreated does not reach the adapter.
     */
    fun setItems(items: List<RelatedDelivery>): RelatedDeliveriesDialog {
        this.items = items
        return this
    }
}
