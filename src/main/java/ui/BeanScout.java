/*
 * Simulates a rookie scouting period on a Swing panel. setInit generates 48 random amateur
 * candidates, gives each of twelve team codes a random list of twelve targets, and lists the
 * candidates as pitchers or fielders. The user fills six slots by clicking a slot pane after
 * choosing a list entry, and listChanged stores that candidate in parmSelectedPlayer. Each Next
 * press runs nextWeek: rival codes raise koukan counters on random targets, and the user's scouts
 * raise parmTeam's counter for each filled slot, writing per-slot text into log for a report
 * window. After the fourth press, shinro sends every candidate to the code with the highest
 * counter, or to a refusal list when all counters are zero. It also collects those who chose
 * parmTeam into parmGottenRookies and asks the parent frame to switch beans.
 */
package ui;

import common.CONST01;
import common.Catcher;
import common.CodeConvert;
import common.FUNCTIONS;
import common.Fielder;
import common.Pitcher;
import common.Player;
import common.Team;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Must get its frame through setParam and be reset through setInit before use. The Next handler
 * reads parentFrame, and slot clicks dereference parmSelectedComp, which only setInit sets at
 * first.
 */
public class BeanScout extends JPanel {
  BorderLayout borderLayout1 = new BorderLayout();
  FlowLayout flowLayout1 = new FlowLayout();
  Border border1;
  JPanel jPanel2 = new JPanel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JList jList1 = new JList();
  BorderLayout borderLayout2 = new BorderLayout();
  FrameMain parentFrame;
  JButton cmdNext = new JButton();
  JPanel jPanel3 = new JPanel();
  JComboBox cmbMode = new JComboBox();
  /**
   * One report text per slot, rebuilt each week by nextWeek and passed to the report window. Its
   * index matches parmSelectedPlayer and the six day panes.
   */
  String[] log = new String[6];
  /**
   * Single-element array, so that the draft summary built by shinro can go through the same
   * setReport call as the weekly log.
   */
  String[] log2 = new String[1];
  /**
   * Maps each of the twelve team codes to a Player[12] target list drawn by makeTargetTable.
   * tekiKoushou picks one entry of each list per call.
   */
  Hashtable targetTable = new Hashtable();
  /**
   * Slot label currently highlighted; listChanged writes the chosen candidate into this slot. It
   * is null until setInit points it at dspChar1.
   */
  JComponent parmSelectedComp;
  ButtonGroup bg = new ButtonGroup();
  /**
   * Holds "RF" or "RP", set by dspRookieFielder and dspRookiePitcher. listChanged uses it to
   * decide how to cast the chosen entry before reading its counter.
   */
  String listKbn = "RF";
  /**
   * All generated candidates. The counters live on these objects, so targetTable, parmListVector
   * and parmSelectedPlayer all share and change the same instances.
   */
  Vector rookieVector = new Vector();
  /**
   * Players shown in jList1, in the same order as its display strings, so a list index maps
   * straight to a Player.
   */
  Vector parmListVector = new Vector();
  /**
   * Six scouting slots, null when empty; koushou returns at once for a null slot.
   */
  Player[] parmSelectedPlayer = new Player[6];
  /**
   * Candidates whose winning code in shinro equals parmTeam's code; setInit clears it.
   */
  Vector parmGottenRookies = new Vector();
  int parmOrder = 1;
  /**
   * Week counter starting at 1; the draft is resolved once Next pushes it past 4.
   */
  int parmTurn = 1;
  /**
   * Own team. Only its code is read here: it chooses which counter the user's scouting raises and
   * which rival block tekiKoushou skips.
   */
  Team parmTeam = new Team(1,1,1);

