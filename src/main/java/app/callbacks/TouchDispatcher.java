/*
 * Routes a touch on a view to one of three handlers chosen by the constructor. Two of them
 * delegate to static methods and return their result; the third dismisses a popup when a touch
 * lands outside it.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.my.target.b0_2;
import com.my.target.i8_2;

import wg.m_2;

public final class TouchDispatcher implements View.OnTouchListener {

  public final int kind;

  public final Object target;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    switch (kind) {
      case 0:
        return b0_2.a((b0_2.e_2) target, v, event);
      case 1:
        return i8_2.g((i8_2) target, v, event);
      default:
        PopupWindow popupWindow = (PopupWindow) target;
        m_2.g(popupWindow, "$this_setDismissOnTouchOutside");
        // ACTION_OUTSIDE is delivered for a touch outside the window.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
          popupWindow.dismiss();
          // Returning true marks the outside touch as consumed once the popup is dismissed.
          return true;
        }
        // Any other action returns false, leaving the event to normal handling.
        return false;
    }
  }

  public TouchDispatcher(b0_2.e_2 adCard) {
    this.kind = 0;
    this.target = adCard;
  }

  public TouchDispatcher(i8_2 adCard) {
    this.kind = 1;
    this.target = adCard;
  }

  public TouchDispatcher(PopupWindow popupWindow) {
    this.kind = 2;
    this.target = popupWindow;
  }
}
