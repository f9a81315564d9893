package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release on paneDay5 to the owning BeanScout panel.
 */
class BeanScout$7 extends MouseAdapter {
  private final BeanScout this$0;

  BeanScout$7(BeanScout this$0) {
    this.this$0 = this$0;
  }

  public void mouseReleased(MouseEvent e) {
    this$0.paneDay5_mouseReleased(e);
  }
}
