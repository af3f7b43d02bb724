/*
 * Lets the user drag the overlay window up and down. Two shared holders carry state between touch
 * events: a press stores the window's y and the finger's raw y, and each move sets y to the stored
 * y plus the distance moved. For example, starting at y 200 and pressing at raw 500, a move to raw
 * 560 gives y 260. The window is re-laid out only when the service reports the overlay as added.
 */
package ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.anrera.appswitch.OverlayService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DragTouchListener implements View.OnTouchListener {
    public final Ref.IntRef initialY;
    public final OverlayService overlayService;
    public final Ref.FloatRef startRawY;

    public DragTouchListener(Ref.IntRef initialY, OverlayService overlayService, Ref.FloatRef startRawY) {
        this.initialY = initialY;
        this.overlayService = overlayService;
        this.startRawY = startRawY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        Ref.IntRef initialY = this.initialY;
        OverlayService overlayService = this.overlayService;
        Ref.FloatRef startRawY = this.startRawY;
        // A press: remember where the drag started
        if (action == MotionEvent.ACTION_DOWN) {
            WindowManager.LayoutParams layoutParams = overlayService.layoutParams;
            if (layoutParams != null) {
                initialY.element = layoutParams.y;
                startRawY.element = motionEvent.getRawY();
                // Returning true on the press is what makes the view keep delivering the following
                // move events.
                return true;
            }
            // An unset layoutParams on the service ends the gesture with an exception rather than
            // a null dereference.
            Intrinsics.throwUninitializedPropertyAccessException("layoutParams");
            throw null;
        }
        // A move: shift the overlay vertically by the distance dragged
        if (action != MotionEvent.ACTION_MOVE) {
            // Release, cancel and any other action are not consumed.
            return false;
        }
        WindowManager.LayoutParams moveParams = overlayService.layoutParams;
        if (moveParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParams");
            throw null;
        }
        // The float difference is truncated toward zero before being added, so sub-pixel moves
        // leave y unchanged.
        moveParams.y = ((int) (motionEvent.getRawY() - startRawY.element)) + initialY.element;
        // Without an added overlay only the stored params change; nothing on screen moves.
        if (!overlayService.overlayAdded) {
            return true;
        }
        ViewManager windowManager = overlayService.windowManager;
        if (windowManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
            throw null;
        }
        View overlayView = overlayService.overlayView;
        if (overlayView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("overlayView");
            throw null;
        }
        WindowManager.LayoutParams currentParams = overlayService.layoutParams;
        if (currentParams != null) {
            windowManager.updateViewLayout(overlayView, currentParams);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutParams");
        throw null;
    }
}
