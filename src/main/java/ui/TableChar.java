/*
 * Shows a Swing panel whose table a combo box switches between player ability lists, season
 * batting and pitching records, and team standings. The owning frame must call setParam and
 * setAbility before setInit. setInit draws the pitcher ability view at once, and the standings
 * views read teams from the parent's team table. Each view builds a header vector and a vector of
 * row vectors, then replaces the table's model as a whole. The three player vectors are shared by
 * all views and are only read here, and the Return button hands control back to the parent frame.
 */
package ui;

import common.CodeConvert;
import common.FUNCTIONS;
import common.Fielder;
import common.Pitcher;
import common.Team;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

//選手能力一覧 TableCharTable

//setParam=set parent frame
//setInit=set initial data
public class TableChar extends JPanel {
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButton1 = new JButton();
    JScrollPane jScrollPane1 = new JScrollPane();
    JTable jTable1 = new JTable();
    /**
     * Owning frame, set through setParam. The Return button and both standings views dereference
     * it, so it must be set before either is used.
     */
    FrameMain parent;
    /**
     * Player lists supplied by setAbility. Until then they are empty, so every player view shows
     * its headers only.
     */
    Vector catcherVector = new Vector();
    Vector pitcherVector = new Vector();
    Vector fielderVector = new Vector();

    /**
     * Selects the view. Its item strings are added in setInit, selected again by the dsp methods
     * and matched exactly in cmbMenu_actionPerformed, so renaming an entry means changing it in
     * all three places.
     */
    JComboBox cmbMenu = new JComboBox();

