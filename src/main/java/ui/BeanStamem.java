/*
 * Builds and drives a Swing panel for setting a team's batting order with fielding positions, a
 * six-slot starting rotation and bench groups, filling each slot from a player list owned by the
 * parent BeanStrategy. Hovering a row makes it the current component, painted cyan. Clicking that
 * row either fills it from the parent's selected list entry or, when no list pick is pending,
 * marks it orange so that the next clicked row swaps with it. The batting order is kept in stamem
 * (slots 1 to 9, mirrored by btn1..btn9 and jLabelName1..9), and the rotation and bench groups are
 * Vectors in benchiTable. Putting a player into a slot or taking one out is reported through the
 * parent's changeFielderList or changePitcherList, and setParam must run before any handler fires,
 * because the handlers read parent.
 */
package ui;

import common.CONST01;
import common.CodeConvert;
import common.Fielder;
import common.Pitcher;
import common.Player;
import common.StartingMem;
import common.Team;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

public class BeanStamem extends JPanel
{
    final Color lightPink = new Color(240, 220, 220);
    /**
     * Holds the header row and the nine batting-order rows. Its children flow left-aligned through
     * flowLayout1, while the panel itself is placed by absolute bounds.
     */
    JPanel jPanel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    /**
     * jLabel1 is the order header. jLabel2 to jLabel10 number the batting rows in the reverse
     * order of their names: jLabel9 shows 1 in paneOrder1, jLabel2 shows 8 in paneOrder8, and
     * jLabel10 shows 9 in paneOrder9.
     */
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    JLabel jLabel6 = new JLabel();
    JLabel jLabel7 = new JLabel();
    JLabel jLabel8 = new JLabel();
    JLabel jLabel9 = new JLabel();
    JLabel jLabel10 = new JLabel();
    /**
     * Position toggle buttons. btnN sits in batting row N, and changePosition copies its text into
     * stamem[N].position, so the button text is the visible copy of each slot's position.
     */
    JToggleButton btn9 = new JToggleButton();
    JToggleButton btn1 = new JToggleButton();
    JToggleButton btn2 = new JToggleButton();
    JToggleButton btn3 = new JToggleButton();
    JToggleButton btn4 = new JToggleButton();
    JToggleButton btn5 = new JToggleButton();
    JToggleButton btn6 = new JToggleButton();
    JToggleButton btn7 = new JToggleButton();
    JToggleButton btn8 = new JToggleButton();
    JLabel jLabel20 = new JLabel();
    /**
     * Name labels of the batting rows. toIndex(JLabel) maps jLabelNameN to N, which is also the
     * stamem index whose player the label shows.
     */
    JLabel jLabelName9 = new JLabel();
    JLabel jLabelName1 = new JLabel();
    JLabel jLabelName2 = new JLabel();
    JLabel jLabelName3 = new JLabel();
    JLabel jLabelName4 = new JLabel();
    JLabel jLabelName5 = new JLabel();
    JLabel jLabelName6 = new JLabel();
    JLabel jLabelName7 = new JLabel();
    JLabel jLabelName8 = new JLabel();
    JLabel jLabel21 = new JLabel();
    /**
     * Component the pointer last entered, set by resetSelection. Click handlers cast it to JPanel
     * when swapping, so a click is expected to follow a hover over a paneOrder or paneRota panel.
     */
    JComponent parmSelectedComp = null;
    /**
     * First row of a pending swap, painted orange, or null when no swap is pending. clearSelection
     * and both swap methods reset it to null.
     */
    JComponent parmRedSelectedComp = null;
    /**
     * Position button picked first in a two-click position exchange. When no button is pending it
     * holds a button with empty text that sits outside the panel, and changePosition reads that
     * empty text as "none pending".
     */
    JToggleButton parmSelectedButton = new JToggleButton("");
    /**
     * Owning strategy panel, assigned by setParam. The click and hover handlers read its list,
     * checkboxes and flags, so a null parent makes them throw.
     */
    BeanStrategy parent;
    /**
     * Ten starting-member entries. The batting order uses indices 1 to 9, which match btn1..btn9
     * and jLabelName1..9. Index 0 is filled in jbInit but is not tied to any row.
     */
    public StartingMem[] stamem = new StartingMem[10];
    /**
     * Maps group names to Vectors of Player. makeBenchiTable fills it: the "ローテ" entry holds the
     * six rotation slots, and the other keys hold bench groups used by putBenchiMember.
     */
    public Hashtable benchiTable = new Hashtable();
    String playerTeam = "Giants";