  JScrollPane jScrollPane2 = new JScrollPane();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel4 = new JPanel();
  CardLayout cardLayout1 = new CardLayout();
  JPanel paneShinjin = new JPanel();
  JPanel paneRenshu = new JPanel();
  BorderLayout borderLayout3 = new BorderLayout();
  BorderLayout borderLayout4 = new BorderLayout();
  JScrollPane jScrollPane3 = new JScrollPane();
  JPanel jPanel5 = new JPanel();
  JLabel jLabel1 = new JLabel();
  JScrollPane jScrollPane4 = new JScrollPane();
  BorderLayout borderLayout5 = new BorderLayout();
  JList jList2 = new JList();
  JPanel jPanel6 = new JPanel();
  JPanel jPanel7 = new JPanel();
  TitledBorder titledBorder1;
  FlowLayout flowLayout2 = new FlowLayout();
  FlowLayout flowLayout3 = new FlowLayout();
  JPanel jPanel8 = new JPanel();
  FlowLayout flowLayout4 = new FlowLayout();
  JPanel jPanel9 = new JPanel();
  Border border2;
  TitledBorder titledBorder2;
  Border border3;
  TitledBorder titledBorder3;
  FlowLayout flowLayout5 = new FlowLayout();
  JPanel jPanel10 = new JPanel();
  JLabel jLabel10 = new JLabel();
  FlowLayout flowLayout6 = new FlowLayout();
  TitledBorder titledBorder4;
  JScrollPane jScrollPane5 = new JScrollPane();
  JScrollPane jScrollPane6 = new JScrollPane();
  JScrollPane jScrollPane7 = new JScrollPane();
  JScrollPane jScrollPane8 = new JScrollPane();
  FlowLayout flowLayout7 = new FlowLayout();
  TitledBorder titledBorder5;
  JPanel paneDay1 = new JPanel();
  JPanel paneDay2 = new JPanel();
  JPanel paneDay3 = new JPanel();
  JPanel paneDay5 = new JPanel();
  JPanel paneDay6 = new JPanel();
  JPanel paneDay4 = new JPanel();
  JLabel dspChar1 = new JLabel();
  JLabel dspChar2 = new JLabel();
  JLabel dspChar3 = new JLabel();
  JLabel dspChar4 = new JLabel();
  JLabel dspChar5 = new JLabel();
  JLabel dspChar6 = new JLabel();
  JTextArea dspCharAbl1 = new JTextArea();
  JTextArea dspCharAbl2 = new JTextArea();
  JTextArea dspCharAbl3 = new JTextArea();
  JTextArea dspCharAbl4 = new JTextArea();
  JTextArea dspCharAbl5 = new JTextArea();
  JTextArea dspCharAbl6 = new JTextArea();
  JPanel jPanel11 = new JPanel();
  JRadioButton chkPitcher = new JRadioButton();
  JRadioButton chkFielder = new JRadioButton();
  JLabel dspWeek = new JLabel();

// ----------------------------------------
//  constructor
// ----------------------------------------
  public BeanScout() {
    // An exception while building the layout is only printed, so the panel can still be
    // constructed with a partly built component tree.
    try {
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Call before Next is pressed. The Next handler parents the report window on this frame, reads
   * its location and asks it to change beans.
   */
  public void setParam(FrameMain f) {
    parentFrame = f;
  }

  /**
   * Builds two cards in jPanel4. "paneShinjin" holds six day panes, one per slot with a name label
   * over a read-only ability area, beside the candidate list and its pitcher/fielder radio
   * buttons. "paneRenshu" holds four grouped scroll panes placed by absolute bounds beside a
   * second player list. The bottom bar carries the week label, the hidden mode combo and the Next
   * button.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("");
    border2 = BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123));
    titledBorder2 = new TitledBorder(border2, "グループ２");
    border3 = BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123));
    titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "グループ４");
    titledBorder4 = new TitledBorder("");
    titledBorder5 = new TitledBorder("");
    setLayout(borderLayout1);
    jPanel2.setLayout(borderLayout2);
    jList1.setBackground(Color.green);
    jList1.setForeground(Color.blue);
    // Single selection, because listChanged reads one selected index and fills one slot.
    jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    cmdNext.setText("Next");
    cmdNext.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdNext_actionPerformed(e);
      }
    });
    // Hidden, but initComboMenu still fills it and this listener still receives its action events.
    cmbMode.setVisible(false);
    cmbMode.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmbMode_actionPerformed(e);
      }
    });
    jPanel1.setLayout(flowLayout7);
    jPanel4.setLayout(cardLayout1);
    paneShinjin.setLayout(borderLayout3);
    paneRenshu.setLayout(borderLayout4);
    jLabel1.setText("選手");
    jPanel5.setLayout(borderLayout5);
    jList2.setBackground(Color.green);
    jList2.setForeground(Color.blue);
    // Null layout, so the setBounds rectangles below are what place the four group panels; the
    // preferred size set later gives the scroll pane its extent.
    jPanel6.setLayout(null);
    jPanel7.setBackground(Color.white);
    jPanel7.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "グループ１"));
    jPanel7.setBounds(new Rectangle(14, 12, 202, 196));
    jPanel7.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    flowLayout3.setAlignment(FlowLayout.LEFT);
    jPanel8.setLayout(flowLayout3);
    jPanel8.setBounds(new Rectangle(15, 214, 197, 210));
    jPanel8.setBorder(titledBorder2);
    flowLayout4.setAlignment(FlowLayout.LEFT);
    jPanel9.setLayout(flowLayout4);
    jPanel9.setBounds(new Rectangle(226, 21, 193, 219));
    jPanel9.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "グループ３"));
    flowLayout5.setAlignment(FlowLayout.LEFT);
    jPanel10.setBorder(titledBorder3);
    jPanel10.setBounds(new Rectangle(225, 252, 197, 196));
    jPanel10.setLayout(flowLayout5);
    jLabel10.setPreferredSize(new Dimension(200, 17));
    jPanel3.setLayout(flowLayout6);
    flowLayout6.setAlignment(FlowLayout.RIGHT);
    jPanel6.setPreferredSize(new Dimension(640, 480));
    jScrollPane5.setPreferredSize(new Dimension(120, 100));
    jScrollPane6.setPreferredSize(new Dimension(120, 100));
    jScrollPane7.setPreferredSize(new Dimension(120, 100));
    jScrollPane8.setPreferredSize(new Dimension(120, 100));
    flowLayout7.setAlignment(FlowLayout.LEFT);
    paneDay1.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "１日目"));
    paneDay1.setPreferredSize(new Dimension(120, 100));
    // Releasing on a pane both moves the highlight to its slot and copies the current list
    // selection into that slot through listChanged.
    paneDay1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay1_mouseReleased(e);
      }
    });
    paneDay1.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        paneDay1_mouseDragged(e);
      }
    });
    paneDay2.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "２日目"));
    paneDay2.setPreferredSize(new Dimension(120, 100));
    paneDay2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay2_mouseReleased(e);
      }
    });
    paneDay3.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "３日目"));
    paneDay3.setPreferredSize(new Dimension(120, 100));
    paneDay3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay3_mouseReleased(e);
      }
    });
    paneDay5.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "５日目"));
    paneDay5.setPreferredSize(new Dimension(120, 100));
    paneDay5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay5_mouseReleased(e);
      }
    });
    paneDay6.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "６日目"));
    paneDay6.setPreferredSize(new Dimension(120, 100));
    paneDay6.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay6_mouseReleased(e);
      }
    });
    paneDay4.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(new Color(182, 217, 251), new Color(89, 106, 123)), "４日目"));
    paneDay4.setPreferredSize(new Dimension(120, 100));
    paneDay4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        paneDay4_mouseReleased(e);
      }
    });
    dspChar1.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar1.setPreferredSize(new Dimension(100, 20));
    dspChar2.setPreferredSize(new Dimension(100, 20));
    dspChar2.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar3.setPreferredSize(new Dimension(100, 20));
    dspChar3.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar4.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar4.setPreferredSize(new Dimension(100, 20));
    dspChar5.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar5.setPreferredSize(new Dimension(100, 20));
    dspChar6.setBorder(BorderFactory.createLoweredBevelBorder());
    dspChar6.setPreferredSize(new Dimension(100, 20));
    // Fixed 100x40 read-only areas. refresh and listChanged overwrite their text with position,
    // handedness and the own-team counter.
    dspCharAbl1.setPreferredSize(new Dimension(100, 40));
    dspCharAbl1.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl1.setEditable(false);
    dspCharAbl2.setPreferredSize(new Dimension(100, 40));
    dspCharAbl2.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl2.setEditable(false);
    dspCharAbl3.setPreferredSize(new Dimension(100, 40));
    dspCharAbl3.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl3.setEditable(false);
    dspCharAbl4.setPreferredSize(new Dimension(100, 40));
    dspCharAbl4.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl4.setEditable(false);
    dspCharAbl5.setPreferredSize(new Dimension(100, 40));
    dspCharAbl5.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl5.setEditable(false);
    dspCharAbl6.setPreferredSize(new Dimension(100, 40));
    dspCharAbl6.setBackground(SystemColor.inactiveCaptionBorder);
    dspCharAbl6.setEditable(false);
    chkPitcher.setText("投手");
    chkPitcher.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        chkPitcher_actionPerformed(e);
      }
    });
    chkFielder.setText("野手");
    chkFielder.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        chkFielder_actionPerformed(e);
      }
    });
    dspWeek.setText("週目");
    // The tree is assembled after the properties are set. The card names added here are the
    // strings that cardLayout1.show uses elsewhere.
    add(jPanel3, BorderLayout.SOUTH);
    jPanel3.add(dspWeek, null);
    jPanel3.add(cmbMode, null);
    jPanel3.add(jLabel10, null);
    jPanel3.add(cmdNext, null);
    add(jPanel4, BorderLayout.CENTER);
    jPanel4.add(paneShinjin, "paneShinjin");
    jPanel4.add(paneRenshu, "paneRenshu");
    paneRenshu.add(jScrollPane3, BorderLayout.CENTER);
    jScrollPane3.getViewport().add(jPanel6, null);
    jPanel6.add(jPanel7, null);
    jPanel7.add(jScrollPane5, null);
    jPanel6.add(jPanel8, null);
    jPanel8.add(jScrollPane6, null);
    jPanel6.add(jPanel9, null);
    jPanel9.add(jScrollPane8, null);
    jPanel6.add(jPanel10, null);
    jPanel10.add(jScrollPane7, null);
    paneRenshu.add(jPanel5, BorderLayout.EAST);
    jPanel5.add(jLabel1, BorderLayout.NORTH);
    jPanel5.add(jScrollPane4, BorderLayout.CENTER);
    jScrollPane4.getViewport().add(jList2, null);
    paneShinjin.add(jPanel2, BorderLayout.EAST);
    jPanel2.add(jScrollPane1, BorderLayout.CENTER);
    jPanel2.add(jPanel11, BorderLayout.NORTH);
    jPanel11.add(chkPitcher, null);
    jPanel11.add(chkFielder, null);
    paneShinjin.add(jScrollPane2, BorderLayout.CENTER);
    jScrollPane2.getViewport().add(jPanel1, null);
    jPanel1.add(paneDay1, null);
    paneDay1.add(dspChar1, null);
    paneDay1.add(dspCharAbl1, null);
    jPanel1.add(paneDay2, null);
    paneDay2.add(dspChar2, null);
    paneDay2.add(dspCharAbl2, null);
    jPanel1.add(paneDay3, null);
    paneDay3.add(dspChar3, null);
    paneDay3.add(dspCharAbl3, null);
    jPanel1.add(paneDay4, null);
    paneDay4.add(dspChar4, null);
    paneDay4.add(dspCharAbl4, null);
    jPanel1.add(paneDay5, null);
    paneDay5.add(dspChar5, null);
    paneDay5.add(dspCharAbl5, null);
    jPanel1.add(paneDay6, null);
    paneDay6.add(dspChar6, null);
    paneDay6.add(dspCharAbl6, null);
    jScrollPane1.getViewport().add(jList1, null);
    // Grouping makes the two radios mutually exclusive. Pitcher is preselected, matching setInit,
    // which lists pitchers first.
    bg.add(chkPitcher);
    bg.add(chkFielder);
    chkPitcher.setSelected(true);
    jPanel1.setPreferredSize(new Dimension(400, 480));
  }


  /**
   * Lists non-pitchers, catchers included, from only the first half of rookieVector; with 48
   * candidates the loop checks indices 0 to 23. Each shown Player is pushed onto parmListVector in
   * step with its display string, so list index i maps to parmListVector element i.
   */
  void dspRookieFielder() {
    listKbn = "RF";
    // Cleared first because the list data is replaced as a whole below; stale entries would shift
    // every index.
    parmListVector.clear();
    Vector listVector = new Vector();
    for (int i = 0;i < rookieVector.size() / 2;i++) {
      Player f = (Player)rookieVector.elementAt(i);
      if (f.positionKbn != 'P') {
        String seimei = f.name + f.firstName;
        // Label is surname plus given name, then the age in parentheses, then the primary position
        // such as "SS" or "C".
        seimei = seimei + " (" + f.age + ") " + f.position;
        parmListVector.addElement(f);
        listVector.addElement(seimei);
      }
    }
    jList1.setListData(listVector);
  }

  /**
   * Same scan over the same first half of rookieVector, but it keeps only positionKbn 'P' and
   * leaves the position out of the label.
   */
  void dspRookiePitcher() {
    listKbn = "RP";
    parmListVector.clear();
    Vector listVector = new Vector();
    for (int i = 0;i < rookieVector.size() / 2;i++) {
      Player f = (Player)rookieVector.elementAt(i);
      if (f.positionKbn == 'P') {
        String seimei = f.name + f.firstName;
        seimei = seimei + " (" + f.age + ")";
        parmListVector.addElement(f);
        listVector.addElement(seimei);
      }
    }
    jList1.setListData(listVector);
  }

  /**
   * Runs one round of rival scouting. Each of the twelve codes other than parmTeam's picks one
   * random entry of its targetTable list and raises that candidate's counter for that code. The
   * rise is extLimit(counter, 100) times (a + b + 10), with a and b each 0 to 19, so 10 to 48
   * while the counter is below 100 and nothing once it reaches 100; for example 90 can jump to
   * 138. Any slot holding that same candidate, matched by ID, gets a visit line.
   */
  void tekiKoushou(int i) {
    // The day header goes only to slot i, while visit lines can land in any slot.
    log[i] += String.valueOf(i + 1) + " 日目\n";
    if (!parmTeam.code.equals("G")) {
      // Needs setInit to have run makeTargetTable first; without an entry for the code, p would be
      // null here.
      Player[] p = (Player[])targetTable.get("G");
      int r = (int)(Math.random() * p.length);
      // The cast must match the object's real class, because the counter raised is the subclass
      // field. makeRookie builds every "P" as RookiePitcher and every "C" as RookieCatcher.
      if (p[r].position.equals("P") ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanG += extLimit(f.koukanG, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanG += extLimit(f.koukanG, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanG += extLimit(f.koukanG, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          // Compares by ID. makeRookie numbers candidates 0 to 47, so IDs are unique within one
          // setInit.
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にジャイアンツのスカウトが来ている。\n";
          }
        }
      }
    }
    // The same block repeats for each remaining code. Each one skips itself when it is parmTeam's
    // code, because the user's own visits are made by koushou instead.
    if (!parmTeam.code.equals("T")) {
      Player[] p = (Player[])targetTable.get("T");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanT += extLimit(f.koukanT, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanT += extLimit(f.koukanT, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanT += extLimit(f.koukanT, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にタイガースのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("C")) {
      Player[] p = (Player[])targetTable.get("C");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanC += extLimit(f.koukanC, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanC += extLimit(f.koukanC, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanC += extLimit(f.koukanC, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所に" + "カープ" + "のスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("D")) {
      Player[] p = (Player[])targetTable.get("D");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanD += extLimit(f.koukanD, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanD += extLimit(f.koukanD, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanD += extLimit(f.koukanD, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にドラゴンズのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("S")) {
      Player[] p = (Player[])targetTable.get("S");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanS += extLimit(f.koukanS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanS += extLimit(f.koukanS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanS += extLimit(f.koukanS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所に" + "スワローズ" + "のスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("BS")) {
      Player[] p = (Player[])targetTable.get("BS");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanBS += extLimit(f.koukanBS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanBS += extLimit(f.koukanBS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanBS += extLimit(f.koukanBS, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所に" + "ベイスターズ" + "のスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("H")) {
      Player[] p = (Player[])targetTable.get("H");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanH += extLimit(f.koukanH, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanH += extLimit(f.koukanH, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanH += extLimit(f.koukanH, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にホークスのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("L")) {
      Player[] p = (Player[])targetTable.get("L");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanL += extLimit(f.koukanL, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanL += extLimit(f.koukanL, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanL += extLimit(f.koukanL, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にライオンズのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("BU")) {
      Player[] p = (Player[])targetTable.get("BU");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanBU += extLimit(f.koukanBU, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanBU += extLimit(f.koukanBU, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanBU += extLimit(f.koukanBU, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にバファローズのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("F")) {
      Player[] p = (Player[])targetTable.get("F");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanF += extLimit(f.koukanF, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanF += extLimit(f.koukanF, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanF += extLimit(f.koukanF, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にファイターズのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("M")) {
      Player[] p = (Player[])targetTable.get("M");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanM += extLimit(f.koukanM, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanM += extLimit(f.koukanM, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanM += extLimit(f.koukanM, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にマリンズのスカウトが来ている。\n";
          }
        }
      }
    }
    if (!parmTeam.code.equals("BW")) {
      Player[] p = (Player[])targetTable.get("BW");
      int r = (int)(Math.random() * p.length);
      if (p[r].positionKbn == 'P' ) {
        RookiePitcher f = (RookiePitcher)p[r];
        f.koukanBW += extLimit(f.koukanBW, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else if (p[r].position.equals("C") ) {
        RookieCatcher f = (RookieCatcher)p[r];
        f.koukanBW += extLimit(f.koukanBW, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      } else {
        RookieFielder f = (RookieFielder)p[r];
        f.koukanBW += extLimit(f.koukanBW, 100) * ((int)(Math.random() * 20d) + (int)(Math.random() * 20d) + 10);
      }
      for (int j = 0;j < 6;j++) {
        if (parmSelectedPlayer[j] != null) {
          if (parmSelectedPlayer[j].ID == p[r].ID) {
            log[j] += p[r].name + "の所にブルーウェーブのスカウトが来ている。\n";
          }
        }
      }
    }
  }

  /**
   * For each slot, clears its log, runs one round of rival visits, then the user's own visit. The
   * clear happens per slot, so visit lines that earlier rounds appended to a later slot are wiped
   * when the loop reaches it, while lines appended to earlier slots stay. Rival rounds run six
   * times a week even when slots are empty.
   */
  void nextWeek() {
    for (int i = 0;i < 6;i++) {
      log[i] = "";
      tekiKoushou(i);
      Player p = parmSelectedPlayer[i];
      koushou(p, i);
    }
  }

  /**
   * Order matters. Counters change in nextWeek before the report is shown; then the turn advances
   * and refresh redraws the slot counters with the new values.
   */
  void cmdNext_actionPerformed(ActionEvent e) {
    nextWeek();
    // The same report object is reused for the draft result below, after its title and text are
    // swapped.
    DReport dr = new DReport(parentFrame, "交渉状況", true);
    dr.setReport(log);
    dr.setLocation(parentFrame.getLocation());
    dr.setSize(400, 300);
    dr.setVisible(true);
    parmTurn++;
    dspWeek.setText(String.valueOf(parmTurn) + "週目");
    refresh();
    // parmTurn starts at 1, so this is true after the fourth Next press (value 5).
    if (parmTurn > 4) {
      // shinro fills log2 from the final counters before the report is shown a second time; then
      // the parent frame is asked to switch beans.
      shinro();
      dr.setTitle("ドラフト結果");
      dr.setReport(log2);
      dr.setVisible(true);
      parentFrame.changeBean("strategy", "scout");
    }
  }



  /**
   * Rewrites each filled slot's ability text from scratch: position and handedness, then the
   * counter for parmTeam's code. Catchers are converted with castFielder so that getKoukanF can
   * read them. A slot whose positionKbn is none of 'F', 'C' or 'P' gets no counter line.
   */
  void refresh() {
    for (int i = 0;i < 6;i++) {
      Player p = parmSelectedPlayer[i];
      if (p != null) {
        toAbilityField(i).setText(p.position + " " +
            CodeConvert.toKikiudeSmpl(p.throwType, p.hittingType) + "\n");
        if (p.positionKbn == 'F') {
          toAbilityField(i).append("好感度：" + getKoukanF( (RookieFielder)p) + "\n");
        } else if (p.positionKbn == 'C') {
          toAbilityField(i).append("好感度：" + getKoukanF(castFielder( (RookieCatcher)p)) +
                                   "\n");
        } else if (p.positionKbn == 'P') {
          toAbilityField(i).append("好感度：" + getKoukanP( (RookiePitcher)p) + "\n");
        }
      }
    }
  }

  /**
   * Resolves every candidate in rookieVector, not only the listed half. The code with the highest
   * counter wins, compared with strict > in the order G, T, C, D, S, BS, H, L, BU, F, M, BW, so
   * ties go to the earlier code; for example T=60 and H=60 with the rest 0 gives T. The output is
   * one text block per code plus a refusal block, joined into log2[0].
   */
  void shinro() {
    String logG = CodeConvert.toTeamName("G") + "：\n";
    String logT = CodeConvert.toTeamName("T") + "：\n";
    String logC = CodeConvert.toTeamName("C") + "：\n";
    String logD = CodeConvert.toTeamName("D") + "：\n";
    String logS = CodeConvert.toTeamName("S") + "：\n";
    String logBS = CodeConvert.toTeamName("BS") + "：\n";
    String logH = CodeConvert.toTeamName("H") + "：\n";
    String logL = CodeConvert.toTeamName("L") + "：\n";
    String logBU = CodeConvert.toTeamName("BU") + "：\n";
    String logF = CodeConvert.toTeamName("F") + "：\n";
    String logM = CodeConvert.toTeamName("M") + "：\n";
    String logBW = CodeConvert.toTeamName("BW") + "：\n";
    String logN = "プロ拒否：\n";
    for (int i = 0;i < rookieVector.size();i++) {
      Player p = (Player)rookieVector.elementAt(i);
      String shibouCD = "N";
      // Starts at 0 with strict comparisons, so a counter must be positive to win. A candidate
      // with all twelve counters at 0 keeps "N" and goes to the refusal list.
      int maxKoukan = 0;
      Rookie f;
      // The Rookie snapshot gives the same field access to the twelve counters whatever the
      // subclass is.
      if (p.positionKbn == 'P') {
        f = new Rookie( (RookiePitcher)p);
      } else if (p.positionKbn == 'C') {
        f = new Rookie( (RookieCatcher)p);
      } else {
        f = new Rookie( (RookieFielder)p);
      }
      if (f.koukanG > maxKoukan) {
        shibouCD = "G";
        maxKoukan = f.koukanG;
      }
      if (f.koukanT > maxKoukan) {
        shibouCD = "T";
        maxKoukan = f.koukanT;
      }
      if (f.koukanC > maxKoukan) {
        shibouCD = "C";
        maxKoukan = f.koukanC;
      }
      if (f.koukanD > maxKoukan) {
        shibouCD = "D";
        maxKoukan = f.koukanD;
      }
      if (f.koukanS > maxKoukan) {
        shibouCD = "S";
        maxKoukan = f.koukanS;
      }
      if (f.koukanBS > maxKoukan) {
        shibouCD = "BS";
        maxKoukan = f.koukanBS;
      }
      if (f.koukanH > maxKoukan) {
        shibouCD = "H";
        maxKoukan = f.koukanH;
      }
      if (f.koukanL > maxKoukan) {
        shibouCD = "L";
        maxKoukan = f.koukanL;
      }
      if (f.koukanBU > maxKoukan) {
        shibouCD = "BU";
        maxKoukan = f.koukanBU;
      }
      if (f.koukanF > maxKoukan) {
        shibouCD = "F";
        maxKoukan = f.koukanF;
      }
      if (f.koukanM > maxKoukan) {
        shibouCD = "M";
        maxKoukan = f.koukanM;
      }
      if (f.koukanBW > maxKoukan) {
        shibouCD = "BW";
        maxKoukan = f.koukanBW;
      }
      // Winners for the user's own code are kept for the caller in parmGottenRookies.
      if (shibouCD.equals(parmTeam.code)) {
        parmGottenRookies.addElement(p);
      }
      // p.team changes only when the name table has an entry for the chosen code; otherwise it
      // keeps its earlier value.
      Hashtable tbl = CONST01.TeamNameTable();
      if (tbl.get(shibouCD) != null) {
        p.team = tbl.get(shibouCD).toString();
      }
      // Appends a line of surname, given name and position kind to the chosen code's block; every
      // code not matched here falls through to the refusal block.
      if (shibouCD.equals("G")) {
        logG = logG + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("T")) {
        logT = logT + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("C")) {
        logC = logC + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("D")) {
        logD = logD + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("S")) {
        logS = logS + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("BS")) {
        logBS = logBS + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("H")) {
        logH = logH + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("L")) {
        logL = logL + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("BU")) {
        logBU = logBU + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("F")) {
        logF = logF + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("M")) {
        logM = logM + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else if (shibouCD.equals("BW")) {
        logBW = logBW + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      } else {
        logN = logN + p.name + p.firstName +
            CodeConvert.getPositionKbn(p.positionKbn) + "\n";
      }
    }
    // Blocks are separated by a blank line, in the same fixed code order, with the refusal list
    // last.
    log2[0] = logG + "\n" + logT + "\n" + logC + "\n" + logD + "\n" + logS +
        "\n" + logBS + "\n" + logH + "\n" + logL + "\n" + logBU + "\n" +
        logF + "\n" + logM + "\n" + logBW + "\n" + logN;
  }

  /**
   * Chooses the reply from the counter value before this week's own visit. At 100 or more the
   * candidate declines further visits, whatever the team. Below that it greets the user's team
   * when teamCD is parmTeam's code, and otherwise names teamCD as its preferred team; for example
   * motoKoukan 70, teamCD "T" and own code "G" give the line naming T.
   */
  String getCommentString(String teamCD, int motoKoukan) {
    if (parmTeam.code.equals(teamCD)) {
      if (motoKoukan >= 100) {
        return "「これ以上来られても・・・」\n";
      } else {
        return "「よろしくお願いします」\n";
      }
    } else {
      if (motoKoukan >= 100) {
        return "「これ以上来られても・・・」\n";
      } else {
        return "「" + CodeConvert.toTeamName(teamCD) + "で頑張りたいと思います」\n";
      }
    }
  }

  /**
   * The twelve team codes are checked in this order, and the first one at 100 or more decides the
   * reply. When none of them has reached 100 the result is an empty string.
   */
  String getComment(Player p, int motoKoukan) {
    // Snapshot taken so that the single chain of checks below works for all three subclasses.
    Rookie f;
    if (p.positionKbn == 'P') {
      f = new Rookie( (RookiePitcher)p);
    } else if (p.positionKbn == 'C') {
      f = new Rookie( (RookieCatcher)p);
    } else {
      f = new Rookie( (RookieFielder)p);
    }
    if (f.koukanG >= 100) {
      return getCommentString("G", motoKoukan);
    } else if (f.koukanT >= 100) {
      return getCommentString("T", motoKoukan);
    } else if (f.koukanC >= 100) {
      return getCommentString("C", motoKoukan);
    } else if (f.koukanD >= 100) {
      return getCommentString("D", motoKoukan);
    } else if (f.koukanS >= 100) {
      return getCommentString("S", motoKoukan);
    } else if (f.koukanBS >= 100) {
      return getCommentString("BS", motoKoukan);
    } else if (f.koukanH >= 100) {
      return getCommentString("H", motoKoukan);
    } else if (f.koukanL >= 100) {
      return getCommentString("L", motoKoukan);
    } else if (f.koukanBU >= 100) {
      return getCommentString("BU", motoKoukan);
    } else if (f.koukanF >= 100) {
      return getCommentString("F", motoKoukan);
    } else if (f.koukanM >= 100) {
      return getCommentString("M", motoKoukan);
    } else if (f.koukanBW >= 100) {
      return getCommentString("BW", motoKoukan);
    } else {
      return "";
    }
  }



  /**
   * Makes the user's own visit to slot i's candidate. It rolls a fresh condition, writes a scout
   * estimate of two abilities through FUNCTIONS.addConditionR, and raises the counter for
   * parmTeam's code by the same 10 to 48 step as rival visits (nothing at 100 or more). It then
   * logs the new counter and appends the reply from getComment. Pitchers show fast-ball and
   * pitching estimates; catchers and fielders show batting, power and field senses, and fielders
   * also show popularity.
   */
  void koushou(Player p, int i) {
    if (p == null) { return; }
    // Stays 0 when the team code is not one of the twelve branches below; in that case no koukan
    // changes.
    int motoKoukan = 0;
    log[i] += p.name + p.firstName + "\n";
    // A new condition of 0 to 69 is rolled on every visit, before p is handed to the estimate
    // calls below.
    p.condition = (int)(Math.random() * 70);
    log[i] += "スカウトの見立て\n";
    if (p.positionKbn == 'P') {
      RookiePitcher f = (RookiePitcher)p;
      int kariFast = FUNCTIONS.addConditionR(f.fastBall, f.senseFastBall, f.base, p);
      int kariPitch = FUNCTIONS.addConditionR(f.pitching, f.sensePitching, f.base, p);
      log[i] += "速球：" + CodeConvert.toAbilityChar(kariFast) + "　"
          + "軟投：" + CodeConvert.toAbilityChar(kariPitch) + "\n";
      // Example with code G: counter 85 and rolls 7 and 12 give a rise of 29, so 114 is logged.
      // motoKoukan is 85, so the reply is the greeting rather than the decline.
      if (parmTeam.code.equals("G")) {
        motoKoukan = f.koukanG;
        f.koukanG += extLimit(f.koukanG, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanG + "\n";
      } else if (parmTeam.code.equals("T")) {
        motoKoukan = f.koukanT;
        f.koukanT += extLimit(f.koukanT, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanT + "\n";
      } else if (parmTeam.code.equals("C")) {
        motoKoukan = f.koukanC;
        f.koukanC += extLimit(f.koukanC, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanC + "\n";
      } else if (parmTeam.code.equals("D")) {
        motoKoukan = f.koukanD;
        f.koukanD += extLimit(f.koukanD, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanD + "\n";
      } else if (parmTeam.code.equals("BS")) {
        motoKoukan = f.koukanBS;
        f.koukanBS += extLimit(f.koukanBS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBS + "\n";
      } else if (parmTeam.code.equals("S")) {
        motoKoukan = f.koukanS;
        f.koukanS += extLimit(f.koukanS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanS + "\n";
      } else if (parmTeam.code.equals("H")) {
        motoKoukan = f.koukanH;
        f.koukanH += extLimit(f.koukanH, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanH + "\n";
      } else if (parmTeam.code.equals("L")) {
        motoKoukan = f.koukanL;
        f.koukanL += extLimit(f.koukanL, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanL + "\n";
      } else if (parmTeam.code.equals("BU")) {
        motoKoukan = f.koukanBU;
        f.koukanBU += extLimit(f.koukanBU, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBU + "\n";
      } else if (parmTeam.code.equals("F")) {
        motoKoukan = f.koukanF;
        f.koukanF += extLimit(f.koukanF, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanF + "\n";
      } else if (parmTeam.code.equals("M")) {
        motoKoukan = f.koukanM;
        f.koukanM += extLimit(f.koukanM, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanM + "\n";
      } else if (parmTeam.code.equals("BW")) {
        motoKoukan = f.koukanBW;
        f.koukanBW += extLimit(f.koukanBW, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBW + "\n";
      }
      // getComment checks all twelve counters, so the reply may name a rival that reached 100 and
      // comes earlier in the order, or be empty if none has.
      log[i] += getComment(f, motoKoukan);
    } else if (p.positionKbn == 'C') {
      RookieCatcher f = (RookieCatcher)p;
      int kariBat = FUNCTIONS.addConditionR(f.batting, f.senseBatting, f.base, p);
      int kariLong = FUNCTIONS.addConditionR(f.longHit, f.senseLongHit, f.base, p);
      log[i] += "打撃力：" + CodeConvert.toAbilityChar(kariBat) + "　" +
          "長打力：" + CodeConvert.toAbilityChar(kariLong) + "\n";
      log[i] += "内野センス：" + f.senseIField + "　外野センス：" + f.senseOField +
          "\n";
      if (parmTeam.code.equals("G")) {
        motoKoukan = f.koukanG;
        f.koukanG += extLimit(f.koukanG, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanG + "\n";
      } else if (parmTeam.code.equals("T")) {
        motoKoukan = f.koukanT;
        f.koukanT += extLimit(f.koukanT, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanT + "\n";
      } else if (parmTeam.code.equals("C")) {
        motoKoukan = f.koukanC;
        f.koukanC += extLimit(f.koukanC, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanC + "\n";
      } else if (parmTeam.code.equals("D")) {
        motoKoukan = f.koukanD;
        f.koukanD += extLimit(f.koukanD, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanD + "\n";
      } else if (parmTeam.code.equals("BS")) {
        motoKoukan = f.koukanBS;
        f.koukanBS += extLimit(f.koukanBS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBS + "\n";
      } else if (parmTeam.code.equals("S")) {
        motoKoukan = f.koukanS;
        f.koukanS += extLimit(f.koukanS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanS + "\n";
      } else if (parmTeam.code.equals("H")) {
        motoKoukan = f.koukanH;
        f.koukanH += extLimit(f.koukanH, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanH + "\n";
      } else if (parmTeam.code.equals("L")) {
        motoKoukan = f.koukanL;
        f.koukanL += extLimit(f.koukanL, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanL + "\n";
      } else if (parmTeam.code.equals("BU")) {
        motoKoukan = f.koukanBU;
        f.koukanBU += extLimit(f.koukanBU, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBU + "\n";
      } else if (parmTeam.code.equals("F")) {
        motoKoukan = f.koukanF;
        f.koukanF += extLimit(f.koukanF, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanF + "\n";
      } else if (parmTeam.code.equals("M")) {
        motoKoukan = f.koukanM;
        f.koukanM += extLimit(f.koukanM, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanM + "\n";
      } else if (parmTeam.code.equals("BW")) {
        motoKoukan = f.koukanBW;
        f.koukanBW += extLimit(f.koukanBW, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBW + "\n";
      }
      // Same reply rule for catchers; f is the RookieCatcher itself, so getComment takes its
      // catcher branch.
      log[i] += getComment(f, motoKoukan);
    } else {
      RookieFielder f = (RookieFielder)p;
      int kariBat = FUNCTIONS.addConditionR(f.batting, f.senseBatting, f.base, p);
      int kariLong = FUNCTIONS.addConditionR(f.longHit, f.senseLongHit, f.base, p);
      log[i] += "人気：" + CodeConvert.toAbilityChar(f.ninki) + "\n";
      log[i] += "打撃力：" + CodeConvert.toAbilityChar(kariBat) + "　" +
          "長打力：" + CodeConvert.toAbilityChar(kariLong) + "\n";
      log[i] += "内野センス：" + f.senseIField + "　外野センス：" + f.senseOField +
          "\n";
      if (parmTeam.code.equals("G")) {
        motoKoukan = f.koukanG;
        f.koukanG += extLimit(f.koukanG, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanG + "\n";
      } else if (parmTeam.code.equals("T")) {
        motoKoukan = f.koukanT;
        f.koukanT += extLimit(f.koukanT, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanT + "\n";
      } else if (parmTeam.code.equals("C")) {
        motoKoukan = f.koukanC;
        f.koukanC += extLimit(f.koukanC, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanC + "\n";
      } else if (parmTeam.code.equals("D")) {
        motoKoukan = f.koukanD;
        f.koukanD += extLimit(f.koukanD, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanD + "\n";
      } else if (parmTeam.code.equals("BS")) {
        motoKoukan = f.koukanBS;
        f.koukanBS += extLimit(f.koukanBS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBS + "\n";
      } else if (parmTeam.code.equals("S")) {
        motoKoukan = f.koukanS;
        f.koukanS += extLimit(f.koukanS, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanS + "\n";
      } else if (parmTeam.code.equals("H")) {
        motoKoukan = f.koukanH;
        f.koukanH += extLimit(f.koukanH, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanH + "\n";
      } else if (parmTeam.code.equals("L")) {
        motoKoukan = f.koukanL;
        f.koukanL += extLimit(f.koukanL, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanL + "\n";
      } else if (parmTeam.code.equals("BU")) {
        motoKoukan = f.koukanBU;
        f.koukanBU += extLimit(f.koukanBU, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBU + "\n";
      } else if (parmTeam.code.equals("F")) {
        motoKoukan = f.koukanF;
        f.koukanF += extLimit(f.koukanF, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanF + "\n";
      } else if (parmTeam.code.equals("M")) {
        motoKoukan = f.koukanM;
        f.koukanM += extLimit(f.koukanM, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanM + "\n";
      } else if (parmTeam.code.equals("BW")) {
        motoKoukan = f.koukanBW;
        f.koukanBW += extLimit(f.koukanBW, 100) *
            ((int) (Math.random() * 20d) + (int) (Math.random() * 20d) + 10);
        log[i] += "好感度" + f.koukanBW + "\n";
      }
      // Same reply rule for fielders, using the counters just raised on f.
      log[i] += getComment(f, motoKoukan);
    }
  }

  /**
   * Gate used as a multiplier: 1 below max and 0 at or above it. A counter therefore stops rising
   * once it reaches max but can end above it; extLimit(99, 100) is 1 and extLimit(100, 100) is 0.
   */
  int extLimit(int koukan, int max) {
    int value = 0;
    if (koukan < max) { value = 1; }
    return value;
  }

  /**
   * Sign test returning 1 for zero or positive input and 0 for negative input; -0.0 counts as
   * non-negative, while NaN fails the comparison and gives 0.
   */
  int toBinary(double value) {
    int binValue = 0;
    if (value >= 0) {
      binValue = 1;
    } else {
      binValue = 0;
    }
    return binValue;
  }

  /**
   * Integer form of the same test; for example 0 gives 1 and -1 gives 0.
   */
  int toBinary(int value) {
    if (value >= 0) {
      return 1;
    } else {
      return 0;
    }
  }

  void jList1_mouseClicked(MouseEvent e) {
  }

  /**
   * Only the radio buttons decide which list is shown; the combo's items are not consulted beyond
   * being non-empty.
   */
  void cmbMode_actionPerformed(ActionEvent e) {
    if (cmbMode.getModel().getSize() <= 0) {
      return;
    }
    if (chkPitcher.isSelected()) {
      cardLayout1.show(jPanel4, "paneShinjin");
      dspRookiePitcher();
    } else if (chkFielder.isSelected()) {
      cardLayout1.show(jPanel4, "paneShinjin");
      dspRookieFielder();
    }
  }

  /**
   * Builds "name(age)" display strings for each Player in the given vector, in order; an empty
   * vector gives an empty result.
   */
  Vector toNameList(Vector playerList) {
    Vector value = new Vector();
    for (int i = 0;i < playerList.size();i++) {
      Player p = (Player)playerList.elementAt(i);
      value.addElement(p.name + p.firstName + "(" + p.age + ")");
    }
    return value;
  }

  /**
   * Comma-joins onto a text area, with no separator while it is empty; appending "A" and then "B"
   * to an empty area gives "A,B".
   */
  void extAppend(JTextArea txt, String s) {
    if (txt.getText().length() <= 0) {
      txt.append(s);
    } else {
      txt.append("," + s);
    }
  }

  /**
   * Refills the hidden combo with three fixed entries and selects the first.
   */
  void initComboMenu() {
    cmbMode.removeAllItems();
    cmbMode.addItem("新人候補");
    cmbMode.addItem("自由契約選手");
    cmbMode.addItem("トレード交渉");
    cmbMode.setSelectedItem("新人候補");
  }

//-------------------------------------------------
//　本Panelの選択チェンジ処理
//-------------------------------------------------
  void resetSelection(JComponent newComp, JComponent oldComp) {
    oldComp.setBackground(Color.lightGray);
    newComp.setBackground(Color.cyan);
  }


//-------------------------------------
//			外部から呼ばれる
//-------------------------------------
  public void setInit() {
    cardLayout1.show(jPanel4, "paneShinjin");
    chkPitcher.setSelected(true);
    initComboMenu();
    // Must be set before any pane click, because changeSelection and listChanged dereference it.
    parmSelectedComp = dspChar1;
    dspChar1.setBackground(Color.cyan);
    parmTurn = 1;
    dspWeek.setText(String.valueOf(parmTurn) + "週目");
    parmGottenRookies.removeAllElements();
    dspChar1.setText("");
    dspChar2.setText("");
    dspChar3.setText("");
    dspChar4.setText("");
    dspChar5.setText("");
    dspChar6.setText("");
    dspCharAbl1.setText("");
    dspCharAbl2.setText("");
    dspCharAbl3.setText("");
    dspCharAbl4.setText("");
    dspCharAbl5.setText("");
    dspCharAbl6.setText("");
    // Slots are cleared so that koushou and refresh treat them as empty until the user fills them
    // again.
    for (int i = 0;i < 6;i++) {
      parmSelectedPlayer[i] = null;
    }
    // Replacing the vector drops every counter from the previous period. The list and the target
    // table are rebuilt from the new pool just below.
    rookieVector = makeRookie();
    try {
      dspRookiePitcher();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Has to follow makeRookie because it samples the new rookieVector.
    makeTargetTable();
  }

  /**
   * For each of the twelve codes, draws 12 picks with replacement from the whole pool. A list can
   * therefore repeat a candidate, who is then visited more often, and different codes can share
   * targets. Needs a non-empty rookieVector.
   */
  void makeTargetTable() {
    Player[] targetG = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetG[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("G", targetG);
    Player[] targetT = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetT[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("T", targetT);
    Player[] targetC = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetC[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("C", targetC);
    Player[] targetD = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetD[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("D", targetD);
    Player[] targetS = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetS[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("S", targetS);
    Player[] targetBS = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetBS[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("BS", targetBS);
    Player[] targetH = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetH[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("H", targetH);
    Player[] targetL = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetL[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("L", targetL);
    Player[] targetBU = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetBU[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("BU", targetBU);
    Player[] targetF = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetF[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("F", targetF);
    Player[] targetM = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetM[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("M", targetM);
    Player[] targetBW = new Player[12];
    for (int i = 0;i < 12;i++) {
      int r = (int)(Math.random() * rookieVector.size());
      targetBW[i] = (Player)rookieVector.elementAt(r);
    }
    targetTable.put("BW", targetBW);
  }


  public Vector getPlayer(char pKbn) {
    Vector value = new Vector();
    return value;
  }

  /**
   * Fielder plus one koukan counter per team code. Counters start at 0, and the updates here raise
   * them only in steps of 10 to 48 while they are below 100, so they stay between 0 and 147 (99 +
   * 48).
   */
  public class RookieFielder
      extends Fielder {
    int koukanG = 0;
    public int koukanT = 0;
    public int koukanC = 0;
    public int koukanD = 0;
    public int koukanS = 0;
    public int koukanBS = 0;
    public int koukanH = 0;
    public int koukanL = 0;
    public int koukanBU = 0;
    public int koukanF = 0;
    public int koukanM = 0;
    public int koukanBW = 0;
    /**
     * Default form with ID 0 and empty name and team strings.
     */
    RookieFielder() {
      this(0, "", "", "");
    }

    RookieFielder(int ID, String name, String firstName, String team) {
      super(ID, name, firstName, team);
      koukanG = 0;
      koukanT = 0;
      koukanC = 0;
      koukanD = 0;
      koukanS = 0;
      koukanBS = 0;
      koukanH = 0;
      koukanL = 0;
      koukanBU = 0;
      koukanF = 0;
      koukanM = 0;
      koukanBW = 0;
    }
  }

  /**
   * Pitcher counterpart with the same twelve counters; tekiKoushou, koushou and getKoukanP read
   * and write them directly.
   */
  public class RookiePitcher
      extends Pitcher {
    int koukanG = 0;
    public int koukanT = 0;
    public int koukanC = 0;
    public int koukanD = 0;
    public int koukanS = 0;
    public int koukanBS = 0;
    public int koukanH = 0;
    public int koukanL = 0;
    public int koukanBU = 0;
    public int koukanF = 0;
    public int koukanM = 0;
    public int koukanBW = 0;

    RookiePitcher() {
      this(0, "", "", "");
    }

    RookiePitcher(int ID, String name, String firstName, String team) {
      super(ID, name, firstName, team);
      koukanG = 0;
      koukanT = 0;
      koukanC = 0;
      koukanD = 0;
      koukanS = 0;
      koukanBS = 0;
      koukanH = 0;
      koukanL = 0;
      koukanBU = 0;
      koukanF = 0;
      koukanM = 0;
      koukanBW = 0;
    }
  }

  /**
   * Catcher counterpart. getKoukanF cannot take it directly, so refresh and listChanged convert it
   * through castFielder.
   */
  public class RookieCatcher
      extends Catcher {
    int koukanG = 0;
    public int koukanT = 0;
    public int koukanC = 0;
    public int koukanD = 0;
    public int koukanS = 0;
    public int koukanBS = 0;
    public int koukanH = 0;
    public int koukanL = 0;
    public int koukanBU = 0;
    public int koukanF = 0;
    public int koukanM = 0;
    public int koukanBW = 0;
    RookieCatcher() {
      this(0, "", "", "");
    }

    RookieCatcher(int ID, String name, String firstName, String team) {
      super(ID, name, firstName, team);
      koukanG = 0;
      koukanT = 0;
      koukanC = 0;
      koukanD = 0;
      koukanS = 0;
      koukanBS = 0;
      koukanH = 0;
      koukanL = 0;
      koukanBU = 0;
      koukanF = 0;
      koukanM = 0;
      koukanBW = 0;
    }
  }

  /**
   * Holds a copy of the twelve counters taken from any of the three subclasses. Values are copied,
   * so later rises on the candidate do not show in an existing Rookie, and its other Player fields
   * are not filled here.
   */
  public class Rookie
      extends Player {
    int koukanG = 0;
    public int koukanT = 0;
    public int koukanC = 0;
    public int koukanD = 0;
    public int koukanS = 0;
    public int koukanBS = 0;
    public int koukanH = 0;
    public int koukanL = 0;
    public int koukanBU = 0;
    public int koukanF = 0;
    public int koukanM = 0;
    public int koukanBW = 0;
    Rookie(RookiePitcher c) {
      koukanG = c.koukanG;
      koukanT = c.koukanT;
      koukanC = c.koukanC;
      koukanD = c.koukanD;
      koukanS = c.koukanS;
      koukanBS = c.koukanBS;
      koukanH = c.koukanH;
      koukanL = c.koukanL;
      koukanBU = c.koukanBU;
      koukanF = c.koukanF;
      koukanM = c.koukanM;
      koukanBW = c.koukanBW;
    }

    Rookie(RookieCatcher c) {
      koukanG = c.koukanG;
      koukanT = c.koukanT;
      koukanC = c.koukanC;
      koukanD = c.koukanD;
      koukanS = c.koukanS;
      koukanBS = c.koukanBS;
      koukanH = c.koukanH;
      koukanL = c.koukanL;
      koukanBU = c.koukanBU;
      koukanF = c.koukanF;
      koukanM = c.koukanM;
      koukanBW = c.koukanBW;
    }

    Rookie(RookieFielder c) {
      koukanG = c.koukanG;
      koukanT = c.koukanT;
      koukanC = c.koukanC;
      koukanD = c.koukanD;
      koukanS = c.koukanS;
      koukanBS = c.koukanBS;
      koukanH = c.koukanH;
      koukanL = c.koukanL;
      koukanBU = c.koukanBU;
      koukanF = c.koukanF;
      koukanM = c.koukanM;
      koukanBW = c.koukanBW;
    }
  }

  /**
   * Places the list's selected candidate into the highlighted slot. The label gets name and age,
   * the ability area gets position, handedness and parmTeam's counter, and parmSelectedPlayer
   * records the candidate. Nothing here stops the same candidate from filling several slots, and
   * each filled slot gets its own koushou visit every week.
   */
  void listChanged() {
    if (jList1.getSelectedIndex() == -1) {
      return;
    }
    // parmListVector is parallel to jList1's data, so the selected index picks the matching
    // Player.
    Player p = (Player)parmListVector.elementAt(jList1.getSelectedIndex());
    JLabel lbl = (JLabel)parmSelectedComp;
    lbl.setText(p.name + p.firstName + "(" + p.age + ")");
    toAbilityField(lbl).setText(p.position + " " +
        CodeConvert.toKikiudeSmpl(p.throwType, p.hittingType) + "\n");
    // setInit and the pane handlers here set parmSelectedComp only to the six slot labels, so
    // compToInt gives 0 to 5.
    parmSelectedPlayer[compToInt(parmSelectedComp)] = p;
    // The list kind decides the cast. The fielder list can hold catchers, which have to go through
    // castFielder.
    if (listKbn.equals("RF")) {
      if (p.positionKbn == 'C') {
        toAbilityField(lbl).append("好感度：" +
                                   getKoukanF(castFielder( (RookieCatcher)p)) +
                                   "\n");
      } else {
        toAbilityField(lbl).append("好感度：" + getKoukanF( (RookieFielder)p) + "\n");
      }
    } else if (listKbn.equals("RP")) {
      toAbilityField(lbl).append("好感度：" + getKoukanP( (RookiePitcher)p) + "\n");
    }
  }


  /**
   * Own-team koukan for a pitcher. A code that is none of the twelve gives 0.
   */
  int getKoukanP(RookiePitcher p) {
    if (parmTeam.code.equals("G")) {
      return p.koukanG;
    } else if (parmTeam.code.equals("T")) {
      return p.koukanT;
    } else if (parmTeam.code.equals("C")) {
      return p.koukanC;
    } else if (parmTeam.code.equals("D")) {
      return p.koukanD;
    } else if (parmTeam.code.equals("S")) {
      return p.koukanS;
    } else if (parmTeam.code.equals("BS")) {
      return p.koukanBS;
    } else if (parmTeam.code.equals("H")) {
      return p.koukanH;
    } else if (parmTeam.code.equals("L")) {
      return p.koukanL;
    } else if (parmTeam.code.equals("BU")) {
      return p.koukanBU;
    } else if (parmTeam.code.equals("F")) {
      return p.koukanF;
    } else if (parmTeam.code.equals("M")) {
      return p.koukanM;
    } else if (parmTeam.code.equals("BW")) {
      return p.koukanBW;
    } else {
      return 0;
    }
  }

  /**
   * Builds a new RookieFielder with the catcher's ID, names, team and a copy of its counters. This
   * lets counter readers written for fielders be reused, and changes to the result do not reach
   * the catcher.
   */
  RookieFielder castFielder(RookieCatcher c) {
    RookieFielder f = new RookieFielder(c.ID, c.name, c.firstName, c.team);
    f.koukanG = c.koukanG;
    f.koukanT = c.koukanT;
    f.koukanC = c.koukanC;
    f.koukanD = c.koukanD;
    f.koukanS = c.koukanS;
    f.koukanBS = c.koukanBS;
    f.koukanH = c.koukanH;
    f.koukanL = c.koukanL;
    f.koukanBU = c.koukanBU;
    f.koukanF = c.koukanF;
    f.koukanM = c.koukanM;
    f.koukanBW = c.koukanBW;
    return f;
  }

  /**
   * Own-team koukan for a fielder. A code that is none of the twelve gives 0.
   */
  int getKoukanF(RookieFielder p) {
    if (parmTeam.code.equals("G")) {
      return p.koukanG;
    } else if (parmTeam.code.equals("T")) {
      return p.koukanT;
    } else if (parmTeam.code.equals("C")) {
      return p.koukanC;
    } else if (parmTeam.code.equals("D")) {
      return p.koukanD;
    } else if (parmTeam.code.equals("S")) {
      return p.koukanS;
    } else if (parmTeam.code.equals("BS")) {
      return p.koukanBS;
    } else if (parmTeam.code.equals("H")) {
      return p.koukanH;
    } else if (parmTeam.code.equals("L")) {
      return p.koukanL;
    } else if (parmTeam.code.equals("BU")) {
      return p.koukanBU;
    } else if (parmTeam.code.equals("F")) {
      return p.koukanF;
    } else if (parmTeam.code.equals("M")) {
      return p.koukanM;
    } else if (parmTeam.code.equals("BW")) {
      return p.koukanBW;
    } else {
      return 0;
    }
  }


  /**
   * Maps slot index 0 to 5 to its ability area; any other index gives null.
   */
  JTextArea toAbilityField(int i) {
    if (i == 0) {
      return dspCharAbl1;
    } else if (i == 1) {
      return dspCharAbl2;
    } else if (i == 2) {
      return dspCharAbl3;
    } else if (i == 3) {
      return dspCharAbl4;
    } else if (i == 4) {
      return dspCharAbl5;
    } else if (i == 5) {
      return dspCharAbl6;
    }
    return null;
  }

  /**
   * Maps the slot labels dspChar1 to dspChar6 to 0 to 5; any other component gives -1.
   */
  int compToInt(JComponent c) {
    if (c.equals(dspChar1)) {
      return 0;
    } else if (c.equals(dspChar2)) {
      return 1;
    } else if (c.equals(dspChar3)) {
      return 2;
    } else if (c.equals(dspChar4)) {
      return 3;
    } else if (c.equals(dspChar5)) {
      return 4;
    } else if (c.equals(dspChar6)) {
      return 5;
    }
    return -1;
  }

  /**
   * Label-to-area lookup for the same six slots; a component that is not a slot label gives null.
   */
  JTextArea toAbilityField(JComponent comp) {
    if (comp.equals(dspChar1)) {
      return dspCharAbl1;
    } else if (comp.equals(dspChar2)) {
      return dspCharAbl2;
    } else if (comp.equals(dspChar3)) {
      return dspCharAbl3;
    } else if (comp.equals(dspChar4)) {
      return dspCharAbl4;
    } else if (comp.equals(dspChar5)) {
      return dspCharAbl5;
    } else if (comp.equals(dspChar6)) {
      return dspCharAbl6;
    }
    return null;
  }

  /**
   * The index is the sum of two draws, each below length/2, so it stays within 0 to length-1 and
   * favours the middle of the array. Length 100 gives 0 to 98, with 49 most likely. An empty array
   * fails at the lookup.
   */
  String makeName() {
    String[] names = CONST01.nameArray();
    int rr = (int) (Math.random() * names.length / 2d) +
             (int) (Math.random() * names.length / 2d);
    return names[rr];
  }

  /**
   * Same middle-weighted pick over the given-name array.
   */
  String makeFirstName() {
    String[] names = CONST01.firstNameArray();
    int rr = (int) (Math.random() * names.length / 2d) +
             (int) (Math.random() * names.length / 2d);
    return names[rr];
  }

  /**
   * A value above 4 gives 'R', 1 to 4 gives 'L', and 0 or below gives 'W'. With makeRookie's
   * inputs, throwing draws 3 to 10 (R six times in eight), and batting draws 0 to 10 (R 6/11, L
   * 4/11, W 1/11).
   */
  char toKikiude(int value) {
    if (value > 4) {
      return 'R';
    } else if (value > 0) {
      return 'L';
    }
    return 'W';
  }

  /**
   * Draws 0 to 6. Values 1 to 4 map to the four infield spots, while 0, 5 and 6 give OF, so OF
   * comes up 3 times in 7.
   */
  String getRandomPosition() {
    int r = (int)(Math.random() * 7);
    if (r == 1) {
      return "1B";
    } else if (r == 2) {
      return "2B";
    } else if (r == 3) {
      return "3B";
    } else if (r == 4) {
      return "SS";
    } else {
      return "OF";
    }
  }

  /**
   * Generates 48 candidates with IDs 0 to 47. A draw of 0 to 12 makes a pitcher for 0 to 4, a
   * fielder for 5 to 11 and a catcher for 12, so about 5/13, 7/13 and 1/13 of the pool. Most
   * abilities are a random share of a sense value scaled by age/30, so older candidates can reach
   * higher values.
   */
  Vector makeRookie() {
    Vector value = new Vector();
    int kbn;
    for (int i = 0;i < 48;i++) {
      kbn = (int)(Math.random() * 13d);
      // Two draws summed and truncated give 0 to 9, so ages run from 17 to 26. 19 is folded into
      // 18, so 19 never occurs.
      int age = (int) (Math.random() * 5 + Math.random() * 5) + 17;
      if (age == 19) {
        age = 18;
      }
      if (kbn < 5) {
        // -----------------------------
        // 投手候補
        // -----------------------------
        RookiePitcher rf = new RookiePitcher(i, "", "", "");
        rf.firstName = makeFirstName();
        rf.name = makeName();
        rf.age = age;
        rf.position = "P";
        rf.character = (int) (Math.random() * 4);
        // Pitcher charm grows with age: age 17 gives 2 to 26.
        rf.charm = (int) (Math.random() * 25) + age - 15;
        rf.ninki = (int) (70 * Math.random());
        rf.throwType = toKikiude( (int) (8 * Math.random()) + 3);
        rf.hittingType = toKikiude( (int) (11 * Math.random()));
        // Pitcher arm is at least 30; at age 18 it is 30 plus up to 17.
        rf.kata = (int) (Math.random() * 30d * age / 30d) + 30;
        rf.running = (int) (Math.random() * 60d * age / 30d);
        // Stamina: at age 18 the 0 to 50 sum is scaled by 0.6, giving 10 to 39, and hp starts full
        // at that value.
        rf.maxHP = (int) ( (Math.random() * 25 + Math.random() * 25) * age / 30d) +
            10;
        rf.hp = rf.maxHP;
        rf.senseBatting = (int) (Math.random() * 40d) + 30;
        rf.senseIField = (int) (Math.random() * 40d) + 30;
        rf.senseLongHit = (int) (Math.random() * 70d);
        rf.senseOField = (int) (Math.random() * 40d) + 30;
        rf.senseFastBall = (int) (Math.random() * 30d) + 40;
        // The ability is drawn below sense × age/30; for example sense 60 at age 20 allows 0 to
        // 39.
        rf.fastBall = (int) (Math.random() * rf.senseFastBall * age /
                             30d);
        rf.sensePitching = (int) (Math.random() * 30d) + 40;
        rf.pitching = (int) (Math.random() * rf.sensePitching * age /
                             30d);
        value.addElement(rf);
      } else if (kbn < 12) {
        // -----------------------------
        // 野手候補
        // -----------------------------
        RookieFielder rf = new RookieFielder(i, "", "", "");
        rf.firstName = makeFirstName();
        rf.name = makeName();
        rf.age = age;
        rf.position = getRandomPosition();
        String subPosition = rf.position;
        // About half of fielders roll a second position, which may repeat the first.
        if ( (Math.random() * 2d) > 1d) {
          subPosition = getRandomPosition();
        }
        rf.character = (int) (Math.random() * 4);
        rf.charm = (int) (Math.random() * 25);
        rf.ninki = (int) (70 * Math.random());
        rf.throwType = toKikiude( (int) (8 * Math.random()) + 3);
        rf.hittingType = toKikiude( (int) (11 * Math.random()));
        rf.kata = (int) (Math.random() * 60d * age / 30d);
        rf.running = (int) (Math.random() * 60d * age / 30d);
        rf.maxHP = (int) ( (Math.random() * 25 + Math.random() * 25) * age / 30d) +
            10;
        rf.hp = rf.maxHP;
        rf.senseBatting = (int) (Math.random() * 30d) + 40;
        rf.senseIField = (int) (Math.random() * 30d) + 40;
        rf.senseLongHit = (int) (Math.random() * 50d) + 20;
        rf.senseOField = (int) (Math.random() * 30d) + 40;
        // Fielding is rated only for the primary and secondary positions; the others keep whatever
        // Fielder's construction left.
        if (rf.position.equals("1B") || subPosition.equals("1B")) {
          rf.fielding1B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (rf.position.equals("2B") || subPosition.equals("2B")) {
          // Playing 2B, 3B or SS, as either position, replaces the earlier throwing-hand roll with
          // 'R'.
          rf.throwType = 'R';
          rf.fielding2B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (rf.position.equals("3B") || subPosition.equals("3B")) {
          rf.throwType = 'R';
          rf.fielding3B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (rf.position.equals("SS") || subPosition.equals("SS")) {
          rf.throwType = 'R';
          rf.fieldingSS = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (rf.position.equals("OF") || subPosition.equals("OF")) {
          rf.fieldingOF = (int) (Math.random() * rf.senseOField * age /
                                 30d);
        }
        rf.batting = (int) (Math.random() * rf.senseBatting * age / 30d);
        rf.longHit = (int) (Math.random() * rf.senseLongHit * age / 30d);
        value.addElement(rf);
      } else {
        // -----------------------------
        // 捕手候補
        // -----------------------------
        RookieCatcher rf = new RookieCatcher(i, "", "", "");
        rf.firstName = makeFirstName();
        rf.name = makeName();
        rf.age = age;
        rf.position = "C";
        // Without the second roll subPosition stays "C", which matches none of the checks below,
        // so only the catcher ratings are set.
        String subPosition = rf.position;
        if ( (Math.random() * 2d) > 1d) {
          subPosition = getRandomPosition();
        }
        rf.character = (int) (Math.random() * 4);
        rf.charm = (int) (Math.random() * 30);
        rf.ninki = (int) (70 * Math.random());
        // Catchers always throw right-handed.
        rf.throwType = 'R';
        rf.hittingType = toKikiude( (int) (11 * Math.random()));
        rf.kata = (int) (Math.random() * 60d * age / 30d);
        rf.running = (int) (Math.random() * 60d * age / 30d);
        rf.maxHP = (int) ( (Math.random() * 25 + Math.random() * 25) * age / 30d) +
            10;
        rf.hp = rf.maxHP;
        rf.senseBatting = (int) (Math.random() * 30d) + 40;
        rf.senseIField = (int) (Math.random() * 30d) + 40;
        rf.senseLongHit = (int) (Math.random() * 50d) + 20;
        rf.senseOField = (int) (Math.random() * 30d) + 40;
        // Catcher-only senses that bound catching, throwing and lead below.
        rf.senseCatch = (int) (Math.random() * 30d) + 40;
        rf.senseThrow = (int) (Math.random() * 30d) + 40;
        rf.senseLead = (int) (Math.random() * 30d) + 40;

        if (subPosition.equals("1B")) {
          rf.fielding1B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (subPosition.equals("2B")) {
          rf.fielding2B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (subPosition.equals("3B")) {
          rf.fielding3B = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (subPosition.equals("SS")) {
          rf.fieldingSS = (int) (Math.random() * rf.senseIField * age /
                                 30d);
        }
        if (subPosition.equals("OF")) {
          rf.fieldingOF = (int) (Math.random() * rf.senseOField * age /
                                 30d);
        }
        rf.batting = (int) (Math.random() * rf.senseBatting * age / 30d);
        rf.longHit = (int) (Math.random() * rf.senseLongHit * age / 30d);
        rf.catching = (int) (Math.random() * rf.senseCatch * age / 30d);
        rf.throwing = (int) (Math.random() * rf.senseThrow * age / 30d);
        rf.lead = (int) (Math.random() * rf.senseLead * age / 30d);

        value.addElement(rf);
      }
    }
    return value;
  }

  void paneDay1_mouseDragged(MouseEvent e) {
  }

  /**
   * Each pane handler highlights its slot label, then copies the list's current selection into
   * that slot.
   */
  void paneDay1_mouseReleased(MouseEvent e) {
    changeSelection(dspChar1);
    listChanged();
  }

  /**
   * Restores the previous label's background before highlighting the new one. parmSelectedComp
   * must be non-null here, which setInit ensures.
   */
  void changeSelection(JComponent newComp) {
    parmSelectedComp.setBackground(SystemColor.inactiveCaptionBorder);
    newComp.setBackground(Color.cyan);
    parmSelectedComp = newComp;

  }

  void paneDay2_mouseReleased(MouseEvent e) {
    changeSelection(dspChar2);
    listChanged();
  }

  void paneDay3_mouseReleased(MouseEvent e) {
    changeSelection(dspChar3);
    listChanged();
  }

  void paneDay4_mouseReleased(MouseEvent e) {
    changeSelection(dspChar4);
    listChanged();
  }

  void paneDay5_mouseReleased(MouseEvent e) {
    changeSelection(dspChar5);
    listChanged();
  }

  void paneDay6_mouseReleased(MouseEvent e) {
    changeSelection(dspChar6);
    listChanged();
  }

  void chkPitcher_actionPerformed(ActionEvent e) {
    chk_changed();
  }

  void chkFielder_actionPerformed(ActionEvent e) {
    chk_changed();
  }

  /**
   * Shared by both radio buttons: shows the candidate card and relists the pool for whichever kind
   * is selected.
   */
  void chk_changed() {
    if (chkPitcher.isSelected()) {
      cardLayout1.show(jPanel4, "paneShinjin");
      dspRookiePitcher();
    } else if (chkFielder.isSelected()) {
      cardLayout1.show(jPanel4, "paneShinjin");
      dspRookieFielder();
    }
  }
}
