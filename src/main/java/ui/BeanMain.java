/*
 * Builds the Swing panel for the batting side's screen. It has a centre area of name rows and a
 * special-skill list, a black read-only text pane on the east, and a bottom bar with score labels,
 * a combo box and three buttons. The constructor lays everything out through jbInit and fills the
 * 2x10 players table with empty StartingMem entries. Callers then store real members with
 * setGamePlayer, link the owning frame with setParam, and call gameStart, which prepares the
 * opposing order and resets the skill list. The back and jump buttons only change counters.
 */
package ui;

import common.StartingMem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class BeanMain extends JPanel {
  // 攻撃時の画面構成
  JPanel jPanel2 = new JPanel();
  JPanel jPanel1 = new JPanel();
  String textDsp = "";
  /**
   * nowBatter runs 1..9 and wraps back to 1 in cmdJump_actionPerformed, while
   * cmdBack_actionPerformed never lowers pageDsp below 0.
   */
  int nowBatter = 1, nowOffence = 0, textID = 0, pageNow = 0, pageDsp = 0;
  /**
   * Indexed [team][slot], with two teams of ten slots each.
   */
  StartingMem[][] players = new StartingMem[2][10];      //選手情報
  /**
   * Holds the entries shown in jList1; setData rebuilds it and passes it to the list.
   */
  Vector skillVector = new Vector();
  // 画面コンポーネント
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  JTextPane jTextPane1 = new JTextPane();
  /**
   * Set by setParam and null until then.
   */
  FrameMain parentFrame;
  JPanel jPanel3 = new JPanel();
  JButton cmdNext = new JButton();
  JButton cmdJump = new JButton();
  JComboBox jComboBox1 = new JComboBox();
  JButton cmdBack = new JButton();
  JPanel jPanel4 = new JPanel();
  JPanel jPanel5 = new JPanel();
  JLabel jLabel3 = new JLabel();
  JLabel jLabelName2 = new JLabel();
  JPanel jPanel7 = new JPanel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabelName3 = new JLabel();
  JPanel jPanel8 = new JPanel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabelName4 = new JLabel();
  JPanel jPanel9 = new JPanel();
  JLabel jLabel7 = new JLabel();
  JPanel jPanel6 = new JPanel();
  JLabel jLabel4 = new JLabel();
  JLabel jLabelName1 = new JLabel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JLabel jLabel2 = new JLabel();
  JList jList1 = new JList();
  JLabel jLabelName = new JLabel();
  JLabel jLabel1 = new JLabel();
  JLabel jLabel8 = new JLabel();
  JLabel jLabel9 = new JLabel();
  JLabel jLabel10 = new JLabel();


  /**
   * Any exception from jbInit is printed and not rethrown, so construction still returns a panel
   * even if layout stopped partway.
   */
  public BeanMain() {
    try {
      jbInit();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public void setParam(FrameMain f) {
    parentFrame = f;
  }


  /**
   * Replaces the placeholder created in jbInit; team must be 0 or 1 and num 0..9, otherwise the
   * array access throws ArrayIndexOutOfBoundsException.
   */
  public void setGamePlayer(StartingMem stm, int num, int team) {
    players[team][num] = stm;
  }

  // 試合を開始する
  public void gameStart() {
      setTekiMem("Tigers");
      setData();
  }

  // 相手チームの打順と守備位置を用意する
  void setTekiMem(String team) {
    // Slot i is batting order i, and each slot needs a fresh StartingMem before its position is
    // assigned because a new array holds only nulls.
    StartingMem[] semiOrder = new StartingMem[10];

    for(int i = 0; i < 10; i++) {
      semiOrder[i] = new StartingMem();
    }
    semiOrder[0].position = "CL";
    semiOrder[1].position = "SS";
    semiOrder[2].position = "CF";
    semiOrder[3].position = "2B";
    semiOrder[4].position = "RF";
    semiOrder[5].position = "3B";
    semiOrder[6].position = "LF";
    semiOrder[7].position = "1B";
    semiOrder[8].position = "C";
    semiOrder[9].position = "P";
  }

  private void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    jPanel1.setLayout(borderLayout2);
    // textID and pageNow start at 0 for each newly built panel.
    textID = 0; pageNow = 0;

    jTextPane1.setCaretColor(Color.white);
    jTextPane1.setPreferredSize(new Dimension(400, 480));
    jTextPane1.setMaximumSize(new Dimension(600, 800));
    jTextPane1.setBackground(Color.black);
    // Disabled and non-editable so the pane only displays text; the white caret and foreground
    // stand out on the black background.
    jTextPane1.setEnabled(false);
    jTextPane1.setForeground(Color.white);
    jTextPane1.setEditable(false);
    jTextPane1.setText("jTextPane1");
    cmdNext.setText("指示");
    cmdNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdNext_actionPerformed(e);
      }
    });
    cmdJump.setText("実行");
    cmdJump.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdJump_actionPerformed(e);
      }
    });
    cmdBack.setText("交替");
    cmdBack.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdBack_actionPerformed(e);
      }
    });
    jLabel3.setText("名前");
    jLabelName2.setText("jLabel1");
    jLabelName2.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel5.setText("名前");
    jLabelName3.setText("jLabel1");
    jLabelName3.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel6.setText("名前");
    jLabelName4.setText("jLabel1");
    jLabelName4.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel7.setText("名前");
    jLabel4.setText("名前");
    jLabelName1.setText("jLabel1");
    jLabelName1.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel2.setText("特殊技能");
    jScrollPane1.setMaximumSize(new Dimension(80, 120));
    jScrollPane1.setPreferredSize(new Dimension(40, 80));
    jList1.setPreferredSize(new Dimension(40, 80));
    jLabelName.setText("jLabel1");
    jLabelName.setBorder(BorderFactory.createLoweredBevelBorder());

    jLabel1.setBackground(SystemColor.activeCaption);
    jLabel1.setForeground(Color.white);
    jLabel1.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel1.setText("jLabel1");
    jLabel8.setText("－");
    jLabel9.setBackground(SystemColor.activeCaption);
    jLabel9.setForeground(Color.white);
    jLabel9.setBorder(BorderFactory.createLoweredBevelBorder());
    jLabel9.setText("jLabel9");
    jLabel10.setText("SCORE");
    // Rows appear in the order they are added here: jPanel6, jPanel9, jPanel8, jPanel7, jPanel5,
    // then the skill list, not in the numeric order of the label names.
    this.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jPanel6, null);
    jPanel6.add(jLabel4, null);
    jPanel6.add(jLabelName1, null);
    jPanel2.add(jPanel9, null);
    jPanel9.add(jLabel7, null);
    jPanel9.add(jLabelName4, null);
    jPanel2.add(jPanel8, null);
    jPanel8.add(jLabel6, null);
    jPanel8.add(jLabelName3, null);
    jPanel2.add(jPanel7, null);
    jPanel7.add(jLabel5, null);
    jPanel7.add(jLabelName2, null);
    jPanel2.add(jPanel5, null);
    jPanel5.add(jLabel3, null);
    jPanel5.add(jLabelName, null);
    jPanel2.add(jPanel4, null);
    jPanel4.add(jLabel2, null);
    jPanel4.add(jScrollPane1, null);
    // The list is placed in the scroll pane's viewport so it scrolls within its small preferred
    // area.
    jScrollPane1.getViewport().add(jList1, null);
    this.add(jPanel1, BorderLayout.EAST);
    jPanel1.add(jTextPane1, BorderLayout.CENTER);
    this.add(jPanel3, BorderLayout.SOUTH);
    jPanel3.add(jLabel10, null);
    jPanel3.add(jLabel9, null);
    jPanel3.add(jLabel8, null);
    jPanel3.add(jLabel1, null);
    jPanel3.add(jComboBox1, null);
    jPanel3.add(cmdBack, null);
    jPanel3.add(cmdNext, null);
    jPanel3.add(cmdJump, null);
    
    // Fills all twenty slots so that every players cell holds an object once construction
    // finishes.
    for(int i = 0; i < 2; i++) {
      for(int j = 0; j < 10; j++)
        players[i][j] = new StartingMem();
    }

    // textDsp is still empty here, so the pane ends up blank, replacing the placeholder text set
    // earlier.
    jTextPane1.setText(textDsp);
  }

  void cmdBack_actionPerformed(ActionEvent e) {
    // Keeps the page index at 0 or above: starting from pageDsp 2, two clicks reach 0 and further
    // clicks change nothing.
    if(pageDsp > 0)
      pageDsp -= 1;
  }

  void cmdNext_actionPerformed(ActionEvent e) {

  }

  boolean checkEvent() {

    // Reports true for every call.
    return true;
  }

  boolean checkSelectionEvent() {

    return true;
  }

  void refresh() {
  }

  public void setData() {
    // Clearing first means repeated calls, such as one per gameStart, leave exactly one entry in
    // the list.
    skillVector.removeAllElements();
    skillVector.addElement("なし");
    // 表示中のリストに反映する
    jList1.setListData(skillVector);
  }

  void cmdJump_actionPerformed(ActionEvent e) {
    // Example: from nowBatter 9 the increment gives 10, which wraps to 1, so the ninth batter is
    // followed by the first.
    nowBatter++;
    if(nowBatter > 9) nowBatter = 1;

    if(nowBatter > 9){

    }
  }
}