    /**
     * Builds the layout through jbInit. Any exception is printed, not rethrown, so the panel is
     * left in whatever state jbInit had reached.
     */
    public BeanStamem()
    {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Creates the ten StartingMem entries, sets each child's size and text, wires the listeners
     * and adds the children to their panels. It then sets the initial selection and builds
     * benchiTable. That closing order matters: hover handlers need a non-null parmSelectedComp to
     * recolour, and the rotation methods read the "ローテ" vector.
     */
    private void jbInit() throws Exception
    {
        // The array starts as ten nulls, so every slot needs its own StartingMem before a position
        // can be written into it.
        for (int i = 0; i < 10; i++) {
            stamem[i] = new StartingMem();
        }

        // Slots 1 to 9 receive the same texts that btn1 to btn9 get further down (RF, CF, LF, SS,
        // 3B, 2B, 1B, C, P), so stamem and the buttons agree from the start.
        stamem[0].position = "P";
        stamem[1].position = "RF";
        stamem[2].position = "CF";
        stamem[3].position = "LF";
        stamem[4].position = "SS";
        stamem[5].position = "3B";
        stamem[6].position = "2B";
        stamem[7].position = "1B";
        stamem[8].position = "C";
        stamem[9].position = "P";

        // jPanel1 is placed at x=10, y=10 and sized 267 by 397 pixels. That box sets how many
        // 17-pixel rows the flow layout can show.
        jPanel1.setBounds(new Rectangle(10, 10, 267, 397));
        jLabel9.setPreferredSize(new Dimension(16, 19));
        jLabel8.setPreferredSize(new Dimension(16, 19));
        jLabel7.setPreferredSize(new Dimension(16, 19));
        jLabel6.setPreferredSize(new Dimension(16, 19));
        jLabel5.setPreferredSize(new Dimension(16, 19));
        jLabel4.setPreferredSize(new Dimension(16, 19));
        jLabel3.setPreferredSize(new Dimension(16, 19));
        jLabel2.setPreferredSize(new Dimension(16, 19));
        jLabel10.setPreferredSize(new Dimension(16, 19));
        // Every position button routes to changePosition with itself as argument, so the two-click
        // exchange logic sits in one method for all nine buttons.
        btn1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn1_actionPerformed(e);
            }
        });
        btn2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn2_actionPerformed(e);
            }
        });
        btn3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn3_actionPerformed(e);
            }
        });
        btn4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn4_actionPerformed(e);
            }
        });
        btn5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn5_actionPerformed(e);
            }
        });
        btn6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn6_actionPerformed(e);
            }
        });
        btn7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn7_actionPerformed(e);
            }
        });
        btn8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn8_actionPerformed(e);
            }
        });
        btn9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                btn9_actionPerformed(e);
            }
        });
        // With a null layout on this panel, the direct children (jPanel1, jPanel4, jPanel5,
        // jPanel6, dspMsg) appear only at the bounds set on them.
        this.setLayout(null);
        jLabel2.setText("8");
        jPanel1.setLayout(flowLayout1);
        jLabel3.setText("7");
        jLabel4.setText("6");
        jLabel5.setText("5");
        jLabel6.setText("4");
        jLabel7.setText("3");
        jLabel8.setText("2");
        jLabel9.setText("1");
        jLabel10.setText("9");
        // Each button gets zero left and right insets inside a 45 by 17 box, which leaves the
        // whole width for the position text.
        btn9.setPreferredSize(new Dimension(45, 17));
        btn9.setMargin(new Insets(2, 0, 2, 0));
        btn9.setMaximumSize(new Dimension(49, 17));
        btn9.setMinimumSize(new Dimension(49, 17));
        // btn9 starts as P, so row 9 starts as the pitcher row, and jLabelName9 is given the
        // rotation-reference text further down to match.
        btn9.setText("P");
        btn1.setPreferredSize(new Dimension(45, 17));
        btn1.setMargin(new Insets(2, 0, 2, 0));
        btn1.setMaximumSize(new Dimension(49, 17));
        btn1.setMinimumSize(new Dimension(49, 17));
        btn1.setText("RF");
        btn2.setPreferredSize(new Dimension(45, 17));
        btn2.setMargin(new Insets(2, 0, 2, 0));
        btn2.setMaximumSize(new Dimension(49, 17));
        btn2.setMinimumSize(new Dimension(49, 17));
        btn2.setText("CF");
        btn3.setPreferredSize(new Dimension(45, 17));
        btn3.setMargin(new Insets(2, 0, 2, 0));
        btn3.setMaximumSize(new Dimension(49, 17));
        btn3.setMinimumSize(new Dimension(49, 17));
        btn3.setText("LF");
        btn4.setPreferredSize(new Dimension(45, 17));
        btn4.setMargin(new Insets(2, 0, 2, 0));
        btn4.setMaximumSize(new Dimension(49, 17));
        btn4.setMinimumSize(new Dimension(49, 17));
        btn4.setText("SS");
        btn5.setPreferredSize(new Dimension(45, 17));
        btn5.setMargin(new Insets(2, 0, 2, 0));
        btn5.setMaximumSize(new Dimension(49, 17));
        btn5.setMinimumSize(new Dimension(49, 17));
        btn5.setText("3B");
        btn6.setPreferredSize(new Dimension(45, 17));
        btn6.setMargin(new Insets(2, 0, 2, 0));
        btn6.setMaximumSize(new Dimension(49, 17));
        btn6.setMinimumSize(new Dimension(49, 17));
        btn6.setText("2B");
        btn7.setPreferredSize(new Dimension(45, 17));
        btn7.setMargin(new Insets(2, 0, 2, 0));
        btn7.setMaximumSize(new Dimension(49, 17));
        btn7.setMinimumSize(new Dimension(49, 17));
        btn7.setText("1B");
        btn8.setPreferredSize(new Dimension(45, 17));
        btn8.setMargin(new Insets(2, 0, 2, 0));
        btn8.setMaximumSize(new Dimension(49, 17));
        btn8.setMinimumSize(new Dimension(49, 17));
        btn8.setText("C");
        jLabel20.setPreferredSize(new Dimension(60, 17));
        jLabel20.setText("守備");
        this.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
            }
        });
        jLabelName1.setPreferredSize(new Dimension(140, 17));
        // " --" is the empty-slot text used across this class, and extStamemName returns the same
        // string for a player whose name is empty.
        jLabelName1.setText(" --");
        // Hovering the label selects its row the same way as hovering paneOrder1, except that
        // jLabelName1_mouseEntered also skips this while the parent's pitcher checkbox is
        // selected.
        jLabelName1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName1_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName1_mouseEntered(e);
            }
        });
        jLabelName2.setPreferredSize(new Dimension(140, 17));
        jLabelName2.setText(" --");
        jLabelName2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName2_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName2_mouseEntered(e);
            }
        });
        jLabelName3.setPreferredSize(new Dimension(140, 17));
        jLabelName3.setText(" --");
        jLabelName3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName3_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName3_mouseEntered(e);
            }
        });
        jLabelName4.setPreferredSize(new Dimension(140, 17));
        jLabelName4.setText(" --");
        jLabelName4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName4_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName4_mouseEntered(e);
            }
        });
        jLabelName5.setPreferredSize(new Dimension(140, 17));
        jLabelName5.setText(" --");
        jLabelName5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName5_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName5_mouseEntered(e);
            }
        });
        jLabelName6.setPreferredSize(new Dimension(140, 17));
        jLabelName6.setText(" --");
        jLabelName6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName6_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName6_mouseEntered(e);
            }
        });
        jLabelName7.setPreferredSize(new Dimension(140, 17));
        jLabelName7.setText(" --");
        jLabelName7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName7_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName7_mouseEntered(e);
            }
        });
        jLabelName8.setPreferredSize(new Dimension(140, 17));
        jLabelName8.setText(" --");
        jLabelName8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName8_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName8_mouseEntered(e);
            }
        });
        jLabelName9.setBorder(null);
        jLabelName9.setPreferredSize(new Dimension(140, 17));
        // Row 9 shows the rotation-reference text instead of " --" because btn9 starts as P.
        // extStamemName gives the same text whenever a row's button shows P.
        jLabelName9.setText("先発ローテーション参照");
        jLabelName9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jLabelName9_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                jLabelName9_mouseEntered(e);
            }
        });
        jLabel21.setPreferredSize(new Dimension(140, 17));
        jLabel21.setText("名前");
        jLabel1.setPreferredSize(new Dimension(33, 17));
        jLabel1.setText("打順");
        flowLayout1.setAlignment(FlowLayout.LEFT);
        // jLabel11, jLabel14, jLabel15 and jLabel16 are created and sized but hidden, as are the
        // scroll panes that hold listNameBL, listNameRun and listNameDef.
        jLabel11.setPreferredSize(new Dimension(120, 17));
        jLabel11.setText("対左投手");
        jLabel11.setVisible(false);
        // Clicks on listNameDef only open the not-settable dialog in listNameDef_mouseClicked. Its
        // hover handler does nothing.
        listNameDef.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameDef_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameDef_mouseEntered(e);
            }
        });
        // Lists use light gray, the colour that clearSelection and resetBorder use for a row that
        // is not current.
        listNameDef.setBackground(Color.lightGray);
        listNameDef.setBorder(BorderFactory.createLoweredBevelBorder());
        // jPanel4 is the fielder bench panel at x=285, y=16. Of its lists, only listNameBR's
        // scroll pane stays visible.
        jPanel4.setBounds(new Rectangle(285, 16, 257, 211));
        jPanel4.setLayout(flowLayout2);
        jLabel12.setPreferredSize(new Dimension(240, 17));
        jLabel12.setText("スターティングメンバー");
        flowLayout2.setAlignment(FlowLayout.LEFT);
        jLabel13.setText("野手控え");
        jLabel13.setPreferredSize(new Dimension(220, 17));
        jLabel14.setPreferredSize(new Dimension(120, 17));
        jLabel14.setText("守備要員");
        jLabel14.setVisible(false);
        jLabel15.setPreferredSize(new Dimension(120, 17));
        jLabel15.setText("代走要員");
        jLabel15.setVisible(false);
        jLabel16.setPreferredSize(new Dimension(120, 17));
        jLabel16.setText("対右投手");
        jLabel16.setVisible(false);
        listNameBL.setBackground(Color.lightGray);
        listNameBL.setBorder(BorderFactory.createLoweredBevelBorder());
        // Clicks on listNameBL only open the not-settable dialog. Its hover handler is empty, so
        // it never becomes the current component.
        listNameBL.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameBL_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameBL_mouseEntered(e);
            }
        });
        listNameBR.setBackground(Color.lightGray);
        listNameBR.setBorder(BorderFactory.createLoweredBevelBorder());
        // listNameBR is the visible fielder bench list. A click routes to setDaida, and hovering
        // makes it the current component.
        listNameBR.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameBR_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameBR_mouseEntered(e);
            }
        });
        listNameRun.setBackground(Color.lightGray);
        listNameRun.setBorder(BorderFactory.createLoweredBevelBorder());
        listNameRun.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameRun_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameRun_mouseEntered(e);
            }
        });
        // A click on a rotation name label goes to setRotation with that label. Hovering makes its
        // paneRota panel current, which is the panel the swap code casts and indexes.
        lblNameP2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP2_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP2_mouseEntered(e);
            }
        });
        lblNameP2.setText(" --");
        lblNameP2.setBackground(Color.lightGray);
        lblNameP2.setBorder(null);
        lblNameP2.setPreferredSize(new Dimension(120, 17));
        lblNameP3.setBackground(Color.lightGray);
        lblNameP3.setBorder(null);
        lblNameP3.setPreferredSize(new Dimension(120, 17));
        lblNameP3.setText(" --");
        lblNameP3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP3_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP3_mouseEntered(e);
            }
        });
        jLabel17.setText("2");
        jLabel17.setPreferredSize(new Dimension(20, 17));
        jLabel18.setText("3");
        jLabel18.setPreferredSize(new Dimension(20, 17));
        jLabel19.setText("休日");
        jLabel19.setPreferredSize(new Dimension(48, 17));
        jLabel110.setPreferredSize(new Dimension(230, 19));
        jLabel110.setText("先発ローテーション");
        jLabel111.setText("1");
        jLabel111.setPreferredSize(new Dimension(20, 17));
        flowLayout3.setAlignment(FlowLayout.LEFT);
        jPanel5.setLayout(flowLayout3);
        // jPanel5 holds the rotation rows paneRota1 to paneRota7 under the jLabel110 header,
        // placed at x=12, y=412.
        jPanel5.setBounds(new Rectangle(12, 412, 278, 301));
        listNameRL.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameRL_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameRL_mouseEntered(e);
            }
        });
        listNameRL.setBackground(Color.lightGray);
        listNameRL.setBorder(BorderFactory.createLoweredBevelBorder());
        // listNameC sits in jScrollPane2, which is hidden below, so this listener only matters if
        // that pane is made visible.
        listNameC.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameC_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameC_mouseEntered(e);
            }
        });
        listNameC.setBackground(Color.lightGray);
        listNameC.setBorder(BorderFactory.createLoweredBevelBorder());
        jLabel112.setText("対右打者");
        jLabel112.setVisible(false);
        jLabel112.setPreferredSize(new Dimension(120, 17));
        jLabel113.setText("抑え");
        jLabel113.setVisible(false);
        jLabel113.setPreferredSize(new Dimension(240, 17));
        jLabel115.setPreferredSize(new Dimension(220, 17));
        jLabel115.setText("リリーフ陣");
        jLabel116.setText("対左打者");
        jLabel116.setVisible(false);
        jLabel116.setPreferredSize(new Dimension(120, 17));
        flowLayout4.setAlignment(FlowLayout.LEFT);
        jPanel6.setLayout(flowLayout4);
        // jPanel6 holds the reliever lists. Only jScrollPane1 with listNameRR stays visible.
        jPanel6.setBounds(new Rectangle(293, 425, 266, 187));
        listNameRR.setBackground(Color.lightGray);
        listNameRR.setBorder(BorderFactory.createLoweredBevelBorder());
        listNameRR.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                listNameRR_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                listNameRR_mouseEntered(e);
            }
        });
        lblNameP4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP4_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP4_mouseEntered(e);
            }
        });
        lblNameP4.setText(" --");
        lblNameP4.setBackground(Color.lightGray);
        lblNameP4.setBorder(null);
        lblNameP4.setPreferredSize(new Dimension(120, 17));
        lblNameP6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP6_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP6_mouseEntered(e);
            }
        });
        lblNameP6.setText(" --");
        lblNameP6.setBackground(Color.lightGray);
        lblNameP6.setBorder(null);
        lblNameP6.setPreferredSize(new Dimension(120, 17));
        lblNameP5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP5_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP5_mouseEntered(e);
            }
        });
        lblNameP5.setText(" --");
        lblNameP5.setBackground(Color.lightGray);
        lblNameP5.setBorder(null);
        lblNameP5.setPreferredSize(new Dimension(120, 17));
        lblNameP1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                lblNameP1_mouseClicked(e);
            }

            public void mouseEntered(MouseEvent e)
            {
                lblNameP1_mouseEntered(e);
            }
        });
        lblNameP1.setText(" --");
        lblNameP1.setBackground(Color.lightGray);
        lblNameP1.setBorder(null);
        lblNameP1.setPreferredSize(new Dimension(120, 17));
        jLabel114.setPreferredSize(new Dimension(20, 17));
        jLabel114.setText("5");
        jLabel117.setPreferredSize(new Dimension(20, 17));
        jLabel117.setText("4");
        // jScrollPane1 (listNameRR) and jScrollPane4 (listNameBR) are the only list panes left
        // visible. jScrollPane2, 3, 5, 6 and 7 are hidden.
        jScrollPane1.setPreferredSize(new Dimension(120, 80));
        jScrollPane3.setPreferredSize(new Dimension(120, 80));
        jScrollPane3.setVisible(false);
        jScrollPane2.setPreferredSize(new Dimension(120, 60));
        jScrollPane2.setVisible(false);
        jLabel118.setPreferredSize(new Dimension(20, 17));
        jLabel118.setText("6");
        // Each dspTeki label starts with a placeholder text that dspTeki later replaces with the
        // opponent for that rotation slot.
        dspTeki1.setPreferredSize(new Dimension(96, 19));
        dspTeki1.setText("対ノンプロ");
        dspTeki2.setText("対ノンプロ");
        dspTeki2.setPreferredSize(new Dimension(96, 19));
        dspTeki3.setText("対ノンプロ");
        dspTeki3.setPreferredSize(new Dimension(96, 19));
        dspTeki5.setText("対ノンプロ");
        dspTeki5.setPreferredSize(new Dimension(96, 19));
        dspTeki6.setText("対ノンプロ");
        dspTeki6.setPreferredSize(new Dimension(96, 19));
        dspTeki4.setText("対ノンプロ");
        dspTeki4.setPreferredSize(new Dimension(96, 19));
        jLabel120.setPreferredSize(new Dimension(20, 17));
        jLabel120.setText("7");
        jScrollPane4.setPreferredSize(new Dimension(120, 120));
        jScrollPane5.setPreferredSize(new Dimension(120, 60));
        jScrollPane5.setVisible(false);
        jScrollPane6.setPreferredSize(new Dimension(120, 60));
        jScrollPane6.setVisible(false);
        jScrollPane7.setPreferredSize(new Dimension(120, 60));
        jScrollPane7.setVisible(false);
        dspMsg.setPreferredSize(new Dimension(240, 17));
        // dspMsg is a red message line for prompts to pick a fielder or pitcher from the parent's
        // list. Nothing in this class clears it once it is set.
        dspMsg.setBounds(new Rectangle(276, 347, 240, 41));
        dspMsg.setForeground(Color.red);
        // paneOrder1 gets two separate listeners: one forwards hovers to paneOrder1_mouseEntered,
        // and the other has an empty click handler.
        paneOrder1.setBorder(BorderFactory.createEtchedBorder());
        paneOrder1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder1_mouseEntered(e);
            }
        });
        paneOrder1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
            }
        });
        paneOrder2.setBorder(BorderFactory.createEtchedBorder());
        paneOrder2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder2_mouseEntered(e);
            }
        });
        paneOrder3.setBorder(BorderFactory.createEtchedBorder());
        paneOrder3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder3_mouseEntered(e);
            }
        });
        paneOrder4.setBorder(BorderFactory.createEtchedBorder());
        paneOrder4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder4_mouseEntered(e);
            }
        });
        paneOrder5.setBorder(BorderFactory.createEtchedBorder());
        paneOrder5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder5_mouseEntered(e);
            }
        });
        paneOrder6.setBorder(BorderFactory.createEtchedBorder());
        paneOrder6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder6_mouseEntered(e);
            }
        });
        paneOrder7.setBorder(BorderFactory.createEtchedBorder());
        paneOrder7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder7_mouseEntered(e);
            }
        });
        paneOrder8.setBorder(BorderFactory.createEtchedBorder());
        paneOrder8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder8_mouseEntered(e);
            }
        });
        paneOrder9.setBorder(BorderFactory.createEtchedBorder());
        paneOrder9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneOrder9_mouseEntered(e);
            }
        });
        // Rotation panels forward only hovers. Their click handlers are empty, so rotation clicks
        // arrive through the lblNameP label listeners.
        paneRota1.setBorder(BorderFactory.createEtchedBorder());
        paneRota1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota1_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        paneRota2.setBorder(BorderFactory.createEtchedBorder());
        paneRota2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota2_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        paneRota3.setBorder(BorderFactory.createEtchedBorder());
        paneRota3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota3_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        paneRota4.setBorder(BorderFactory.createEtchedBorder());
        paneRota4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota4_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        paneRota5.setBorder(BorderFactory.createEtchedBorder());
        paneRota5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota5_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        // paneRota7 gets a border but no mouse listener. toIndex returns 0 for it, so it cannot
        // become a rotation slot.
        paneRota7.setBorder(BorderFactory.createEtchedBorder());
        paneRota6.setBorder(BorderFactory.createEtchedBorder());
        paneRota6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(MouseEvent e)
            {
                paneRota6_mouseEntered(e);
            }

            public void mouseClicked(MouseEvent e)
            {
            }
        });
        // Assembly: jPanel1 receives the header labels and then paneOrder1. Rows 2 to 9 are added
        // near the end, and the order of add calls is the top-to-bottom order shown by the flow
        // layout.
        this.add(jPanel1, null);
        jPanel1.add(jLabel12, null);
        jPanel1.add(jLabel1, null);
        jPanel1.add(jLabel20, null);
        jPanel1.add(jLabel21, null);
        paneOrder1.add(jLabel9, null);
        paneOrder1.add(btn1, null);
        paneOrder1.add(jLabelName1, null);
        jPanel1.add(paneOrder1, null);
        this.add(jPanel4, null);
        jPanel4.add(jLabel13, null);
        jPanel4.add(jLabel11, null);
        jPanel4.add(jLabel16, null);
        jPanel4.add(jScrollPane4, null);
        // Lists are added to each scroll pane's viewport, so they scroll inside the preferred
        // sizes set earlier.
        jScrollPane4.getViewport().add(listNameBR, null);
        jPanel4.add(jScrollPane5, null);
        jScrollPane5.getViewport().add(listNameBL, null);
        jPanel4.add(jLabel14, null);
        jPanel4.add(jLabel15, null);
        jPanel4.add(jScrollPane6, null);
        jScrollPane6.getViewport().add(listNameRun, null);
        jPanel4.add(jScrollPane7, null);
        jScrollPane7.getViewport().add(listNameDef, null);
        jPanel6.add(jLabel115, null);
        jPanel6.add(jLabel112, null);
        jPanel6.add(jLabel116, null);
        jPanel6.add(jScrollPane1, null);
        jPanel6.add(jScrollPane3, null);
        jPanel6.add(jLabel113, null);
        jPanel6.add(jScrollPane2, null);
        this.add(dspMsg, null);
        jScrollPane2.getViewport().add(listNameC, null);
        jScrollPane3.getViewport().add(listNameRL, null);
        jScrollPane1.getViewport().add(listNameRR, null);
        this.add(jPanel5, null);
        jPanel5.add(jLabel110, null);
        // Each rotation row holds, left to right, its number label, its name label (lblNameP1..6)
        // and its opponent label (dspTeki1..6).
        jPanel5.add(paneRota1, null);
        paneRota1.add(jLabel111, null);
        paneRota1.add(lblNameP1, null);
        paneRota1.add(dspTeki1, null);
        jPanel5.add(paneRota2, null);
        paneRota2.add(jLabel17, null);
        paneRota2.add(lblNameP2, null);
        paneRota2.add(dspTeki2, null);
        jPanel5.add(paneRota3, null);
        paneRota3.add(jLabel18, null);
        paneRota3.add(lblNameP3, null);
        paneRota3.add(dspTeki3, null);
        jPanel5.add(paneRota4, null);
        paneRota4.add(jLabel117, null);
        paneRota4.add(lblNameP4, null);
        paneRota4.add(dspTeki4, null);
        jPanel5.add(paneRota5, null);
        paneRota5.add(jLabel114, null);
        paneRota5.add(lblNameP5, null);
        paneRota5.add(dspTeki5, null);
        jPanel5.add(paneRota6, null);
        paneRota6.add(jLabel118, null);
        paneRota6.add(lblNameP6, null);
        paneRota6.add(dspTeki6, null);
        // The seventh rotation row holds only jLabel120 and jLabel19, with no name label, so no
        // rotation data is shown in it.
        jPanel5.add(paneRota7, null);
        paneRota7.add(jLabel120, null);
        paneRota7.add(jLabel19, null);
        this.add(jPanel6, null);
        // Rows 2 to 9 follow the same pattern as row 1: number label, position button, name label,
        // then the row is appended to jPanel1.
        paneOrder2.add(jLabel8, null);
        paneOrder2.add(btn2, null);
        paneOrder2.add(jLabelName2, null);
        jPanel1.add(paneOrder2, null);
        paneOrder3.add(jLabel7, null);
        paneOrder3.add(btn3, null);
        paneOrder3.add(jLabelName3, null);
        jPanel1.add(paneOrder3, null);
        paneOrder4.add(jLabel6, null);
        paneOrder4.add(btn4, null);
        paneOrder4.add(jLabelName4, null);
        jPanel1.add(paneOrder4, null);
        paneOrder5.add(jLabel5, null);
        paneOrder5.add(btn5, null);
        paneOrder5.add(jLabelName5, null);
        jPanel1.add(paneOrder5, null);
        paneOrder6.add(jLabel4, null);
        paneOrder6.add(btn6, null);
        paneOrder6.add(jLabelName6, null);
        jPanel1.add(paneOrder6, null);
        paneOrder7.add(jLabel3, null);
        paneOrder7.add(btn7, null);
        paneOrder7.add(jLabelName7, null);
        jPanel1.add(paneOrder7, null);
        paneOrder8.add(jLabel2, null);
        paneOrder8.add(btn8, null);
        paneOrder8.add(jLabelName8, null);
        jPanel1.add(paneOrder8, null);
        paneOrder9.add(jLabel10, null);
        paneOrder9.add(btn9, null);
        paneOrder9.add(jLabelName9, null);
        jPanel1.add(paneOrder9, null);

        // Resets every row to gray and clears any pending swap before the first hover can happen.
        clearSelection();
        jLabelName1.setBackground(Color.cyan);
        // Seeding parmSelectedComp makes the first hover recolour a real component, because
        // resetBorder calls equals on the old component and would throw on null.
        parmSelectedComp = jLabelName1;
        // Builds benchiTable here, after layout, so the rotation methods and putBenchiMember find
        // their vectors once the panel is shown.
        makeBenchiTable();
        jLabelName1.setBorder(null);
        jLabelName2.setBorder(null);
        jLabelName3.setBorder(null);
        jLabelName4.setBorder(null);
        jLabelName5.setBorder(null);
        jLabelName6.setBorder(null);
        jLabelName7.setBorder(null);
        jLabelName8.setBorder(null);
    }

    /**
     * Stores the owning strategy panel. It must be called before any click or hover reaches this
     * panel, since the handlers dereference parent.
     */
    public void setParam(BeanStrategy bs)
    {
        parent = bs;
    }

    /**
     * Fills the six opponent labels with the opponents for six consecutive turns, looked up
     * through CONST01.getTekiTeam. A turn of 0 is bumped to 1 first; any other turn is used as
     * given.
     */
    public void dspTeki(int turn, Hashtable table)
    {
        Team t;
        int hosei = 0;
        // Example: turn 0 gives hosei 1, so the labels show turns 1 to 6. Turn 4 gives hosei 0, so
        // they show turns 4 to 9.
        if (turn == 0) {
            hosei = 1;
        } else {
            hosei = 0;
        }

        turn += hosei;

        t = CONST01.getTekiTeam(turn, table);
        dspTeki1.setText(antiString(t.code));
        t = CONST01.getTekiTeam(turn + 1, table);
        dspTeki2.setText(antiString(t.code));
        t = CONST01.getTekiTeam(turn + 2, table);
        dspTeki3.setText(antiString(t.code));
        t = CONST01.getTekiTeam(turn + 3, table);
        dspTeki4.setText(antiString(t.code));
        t = CONST01.getTekiTeam(turn + 4, table);
        dspTeki5.setText(antiString(t.code));
        t = CONST01.getTekiTeam(turn + 5, table);
        dspTeki6.setText(antiString(t.code));
    }

    /**
     * A team code of "OS" is shown by its team name alone. Any other code gets 対 in front of its
     * team name.
     */
    String antiString(String code)
    {
        if(code.equals("OS")){
            return CONST01.getTeamName(code);
        }
        return "対"+CONST01.getTeamName(code);

    }

    /**
     * Repaints all nine batting rows and the six rotation rows light gray and drops the pending
     * swap mark. The seventh rotation row is left alone.
     */
    void clearSelection()
    {
        paneOrder1.setBackground(Color.lightGray);
        paneOrder2.setBackground(Color.lightGray);
        paneOrder3.setBackground(Color.lightGray);
        paneOrder4.setBackground(Color.lightGray);
        paneOrder5.setBackground(Color.lightGray);
        paneOrder6.setBackground(Color.lightGray);
        paneOrder7.setBackground(Color.lightGray);
        paneOrder8.setBackground(Color.lightGray);
        paneOrder9.setBackground(Color.lightGray);
        paneRota1.setBackground(Color.lightGray);
        paneRota2.setBackground(Color.lightGray);
        paneRota3.setBackground(Color.lightGray);
        paneRota4.setBackground(Color.lightGray);
        paneRota5.setBackground(Color.lightGray);
        paneRota6.setBackground(Color.lightGray);
        parmRedSelectedComp = null;
    }

    /**
     * The usual hover repaint: the component being left goes light gray.
     */
    void resetBorder(JComponent oldSelected, JComponent newSelected)
    {
        resetBorder(oldSelected, newSelected, Color.lightGray);
    }

    /**
     * Repaints the component being left in the given colour and the component being entered in
     * cyan.
     */
    void resetBorder(JComponent oldSelected, JComponent newSelected, Color
                     color)
    {
        // Neither component is repainted while it is the orange swap mark or, while the parent's
        // parmListRedSelected is true, the parent's jList1. Pending marks therefore keep their
        // colour while the pointer crosses other rows.
        if (!oldSelected.equals(parmRedSelectedComp) &&
            !(parent.parmListRedSelected && oldSelected.equals(parent.
                jList1))) {
            oldSelected.setBackground(color);
        }

        if (!newSelected.equals(parmRedSelectedComp) &&
            !(parent.parmListRedSelected && newSelected.equals(parent.
                jList1))) {
            newSelected.setBackground(Color.cyan);
        }
    }

    /**
     * Called by every hover handler with the current component and the one just entered. When the
     * parent's parmListSelected flag is set, the component being left is painted green instead of
     * gray, and the flag is cleared, so only the first hover after the flag is set uses green.
     */
    void resetSelection(JComponent oldSelected, JComponent newSelected)
    {
        if (parent.parmListSelected) {
            resetSelectionGreen(oldSelected, newSelected);
            parent.parmListSelected = false;
            return;
        }

        parmSelectedComp = newSelected;
        resetBorder(oldSelected, newSelected);
    }

    /**
     * Same as the gray path, but the component being left is painted green. It is reached only
     * through resetSelection while the parent's parmListSelected is true.
     */
    void resetSelectionGreen(JComponent oldSelected, JComponent newSelected)
    {
        parmSelectedComp = newSelected;
        resetBorder(oldSelected, newSelected, Color.green);
    }

    /**
     * Adds the parent's selected fielder to a bench list through putBenchiMember. It needs the
     * parent's fielder checkbox selected and a selected row in jList1; with an empty fielder list
     * or no selection it returns without a message.
     */
    void setStamem(JList list)
    {
        if (parent.chkFielder.isSelected()) {
            if (parent.listItemF.size() <= 0 ||
                parent.jList1.getSelectedIndex() == -1) {
                return;
            }

            // The jList1 row index is used directly as the index into listItemF, so the two must
            // list fielders in the same order.
            int idx = parent.jList1.getSelectedIndex();
            Player p = (Player) parent.listItemF.elementAt(idx);
            putBenchiMember(list, p);
        } else {
            dspMsg.setText("リストから野手を選択して下さい");
        }
    }

    /**
     * Maps a batting-row panel to its name label through the shared 1 to 9 index. Any other panel
     * gives index 0 and a null label.
     */
    JLabel getStamemLabel(JPanel pane)
    {
        int i = toIndex(pane);
        return toStamemLabel(i);
    }

    /**
     * Returns the StartingMem for a batting-row panel. A panel not in the order maps to index 0
     * and returns stamem[0].
     */
    StartingMem getStamem(JPanel pane)
    {
        return stamem[toIndex(pane)];
    }

    /**
     * Swaps the pitchers of two rotation slots in the "ローテ" vector and on their labels. paneOld is
     * the orange slot, and paneNew with lblNew is the slot just clicked. The parent is not told,
     * since no pitcher enters or leaves the rotation.
     */
    void swapRotation(JPanel paneNew, JPanel paneOld, JLabel lblNew)
    {
        String seimei;

        // Panel indices run from 1 to 6, and the vector from 0 to 5, hence the minus one.
        Vector v = (Vector) benchiTable.get("ローテ");
        Player pOld = (Player) v.elementAt(toIndex(paneOld) - 1);
        // Label text is surname plus first name, four spaces, the ability character for condition
        // plus 20, then hp/maxHP; for example hp 80 of maxHP 100 ends in "80/100".
        seimei = pOld.name + pOld.firstName;
        seimei = seimei + "    " +
                 CodeConvert.toAbilityChar(pOld.condition + 20) + " " + pOld.hp +
                 "/" + pOld.maxHP;
        lblNew.setText(seimei);

        Player pNew = (Player) v.elementAt(toIndex(paneNew) - 1);

        seimei = pNew.name + pNew.firstName;
        seimei = seimei + "    " +
                 CodeConvert.toAbilityChar(pNew.condition + 20) + " " + pNew.hp +
                 "/" + pNew.maxHP;
        JLabel lblOld = toRotationLabel(toIndex(paneOld));
        lblOld.setText(seimei);

        // The vector is updated after both labels are written, so the texts above are built from
        // the pre-swap entries. Example: slot 1 marked with A and slot 4 clicked with B leaves
        // v[3]=A, v[0]=B, lblNameP4 showing A and lblNameP1 showing B.
        v.setElementAt(pOld, toIndex(paneNew) - 1);
        v.setElementAt(pNew, toIndex(paneOld) - 1);

        // The orange slot goes back to gray and the pending swap ends. The clicked slot stays cyan
        // as the current component.
        paneOld.setBackground(Color.lightGray);
        parmRedSelectedComp = null;
    }

    /**
     * Swaps two batting slots: player and position move together, so each player keeps his
     * fielding position and only his batting place changes. paneOld is the orange row, and paneNew
     * with lblNew is the row just clicked.
     */
    void swapStamem(JPanel paneNew, JPanel paneOld, JLabel lblNew)
    {
        Player pOld = getStamem(paneOld).player;
        String posiOld = getStamem(paneOld).position;
        String seimei;
        seimei = pOld.name + pOld.firstName;
        seimei = seimei + "    " +
                 CodeConvert.toAbilityChar(pOld.condition + 20) + " " + pOld.hp +
                 "/" + pOld.maxHP;
        lblNew.setText(seimei);

        // The clicked row's button takes the old row's position text, so the button and stamem
        // stay in step after the swap.
        getButton(toIndex(lblNew)).setText(posiOld);

        Player pNew = getStamem(paneNew).player;
        String posiNew = getStamem(paneNew).position;

        seimei = pNew.name + pNew.firstName;
        seimei = seimei + "    " +
                 CodeConvert.toAbilityChar(pNew.condition + 20) + " " + pNew.hp +
                 "/" + pNew.maxHP;
        JLabel lblOld = getStamemLabel(paneOld);
        lblOld.setText(seimei);

        getButton(toIndex(lblOld)).setText(posiNew);
        // stamem is written last, because every read above needs the values from before the swap.
        // Example: row 2 holding A at CF and row 5 holding B at 3B end with stamem[5] as A/CF and
        // stamem[2] as B/3B.
        stamem[toIndex(lblNew)].player = pOld;
        stamem[toIndex(lblOld)].player = pNew;
        stamem[toIndex(lblNew)].position = posiOld;
        stamem[toIndex(lblOld)].position = posiNew;

        paneOld.setBackground(Color.lightGray);
        parmRedSelectedComp = null;
    }

    /**
     * Click on a batting-row name label. With no list pick pending, the first click marks the
     * current row orange and the next click swaps it with the current row. With a pick pending,
     * the slot is filled from the parent's fielder list, or cleared when the pick is empty.
     */
    void setStamem(JLabel lbl)
    {
        int strF = 0;

        if (!parent.parmListRedSelected) {
            // Example: click row 2 and it turns orange; move to row 5 and click, and
            // swapStamem(paneOrder5, paneOrder2, jLabelName5) runs. parmSelectedComp is the
            // hovered panel, which is expected to be lbl's row.
            if (parmRedSelectedComp != null) {
                swapStamem((JPanel) parmSelectedComp,
                              (JPanel) parmRedSelectedComp, lbl);
                return;
            } else {
                parmRedSelectedComp = parmSelectedComp;
                parmRedSelectedComp.setBackground(Color.orange);
                return;
            }
        } else {
            // A pending list pick is only used when the parent's fielder checkbox is selected.
            // Otherwise the prompt is shown and nothing changes.
            int idx = parent.jList1.getSelectedIndex();
            if (parent.chkFielder.isSelected()) {
                strF = 1;
            }

            if (strF == 0) {
                dspMsg.setText("リストから野手を選択して下さい");
                return;
            }

            if (parent.listItemF.size() <= 0) {
                return;
            }
            // No row selected in jList1: the slot is emptied through changeStamem, given the
            // empty-slot text, and jList1 is moved to the row at listItemF.size(), one past the
            // last fielder entry.
            if (idx == -1) {
                dspMsg.setText("リストから野手を選択して下さい");
                changeStamem(null, lbl);
                lbl.setText(" --");
                parent.jList1.setSelectedIndex(parent.listItemF.size());
                return;
            }

            // An index at or past the end of listItemF also clears the slot, the same way as the
            // no-selection case.
            if (idx >= parent.listItemF.size()) {
                changeStamem(null, lbl);
                lbl.setText(" --");
                parent.jList1.setSelectedIndex(parent.listItemF.size());
                return;
            }
            Player p = (Player) parent.listItemF.elementAt(idx);
            changeStamem(p, lbl);
            String seimei = p.name + p.firstName;

            seimei += "    " +
                    CodeConvert.toAbilityChar(p.condition + 20) + " " + p.hp +
                    "/" + p.maxHP;
            lbl.setText(seimei);
            // After a fill, jList1 keeps the same row selected and turns green, and the
            // pending-pick flag is cleared, so the next click on a row marks or swaps instead of
            // filling again.
            parent.jList1.setSelectedIndex(idx);
            parent.jList1.setBackground(Color.green);
            parent.parmListRedSelected = false;
        }
    }

    /**
     * Puts the parent's selected fielder into a bench list, or removes the list's selected entry
     * when there is nothing usable to add. It returns silently while the pitcher checkbox is
     * selected.
     */
    void setDaida(JList list)
    {
        if (parent.chkPitcher.isSelected()) {
            return;
        }
        int idx = parent.jList1.getSelectedIndex();
        // The size and -1 tests come first, so getSelectedValue is only called when a row is
        // selected. The "（戻す）" entry counts as an empty pick, and the new Fielder passed below
        // lets putBenchiMember take its removal path when its ID is 0.
        if ((parent.listItemF.size() <= 0) || (idx == -1) ||
            (parent.jList1.getSelectedValue().toString().equals("（戻す）"))) {
            putBenchiMember(list, new Fielder());
            parent.jList1.setSelectedIndex(parent.listItemF.size());
            return;
        }
        Player p = (Player) parent.listItemF.elementAt(idx);
        putBenchiMember(list, p);
        parent.jList1.setSelectedIndex(idx);
    }

    /**
     * Reliever counterpart of setDaida: it requires the pitcher checkbox and reads from listItemP,
     * and an empty pick removes the list's selected entry.
     */
    void setReliever(JList list)
    {
        int idx = parent.jList1.getSelectedIndex();
        if (!parent.chkPitcher.isSelected()) {
            dspMsg.setText("リストから投手を選択して下さい");
            return;
        }

        // The same short-circuit order as setDaida keeps getSelectedValue from being called when
        // nothing is selected.
        if (parent.listItemP.size() <= 0 || idx == -1 ||
            parent.jList1.getSelectedValue().toString().equals("（戻す）")) {
            putBenchiMember(list, new Pitcher());
            parent.jList1.setSelectedIndex(parent.listItemP.size());
            return;
        }

        Player p = (Player) parent.listItemP.elementAt(idx);
        putBenchiMember(list, p);
        parent.jList1.setSelectedIndex(idx);
    }

    /**
     * Maps a bench list to its benchiTable key. An unknown list gives the empty string, which
     * names no vector.
     */
    String toKbn(JList list)
    {
        if (list.equals(listNameRL)) {
            return "左投手";
        }
        if (list.equals(listNameRR)) {
            return "右投手";
        }
        if (list.equals(listNameC)) {
            return "抑え";
        }
        if (list.equals(listNameBL)) {
            return "左打者";
        }
        if (list.equals(listNameBR)) {
            return "右打者";
        }
        if (list.equals(listNameDef)) {
            return "守備要員";
        }
        if (list.equals(listNameRun)) {
            return "代走";
        }
        return "";
    }

    /**
     * Click on a rotation slot. The parent's pitcher checkbox must be selected even for a swap.
     * With no list pick pending, the first click marks the slot orange and the second swaps. With
     * a pick pending, the slot takes the selected pitcher, or is emptied when the pick is empty.
     */
    void setRotation(JLabel lbl)
    {
        int idx = parent.jList1.getSelectedIndex();

        if (!parent.chkPitcher.isSelected()) {
            dspMsg.setText("リストから投手を選択して下さい");
            return;
        }

        if (!parent.parmListRedSelected) {
            if (parmRedSelectedComp != null) {
                swapRotation((JPanel) parmSelectedComp,
                                (JPanel) parmRedSelectedComp, lbl);
                return;
            } else {
                parmRedSelectedComp = parmSelectedComp;
                parmRedSelectedComp.setBackground(Color.orange);
                return;
            }
        } else {
            // Empty pitcher list, no selection or the "（戻す）" entry all store a new Pitcher in the
            // slot.
            if ((parent.listItemP.size() <= 0) || (idx == -1) ||
                (parent.jList1.getSelectedValue().toString().equals("（戻す）"))) {
                // The label index minus one gives the vector index: lblNameP1 is slot 0. The " --"
                // text is set after putRotation, so it replaces what refreshRotation just wrote.
                putRotation(new Pitcher(), toIndex(lbl) - 1);
                lbl.setText(" --");
                parent.jList1.setSelectedIndex(parent.listItemP.size());
                return;
            }

            Player p = (Player) parent.listItemP.elementAt(idx);
            putRotation(p, toIndex(lbl) - 1);

            String seimei = p.name + p.firstName;
            seimei = seimei + "    " +
                     CodeConvert.toAbilityChar(p.condition + 20) + " " + p.hp +
                     "/" + p.maxHP;
            lbl.setText(seimei);
            // As in the batting case, jList1 keeps its row, turns green, and the pending-pick flag
            // is cleared.
            parent.jList1.setSelectedIndex(idx);
            parent.jList1.setBackground(Color.green);
            parent.parmListRedSelected = false;
        }
    }

    /**
     * Rows whose button shows P take no click, since their starter comes from the rotation. The
     * same guard is repeated in each name-label handler below.
     */
    void jLabelName1_mouseClicked(MouseEvent e)
    {
        if (!btn1.getText().equals("P")) {
            setStamem(jLabelName1);
        }
    }

    /**
     * Hovering a non-P row makes its panel current, unless the parent's pitcher checkbox is
     * selected.
     */
    void jLabelName1_mouseEntered(MouseEvent e)
    {
        if (!btn1.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder1);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 2.
     */
    void jLabelName2_mouseClicked(MouseEvent e)
    {
        if (!btn2.getText().equals("P")) {
            setStamem(jLabelName2);
        }
    }

    void jLabelName2_mouseEntered(MouseEvent e)
    {
        if (!btn2.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder2);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 3.
     */
    void jLabelName3_mouseClicked(MouseEvent e)
    {
        if (!btn3.getText().equals("P")) {
            setStamem(jLabelName3);
        }
    }

    void jLabelName3_mouseEntered(MouseEvent e)
    {
        if (!btn3.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder3);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 4.
     */
    void jLabelName4_mouseClicked(MouseEvent e)
    {
        if (!btn4.getText().equals("P")) {
            setStamem(jLabelName4);
        }
    }

    void jLabelName4_mouseEntered(MouseEvent e)
    {
        if (!btn4.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder4);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 5.
     */
    void jLabelName5_mouseClicked(MouseEvent e)
    {
        if (!btn5.getText().equals("P")) {
            setStamem(jLabelName5);
        }
    }

    void jLabelName5_mouseEntered(MouseEvent e)
    {
        if (!btn5.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder5);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 6.
     */
    void jLabelName6_mouseClicked(MouseEvent e)
    {
        if (!btn6.getText().equals("P")) {
            setStamem(jLabelName6);
        }
    }

    void jLabelName6_mouseEntered(MouseEvent e)
    {
        if (!btn6.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder6);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 7.
     */
    void jLabelName7_mouseClicked(MouseEvent e)
    {
        if (!btn7.getText().equals("P")) {
            setStamem(jLabelName7);
        }
    }

    void jLabelName7_mouseEntered(MouseEvent e)
    {
        if (!btn7.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder7);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 8.
     */
    void jLabelName8_mouseClicked(MouseEvent e)
    {
        if (!btn8.getText().equals("P")) {
            setStamem(jLabelName8);
        }
    }

    void jLabelName8_mouseEntered(MouseEvent e)
    {
        if (!btn8.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder8);
            }
        }
    }

    /**
     * Same guarded click as row 1, for batting slot 9, which starts as the P row and so ignores
     * clicks until its button changes.
     */
    void jLabelName9_mouseClicked(MouseEvent e)
    {
        if (!btn9.getText().equals("P")) {
            setStamem(jLabelName9);
        }
    }

    void jLabelName9_mouseEntered(MouseEvent e)
    {
        if (!btn9.getText().equals("P")) {
            if (!parent.chkPitcher.isSelected()) {
                resetSelection(parmSelectedComp, paneOrder9);
            }
        }
    }

    /**
     * Puts p into the batting slot of lbl and tells the parent which player enters and which
     * leaves. A null p clears a slot that holds a named player: that player goes back to the
     * parent's fielder list, an empty Player takes the slot, and the method returns before
     * refreshOrder, so the caller sets the " --" text itself. A null p on an empty slot only shows
     * the message.
     */
    public void changeStamem(Player p, JLabel lbl)
    {
        // The label's row number is the stamem index. A label outside the batting rows gives 0.
        int idx = toIndex(lbl);
        if (p == null) {
            if (stamem[idx].player != null && stamem[idx].player.name.length() > 0) {
                Player zanteiP = stamem[idx].player;
                parent.showStatus(zanteiP);
                parent.changeFielderList(null, zanteiP);
                stamem[idx].player = new Player();
                return;
            } else {
                dspMsg.setText("リストから野手を選択して下さい");
                return;
            }
        }

        // A slot counts as filled when its player is non-null and has a non-empty name. In that
        // case p is passed as the first argument and the displaced player as the second; an
        // unfilled slot passes null as the second.
        if (stamem[idx].player != null && stamem[idx].player.name.length() > 0) {
            Player zanteiP = stamem[idx].player;
            stamem[idx].player = p;
            parent.changeFielderList(p, zanteiP);
        } else {
            stamem[idx].player = p;
            parent.changeFielderList(p, null);
        }
        // Every name label is redrawn, and the pending swap and row colours are reset, so the
        // orange mark from an earlier click is dropped.
        refreshOrder();
        clearSelection();
    }

    /**
     * Sets only the first batting label's text to empty. stamem and the other labels are
     * untouched.
     */
    public void refreshStamem()
    {
        jLabelName1.setText("");
    }

    /**
     * Returns the lowest-numbered selected position button, checking btn1 first. With none
     * selected it returns a new button with empty text, which changePosition treats as "no button
     * pending".
     */
    JToggleButton getSelectedButton()
    {
        JToggleButton b = new JToggleButton("");
        if (btn1.isSelected()) {
            b = btn1;
        } else if (btn2.isSelected()) {
            b = btn2;
        } else if (btn3.isSelected()) {
            b = btn3;
        } else if (btn4.isSelected()) {
            b = btn4;
        } else if (btn5.isSelected()) {
            b = btn5;
        } else if (btn6.isSelected()) {
            b = btn6;
        } else if (btn7.isSelected()) {
            b = btn7;
        } else if (btn8.isSelected()) {
            b = btn8;
        } else if (btn9.isSelected()) {
            b = btn9;
        }
        return b;
    }

    /**
     * Maps a position button to the name label of the same row. Any other button, including the
     * empty placeholder, gives null.
     */
    JLabel getLinkLabel(JToggleButton btn)
    {
        if (btn.equals(btn1)) {
            return jLabelName1;
        } else if (btn.equals(btn2)) {
            return jLabelName2;
        } else if (btn.equals(btn3)) {
            return jLabelName3;
        } else if (btn.equals(btn4)) {
            return jLabelName4;
        } else if (btn.equals(btn5)) {
            return jLabelName5;
        } else if (btn.equals(btn6)) {
            return jLabelName6;
        } else if (btn.equals(btn7)) {
            return jLabelName7;
        } else if (btn.equals(btn8)) {
            return jLabelName8;
        } else if (btn.equals(btn9)) {
            return jLabelName9;
        } else {
            return null;
        }
    }

    /**
     * Runs after two position buttons have exchanged texts. Whichever of the two now shows P has
     * its row turned into the rotation-reference row, its fielder is handed back through
     * changeFielderList(null, p), and that stamem slot gets an empty Player.
     */
    void checkPitcher(JToggleButton nowBtn)
    {
        // The other button's label becomes " --", because the row that gave up P held no fielder.
        // Example: btn3 LF picked, then btn9 P clicked: btn3 becomes P, row 3's player goes back
        // to the parent, row 3 shows the rotation text and row 9 shows " --".
        if (nowBtn.getText().equals("P") && getLinkLabel(nowBtn) != null) {
            getLinkLabel(nowBtn).setText("先発ローテーション参照");
            getLinkLabel(parmSelectedButton).setText(" --");
            Player p = stamem[getIndex(nowBtn)].player;
            parent.changeFielderList(null, p);
            stamem[getIndex(nowBtn)].player = new Player();
        } else if (parmSelectedButton.getText().equals("P")
                   && getLinkLabel(parmSelectedButton) != null) {
            // Mirror case: the first-picked button now holds P, so its row is cleared and the
            // clicked button's row gets the empty-slot text.
            getLinkLabel(parmSelectedButton).setText("先発ローテーション参照");
            getLinkLabel(nowBtn).setText(" --");
            Player p = stamem[getIndex(parmSelectedButton)].player;
            parent.changeFielderList(null, p);
            stamem[getIndex(parmSelectedButton)].player = new Player();
        }
    }

    /**
     * Two-click position exchange. The first click leaves its button selected and records it in
     * parmSelectedButton. The second click swaps the two buttons' texts, deselects both and checks
     * for a moved P. In both cases stamem positions are then copied from the buttons.
     */
    void changePosition(JToggleButton nowBtn)
    {
        //入れ替え処理
        String positionString = nowBtn.getText();
        // Empty text means no button is pending, which is true for the placeholder from
        // getSelectedButton, so the first click only records the button.
        if (parmSelectedButton.getText().length() > 0) {
            nowBtn.setText(parmSelectedButton.getText());
            parmSelectedButton.setText(positionString);
            parmSelectedButton.setSelected(false);
            nowBtn.setSelected(false);

            checkPitcher(nowBtn);
        }

        //ボタンの表示を守備位置に反映
        for (int i = 0; i < 9; i++) {
            // Copies all nine button texts, not just the two that changed, so
            // stamem[1..9].position always matches the buttons after any click.
            stamem[i + 1].position = getButton(i + 1).getText();
        }

        // After a completed exchange both buttons are deselected, so this normally yields the
        // placeholder again. After a first click it yields the button just selected.
        parmSelectedButton = getSelectedButton();
    }

    /**
     * Each position button's action event runs changePosition with that button.
     */
    void btn1_actionPerformed(ActionEvent e)
    {
        changePosition(btn1);
    }

    void btn2_actionPerformed(ActionEvent e)
    {
        changePosition(btn2);
    }

    void btn3_actionPerformed(ActionEvent e)
    {
        changePosition(btn3);
    }

    void btn4_actionPerformed(ActionEvent e)
    {
        changePosition(btn4);
    }

    void btn5_actionPerformed(ActionEvent e)
    {
        changePosition(btn5);
    }

    void btn6_actionPerformed(ActionEvent e)
    {
        changePosition(btn6);
    }

    void btn7_actionPerformed(ActionEvent e)
    {
        changePosition(btn7);
    }

    void btn8_actionPerformed(ActionEvent e)
    {
        changePosition(btn8);
    }

    void btn9_actionPerformed(ActionEvent e)
    {
        changePosition(btn9);
    }

    /**
     * This list is not editable here: a click only opens an information dialog.
     */
    void listNameBL_mouseClicked(MouseEvent e)
    {
        JOptionPane.showMessageDialog(this, "現在この項目は設定できません",
                                      "Art of Baseball",
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    void listNameBL_mouseEntered(MouseEvent e)
    {
    }

    /**
     * Hovering the pinch-hitter list makes it the current component, so the colours follow the
     * pointer onto it.
     */
    void listNameBR_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, listNameBR);
    }

    /**
     * The pitcher checkbox is checked here so that the prompt can be shown, whereas setDaida alone
     * would return without a message.
     */
    void listNameBR_mouseClicked(MouseEvent e)
    {
        if (parent.chkPitcher.isSelected()) {
            dspMsg.setText("リストから野手を選択して下さい");
            return;
        }
        setDaida(listNameBR);
    }

    void listNameDef_mouseEntered(MouseEvent e)
    {
    }

    /**
     * Not editable here: a click only opens the information dialog.
     */
    void listNameDef_mouseClicked(MouseEvent e)
    {
        JOptionPane.showMessageDialog(this, "現在この項目は設定できません",
                                      "Art of Baseball",
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    void listNameRun_mouseEntered(MouseEvent e)
    {
    }

    /**
     * Not editable here: a click only opens the information dialog.
     */
    void listNameRun_mouseClicked(MouseEvent e)
    {
        JOptionPane.showMessageDialog(this, "現在この項目は設定できません",
                                      "Art of Baseball",
                                      JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Hovering a rotation name label selects its row panel, not the label, since swapRotation
     * casts parmSelectedComp to JPanel.
     */
    void lblNameP1_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota1);
    }

    /**
     * Each rotation name label forwards its clicks to setRotation with itself.
     */
    void lblNameP1_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP1);
    }

    void lblNameP2_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota2);
    }

    void lblNameP2_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP2);
    }

    void lblNameP3_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota3);
    }

    void lblNameP3_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP3);
    }

    void lblNameP4_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota4);
    }

    void lblNameP4_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP4);
    }

    void lblNameP5_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota5);
    }

    void lblNameP5_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP5);
    }

    void lblNameP6_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota6);
    }

    void lblNameP6_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP6);
    }

    /**
     * Hovering the reliever list makes it the current component.
     */
    void listNameRR_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, listNameRR);
    }

    /**
     * A click adds the parent's selected pitcher to listNameRR, or removes the list's selected
     * entry, through setReliever.
     */
    void listNameRR_mouseClicked(MouseEvent e)
    {
        setReliever(listNameRR);
    }

    void listNameRL_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, listNameRL);
    }

    void listNameRL_mouseClicked(MouseEvent e)
    {
        setReliever(listNameRR);
    }

    /**
     * Hovering the closer list makes it the current component.
     */
    void listNameC_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, listNameC);
    }

    void listNameC_mouseClicked(MouseEvent e)
    {
        setReliever(listNameRR);
    }

    /**
     * Maps a batting index 1 to 9 to its position button. Any other index gives a new, unattached
     * button, so text written to it is not shown anywhere.
     */
    public JToggleButton getButton(int index)
    {
        if (index == 1) {
            return btn1;
        } else if (index == 2) {
            return btn2;
        } else if (index == 3) {
            return btn3;
        } else if (index == 4) {
            return btn4;
        } else if (index == 5) {
            return btn5;
        } else if (index == 6) {
            return btn6;
        } else if (index == 7) {
            return btn7;
        } else if (index == 8) {
            return btn8;
        } else if (index == 9) {
            return btn9;
        }
        return new JToggleButton("");
    }

    /**
     * Batting panels map to 1 to 9 and rotation panels to 1 to 6, so the same number can mean
     * either group. Callers must already know which group a panel is in. paneRota7 and other
     * panels give 0.
     */
    int toIndex(JPanel pane)
    {
        if (pane.equals(paneOrder1)) {
            return 1;
        } else if (pane.equals(paneOrder2)) {
            return 2;
        } else if (pane.equals(paneOrder3)) {
            return 3;
        } else if (pane.equals(paneOrder4)) {
            return 4;
        } else if (pane.equals(paneOrder5)) {
            return 5;
        } else if (pane.equals(paneOrder6)) {
            return 6;
        } else if (pane.equals(paneOrder7)) {
            return 7;
        } else if (pane.equals(paneOrder8)) {
            return 8;
        } else if (pane.equals(paneOrder9)) {
            return 9;
        } else if (pane.equals(paneRota1)) {
            return 1;
        } else if (pane.equals(paneRota2)) {
            return 2;
        } else if (pane.equals(paneRota3)) {
            return 3;
        } else if (pane.equals(paneRota4)) {
            return 4;
        } else if (pane.equals(paneRota5)) {
            return 5;
        } else if (pane.equals(paneRota6)) {
            return 6;
        }
        return 0;
    }

    /**
     * Same numbering for labels: jLabelNameN gives N and lblNamePN gives N. Any other label gives
     * 0.
     */
    int toIndex(JLabel lbl)
    {
        if (lbl.equals(jLabelName1)) {
            return 1;
        } else if (lbl.equals(jLabelName2)) {
            return 2;
        } else if (lbl.equals(jLabelName3)) {
            return 3;
        } else if (lbl.equals(jLabelName4)) {
            return 4;
        } else if (lbl.equals(jLabelName5)) {
            return 5;
        } else if (lbl.equals(jLabelName6)) {
            return 6;
        } else if (lbl.equals(jLabelName7)) {
            return 7;
        } else if (lbl.equals(jLabelName8)) {
            return 8;
        } else if (lbl.equals(jLabelName9)) {
            return 9;
        } else if (lbl.equals(lblNameP1)) {
            return 1;
        } else if (lbl.equals(lblNameP2)) {
            return 2;
        } else if (lbl.equals(lblNameP3)) {
            return 3;
        } else if (lbl.equals(lblNameP4)) {
            return 4;
        } else if (lbl.equals(lblNameP5)) {
            return 5;
        } else if (lbl.equals(lblNameP6)) {
            return 6;
        }
        return 0;
    }

    /**
     * Maps rotation index 1 to 6 to its name label. Anything else gives null.
     */
    JLabel toRotationLabel(int idx)
    {
        if (idx == 1) {
            return lblNameP1;
        } else if (idx == 2) {
            return lblNameP2;
        } else if (idx == 3) {
            return lblNameP3;
        } else if (idx == 4) {
            return lblNameP4;
        } else if (idx == 5) {
            return lblNameP5;
        } else if (idx == 6) {
            return lblNameP6;
        }
        return null;
    }

    /**
     * Maps batting index 1 to 9 to its name label. Anything else gives null.
     */
    JLabel toStamemLabel(int idx)
    {
        if (idx == 1) {
            return jLabelName1;
        } else if (idx == 2) {
            return jLabelName2;
        } else if (idx == 3) {
            return jLabelName3;
        } else if (idx == 4) {
            return jLabelName4;
        } else if (idx == 5) {
            return jLabelName5;
        } else if (idx == 6) {
            return jLabelName6;
        } else if (idx == 7) {
            return jLabelName7;
        } else if (idx == 8) {
            return jLabelName8;
        } else if (idx == 9) {
            return jLabelName9;
        }
        return null;
    }

    /**
     * Maps btnN to N, and any other button, including the placeholder, to 0.
     */
    int getIndex(JToggleButton nowBtn)
    {
        if (nowBtn.equals(btn1)) {
            return 1;
        } else if (nowBtn.equals(btn2)) {
            return 2;
        } else if (nowBtn.equals(btn3)) {
            return 3;
        } else if (nowBtn.equals(btn4)) {
            return 4;
        } else if (nowBtn.equals(btn5)) {
            return 5;
        } else if (nowBtn.equals(btn6)) {
            return 6;
        } else if (nowBtn.equals(btn7)) {
            return 7;
        } else if (nowBtn.equals(btn8)) {
            return 8;
        } else if (nowBtn.equals(btn9)) {
            return 9;
        }
        return 0;
    }

    /**
     * Creates the rotation vector with six Pitcher entries and empty vectors for the other groups.
     * Both the rotation swap and putRotation read slots 0 to 5 directly, so those entries must
     * exist before the first rotation click.
     */
    void makeBenchiTable()
    {
        // The capacity of 6 only sizes the storage. The six addElement calls are what make indices
        // 0 to 5 valid.
        Vector rotationVector = new Vector(6);
        rotationVector.addElement(new Pitcher());
        rotationVector.addElement(new Pitcher());
        rotationVector.addElement(new Pitcher());
        rotationVector.addElement(new Pitcher());
        rotationVector.addElement(new Pitcher());
        rotationVector.addElement(new Pitcher());

        Vector antiRightVectorP = new Vector();
        Vector antiRightVectorB = new Vector();
        Vector antiLeftVectorP = new Vector();
        Vector antiLeftVectorB = new Vector();
        Vector daisouVector = new Vector();
        Vector difenceVector = new Vector();
        Vector closerVector = new Vector();

        // Keys are the exact strings that toKbn returns and that swapRotation, putRotation and
        // refreshRotation use for lookups.
        benchiTable.put("ローテ", rotationVector);
        benchiTable.put("左投手", antiLeftVectorP);
        benchiTable.put("右投手", antiRightVectorP);
        benchiTable.put("左打者", antiRightVectorB);
        benchiTable.put("右打者", antiLeftVectorB);
        benchiTable.put("代走", daisouVector);
        benchiTable.put("守備", difenceVector);
        benchiTable.put("抑え", closerVector);
    }

    /**
     * Only the label text is reset; the rotation vector is not changed, and an index outside 1 to
     * 6 is ignored.
     */
    void delPitcher(int idx)
    {
        if (toRotationLabel(idx) != null) {
            toRotationLabel(idx).setText(" --");
        }
    }

    /**
     * Only the label text is reset; stamem is not changed, and an index outside 1 to 9 is ignored.
     */
    void delStamem(int idx)
    {
        if (toStamemLabel(idx) != null) {
            toStamemLabel(idx).setText(" --");
        }
    }

    /**
     * Stores p in rotation slot idx (0-based) and reports the change through changePitcherList
     * with entering and leaving pitcher. It then redraws all rotation labels and clears the swap
     * state. An ID above 0 marks a real pitcher.
     */
    void putRotation(Player p, int idx)
    {
        Vector v = (Vector) benchiTable.get("ローテ");
        if(idx < v.size() && v.elementAt(idx) != null){
            Player benchiP = (Player) v.elementAt(idx);
            // When both the stored and the new pitcher have ID 0 or below, nothing is stored and
            // the parent is not called, but the labels are still redrawn below.
            if(benchiP.ID > 0 || p.ID > 0){
                // Empty slot, real pitcher: store p and report only the entering pitcher.
                if(benchiP.ID <= 0 && p.ID > 0){
                    v.setElementAt(p, idx);
                    parent.changePitcherList(p, null);
                }else if(benchiP.ID > 0 && p.ID > 0){
                    v.setElementAt(p, idx);
                    parent.changePitcherList(p, benchiP);
                }else{
                    v.setElementAt(p, idx);
                    parent.changePitcherList(null, benchiP);
                }
            }
        }else if(idx >= v.size()){
            v.addElement(p);
            parent.changePitcherList(p, null);
        }else{
            v.setElementAt(p, idx);
            parent.changePitcherList(p, null);
        }

        // Labels are rebuilt from the vector, and clearSelection drops any orange mark left by an
        // earlier first click.
        refreshRotation();
        clearSelection();
    }

    /**
     * Adds p to the bench group of list, or removes the list's selected entry when p's ID is 0,
     * then reports the change to the parent and refreshes the list. Right-pitcher, left-pitcher
     * and closer groups report through changePitcherList; every other group reports through
     * changeFielderList.
     */
    void putBenchiMember(JList list, Player p)
    {
        String kbn = toKbn(list);
        Vector v = (Vector) benchiTable.get(kbn);
        Player hazusiP;

        // An empty player with no selected row in the bench list has nothing to remove, so the
        // method returns without changes.
        if (p.ID == 0 && list.getSelectedIndex() < 0) { //空の選手で控えリスト未選択なら何もせずにリターン
            return;
        }

        // A real player is appended without checking whether v already contains him, so clicking
        // twice adds him twice.
        if (p.ID != 0) {
            v.addElement(p);
            if (kbn.equals("右投手") || kbn.equals("左投手") || kbn.equals("抑え")) {
                parent.changePitcherList(p, null);
            } else {
                parent.changeFielderList(p, null);
            }
        } else { //空の選手のときは控えリストで選択中の選手を外す
            // The list's selected row is used directly as the index into v, so the list must show
            // v's entries in v's order. removeElement then drops the first entry equal to that
            // player.
            hazusiP = (Player) v.elementAt(list.getSelectedIndex());
            v.removeElement(hazusiP);

            if (kbn.equals("右投手") || kbn.equals("左投手") || kbn.equals("抑え")) {
                parent.changePitcherList(null, hazusiP);
            } else {
                parent.changeFielderList(null, hazusiP);
            }

            // The removal path rebuilds the list and returns early, skipping the rebuild below.
            list.setListData(parent.toNameList(v));
            return;
        }

        // Rebuilding the list from v after an add keeps its rows aligned with v for the next
        // removal.
        list.setListData(parent.toNameList(v));

    }

    /**
     * Hovering batting row 1 makes it current unless its button shows P. Rows 2 to 9 below follow
     * the same rule.
     */
    void paneOrder1_mouseEntered(MouseEvent e)
    {
        if (!btn1.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder1);
        }
    }

    void paneOrder2_mouseEntered(MouseEvent e)
    {
        if (!btn2.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder2);
        }
    }

    void paneOrder3_mouseEntered(MouseEvent e)
    {
        if (!btn3.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder3);
        }
    }

    void paneOrder4_mouseEntered(MouseEvent e)
    {
        if (!btn4.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder4);
        }
    }

    void paneOrder5_mouseEntered(MouseEvent e)
    {
        if (!btn5.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder5);
        }
    }

    void paneOrder6_mouseEntered(MouseEvent e)
    {
        if (!btn6.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder6);
        }
    }

    void paneOrder7_mouseEntered(MouseEvent e)
    {
        if (!btn7.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder7);
        }
    }

    void paneOrder8_mouseEntered(MouseEvent e)
    {
        if (!btn8.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder8);
        }
    }

    void paneOrder9_mouseEntered(MouseEvent e)
    {
        if (!btn9.getText().equals("P")) {
            resetSelection(parmSelectedComp, paneOrder9);
        }
    }

    /**
     * Rotation rows have no P guard: hovering any of the six makes it current.
     */
    void paneRota1_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota1);
    }

    void paneRota2_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota2);
    }

    void paneRota3_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota3);
    }

    void paneRota4_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota4);
    }

    void paneRota5_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota5);
    }

    void paneRota6_mouseEntered(MouseEvent e)
    {
        resetSelection(parmSelectedComp, paneRota6);
    }

    /**
     * Forwards to setRotation for slot 1. The registered paneRota listeners have empty click
     * handlers, so rotation clicks reach setRotation through the lblNameP label listeners.
     */
    void paneRota1_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP1);
    }

    void paneRota2_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP2);
    }

    void paneRota3_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP3);
    }

    void paneRota4_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP4);
    }

    void paneRota5_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP5);
    }

    void paneRota6_mouseClicked(MouseEvent e)
    {
        setRotation(lblNameP6);
    }

    /**
     * Fields declared from here on are still initialized before the constructor body runs, so
     * jbInit can use them even though they appear after it in the file.
     */
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jLabel11 = new JLabel();
    /**
     * Bench lists. Each maps to a benchiTable key through toKbn, and its contents are rebuilt from
     * that vector by putBenchiMember.
     */
    JList listNameDef = new JList();
    JPanel jPanel4 = new JPanel();
    JLabel jLabel12 = new JLabel();
    FlowLayout flowLayout2 = new FlowLayout();
    JLabel jLabel13 = new JLabel();
    JLabel jLabel14 = new JLabel();
    JLabel jLabel15 = new JLabel();
    JLabel jLabel16 = new JLabel();
    JList listNameBL = new JList();
    JList listNameBR = new JList();
    JList listNameRun = new JList();
    JLabel lblNameP2 = new JLabel();
    JLabel lblNameP3 = new JLabel();
    JLabel jLabel17 = new JLabel();
    JLabel jLabel18 = new JLabel();
    JLabel jLabel19 = new JLabel();
    JLabel jLabel110 = new JLabel();
    JLabel jLabel111 = new JLabel();
    FlowLayout flowLayout3 = new FlowLayout();
    JPanel jPanel5 = new JPanel();
    JList listNameRL = new JList();
    JList listNameC = new JList();
    JLabel jLabel112 = new JLabel();
    JLabel jLabel113 = new JLabel();
    JLabel jLabel115 = new JLabel();
    JLabel jLabel116 = new JLabel();
    FlowLayout flowLayout4 = new FlowLayout();
    JPanel jPanel6 = new JPanel();
    JList listNameRR = new JList();
    JLabel lblNameP4 = new JLabel();
    JLabel lblNameP6 = new JLabel();
    JLabel lblNameP5 = new JLabel();
    JLabel lblNameP1 = new JLabel();
    JLabel jLabel114 = new JLabel();
    JLabel jLabel117 = new JLabel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JScrollPane jScrollPane2 = new JScrollPane();
    JScrollPane jScrollPane3 = new JScrollPane();
    JLabel jLabel118 = new JLabel();
    /**
     * Opponent labels for rotation slots 1 to 6, written by dspTeki.
     */
    JLabel dspTeki1 = new JLabel();
    JLabel dspTeki2 = new JLabel();
    JLabel dspTeki3 = new JLabel();
    JLabel dspTeki4 = new JLabel();
    JLabel dspTeki5 = new JLabel();
    JLabel dspTeki6 = new JLabel();
    JLabel jLabel120 = new JLabel();
    JScrollPane jScrollPane4 = new JScrollPane();
    JScrollPane jScrollPane5 = new JScrollPane();
    JScrollPane jScrollPane6 = new JScrollPane();
    JScrollPane jScrollPane7 = new JScrollPane();
    JLabel dspMsg = new JLabel();
    /**
     * Batting-row panels. toIndex gives 1 to 9 for them, and hovering one makes it
     * parmSelectedComp, which the swap code casts back to JPanel.
     */
    JPanel paneOrder1 = new JPanel();
    JPanel paneOrder2 = new JPanel();
    JPanel paneOrder3 = new JPanel();
    JPanel paneOrder4 = new JPanel();
    JPanel paneOrder5 = new JPanel();
    JPanel paneOrder6 = new JPanel();
    JPanel paneOrder7 = new JPanel();
    JPanel paneOrder8 = new JPanel();
    JPanel paneOrder9 = new JPanel();
    /**
     * Rotation-row panels. toIndex gives 1 to 6 for them, the same numbers as the first six
     * batting rows.
     */
    JPanel paneRota1 = new JPanel();
    JPanel paneRota2 = new JPanel();
    JPanel paneRota3 = new JPanel();
    JPanel paneRota4 = new JPanel();
    JPanel paneRota5 = new JPanel();
    JPanel paneRota6 = new JPanel();
    JPanel paneRota7 = new JPanel();


    /**
     * Redraws the order from stamem after it has been filled elsewhere. It reports each starter
     * whose positionKbn is F or C as entering through changeFielderList(player, null), sets the
     * buttons from the stored positions, refreshes the labels and greys row 1 if it is the P row.
     */
    void dspOrder()
    {
        // Every stamem[1..9].player must be non-null before this runs, since each one's
        // positionKbn is read.
        for (int i = 1; i < 10; i++) {
            if (stamem[i].player.positionKbn == 'F') {
                parent.changeFielderList(stamem[i].player, null);
            } else if (stamem[i].player.positionKbn == 'C') {
                parent.changeFielderList(stamem[i].player, null);
            }
        }
        // Buttons are set before refreshOrder, since extStamemName reads the button text.
        btn1.setText(stamem[1].position);
        btn2.setText(stamem[2].position);
        btn3.setText(stamem[3].position);
        btn4.setText(stamem[4].position);
        btn5.setText(stamem[5].position);
        btn6.setText(stamem[6].position);
        btn7.setText(stamem[7].position);
        btn8.setText(stamem[8].position);
        btn9.setText(stamem[9].position);
        refreshOrder();

        resetLabelBorder();

    }

    /**
     * Only row 1 is checked: its label turns gray when btn1 shows P, and other rows keep their
     * colour.
     */
    void resetLabelBorder()
    {
        if (getButton(1).getText().equals("P")) {
            jLabelName1.setBackground(Color.gray);
        }
    }

    /**
     * Rewrites all nine name labels from stamem through extStamemName. The button texts must
     * already be current, since extStamemName reads them.
     */
    void refreshOrder()
    {
        jLabelName1.setText(extStamemName(stamem[1], 1));
        jLabelName2.setText(extStamemName(stamem[2], 2));
        jLabelName3.setText(extStamemName(stamem[3], 3));
        jLabelName4.setText(extStamemName(stamem[4], 4));
        jLabelName5.setText(extStamemName(stamem[5], 5));
        jLabelName6.setText(extStamemName(stamem[6], 6));
        jLabelName7.setText(extStamemName(stamem[7], 7));
        jLabelName8.setText(extStamemName(stamem[8], 8));
        jLabelName9.setText(extStamemName(stamem[9], 9));
    }

    /**
     * Rewrites the rotation labels from the "ローテ" vector. An entry with an empty name shows an
     * empty string, not " --". Entries past the sixth have no label.
     */
    void refreshRotation()
    {
        Vector vRote = (Vector) benchiTable.get("ローテ");
        for (int i = 0; i < vRote.size(); i++) {
            Player p = (Player) vRote.elementAt(i);
            String seimei = p.name + p.firstName;
            // The condition and hp part is only appended to a non-empty name, so an empty slot
            // does not show a bare "    x 0/0" suffix.
            if (seimei.length() > 0) {
                seimei += "    " +
                          CodeConvert.toAbilityChar(p.condition + 20) + " " +
                          p.hp + "/" + p.maxHP;
            }
            if (i == 0) {
                lblNameP1.setText(seimei);
            } else if (i == 1) {
                lblNameP2.setText(seimei);
            } else if (i == 2) {
                lblNameP3.setText(seimei);
            } else if (i == 3) {
                lblNameP4.setText(seimei);
            } else if (i == 4) {
                lblNameP5.setText(seimei);
            } else if (i == 5) {
                lblNameP6.setText(seimei);
            }
        }
    }

    /**
     * Text for batting row i. A row is treated as the pitcher row when either its button or its
     * stored position shows P, so a button and a position that disagree still give the rotation
     * text.
     */
    String extStamemName(StartingMem s, int i)
    {
        if (getButton(i).getText().equals("P")) {
            return "先発ローテーション参照";
        } else if (s.position.equals("P")) {
            return "先発ローテーション参照";
        }

        Player p = s.player;

        // A non-P slot holding a player with an empty name shows " --". The player itself must be
        // non-null, since its name is read.
        if (p.name.length() <= 0) {
            return " --";
        }

        // A filled slot shows surname plus first name, four spaces, the ability character for
        // condition plus 20, then hp/maxHP; for example hp 45 of maxHP 60 ends in "45/60".
        String seimei = p.name + p.firstName;

        seimei += "    " +
                  CodeConvert.toAbilityChar(p.condition + 20) + " " + p.hp + "/" +
                  p.maxHP;
        return seimei;
    }
}