    public TableChar() {
        // Any exception from jbInit is only printed, which can leave the panel partly built.
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Puts the table in the centre and the view selector and Return button in a panel along the
     * bottom; both controls only forward their events to handler methods.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        jButton1.setText("Return");
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        cmbMenu.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cmbMenu_actionPerformed(e);
            }
        });
        this.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(cmbMenu, null);
        jPanel1.add(jButton1, null);
        this.add(jScrollPane1, BorderLayout.CENTER);
        // The table sits in the scroll pane's viewport, so once auto-resize is off wide tables
        // scroll sideways instead of squeezing their columns.
        jScrollPane1.getViewport().add(jTable1, null);
    }

    //チームをソート用のVectorに加える
    void sortTeam(Vector v, Team team) {
        // Keeps v ordered by points, win times two plus draws, highest first; losses play no part.
        // The team goes in front of the first entry with strictly fewer points, so a tie lands
        // after the teams already holding that score. Example: A has 10 wins and 2 draws (22) and
        // B has 8 wins and 1 draw (17); C with 9 wins and 0 draws scores 18, fails against A,
        // beats B and is inserted at index 1.
        for (int i = 0; i < v.size(); i++) {
            Team t = (Team) v.elementAt(i);
            if ((team.win * 2 + team.draw) > (t.win * 2 + t.draw)) {
                v.insertElementAt(team, i);
                return;
            }
        }
        // Reached when no entry has fewer points, including when v is empty, so the team goes
        // last.
        v.addElement(team);
    }
    //レコードを表示するリーグを送る
    //0なら中央　それ以外なら太平洋
    void dspTeamRecord(int league) {
        // Any nonzero value selects the second league, not only 1.
        if (league == 0) {
            dspTeamRecord();
        } else {
            dspTeamRecordPa();
        }
    }

    //チームのレコードを表示中央のみする
    private void dspTeamRecord() {
        // This no-argument overload is the one the selector's team entry calls.
        Vector tableVector = new Vector();
        Vector columnHeader = new Vector();
        Vector teamVector = new Vector();
        //中央順位決定
        teamVector.addElement(parent.bs.teamTable.get("Giants"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Swallows"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Dragons"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Tigers"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Carp"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("BayStars"));
        columnHeader.addElement("Team");
        columnHeader.addElement("Win");
        columnHeader.addElement("Loose");
        columnHeader.addElement("Draw");
        // Each row holds the converted team name and the win, loss and draw counts as strings, in
        // standings order and matching the four headers.
        for (int i = 0; i < teamVector.size(); i++) {
            Team t = (Team) teamVector.elementAt(i);
            Vector rowVector = new Vector();
            rowVector.addElement(CodeConvert.toTeamNameE(t.code));
            rowVector.addElement(String.valueOf(t.win));
            rowVector.addElement(String.valueOf(t.loose));
            rowVector.addElement(String.valueOf(t.draw));
            tableVector.addElement(rowVector);
        }

        DefaultTableModel dtmm = new DefaultTableModel(tableVector,
            columnHeader);
        jTable1.setModel(dtmm);
        // Turning auto-resize off keeps each column at its own width. setModel does not change
        // this mode, so views that skip this call keep whatever mode was set last.
        jTable1.setSize(800, 600);
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
    }

    //チームレコードを表示　パシフィックだけ
    private void dspTeamRecordPa() {
        Vector tableVector = new Vector();
        Vector columnHeader = new Vector();
        Vector teamVector = new Vector();
        // Follows the same steps as the other league's standings: Lions seeds the vector, and each
        // of the other five teams is placed by points.
        teamVector.addElement(parent.bs.teamTable.get("Lions"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Buffaloes"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Hawks"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Fighters"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("Marines"));
        sortTeam(teamVector, (Team) parent.bs.teamTable.get("BlueWave"));

        columnHeader.addElement("Team");
        columnHeader.addElement("Win");
        columnHeader.addElement("Loose");
        columnHeader.addElement("Draw");
        for (int i = 0; i < teamVector.size(); i++) {
            Team t = (Team) teamVector.elementAt(i);
            Vector rowVector = new Vector();
            rowVector.addElement(CodeConvert.toTeamNameE(t.code));
            rowVector.addElement(String.valueOf(t.win));
            rowVector.addElement(String.valueOf(t.loose));
            rowVector.addElement(String.valueOf(t.draw));
            tableVector.addElement(rowVector);
        }

        DefaultTableModel dtmm = new DefaultTableModel(tableVector,
            columnHeader);
        jTable1.setModel(dtmm);
        jTable1.setSize(800, 600);
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);

    }

    //_____________________________________________________________________________
    //投手能力表示
    void dspPitcherAbility() {
        // Keeps the selector's text in step with the table being drawn.
        cmbMenu.setSelectedItem("投手能力");
        Vector tableVector = new Vector();
        Vector columnHeader = new Vector();
        columnHeader.addElement("名前");
        columnHeader.addElement("利き腕");
        columnHeader.addElement("肩");
        columnHeader.addElement("走力");
        columnHeader.addElement("体力");
        columnHeader.addElement("速球（センス）");
        columnHeader.addElement("軟投（センス）");
        columnHeader.addElement("打撃センス");
        columnHeader.addElement("長打センス");
        columnHeader.addElement("内野守備センス");
        columnHeader.addElement("外野守備センス");

        // Builds one row per pitcher. The name is name and firstName joined with no separator. The
        // two pitching columns show the converted ability followed by its converted sense in
        // parentheses, and the other senses are shown alone.
        for (int i = 0; i < pitcherVector.size(); i++) {
            Vector rowVector = new Vector();
            Pitcher f = (Pitcher) pitcherVector.elementAt(i);
            //名前
            String seimei = new StringBuffer().append(f.name).append(f.
                firstName).toString();
            rowVector.addElement(seimei);
            //利き腕
            String type = CodeConvert.toKikiude(f.throwType, f.hittingType);
            rowVector.addElement(type);
            //肩力
            rowVector.addElement(Integer.toString(f.kata));
            //走力
            rowVector.addElement(Integer.toString(f.running));
            //体力
            rowVector.addElement(Integer.toString(f.maxHP));
            //速球
            String fast = new StringBuffer().append(CodeConvert.
                toAbilityChar(f.fastBall)).append(" ( ").append(CodeConvert.
                toAbilityChar(f.senseFastBall)).append(" )").toString();
            rowVector.addElement(fast);
            //変化球
            String p = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                pitching)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                sensePitching)).append(" )").toString();
            rowVector.addElement(p);
            //センス（打撃）
            String b = String.valueOf(CodeConvert.toAbilityChar(f.senseBatting));
            rowVector.addElement(b);
            //センス（長打）
            String l = String.valueOf(CodeConvert.toAbilityChar(f.senseLongHit));
            rowVector.addElement(l);
            //センス（内野守備）
            String fi = String.valueOf(CodeConvert.toAbilityChar(f.senseIField));
            rowVector.addElement(fi);
            //センス（外野守備）
            String fo = String.valueOf(CodeConvert.toAbilityChar(f.senseOField));
            rowVector.addElement(fo);
            // A row is built for every entry, but only those with a non-empty name field are kept;
            // a null name would throw here.
            if (f.name.length()>0)
               tableVector.addElement(rowVector);
        }
        jTable1.setModel(new DefaultTableModel(tableVector, columnHeader));
        jTable1.setSize(800, 600);
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);

    }
    //_____________________________________________________________________________
    //打撃成績表示

    Vector getBatterRecord(Vector playerVector, Vector tableVector) {
        // Appends rows to the given tableVector and returns that same vector, so a caller can
        // chain calls to merge several player lists into one table.
        for (int i = 0; i < playerVector.size(); i++) {
            Vector rowVector = new Vector();
            Fielder f = (Fielder) playerVector.elementAt(i);
            //選手名
            String seimei = new StringBuffer().append(f.name).append(f.
                firstName).toString();
            rowVector.addElement(seimei);
            //打率
            if (f.recDasu > 0) {
                double d = (double) f.recHit / f.recDasu;
                rowVector.addElement(Double.toString(FUNCTIONS.to3keta(d)));
            } else
                rowVector.addElement(String.valueOf(0.0));
            //ＨＲ
            rowVector.addElement(Integer.toString(f.recHR));
            //打点
            rowVector.addElement(Integer.toString(f.recDaten));
            //盗塁
            rowVector.addElement(Integer.toString(f.recTourui));
            //安打
            rowVector.addElement(Integer.toString(f.recHit));
            //打数
            rowVector.addElement(Integer.toString(f.recDasu));
            if (f.name.length()>0)
              tableVector.addElement(rowVector);
        }
        return tableVector;
    }

    void dspBatterRecord() {
        cmbMenu.setSelectedItem("打者成績");
        Vector tableVector = new Vector();
        Vector columnHeader = new Vector();
        columnHeader.addElement("名前");
        columnHeader.addElement("打率");
        columnHeader.addElement("ＨＲ");
        columnHeader.addElement("打点");
        columnHeader.addElement("盗塁");
        columnHeader.addElement("安打");
        columnHeader.addElement("打数");
        // Fielders come first and catchers after them, and pitchers are not included. Unlike the
        // ability views, this one does not set the table size or resize mode.
        tableVector = getBatterRecord(fielderVector, tableVector);
        tableVector = getBatterRecord(catcherVector, tableVector);
        jTable1.setModel(new DefaultTableModel(tableVector, columnHeader));
    }
    //_____________________________________________________________________________
    //投手成績表示
    void dspPitcherRecord() {
        cmbMenu.setSelectedItem("投手成績");
        Vector tableVector = new Vector();
        Vector columnHeader = new Vector();
        columnHeader.addElement("名前");
        columnHeader.addElement("防御率");
        columnHeader.addElement("勝数");
        columnHeader.addElement("敗数");
        columnHeader.addElement("失点");
        columnHeader.addElement("奪三振");
        columnHeader.addElement("投球回");
        for (int i = 0; i < pitcherVector.size(); i++) {
            Vector rowVector = new Vector();
            Pitcher f = (Pitcher) pitcherVector.elementAt(i);
            //選手名
            String seimei = new StringBuffer().append(f.name).
                append(f.firstName).toString();
            rowVector.addElement(seimei);
            //防御率
            if (f.recKai > 0) {
                // Scales runs per inning up to nine innings: 20 runs over 60 innings gives 20 / 60
                // * 9 = 3.0. With zero innings the row shows 0.0 instead of dividing by zero.
                double d = (double) (f.recJiseki) / f.recKai * 9;
                rowVector.addElement(Double.toString(FUNCTIONS.to3keta(d)));
            } else {
                rowVector.addElement(String.valueOf(0.0));
            }
            //勝数
            rowVector.addElement(Integer.toString(f.recWin));
            //敗数
            rowVector.addElement(Integer.toString(f.recLoose));
            //失点
            rowVector.addElement(Integer.toString(f.recJiseki));
            //三振
            rowVector.addElement(Integer.toString(f.recSanshin));
            //投球回
            rowVector.addElement(Integer.toString(f.recKai));
            // Only entries with a non-empty name are kept, as in the other player views.
            if (f.name.length()>0)
              tableVector.addElement(rowVector);
        }
        jTable1.setModel(new DefaultTableModel(tableVector, columnHeader));
    }
    //_____________________________________________________________________________
    //選手能力一覧 TableCharTable その他選手能力
    Vector getFielderAbility(Vector playerVector, Vector tableVector) {
        // Follows the same append-and-return contract as getBatterRecord. Each fielding column
        // pairs a position skill with a sense: all four infield positions share senseIField, and
        // the outfield uses senseOField.
        for (int i = 0; i < playerVector.size(); i++) {
            Vector rowVector = new Vector();
            Fielder f = (Fielder) playerVector.elementAt(i);
            //名前
            String seimei = new StringBuffer().append(f.name).append(f.
                firstName).toString();
            rowVector.addElement(seimei);
            //利き腕
            String type = CodeConvert.toKikiude(f.throwType, f.hittingType);
            rowVector.addElement(type);
            //肩力
            rowVector.addElement(Integer.toString(f.kata));
            //走力
            rowVector.addElement(Integer.toString(f.running));
            //体力
            rowVector.addElement(Integer.toString(f.maxHP));
            //打撃力
            String b = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                batting)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                senseBatting)).append(" ) ").toString();
            rowVector.addElement(b);
            //長打力
            String l = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                longHit)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                senseLongHit)).append(" ) ").toString();
            rowVector.addElement(l);
            //一守
            String f1 = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                fielding1B)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                senseIField)).append(" ) ").toString();
            rowVector.addElement(f1);
            //二守
            String f2 = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                fielding2B)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                senseIField)).append(" ) ").toString();
            rowVector.addElement(f2);
            //三守
            String f3 = new StringBuffer().append(CodeConvert.toAbilityChar(f.
                fielding3B)).append(" ( ").append(CodeConvert.toAbilityChar(f.
                senseIField)).append(" ) ").toString();
            rowVector.addElement(f3);
            //ショート守備
            String fs = new StringBuffer().append(CodeConvert.toAbilityChar(f.fieldingSS)).
                append(" ( ").append(CodeConvert.toAbilityChar(f.senseIField)).
                append(" ) ").toString();
            rowVector.addElement(fs);
            //外野守備
            String fo = new StringBuffer().append(CodeConvert.toAbilityChar(f.fieldingOF)).
                append(" ( ").append(CodeConvert.toAbilityChar(f.senseOField)).
                append(" ) ").toString();
            rowVector.addElement(fo);
            if (f.name.length()>0)
              tableVector.addElement(rowVector);
        }
        return tableVector;
    }
    //_____________________________________________________________________________
    void dspFielderAbility() {
        cmbMenu.setSelectedItem("野手能力");
        Vector columnHeader = new Vector();
        Vector tableVector = new Vector();
        columnHeader.addElement("名前");
        columnHeader.addElement("利き腕");
        columnHeader.addElement("肩");
        columnHeader.addElement("走力");
        columnHeader.addElement("体力");
        columnHeader.addElement("打撃力（センス）");
        columnHeader.addElement("長打力（センス）");
        columnHeader.addElement("一塁守備（センス）");
        columnHeader.addElement("二塁守備（センス）");
        columnHeader.addElement("三塁守備（センス）");
        columnHeader.addElement("ショート守備（センス）");
        columnHeader.addElement("外野守備（センス）");
        // Catchers follow fielders in the same table, so the catchers also appear in this view.
        tableVector = getFielderAbility(fielderVector, tableVector);
        tableVector = getFielderAbility(catcherVector, tableVector);
        jTable1.setModel(new DefaultTableModel(tableVector, columnHeader));
        jTable1.setSize(800, 600);
        jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
    }

    void jButton1_actionPerformed(ActionEvent e) {
        // Returns control to the owning frame, which needs setParam to have been called first.
        parent.backBean();
    }
    public void setParam(FrameMain parent) {
        this.parent = parent;
    }

    public void setRecord(Hashtable tbl) {

    }

    /**
     * Keeps the caller's vectors themselves, not copies, so later changes to them show on the next
     * redraw. The parameter order is pitchers, fielders, catchers, which differs from the field
     * order.
     */
    public void setAbility(Vector pv, Vector fv, Vector cv) {
        catcherVector = cv;
        pitcherVector = pv;
        fielderVector = fv;
    }

    public void setInit() {
        // Draws the pitcher ability table before the selector is filled. The item list is then
        // rebuilt from scratch, so repeated calls do not duplicate entries, and the final
        // selection matches the table just drawn.
        dspPitcherAbility();
        cmbMenu.removeAllItems();
        cmbMenu.addItem("投手能力");
        cmbMenu.addItem("野手能力");
        cmbMenu.addItem("捕手能力");
        cmbMenu.addItem("投手成績");
        cmbMenu.addItem("打者成績");
        cmbMenu.addItem("チーム成績");
        cmbMenu.setSelectedItem("投手能力");
    }
    void cmbMenu_actionPerformed(ActionEvent e) {
        // Events raised while the selector holds no items, such as when setInit clears it, do
        // nothing.
        if (cmbMenu.getModel().getSize() <= 0)
            return;
        if (cmbMenu.getSelectedItem().equals("投手能力")) {
            dspPitcherAbility();
        } else if (cmbMenu.getSelectedItem().equals("野手能力")) {
            dspFielderAbility();
        }else if (cmbMenu.getSelectedItem().equals("捕手能力")) {
            // The catcher entry only shows a notice and leaves the current table as it is.
            JOptionPane.showMessageDialog(this, "現在捕手能力は見られません","INFORMATION",JOptionPane.INFORMATION_MESSAGE);
        } else if (cmbMenu.getSelectedItem().equals("投手成績")) {
            dspPitcherRecord();
        } else if (cmbMenu.getSelectedItem().equals("打者成績")) {
            dspBatterRecord();
        } else if (cmbMenu.getSelectedItem().equals("チーム成績")) {
            // Calls the no-argument overload, so this entry lists only the six teams seeded with
            // Giants.
            dspTeamRecord();
        }
    }
}
