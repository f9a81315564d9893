package ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Forwards mouse drags on paneDay1 to the owning BeanScout panel.
 */
class BeanScout$4 extends MouseMotionAdapter {
  private final BeanScout this$0;

  BeanScout$4(BeanScout this$0) {
    this.this$0 = this$0;
  }

  public void mouseDragged(MouseEvent e) {
    this$0.paneDay1_mouseDragged(e);
  }
}
