/*
 * Binds the item_attendance layout: a ConstraintLayout with an attendance card, check-in and
 * view-status buttons, a status image, a task-type label, check-in and fleet texts, two plain-View
 * timeline pieces and a nested RecyclerView of locations. inflate hands the inflated root to bind,
 * which requires all eleven child views before it builds an instance. The result holds only final
 * non-null references. Filling them in, including giving listLocations an adapter and layout
 * manager, is left to the caller.
 */
package com.weltanor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.weltanor.driver.R;
import com.weltanor.driver.widgets.task_type_label.TaskTypeLabelView;

/**
 * Each instance covers one inflated copy of the layout, so an item view that is reused keeps the
 * binding created for it.
 */
public final class ItemAttendanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonCheckIn;

    @NonNull
    public final MaterialButton buttonViewStatus;

    @NonNull
    public final MaterialCardView cardAttendance;

    @NonNull
    public final ImageView imageTaskStatus;

    /**
     * A nested RecyclerView; this binding only finds it and sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView listLocations;

    /**
     * A custom view from the app's own widgets package; bind only finds it by id and casts it.
     */
    @NonNull
    public final TaskTypeLabelView taskTypeLabel;

    @NonNull
    public final TextView textCheckInTime;

    @NonNull
    public final TextView textCheckInTimeMessage;

    @NonNull
    public final TextView textFleetInformation;

    /**
     * viewTimeLine1 and viewTimeLine2 are typed as plain View, so any view class in the layout
     * satisfies them.
     */
    @NonNull
    public final View viewTimeLine1;

    @NonNull
    public final View viewTimeLine2;

    /**
     * Private; bind passes the eleven checked views in field order.
     */
    private ItemAttendanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonCheckIn, @NonNull MaterialButton buttonViewStatus,
            @NonNull MaterialCardView cardAttendance, @NonNull ImageView imageTaskStatus,
            @NonNull RecyclerView listLocations, @NonNull TaskTypeLabelView taskTypeLabel,
            @NonNull TextView textCheckInTime, @NonNull TextView textCheckInTimeMessage,
            @NonNull TextView textFleetInformation, @NonNull View viewTimeLine1,
            @NonNull View viewTimeLine2) {
        this.rootView = rootView;
        this.buttonCheckIn = buttonCheckIn;
        this.buttonViewStatus = buttonViewStatus;
        this.cardAttendance = cardAttendance;
        this.imageTaskStatus = imageTaskStatus;
        this.listLocations = listLocations;
        this.taskTypeLabel = taskTypeLabel;
        this.textCheckInTime = textCheckInTime;
        this.textCheckInTimeMessage = textCheckInTimeMessage;
        this.textFleetInformation = textFleetInformation;
        this.viewTimeLine1 = viewTimeLine1;
        this.viewTimeLine2 = viewTimeLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's XML layout params are ignored. For a list row,
        // prefer the three-argument form with the list as parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches at inflation. The parent contributes only layout params, and the root is
        // returned rather than the parent.
        View root = inflater.inflate(R.layout.item_attendance, parent, false);
        // A RecyclerView adds item views itself, and a view that already has a parent cannot be
        // added again, so list rows should pass attachToParent false. Passing true also requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttendanceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are checked in a fixed order, and the first null leaves its id in id and skips the
        // rest. Example: if view_time_line_2 is the only missing view, ten lookups succeed, the
        // eleventh fails, and the exception names view_time_line_2.
        missingId: {
            id = R.id.button_check_in;
            MaterialButton buttonCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckIn == null) {
                break missingId;
            }

            id = R.id.button_view_status;
            MaterialButton buttonViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewStatus == null) {
                break missingId;
            }

            id = R.id.card_attendance;
            MaterialCardView cardAttendance = ViewBindings.findChildViewById(rootView, id);
            if (cardAttendance == null) {
                break missingId;
            }

            id = R.id.image_task_status;
            ImageView imageTaskStatus = ViewBindings.findChildViewById(rootView, id);
            if (imageTaskStatus == null) {
                break missingId;
            }

            id = R.id.list_locations;
            RecyclerView listLocations = ViewBindings.findChildViewById(rootView, id);
            if (listLocations == null) {
                break missingId;
            }

            id = R.id.task_type_label;
            TaskTypeLabelView taskTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeLabel == null) {
                break missingId;
            }

            id = R.id.text_check_in_time;
            TextView textCheckInTime = ViewBindings.findChildViewById(rootView, id);
            if (textCheckInTime == null) {
                break missingId;
            }

            id = R.id.text_check_in_time_message;
            TextView textCheckInTimeMessage = ViewBindings.findChildViewById(rootView, id);
            if (textCheckInTimeMessage == null) {
                break missingId;
            }

            id = R.id.text_fleet_information;
            TextView textFleetInformation = ViewBindings.findChildViewById(rootView, id);
            if (textFleetInformation == null) {
                break missingId;
            }

            id = R.id.view_time_line_1;
            View viewTimeLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLine1 == null) {
                break missingId;
            }

            id = R.id.view_time_line_2;
            View viewTimeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLine2 == null) {
                break missingId;
            }

            // Only reached when all eleven views exist; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemAttendanceBinding((ConstraintLayout) rootView, buttonCheckIn,
                    buttonViewStatus, cardAttendance, imageTaskStatus, listLocations, taskTypeLabel,
                    textCheckInTime, textCheckInTimeMessage, textFleetInformation, viewTimeLine1,
                    viewTimeLine2);
        }
        // Resolves the missing int id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
