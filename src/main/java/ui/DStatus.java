/*
 * Builds a fixed-size Swing dialog that shows one player's attributes. jbInit lays out every
 * widget once: the central panel positions five blocks by absolute bounds, and each block arranges
 * its labels, progress bars and bar panels with FlowLayout. setPlayer then fills the widgets from
 * a Player and reads the subtype-specific stats after checking positionKbn ('P', 'F' or 'C'). It
 * shows or hides the pitching, batting, catching and defence groups to match, and widens the green
 * and cyan bar panels in proportion to the stat values. The Close button only hides the dialog, so
 * the same instance and its widgets can be filled and shown again.
 */
package ui;

import common.CONST01;
import common.Catcher;
import common.CodeConvert;
import common.FUNCTIONS;
import common.Fielder;
import common.Pitcher;
import common.Player;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

/**
 * Holds every widget as a package-visible field so that setPlayer can reach them after jbInit has
 * built the component tree.
 */
public class DStatus extends JDialog {
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButton1 = new JButton();
  JPanel jPanel3 = new JPanel();
  FlowLayout flowLayout1 = new FlowLayout();
  JLabel lblBat = new JLabel();
  /**
   * Shows the condition stat as a percentage of CONST01.MAX_CONDITION; the initial value 20 is
   * only a placeholder until setPlayer runs.
   */
  JProgressBar barCondition = new JProgressBar();
  JLabel jLabel4 = new JLabel();
  JLabel lblPitching = new JLabel();

  JPanel jPanel5 = new JPanel();
  /**
   * Two-segment bar: the green panel's width shows the base stat and the cyan panel next to it
   * shows how far the sense value goes past it. jPanel5 holds the pair with zero gaps, so the cyan
   * segment starts where the green one ends.
   */
  JPanel bar2B = new JPanel();
  JPanel barSense2B = new JPanel();
  /**
   * Zero horizontal and vertical gaps keep the green and cyan segments touching, so the two
   * together read as one bar.
   */
  FlowLayout flowLayout2 = new FlowLayout();
  JPanel jPanel6 = new JPanel();
  JLabel lblCondition = new JLabel();
  JLabel jLabel10 = new JLabel();
  JLabel jLabel11 = new JLabel();
  JLabel jLabel12 = new JLabel();
  JLabel lbltairyoku = new JLabel();
  /**
   * Shows hp as a percentage of maxHP; setPlayer guards the division for a maxHP of zero.
   */
  JProgressBar barHirou = new JProgressBar();
  JLabel dspCharacter = new JLabel();
  JLabel dspNinki = new JLabel();
  JLabel dspCharm = new JLabel();
  JLabel dspCondition = new JLabel();
  JLabel dspHp = new JLabel();
  JPanel barSenseOF = new JPanel();
  FlowLayout flowLayout3 = new FlowLayout();
  JPanel barOF = new JPanel();
  JPanel jPanel7 = new JPanel();
  JPanel barSense3B = new JPanel();
  FlowLayout flowLayout4 = new FlowLayout();
  JPanel bar3B = new JPanel();
  JPanel jPanel8 = new JPanel();
  JLabel dspKariPitch = new JLabel();
  JLabel dspKariBat = new JLabel();
  JLabel dspSS = new JLabel();
  /**
   * Read-only text area that setPlayer rebuilds as a comma-separated list of the player's special
   * skills with their values.
   */
  JTextArea dspSkill = new JTextArea();
  JLabel dspPosition = new JLabel();
  JLabel dspKikiude = new JLabel();
  JLabel dspName = new JLabel();
  JPanel barSenseSS = new JPanel();
  JPanel barSS = new JPanel();
  FlowLayout flowLayout5 = new FlowLayout();
  JPanel jPanel9 = new JPanel();
  JLabel jLabel26 = new JLabel();
  JPanel barSense1B = new JPanel();
  JPanel bar1B = new JPanel();
  FlowLayout flowLayout6 = new FlowLayout();
  JPanel jPanel10 = new JPanel();
  JLabel jLabel29 = new JLabel();
  JPanel barSenceLong = new JPanel();
  JPanel barLongHit = new JPanel();
  FlowLayout flowLayout7 = new FlowLayout();
  JPanel barLong = new JPanel();
  JLabel lblLong = new JLabel();
  JPanel barSenceBat = new JPanel();
  JPanel barBatting = new JPanel();
  FlowLayout flowLayout8 = new FlowLayout();
  JPanel barBat = new JPanel();
  JLabel jLabel215 = new JLabel();
  JPanel barSencePitching = new JPanel();
  JPanel barPitching = new JPanel();
  FlowLayout flowLayout9 = new FlowLayout();
  JPanel barPitch = new JPanel();
  JLabel jLabel218 = new JLabel();
  JLabel dspKariLong = new JLabel();
  JLabel jLabel125 = new JLabel();
  JLabel dspRun = new JLabel();
  JLabel jLabel221 = new JLabel();
  JLabel jLabel222 = new JLabel();
  JLabel dspKata = new JLabel();
  JLabel dspPitching = new JLabel();
  JLabel dspBatting = new JLabel();
  JLabel dspLongHit = new JLabel();
  JLabel dsp1B = new JLabel();
  JLabel dspOF = new JLabel();
  JLabel jLabel116 = new JLabel();
  JLabel dsp3B = new JLabel();
  JLabel dsp2B = new JLabel();
  JLabel lblexp = new JLabel();
  /**
   * Maps the exprosion stat onto the default 0..100 range by scaling against 30 in setPlayer.
   */
  JProgressBar barExprosion = new JProgressBar();
  JLabel dspExprosion = new JLabel();
  JPanel jPanel4 = new JPanel();
  JLabel dspKiyou = new JLabel();
  JLabel dspAge = new JLabel();
  /**
   * Groups the five per-position fielding bars (1B, SS, 2B, OF, 3B); setPlayer hides the whole
   * group for pitchers.
   */
  JPanel paneDefence = new JPanel();
  JLabel jLabel219 = new JLabel();
  JLabel jLabel2110 = new JLabel();
  JPanel barSenceFastBall = new JPanel();
  JLabel lblFastBall = new JLabel();
  JLabel dspFastBall = new JLabel();
  JPanel barFastBall = new JPanel();
  FlowLayout flowLayout10 = new FlowLayout();
  JPanel barFast = new JPanel();
  JLabel dspFastBallS = new JLabel();
  JLabel dspPitchingS = new JLabel();
  JLabel dspBattingS = new JLabel();
  JLabel dspLongHitS = new JLabel();
  JLabel dsp1BS = new JLabel();
  JLabel dsp2BS = new JLabel();
  JLabel dsp3BS = new JLabel();
  JLabel dspSSS = new JLabel();
  JLabel dspOFS = new JLabel();
  JLabel dspKariFast = new JLabel();
  FlowLayout flowLayout11 = new FlowLayout();
  JLabel dspLead = new JLabel();
  JPanel barSenseLead = new JPanel();
  JLabel lblLead = new JLabel();
  JLabel dspLeadS = new JLabel();
  JPanel barLeading = new JPanel();
  JPanel barLead = new JPanel();
  FlowLayout flowLayout12 = new FlowLayout();
  JLabel dspCatch = new JLabel();
  JPanel barSenseCatch = new JPanel();
  JLabel lblCatch = new JLabel();
  JLabel dspCatchS = new JLabel();
  JPanel barCatching = new JPanel();
  JPanel barCatch = new JPanel();

  
  
