package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release on paneDay3 to the owning BeanScout panel.
 */
class BeanScout$6 extends MouseAdapter {
  private final BeanScout this$0;

  BeanScout$6(BeanScout this$0) {
    this.this$0 = this$0;
  }

  public void mouseReleased(MouseEvent e) {
    this$0.paneDay3_mouseReleased(e);
  }
}
