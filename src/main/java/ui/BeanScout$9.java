package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release on paneDay4 to the owning BeanScout panel.
 */
class BeanScout$9 extends MouseAdapter {
  private final BeanScout this$0;

  BeanScout$9(BeanScout this$0) {
    this.this$0 = this$0;
  }

  public void mouseReleased(MouseEvent e) {
    this$0.paneDay4_mouseReleased(e);
  }
}