  /**
   * Builds the whole component tree at construction. If jbInit throws, the exception is printed
   * and the dialog keeps whatever part of the tree was already built.
   */
  public DStatus() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Works in two phases: first it sets text, colours, sizes and layouts on each widget, then it
   * adds them to their parents. The order of the add calls is the left-to-right and wrap order
   * that each FlowLayout uses.
   */
  private void jbInit() throws Exception {
    jButton1.setText("Close");
    // The anonymous listener forwards to jButton1_actionPerformed, which hides the dialog rather
    // than disposing it.
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    // A null layout means jPanel2 places its children only by their setBounds rectangles. Each of
    // the five children added to it (jPanel6, jPanel4, jPanel3, paneDefence, dspSkill) gets
    // explicit bounds for this reason.
    jPanel2.setLayout(null);
    jPanel3.setBackground(new Color(0, 66, 66));
    // Top-right block holding the arm and running values and the fastball, pitching, batting and
    // long-hit bars; its 263 px width decides where FlowLayout wraps its rows.
    jPanel3.setBounds(new Rectangle(179, 10, 263, 104));
    jPanel3.setLayout(flowLayout1);
    // Left alignment makes each wrapped row start at the panel's left edge, so label/bar/value
    // triples line up in columns.
    flowLayout1.setAlignment(FlowLayout.LEFT);
    jPanel2.setBackground(new Color(0, 66, 66));
    lblBat.setText("打撃力");
    lblBat.setForeground(Color.white);
    lblBat.setPreferredSize(new Dimension(51, 17));
    lblBat.setHorizontalAlignment(SwingConstants.RIGHT);
    barCondition.setValue(20);
    barCondition.setForeground(Color.orange);
    barCondition.setPreferredSize(new Dimension(120, 10));
    jLabel4.setText("外野");
    jLabel4.setForeground(Color.white);
    jLabel4.setPreferredSize(new Dimension(36, 17));
    jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
    lblPitching.setText("軟投");
    lblPitching.setForeground(Color.white);
    lblPitching.setPreferredSize(new Dimension(51, 17));
    lblPitching.setHorizontalAlignment(SwingConstants.RIGHT);
    // Fixed 70x20 container for the 2B bar pair; the other per-position containers use the same
    // size so the defence rows line up.
    jPanel5.setPreferredSize(new Dimension(70, 20));
    jPanel5.setLayout(flowLayout2);
    bar2B.setBackground(Color.green);
    bar2B.setPreferredSize(new Dimension(20, 20));
    barSense2B.setBackground(Color.cyan);
    barSense2B.setPreferredSize(new Dimension(20, 20));
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout2.setHgap(0);
    flowLayout2.setVgap(0);
    // Bottom-left block for the condition, hp and exprosion progress bars with their numeric
    // labels. It uses JPanel's default centred FlowLayout.
    jPanel6.setBounds(new Rectangle(8, 199, 232, 86));
    jPanel6.setBackground(new Color(0, 66, 66));
    lblCondition.setHorizontalAlignment(SwingConstants.RIGHT);
    lblCondition.setPreferredSize(new Dimension(46, 17));
    lblCondition.setForeground(Color.white);
    lblCondition.setText("調子");
    jLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel10.setPreferredSize(new Dimension(36, 17));
    jLabel10.setForeground(Color.white);
    jLabel10.setText("人気:");
    jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel11.setPreferredSize(new Dimension(36, 17));
    jLabel11.setForeground(Color.white);
    jLabel11.setText("性格:");
    jLabel12.setText("人望:");
    jLabel12.setForeground(Color.white);
    jLabel12.setPreferredSize(new Dimension(51, 17));
    jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
    lbltairyoku.setText("体力");
    lbltairyoku.setForeground(Color.white);
    lbltairyoku.setPreferredSize(new Dimension(46, 17));
    lbltairyoku.setHorizontalAlignment(SwingConstants.RIGHT);
    barHirou.setPreferredSize(new Dimension(120, 10));
    barHirou.setForeground(Color.red);
    barHirou.setValue(20);
    dspCharacter.setText("熱血軍人");
    dspCharacter.setPreferredSize(new Dimension(60, 17));
    dspCharacter.setForeground(Color.white);
    dspNinki.setForeground(Color.white);
    dspNinki.setPreferredSize(new Dimension(20, 17));
    dspNinki.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCharm.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCharm.setPreferredSize(new Dimension(20, 17));
    dspCharm.setForeground(Color.white);
    dspCondition.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCondition.setPreferredSize(new Dimension(36, 17));
    dspCondition.setForeground(Color.white);
    dspHp.setForeground(Color.white);
    dspHp.setPreferredSize(new Dimension(36, 17));
    dspHp.setHorizontalAlignment(SwingConstants.RIGHT);
    barSenseOF.setPreferredSize(new Dimension(20, 20));
    barSenseOF.setBackground(Color.cyan);
    flowLayout3.setVgap(0);
    flowLayout3.setHgap(0);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    barOF.setPreferredSize(new Dimension(20, 20));
    barOF.setBackground(Color.green);
    jPanel7.setLayout(flowLayout3);
    jPanel7.setPreferredSize(new Dimension(70, 20));
    barSense3B.setPreferredSize(new Dimension(20, 20));
    barSense3B.setBackground(Color.cyan);
    flowLayout4.setVgap(0);
    flowLayout4.setHgap(0);
    flowLayout4.setAlignment(FlowLayout.LEFT);
    bar3B.setPreferredSize(new Dimension(20, 20));
    bar3B.setBackground(Color.green);
    jPanel8.setLayout(flowLayout4);
    jPanel8.setPreferredSize(new Dimension(70, 20));
    dspKariPitch.setHorizontalAlignment(SwingConstants.RIGHT);
    dspKariPitch.setPreferredSize(new Dimension(30, 17));
    // Holds the adjusted value that setPlayer computes with FUNCTIONS.addCondition; the tooltip
    // text is shown on hover.
    dspKariPitch.setToolTipText("補正後の値");
    dspKariPitch.setForeground(Color.white);
    dspKariBat.setHorizontalAlignment(SwingConstants.RIGHT);
    dspKariBat.setPreferredSize(new Dimension(30, 17));
    dspKariBat.setToolTipText("補正後の値");
    dspKariBat.setForeground(Color.white);
    dspSS.setHorizontalAlignment(SwingConstants.RIGHT);
    dspSS.setPreferredSize(new Dimension(20, 17));
    dspSS.setForeground(Color.blue);
    // The initial text stays only until setPlayer clears the area, so a player with no skills
    // leaves it empty.
    dspSkill.setBorder(BorderFactory.createLoweredBevelBorder());
    dspSkill.setText("スキルは現在ありません");
    dspSkill.setEditable(false);
    // Placed by absolute bounds in the bottom-right of jPanel2, beside the jPanel6 block.
    dspSkill.setBounds(new Rectangle(253, 198, 184, 92));
    dspSkill.setColumns(10);
    dspPosition.setForeground(Color.white);
    dspPosition.setPreferredSize(new Dimension(80, 17));
    dspPosition.setText("ポジ");
    dspKikiude.setForeground(Color.white);
    dspKikiude.setPreferredSize(new Dimension(60, 17));
    dspKikiude.setText("右投右打");
    dspName.setForeground(Color.white);
    dspName.setPreferredSize(new Dimension(120, 17));
    dspName.setText("名前");
    barSenseSS.setBackground(Color.cyan);
    barSenseSS.setPreferredSize(new Dimension(20, 20));
    barSS.setBackground(Color.green);
    barSS.setPreferredSize(new Dimension(20, 20));
    flowLayout5.setAlignment(FlowLayout.LEFT);
    flowLayout5.setHgap(0);
    flowLayout5.setVgap(0);
    jPanel9.setPreferredSize(new Dimension(70, 20));
    jPanel9.setLayout(flowLayout5);
    jLabel26.setText("２塁");
    jLabel26.setForeground(Color.white);
    jLabel26.setPreferredSize(new Dimension(36, 17));
    jLabel26.setHorizontalAlignment(SwingConstants.RIGHT);
    barSense1B.setBackground(Color.cyan);
    barSense1B.setPreferredSize(new Dimension(20, 20));
    bar1B.setBackground(Color.green);
    bar1B.setPreferredSize(new Dimension(20, 20));
    flowLayout6.setAlignment(FlowLayout.LEFT);
    flowLayout6.setHgap(0);
    flowLayout6.setVgap(0);
    jPanel10.setPreferredSize(new Dimension(70, 20));
    jPanel10.setLayout(flowLayout6);
    jLabel29.setText("１塁");
    jLabel29.setForeground(Color.white);
    jLabel29.setPreferredSize(new Dimension(36, 17));
    jLabel29.setHorizontalAlignment(SwingConstants.RIGHT);
    barSenceLong.setBackground(Color.cyan);
    barSenceLong.setPreferredSize(new Dimension(20, 21));
    barLongHit.setBackground(Color.green);
    barLongHit.setPreferredSize(new Dimension(20, 21));
    flowLayout7.setAlignment(FlowLayout.LEFT);
    flowLayout7.setHgap(0);
    flowLayout7.setVgap(0);
    // A width of 150 px gives room for the green base segment (stat*2 px) plus the cyan extra
    // segment, which is capped through toLimit with 140 in setPlayer.
    barLong.setPreferredSize(new Dimension(150, 21));
    barLong.setLayout(flowLayout7);
    lblLong.setText("長打力");
    lblLong.setForeground(Color.white);
    lblLong.setPreferredSize(new Dimension(51, 17));
    lblLong.setHorizontalAlignment(SwingConstants.RIGHT);
    barSenceBat.setBackground(Color.cyan);
    barSenceBat.setPreferredSize(new Dimension(20, 21));
    barBatting.setBackground(Color.green);
    barBatting.setPreferredSize(new Dimension(20, 21));
    flowLayout8.setAlignment(FlowLayout.LEFT);
    flowLayout8.setHgap(0);
    flowLayout8.setVgap(0);
    barBat.setPreferredSize(new Dimension(150, 21));
    barBat.setLayout(flowLayout8);
    jLabel215.setText("遊撃");
    jLabel215.setForeground(Color.white);
    jLabel215.setPreferredSize(new Dimension(36, 17));
    jLabel215.setHorizontalAlignment(SwingConstants.RIGHT);
    barSencePitching.setBackground(Color.cyan);
    barSencePitching.setPreferredSize(new Dimension(20, 21));
    barPitching.setBackground(Color.green);
    barPitching.setPreferredSize(new Dimension(20, 21));
    flowLayout9.setAlignment(FlowLayout.LEFT);
    flowLayout9.setHgap(0);
    flowLayout9.setVgap(0);
    barPitch.setPreferredSize(new Dimension(150, 21));
    barPitch.setLayout(flowLayout9);
    jLabel218.setForeground(Color.white);
    // Text-less label, used only to take up 108 px in the defence panel so that FlowLayout spacing
    // changes.
    jLabel218.setPreferredSize(new Dimension(108, 17));
    jLabel218.setHorizontalAlignment(SwingConstants.RIGHT);
    dspKariLong.setForeground(Color.white);
    dspKariLong.setPreferredSize(new Dimension(30, 17));
    dspKariLong.setToolTipText("補正後の値");
    dspKariLong.setHorizontalAlignment(SwingConstants.RIGHT);
    // Text-less 45 px label after the running value in jPanel3; it pads the row so the fastball
    // label wraps onto a new line there.
    jLabel125.setForeground(Color.white);
    jLabel125.setPreferredSize(new Dimension(45, 17));
    jLabel125.setHorizontalAlignment(SwingConstants.RIGHT);
    dspRun.setForeground(Color.white);
    dspRun.setPreferredSize(new Dimension(36, 17));
    dspRun.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel221.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel221.setPreferredSize(new Dimension(36, 17));
    jLabel221.setForeground(Color.white);
    jLabel221.setText("走力");
    jLabel222.setText("肩");
    jLabel222.setForeground(Color.white);
    jLabel222.setPreferredSize(new Dimension(36, 17));
    jLabel222.setHorizontalAlignment(SwingConstants.RIGHT);
    dspKata.setHorizontalAlignment(SwingConstants.RIGHT);
    dspKata.setPreferredSize(new Dimension(36, 17));
    dspKata.setForeground(Color.white);
    // Font style 1 is Font.BOLD. "l2" is placeholder text that setPlayer replaces with the
    // pitching value.
    dspPitching.setFont(new java.awt.Font("Dialog", 1, 12));
    dspPitching.setForeground(Color.blue);
    dspPitching.setText("l2");
    dspBatting.setText("l2");
    dspBatting.setForeground(Color.blue);
    dspBatting.setFont(new java.awt.Font("Dialog", 1, 12));
    dspLongHit.setText("l2");
    dspLongHit.setForeground(Color.blue);
    dspLongHit.setFont(new java.awt.Font("Dialog", 1, 12));
    dsp1B.setForeground(Color.blue);
    dsp1B.setPreferredSize(new Dimension(20, 17));
    dsp1B.setHorizontalAlignment(SwingConstants.RIGHT);
    dspOF.setForeground(Color.blue);
    dspOF.setPreferredSize(new Dimension(20, 17));
    dspOF.setHorizontalAlignment(SwingConstants.RIGHT);
    // Text-less label that sits inside barOF after the OF value and adds width within the green
    // panel.
    jLabel116.setForeground(Color.white);
    jLabel116.setPreferredSize(new Dimension(20, 17));
    jLabel116.setHorizontalAlignment(SwingConstants.RIGHT);
    dsp3B.setForeground(Color.blue);
    dsp3B.setPreferredSize(new Dimension(20, 17));
    dsp3B.setHorizontalAlignment(SwingConstants.RIGHT);
    dsp2B.setForeground(Color.blue);
    dsp2B.setPreferredSize(new Dimension(20, 17));
    dsp2B.setHorizontalAlignment(SwingConstants.RIGHT);
    lblexp.setHorizontalAlignment(SwingConstants.RIGHT);
    lblexp.setPreferredSize(new Dimension(46, 17));
    lblexp.setForeground(Color.white);
    lblexp.setText("爆発力");
    barExprosion.setValue(20);
    barExprosion.setForeground(Color.red);
    barExprosion.setPreferredSize(new Dimension(120, 10));
    dspExprosion.setHorizontalAlignment(SwingConstants.RIGHT);
    dspExprosion.setPreferredSize(new Dimension(36, 17));
    dspExprosion.setForeground(Color.white);
    jPanel4.setBackground(new Color(0, 66, 66));
    // Top-left block holding name, age, throwing and batting hands, position, personality,
    // popularity, charm and the catcher-only catch and lead bars.
    jPanel4.setBounds(new Rectangle(14, 26, 178, 166));
    dspKiyou.setForeground(Color.white);
    dspKiyou.setPreferredSize(new Dimension(40, 17));
    dspAge.setText("（）");
    dspAge.setForeground(Color.white);
    dspAge.setPreferredSize(new Dimension(36, 17));
    dspAge.setHorizontalAlignment(SwingConstants.RIGHT);
    paneDefence.setBackground(new Color(0, 66, 66));
    // Defence block, placed just below jPanel3 on the right; setPlayer toggles its visibility as a
    // whole.
    paneDefence.setBounds(new Rectangle(180, 107, 245, 76));
    jLabel219.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel219.setPreferredSize(new Dimension(36, 17));
    jLabel219.setForeground(Color.white);
    jLabel219.setText("３塁");
    jLabel2110.setHorizontalAlignment(SwingConstants.RIGHT);
    jLabel2110.setPreferredSize(new Dimension(36, 17));
    jLabel2110.setForeground(Color.white);
    jLabel2110.setText("３塁");
    barSenceFastBall.setPreferredSize(new Dimension(20, 21));
    barSenceFastBall.setBackground(Color.cyan);
    lblFastBall.setHorizontalAlignment(SwingConstants.RIGHT);
    lblFastBall.setPreferredSize(new Dimension(51, 17));
    lblFastBall.setForeground(Color.white);
    lblFastBall.setText("速球");
    dspFastBall.setText("l2");
    dspFastBall.setForeground(Color.blue);
    dspFastBall.setFont(new java.awt.Font("Dialog", 1, 12));
    barFastBall.setPreferredSize(new Dimension(20, 21));
    barFastBall.setBackground(Color.green);
    flowLayout10.setAlignment(FlowLayout.LEFT);
    flowLayout10.setHgap(0);
    flowLayout10.setVgap(0);
    barFast.setPreferredSize(new Dimension(150, 21));
    barFast.setLayout(flowLayout10);
    dspFastBallS.setFont(new java.awt.Font("Dialog", 1, 12));
    dspFastBallS.setForeground(Color.blue);
    dspFastBallS.setText("l2");
    dspPitchingS.setText("l2");
    dspPitchingS.setForeground(Color.blue);
    dspPitchingS.setFont(new java.awt.Font("Dialog", 1, 12));
    dspBattingS.setFont(new java.awt.Font("Dialog", 1, 12));
    dspBattingS.setForeground(Color.blue);
    dspBattingS.setText("l2");
    dspLongHitS.setFont(new java.awt.Font("Dialog", 1, 12));
    dspLongHitS.setForeground(Color.blue);
    dspLongHitS.setText("l2");
    dsp1BS.setForeground(Color.blue);
    dsp1BS.setPreferredSize(new Dimension(20, 17));
    dsp1BS.setHorizontalAlignment(SwingConstants.RIGHT);
    dsp1BS.setText("l2");
    dsp2BS.setHorizontalAlignment(SwingConstants.RIGHT);
    dsp2BS.setPreferredSize(new Dimension(20, 17));
    dsp2BS.setForeground(Color.blue);
    dsp3BS.setHorizontalAlignment(SwingConstants.RIGHT);
    dsp3BS.setPreferredSize(new Dimension(20, 17));
    dsp3BS.setForeground(Color.blue);
    dspSSS.setForeground(Color.blue);
    dspSSS.setPreferredSize(new Dimension(20, 17));
    dspSSS.setHorizontalAlignment(SwingConstants.RIGHT);
    dspOFS.setHorizontalAlignment(SwingConstants.RIGHT);
    dspOFS.setPreferredSize(new Dimension(20, 17));
    dspOFS.setForeground(Color.blue);
    dspKariFast.setForeground(Color.white);
    dspKariFast.setToolTipText("補正後の値");
    dspKariFast.setPreferredSize(new Dimension(30, 17));
    dspKariFast.setHorizontalAlignment(SwingConstants.RIGHT);
    flowLayout11.setVgap(0);
    flowLayout11.setHgap(0);
    flowLayout11.setAlignment(FlowLayout.LEFT);
    dspLead.setHorizontalAlignment(SwingConstants.RIGHT);
    dspLead.setPreferredSize(new Dimension(20, 17));
    dspLead.setForeground(Color.blue);
    barSenseLead.setPreferredSize(new Dimension(20, 20));
    barSenseLead.setBackground(Color.cyan);
    lblLead.setText("リード");
    lblLead.setForeground(Color.white);
    lblLead.setPreferredSize(new Dimension(60, 17));
    lblLead.setHorizontalAlignment(SwingConstants.RIGHT);
    dspLeadS.setForeground(Color.blue);
    dspLeadS.setPreferredSize(new Dimension(20, 17));
    dspLeadS.setHorizontalAlignment(SwingConstants.RIGHT);
    dspLeadS.setText("l2");
    barLeading.setBackground(Color.green);
    barLeading.setPreferredSize(new Dimension(20, 20));
    // Fixed 70x20 container for the lead bar pair. setPlayer only changes the number labels inside
    // it; the green and cyan panels keep their 20 px widths from here.
    barLead.setPreferredSize(new Dimension(70, 20));
    barLead.setLayout(flowLayout11);
    flowLayout12.setVgap(0);
    flowLayout12.setHgap(0);
    flowLayout12.setAlignment(FlowLayout.LEFT);
    dspCatch.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCatch.setPreferredSize(new Dimension(20, 17));
    dspCatch.setForeground(Color.blue);
    barSenseCatch.setPreferredSize(new Dimension(20, 20));
    barSenseCatch.setBackground(Color.cyan);
    lblCatch.setText("捕手");
    lblCatch.setForeground(Color.white);
    lblCatch.setPreferredSize(new Dimension(60, 17));
    lblCatch.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCatchS.setForeground(Color.blue);
    dspCatchS.setPreferredSize(new Dimension(20, 17));
    dspCatchS.setHorizontalAlignment(SwingConstants.RIGHT);
    dspCatchS.setText("l2");
    barCatching.setBackground(Color.green);
    barCatching.setPreferredSize(new Dimension(20, 20));
    barCatch.setPreferredSize(new Dimension(70, 20));
    barCatch.setLayout(flowLayout12);
    // The Close button goes in the south of the content pane and jPanel2 in the centre, so the
    // button row stays under the absolutely placed blocks.
    this.getContentPane().add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(jButton1, null);
    this.getContentPane().add(jPanel2, BorderLayout.CENTER);
    // From here on, each block is first added to jPanel2 and then filled with its children in
    // display order.
    jPanel2.add(jPanel6, null);
    jPanel6.add(lblCondition, null);
    jPanel6.add(barCondition, null);
    jPanel6.add(dspCondition, null);
    jPanel6.add(lbltairyoku, null);
    jPanel6.add(barHirou, null);
    jPanel6.add(dspHp, null);
    jPanel6.add(lblexp, null);
    jPanel6.add(barExprosion, null);
    jPanel6.add(dspExprosion, null);
    jPanel2.add(jPanel4, null);
    jPanel4.add(dspName, null);
    jPanel4.add(dspAge, null);
    jPanel4.add(dspKikiude, null);
    jPanel4.add(dspPosition, null);
    jPanel4.add(jLabel11, null);
    jPanel4.add(dspCharacter, null);
    jPanel4.add(dspKiyou, null);
    jPanel4.add(jLabel10, null);
    jPanel4.add(dspNinki, null);
    jPanel4.add(jLabel12, null);
    jPanel4.add(dspCharm, null);
    jPanel4.add(lblCatch, null);
    // Each bar container gets its green panel first and its cyan panel second, and each of those
    // holds its number label, so the base value shows on green and the sense value on cyan.
    jPanel4.add(barCatch, null);
    barCatch.add(barCatching, null);
    barCatching.add(dspCatch, null);
    barCatch.add(barSenseCatch, null);
    barSenseCatch.add(dspCatchS, null);
    jPanel4.add(lblLead, null);
    jPanel4.add(barLead, null);
    barLead.add(barLeading, null);
    barLeading.add(dspLead, null);
    barLead.add(barSenseLead, null);
    barSenseLead.add(dspLeadS, null);
    // The arm and running labels come before the bars, so they fill the first row of jPanel3 and
    // the stat bars follow on later rows.
    jPanel2.add(jPanel3, null);
    jPanel3.add(jLabel222, null);
    jPanel3.add(dspKata, null);
    jPanel3.add(jLabel221, null);
    jPanel3.add(dspRun, null);
    jPanel3.add(jLabel125, null);
    jPanel3.add(lblFastBall, null);
    jPanel3.add(barFast, null);
    barFast.add(barFastBall, null);
    barFastBall.add(dspFastBall, null);
    barFast.add(barSenceFastBall, null);
    barSenceFastBall.add(dspFastBallS, null);
    jPanel3.add(dspKariFast, null);
    jPanel3.add(lblPitching, null);
    jPanel3.add(barPitch, null);
    barPitch.add(barPitching, null);
    barPitching.add(dspPitching, null);
    barPitch.add(barSencePitching, null);
    barSencePitching.add(dspPitchingS, null);
    jPanel3.add(dspKariPitch, null);
    jPanel3.add(lblBat, null);
    jPanel3.add(barBat, null);
    barBat.add(barBatting, null);
    barBatting.add(dspBatting, null);
    barBat.add(barSenceBat, null);
    barSenceBat.add(dspBattingS, null);
    jPanel3.add(dspKariBat, null);
    jPanel3.add(lblLong, null);
    jPanel3.add(barLong, null);
    barLong.add(barLongHit, null);
    barLongHit.add(dspLongHit, null);
    barLong.add(barSenceLong, null);
    barSenceLong.add(dspLongHitS, null);
    jPanel3.add(dspKariLong, null);
    // Per-position rows in paneDefence follow the add order 1B, SS, 2B, OF, 3B, each a caption
    // followed by its 70 px bar pair.
    jPanel2.add(paneDefence, null);
    paneDefence.add(jLabel29, null);
    paneDefence.add(jPanel10, null);
    jPanel10.add(bar1B, null);
    bar1B.add(dsp1B, null);
    jPanel10.add(barSense1B, null);
    barSense1B.add(dsp1BS, null);
    paneDefence.add(jLabel215, null);
    paneDefence.add(jPanel9, null);
    jPanel9.add(barSS, null);
    barSS.add(dspSS, null);
    jPanel9.add(barSenseSS, null);
    barSenseSS.add(dspSSS, null);
    paneDefence.add(jLabel26, null);
    paneDefence.add(jPanel5, null);
    jPanel5.add(bar2B, null);
    bar2B.add(dsp2B, null);
    jPanel5.add(barSense2B, null);
    barSense2B.add(dsp2BS, null);
    paneDefence.add(jLabel4, null);
    paneDefence.add(jPanel7, null);
    jPanel7.add(barOF, null);
    barOF.add(dspOF, null);
    barOF.add(jLabel116, null);
    jPanel7.add(barSenseOF, null);
    barSenseOF.add(dspOFS, null);
    paneDefence.add(jLabel2110, null);
    paneDefence.add(jPanel8, null);
    jPanel8.add(bar3B, null);
    bar3B.add(dsp3B, null);
    jPanel8.add(barSense3B, null);
    barSense3B.add(dsp3BS, null);
    // jLabel219 is added inside jPanel8 after the 3B bar pair, so it sits in that 70 px container
    // rather than as its own row.
    jPanel8.add(jLabel219, null);
    paneDefence.add(jLabel218, null);
    jPanel2.add(dspSkill, null);
    // Disabling resizing keeps the null-layout coordinates of the jPanel2 children matching the
    // dialog size.
    this.setResizable(false);
  }

