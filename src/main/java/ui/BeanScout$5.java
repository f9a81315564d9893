package ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse release on paneDay2 to the owning BeanScout panel.
 */
class BeanScout$5 extends MouseAdapter {
  private final BeanScout this$0;

  BeanScout$5(BeanScout this$0) {
    this.this$0 = this$0;
  }

  public void mouseReleased(MouseEvent e) {
    this$0.paneDay2_mouseReleased(e);
  }
}