  /**
   * Hiding instead of disposing keeps the widgets alive, so a later setPlayer call followed by
   * setVisible(true) reuses them.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    this.setVisible(false);
  }

  /**
   * Fills the dialog from p. Common Player fields are written first, then the branch on
   * positionKbn casts p to Pitcher, Fielder or Catcher and shows only the matching stat groups. A
   * positionKbn that does not match the runtime subtype throws ClassCastException at the cast. For
   * any other positionKbn value no branch runs, so visibility and subtype values stay as the
   * previous call left them.
   */
  void setPlayer(Player p){
    // Shows name and firstName joined with no separator.
    this.dspName.setText(p.name + p.firstName);
    this.dspCharacter.setText(CodeConvert.toCharStr(p.character));
    this.dspCharm.setText(String.valueOf(p.charm));
    this.dspKikiude.setText(CodeConvert.toKikiude(p.throwType, p.hittingType));
    this.dspNinki.setText(String.valueOf(p.ninki));
    this.dspPosition.setText(CodeConvert.getPositionName(p.position));
    // Integer division turns condition into a 0..100 percentage against CONST01.MAX_CONDITION,
    // truncating any fraction before it reaches the bar.
    this.barCondition.setValue(p.condition*100/CONST01.MAX_CONDITION);
    this.barCondition.setString(String.valueOf(p.condition));
    this.dspCondition.setText(String.valueOf(p.condition));
    // Replaces the placeholder text with the age in ASCII parentheses, for example "(27)".
    this.dspAge.setText("(" + p.age + ")");
    // Shows hp over maxHP as text, for example "45/60", whatever the value of maxHP.
    this.dspHp.setText(String.valueOf(p.hp) + "/" + p.maxHP);
    this.dspExprosion.setText(String.valueOf(p.exprosion));
    // The guard avoids an ArithmeticException from integer division by zero when maxHP is 0. In
    // that case the bar drops to 0 and its string keeps the previous value. Example: hp 45, maxHP
    // 60 gives 4500/60 = 75.
    if (p.maxHP >0){
      this.barHirou.setValue(p.hp*100/p.maxHP);
      this.barHirou.setString(String.valueOf(p.hp*100/p.maxHP));
    }
    else {
      this.barHirou.setValue(0);
    }
    // Scales exprosion against 30, so 30 fills the bar: 12 gives 1200/30 = 40. Results above 100
    // are clamped by the bar's default bounded range model.
    this.barExprosion.setValue(p.exprosion*100/30);
    this.barExprosion.setString(String.valueOf(p.exprosion));
    this.dspKata.setText(String.valueOf(p.kata));
    this.dspRun.setText(String.valueOf(p.running));
    // Each of the three branches sets the visibility of the same seventeen components (pitching,
    // fastball, catching, lead, batting, long-hit and defence groups), so the result does not
    // depend on which kind of player was shown before.
    if (p.positionKbn == 'P'){
      // The cast relies on positionKbn 'P' meaning p is a Pitcher.
      Pitcher f = (Pitcher)p;
      // The green segment is 2 px per point, so pitching 40 gives an 80 px bar.
      this.barPitching.setPreferredSize(new Dimension(f.pitching*2,21));
      // The cyan segment is the sense-over-base gap in the same 2 px scale, passed through
      // FUNCTIONS.toLimit with 140 and 0. Example: sensePitching 55 and pitching 40 pass 110-80 =
      // 30 px.
      this.barSencePitching.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.sensePitching*2) - (f.pitching*2),140,0),21));
      this.dspPitching.setText(String.valueOf(f.pitching));
      this.dspPitchingS.setText(String.valueOf(f.sensePitching));
      this.lblPitching.setVisible(true);
      this.barPitch.setVisible(true);
      this.dspKariPitch.setVisible(true);
      // The adjusted value comes from FUNCTIONS.addCondition using the base stat, the sense stat,
      // f.base and the pitcher itself, and is shown in dspKariPitch.
      int 仮軟投 = FUNCTIONS.addCondition(f.pitching , f.sensePitching,f.base,f);
      this.dspKariPitch.setText(String.valueOf(仮軟投));
      // The fastball bar uses the same 2 px per point scale and the same toLimit-bounded cyan gap
      // as the pitching bar.
      this.barFastBall.setPreferredSize(new Dimension(f.fastBall*2,21));
      this.barSenceFastBall.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.senseFastBall*2) - (f.fastBall*2),140,0),21));
      this.dspFastBall.setText(String.valueOf(f.fastBall));
      this.dspFastBallS.setText(String.valueOf(f.senseFastBall));
      this.lblFastBall.setVisible(true);
      this.barFast.setVisible(true);
      this.dspKariFast.setVisible(true);
      int 仮剛速 = FUNCTIONS.addCondition(f.fastBall , f.senseFastBall,f.base,f);
      this.dspKariFast.setText(String.valueOf(仮剛速));
      // Pitchers hide the catcher-only rows, the batting and long-hit bars and the whole defence
      // panel, leaving only the pitching and fastball bars.
      this.lblCatch.setVisible(false);
      this.lblLead.setVisible(false);
      this.barCatch.setVisible(false);
      this.barLead.setVisible(false);
      this.lblBat.setVisible(false);
      this.barBat.setVisible(false);
      this.dspKariBat.setVisible(false);
      this.lblLong.setVisible(false);
      this.barLong.setVisible(false);
      this.dspKariLong.setVisible(false);
      this.paneDefence.setVisible(false);
    }
    else if (p.positionKbn == 'F'){
      Fielder f = (Fielder)p;
      this.lblPitching.setVisible(false);
      this.barPitch.setVisible(false);
      this.dspKariPitch.setVisible(false);
      this.dspKariFast.setVisible(false);
      this.lblFastBall.setVisible(false);
      this.barFast.setVisible(false);
      this.lblCatch.setVisible(false);
      this.lblLead.setVisible(false);
      this.barCatch.setVisible(false);
      this.barLead.setVisible(false);
      this.lblBat.setVisible(true);
      this.barBat.setVisible(true);
      this.dspKariBat.setVisible(true);
      this.lblLong.setVisible(true);
      this.barLong.setVisible(true);
      this.dspKariLong.setVisible(true);
      this.paneDefence.setVisible(true);
      // Batting and long-hit bars use the 2 px per point scale with the cyan gap passed through
      // toLimit, as the pitching bars do.
      this.barBatting.setPreferredSize(new Dimension(f.batting*2,21));
      this.barSenceBat.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.senseBatting*2) - (f.batting*2),140,0),21));
      this.barLongHit.setPreferredSize(new Dimension(f.longHit*2,21));
      this.barSenceLong.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.senseLongHit*2) - (f.longHit*2),140,0),21));
      this.dspBatting.setText(String.valueOf(f.batting));
      this.dspLongHit.setText(String.valueOf(f.longHit));
      // The fielding values only change the numbers on the per-position bars; those green and cyan
      // panels keep the fixed 20 px widths set in jbInit.
      this.dsp1B.setText(String.valueOf(f.fielding1B));
      this.dsp2B.setText(String.valueOf(f.fielding2B));
      this.dsp3B.setText(String.valueOf(f.fielding3B));
      this.dspSS.setText(String.valueOf(f.fieldingSS));
      this.dspOF.setText(String.valueOf(f.fieldingOF));

      // Adjusted batting and long-hit values come from the same FUNCTIONS.addCondition call used
      // for the pitcher stats, with the base stat, sense stat, f.base and the fielder.
      int 仮打撃 = FUNCTIONS.addCondition(f.batting , f.senseBatting,f.base,f);
      int 仮長打 = FUNCTIONS.addCondition(f.longHit , f.senseLongHit,f.base,f);
      this.dspKariBat.setText(String.valueOf(仮打撃));
      this.dspKariLong.setText(String.valueOf(仮長打));
      this.dspBattingS.setText(String.valueOf(f.senseBatting));
      this.dspLongHitS.setText(String.valueOf(f.senseLongHit));
      // All four infield positions show the single senseIField value; the outfield uses
      // senseOField.
      this.dsp1BS.setText(String.valueOf(f.senseIField));
      this.dsp2BS.setText(String.valueOf(f.senseIField));
      this.dsp3BS.setText(String.valueOf(f.senseIField));
      this.dspSSS.setText(String.valueOf(f.senseIField));
      this.dspOFS.setText(String.valueOf(f.senseOField));
    }
    else if (p.positionKbn == 'C'){
      Catcher f = (Catcher)p;
      this.lblPitching.setVisible(false);
      this.barPitch.setVisible(false);
      this.dspKariPitch.setVisible(false);
      this.dspKariFast.setVisible(false);
      this.lblFastBall.setVisible(false);
      this.barFast.setVisible(false);
      this.lblCatch.setVisible(true);
      this.lblLead.setVisible(true);
      this.barCatch.setVisible(true);
      this.barLead.setVisible(true);
      this.lblBat.setVisible(true);
      this.barBat.setVisible(true);
      this.dspKariBat.setVisible(true);
      this.lblLong.setVisible(true);
      this.barLong.setVisible(true);
      this.dspKariLong.setVisible(true);
      this.paneDefence.setVisible(true);
      this.barBatting.setPreferredSize(new Dimension(f.batting*2,21));
      this.barSenceBat.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.senseBatting*2) - (f.batting*2),140,0),21));
      this.barLongHit.setPreferredSize(new Dimension(f.longHit*2,21));
      this.barSenceLong.setPreferredSize(new Dimension(FUNCTIONS.toLimit((f.senseLongHit*2) - (f.longHit*2),140,0),21));
      this.dspBatting.setText(String.valueOf(f.batting));
      this.dspLongHit.setText(String.valueOf(f.longHit));
      this.dsp1B.setText(String.valueOf(f.fielding1B));
      this.dsp2B.setText(String.valueOf(f.fielding2B));
      this.dsp3B.setText(String.valueOf(f.fielding3B));
      this.dspSS.setText(String.valueOf(f.fieldingSS));
      this.dspOF.setText(String.valueOf(f.fieldingOF));
      // Catch and lead values go into the number labels only; the barCatching, barLeading and
      // sense panels keep their jbInit widths.
      this.dspCatch.setText(String.valueOf(f.catching));
      this.dspCatchS.setText(String.valueOf(f.senseCatch));
      this.dspLead.setText(String.valueOf(f.lead));
      this.dspLeadS.setText(String.valueOf(f.senseLead));
      int 仮打撃 = FUNCTIONS.addCondition(f.batting , f.senseBatting,f.base,f);
      int 仮長打 = FUNCTIONS.addCondition(f.longHit , f.senseLongHit,f.base,f);
      this.dspKariBat.setText(String.valueOf(仮打撃));
      this.dspKariLong.setText(String.valueOf(仮長打));      
      this.dspBattingS.setText(String.valueOf(f.senseBatting));
      this.dspLongHitS.setText(String.valueOf(f.senseLongHit));
      this.dsp1BS.setText(String.valueOf(f.senseIField));
      this.dsp2BS.setText(String.valueOf(f.senseIField));
      this.dsp3BS.setText(String.valueOf(f.senseIField));
      this.dspSSS.setText(String.valueOf(f.senseIField));
      this.dspOFS.setText(String.valueOf(f.senseOField));
    }

    // Clearing first both drops the previous player's skills and makes the length check below
    // treat the first entry as the start of the list.
    this.dspSkill.setText("");
    // Walks the keys of specialSkill in the map's enumeration order, looking up each value with
    // get(key).
    for (Enumeration e = p.specialSkill.keys() ; e.hasMoreElements() ;) {
      String key = e.nextElement().toString() ;
      // A non-empty area means at least one entry is already written, so a ", " separator goes
      // first. Example: skills A=3 and B=1 give "A 3, B 1".
      if (dspSkill.getText().length()>0){
        dspSkill.append(", " + key + " " + p.specialSkill.get(key));
      }
      else {
        // First entry goes in without a separator; since every entry contains at least a space,
        // all later ones take the comma branch.
        dspSkill.append(key + " " + p.specialSkill.get(key));
      }
    }
  }
}
