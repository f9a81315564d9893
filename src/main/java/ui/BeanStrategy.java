/*
 * Runs the strategy screen of a baseball season game. It loads a team's players from working files
 * chosen through StartUp, fills the lineup, rotation and bench held by BeanStamem, and keeps the
 * side list of unused fielders or pitchers in step as players are swapped. The Next button
 * simulates up to six games per press with random at-bats, credits stats and experience, plays the
 * other teams' games from team ratings, then turns experience into ability on the rest day. When
 * the turn count passes MAX_TURN it ranks each league and switches to the scout screen through
 * FrameMain, after which initSeason resets records for the next year. setStartUp must run before
 * any simulation, because it fills teamTable, parmTeam and the player vectors that every later
 * method reads.
 */
package ui;

import common.CONST01;
import common.Catcher;
import common.CodeConvert;
import common.FUNCTIONS;
import common.Fielder;
import common.GroupVector;
import common.Pitcher;
import common.Player;
import common.StartingMem;
import common.Team;

import db.IOData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

import util.MIDIPlayer;

//--
//-- 作戦画面：スタメン・ローテ・控えの設定とペナントの週送り
//--
public class BeanStrategy extends JPanel
{
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    FrameMain parentFrame;
    /**
     * Holds the batting slots in stamem, used from index 1 to 9, and the rotation and bench
     * vectors in benchiTable; setBench clears and refills those vectors in place, so both classes
     * always share the same objects.
     */
    BeanStamem beanStamem = new BeanStamem();
    JScrollPane jScrollPane1 = new JScrollPane();
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JPanel jPanel3 = new JPanel();
    JRadioButton chkPitcher = new JRadioButton();
    JRadioButton chkFielder = new JRadioButton();
    ButtonGroup bg = new ButtonGroup();
    JScrollPane jScrollPane2 = new JScrollPane();
    JList jList1 = new JList();
    JLabel dspYear = new JLabel();
    JLabel dspTurn = new JLabel();
    JLabel dspRecord = new JLabel();
    JButton cmdNext = new JButton();
    /**
     * One status dialog reused for every player passed to showStatus.
     */
    DStatus ds = new DStatus();

    //-- チームの選手（TableCharへ一度だけ渡すので作り直さない）
    public Vector pitcherVector = new Vector();
    public Vector fielderVector = new Vector();
    public Vector catcherVector = new Vector();
    //-- リストに出す未起用の選手
    public Vector listItemP = new Vector();
    /**
     * Fielders and catchers share this list; pitchers go in listItemP.
     */
    public Vector listItemF = new Vector();
    //-- チームの全選手
    public Vector listItemAll = new Vector();
    //-- 英語チーム名をキーにした12球団
    public Hashtable teamTable = new Hashtable();
    /**
     * setStartUp replaces this with the object stored in teamTable, so wins and losses recorded on
     * it also show up in teamTable.
     */
    public Team parmTeam = new Team(1, 1, 1);
    public int parmYear = CONST01.START_YEAR;
    public int parmTurn = 1;
    /**
     * Four GroupVectors keyed by GROUP_NAMES, created once in jbInit and only emptied and refilled
     * afterwards.
     */
    public Hashtable parmGroupTable = new Hashtable();
    //-- リストから選手を選んで配置待ちのとき
    boolean parmListRedSelected = false;
    boolean parmListSelected = false;

    /**
     * These names are the keys of parmGroupTable and, with "ポジション" appended, the keys of the
     * position lists in the training table.
     */
    final String[] GROUP_NAMES = {"グループ１", "グループ２", "グループ３", "グループ４"};

    public BeanStrategy()
    {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception
    {
        this.setLayout(borderLayout1);
        jPanel1.setLayout(borderLayout2);
        //-- BeanStamemはnullレイアウトなので表示域を指定する
        beanStamem.setPreferredSize(new Dimension(560, 720));
        chkFielder.setText("野手");
        chkFielder.setSelected(true);
        chkFielder.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                chkFielder_actionPerformed(e);
            }
        });
        chkPitcher.setText("投手");
        chkPitcher.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                chkPitcher_actionPerformed(e);
            }
        });
        jList1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                jList1_mouseClicked(e);
            }
        });
        jScrollPane2.setPreferredSize(new Dimension(150, 300));
        cmdNext.setText("Next");
        cmdNext.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                cmdNext_actionPerformed(e);
            }
        });
        ds.setTitle("Status");
        ds.setSize(460, 370);
        this.add(jScrollPane1, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(beanStamem, null);
        this.add(jPanel1, BorderLayout.EAST);
        jPanel1.add(jPanel2, BorderLayout.NORTH);
        jPanel2.add(chkFielder, null);
        jPanel2.add(chkPitcher, null);
        jPanel1.add(jScrollPane2, BorderLayout.CENTER);
        jScrollPane2.getViewport().add(jList1, null);
        this.add(jPanel3, BorderLayout.SOUTH);
        jPanel3.add(dspYear, null);
        jPanel3.add(dspTurn, null);
        jPanel3.add(dspRecord, null);
        jPanel3.add(cmdNext, null);
        bg.add(chkFielder);
        bg.add(chkPitcher);
        // The groups must exist before setGroups runs, because setGroups only clears and refills
        // them.
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            parmGroupTable.put(GROUP_NAMES[i], new GroupVector());
        }
        // Gives BeanStamem a reference back to this panel.
        beanStamem.setParam(this);
    }

    public void setParam(FrameMain f)
    {
        parentFrame = f;
    }

    //-- 起動ダイアログ 0:起動時 10:メニューから 1:ロード
    public void setInit(int mode)
    {
        StartUp st = new StartUp();
        st.setInit(mode);
        st.setLocationRelativeTo(parentFrame);
        st.setVisible(true);
        // st.status is read as soon as setVisible returns, so the dialog's result has to be set by
        // the time it closes.
        if (!st.status) {
            //-- 起動時のキャンセルは終了、メニューからなら今のゲームを続ける
            if (mode == 0) {
                System.exit(0);
            }
            return;
        }
        setStartUp(st);
    }

    public void loadStart()
    {
        setInit(1);
    }

    //-- 閉じたStartUpの内容でゲームを始める
    void setStartUp(StartUp st)
    {
        // Cleared first so teams from a game already in progress do not carry over into the new
        // one.
        teamTable.clear();
        Hashtable training = new Hashtable();
        // Modes 1 and 11 load a save: the save files are copied over the working .img files, and
        // the menu options and turn limit are restored from the save.
        if (st.mode == 1 || st.mode == 11) {
            //-- セーブデータを作業ファイルへ
            String save = "nowip/yakyu/save/";
            IOData.copyFile(save + "f_" + st.fileName + ".ini", CONST01.FILE_FIELDER + ".img");
            IOData.copyFile(save + "p_" + st.fileName + ".ini", CONST01.FILE_PITCHER + ".img");
            IOData.copyFile(save + "c_" + st.fileName + ".ini", CONST01.FILE_CATCHER + ".img");
            IOData.copyFile(save + "o_" + st.fileName + ".ini", "nowip/yakyu/ini/Order.img");
            IOData.copyFile(save + "tr_" + st.fileName + ".ini", "nowip/yakyu/ini/Training.img");
            teamTable.putAll(IOData.readSaveTeam(st.fileName));
            training = IOData.readTrainingTable();
            CONST01.MAX_TURN = st.parmMaxTurn;
            parentFrame.mnStatusView.setSelected(st.parmView == 1);
            parentFrame.mnCG.setSelected(st.parmCG == 1);
            parentFrame.mnMusic.setSelected(st.parmMusic == 1);
            // With music off in the save, playMidi gets an empty name; with music on, the tune is
            // started only when MIDIPlayer.parmMusic is 0.
            if (st.parmMusic != 1) {
                MIDIPlayer.playMidi("");
            } else if (MIDIPlayer.parmMusic == 0) {
                MIDIPlayer.playMidi("beatxg");
            }
        } else {
            //-- 新規：初期ファイルを作業ファイルへ
            IOData.copyFile(CONST01.FILE_FIELDER + ".ini", CONST01.FILE_FIELDER + ".img");
            IOData.copyFile(CONST01.FILE_PITCHER + ".ini", CONST01.FILE_PITCHER + ".img");
            IOData.copyFile(CONST01.FILE_CATCHER + ".ini", CONST01.FILE_CATCHER + ".img");
            IOData.copyFile("nowip/yakyu/ini/Order.ini", "nowip/yakyu/ini/Order.img");
        }
        //-- セーブに無いチームは初期値
        Hashtable names = CONST01.TeamNameTable();
        for (Enumeration e = names.keys(); e.hasMoreElements();) {
            String code = e.nextElement().toString();
            if (!teamTable.containsKey(names.get(code))) {
                teamTable.put(names.get(code), CONST01.getTeamData(code));
            }
        }
        parmTeam = (Team) teamTable.get(st.teamName);
        parmYear = st.year;
        parmTurn = st.turn;
        // readPlayers must come before setOrder and setGroups, since both turn stored IDs into
        // players through findPlayer over listItemAll.
        readPlayers(st.teamName);
        setOrder(IOData.readOrderTable(parmTeam));
        setGroups(training);
        parentFrame.setSize(st.parmWidth, st.parmHeight);
        dspStatusBar();
    }

    //-- 作業ファイルからチームの選手を読む
    void readPlayers(String team)
    {
        // The vectors are emptied in place rather than replaced, so every holder of a reference to
        // them sees the new team.
        pitcherVector.removeAllElements();
        fielderVector.removeAllElements();
        catcherVector.removeAllElements();
        addNamed(fielderVector, IOData.readFielders(team));
        addNamed(catcherVector, IOData.readCatchers(team));
        addNamed(pitcherVector, IOData.readPitchers(team));
        listItemAll.removeAllElements();
        // The order is fielders, then catchers, then pitchers; findPlayer returns the first match
        // in this order.
        listItemAll.addAll(fielderVector);
        listItemAll.addAll(catcherVector);
        listItemAll.addAll(pitcherVector);
        // The pick lists start with every player; setOrder then takes out the ones placed in the
        // rotation and on the bench.
        listItemF.removeAllElements();
        listItemF.addAll(fielderVector);
        listItemF.addAll(catcherVector);
        listItemP.removeAllElements();
        listItemP.addAll(pitcherVector);
    }

    //-- 名前のある選手だけ加える
    void addNamed(Vector v, Player[] players)
    {
        for (int i = 0; i < players.length; i++) {
            // Entries with an empty name are dropped.
            if (players[i].name.length() > 0) {
                v.addElement(players[i]);
            }
        }
    }

    //-- IDとポジション区分で選手を探す。いなければnull
    Player findPlayer(int ID, char kbn)
    {
        for (int i = 0; i < listItemAll.size(); i++) {
            Player p = (Player) listItemAll.elementAt(i);
            // Both ID and positionKbn must match, so a player with the same ID under another kind
            // is not returned.
            if (p.ID == ID && p.positionKbn == kbn) {
                return p;
            }
        }
        return null;
    }

    //-- 順番表をスタメン・ローテ・控えに反映する
    void setOrder(Hashtable tbl)
    {
        Vector vStm = (Vector) tbl.get("スターメンオーダー");
        // Batting slot i takes entry i-1 of the saved order; each slot is reset to a blank Player
        // first, so a slot past the end of the list, or whose player is not found, ends up empty.
        for (int i = 1; i < 10; i++) {
            StartingMem stm = beanStamem.stamem[i];
            stm.player = new Player();
            if (vStm != null && i <= vStm.size()) {
                Player o = (Player) vStm.elementAt(i - 1);
                Player p = findPlayer(o.ID, o.positionKbn);
                // The position is copied even when the player is not found, so the slot keeps its
                // fielding position and button label.
                stm.position = o.position;
                if (p != null) {
                    stm.player = p;
                }
            }
            beanStamem.getButton(i).setText(stm.position);
        }
        //-- ローテは6人分の枠を保つ
        Vector vRote = setBench("ローテ", (Vector) tbl.get("ローテ"), null);
        while (vRote.size() < 6) {
            vRote.addElement(new Pitcher());
        }
        // Rotation and relief pitchers leave the pick list, and bench batters leave the fielder
        // list; blank padding pitchers were never in it.
        listItemP.removeAll(vRote);
        Vector vBench = setBench("右打者", (Vector) tbl.get("右打者"), (Vector) tbl.get("右打者ポジション"));
        Vector vRelief = setBench("右投手", (Vector) tbl.get("右投手"), null);
        listItemF.removeAll(vBench);
        listItemP.removeAll(vRelief);
        beanStamem.dspOrder();
        beanStamem.refreshRotation();
        beanStamem.listNameBR.setListData(toNameList(vBench));
        beanStamem.listNameRR.setListData(toNameList(vRelief));
        beanStamem.dspTeki(parmTurn, CONST01.getSchedule(parmTeam.code));
        // Also redraws the pick list and clears any pending selection.
        chkChanged();
    }

    //-- ローテ・控えの区分をIDの並びで作り直す（kbnsがnullなら投手）
    Vector setBench(String kbn, Vector ids, Vector kbns)
    {
        // Refills the vector already held in benchiTable and returns that same object, not a copy.
        Vector v = (Vector) beanStamem.benchiTable.get(kbn);
        v.removeAllElements();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            char c = 'P';
            if (kbns != null) {
                // When kbns is given, it must have an entry for every id; the kind is the first
                // character of that entry, for example ids "12","40" with kbns "F","C" look up
                // findPlayer(12,'F') and findPlayer(40,'C').
                c = kbns.elementAt(i).toString().charAt(0);
            }
            Player p = findPlayer(FUNCTIONS.extParseInt(ids.elementAt(i).toString()), c);
            // IDs that match no player are skipped, so the result can be shorter than ids.
            if (p != null) {
                v.addElement(p);
            }
        }
        return v;
    }

    //-- 強化グループを作り直す（先頭のIDがリーダー）
    void setGroups(Hashtable tbl)
    {
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            GroupVector g = (GroupVector) parmGroupTable.get(GROUP_NAMES[i]);
            // The leader is reset to a blank Player, so a group whose first ID is not found has no
            // real leader.
            g.removeAllElements();
            g.setLeader(new Player());
            Vector ids = (Vector) tbl.get(GROUP_NAMES[i]);
            Vector kbns = (Vector) tbl.get(GROUP_NAMES[i] + "ポジション");
            for (int j = 0; ids != null && j < ids.size(); j++) {
                // The kind list for a group must be at least as long as its ID list whenever the
                // ID list is present.
                Player p = findPlayer(FUNCTIONS.extParseInt(ids.elementAt(j).toString()),
                                      kbns.elementAt(j).toString().charAt(0));
                if (p == null) {
                    continue;
                }
                if (j == 0) {
                    g.setLeader(p);
                } else {
                    g.addElement(p);
                }
            }
        }
    }

    //-- 下のバー：年度・試合数・成績
    void dspStatusBar()
    {
        dspYear.setText(parmYear + "年度");
        dspTurn.setText(parmTurn + "試合目");
        dspRecord.setText(CONST01.getTeamName(parmTeam.code) + " " + parmTeam.win + "勝" +
                          parmTeam.loose + "敗" + parmTeam.draw + "分");
    }

    //-- 表示中の区分の選手リストを描き直す
    void dspList()
    {
        Vector v = listItemF;
        if (chkPitcher.isSelected()) {
            v = listItemP;
        }
        Vector names = toNameList(v);
        // The extra entry sits at index v.size(), which is why the click handler checks idx <
        // v.size() before looking up a player.
        names.addElement("（戻す）");
        jList1.setListData(names);
    }

    public Vector toNameList(Vector v)
    {
        Vector names = new Vector();
        for (int i = 0; i < v.size(); i++) {
            Player p = (Player) v.elementAt(i);
            names.addElement(p.name + p.firstName);
        }
        return names;
    }

    //-- inが起用されてリストから外れ、outがリストへ戻る
    public void changeFielderList(Player in, Player out)
    {
        changeList(listItemF, in, out);
    }

    public void changePitcherList(Player in, Player out)
    {
        changeList(listItemP, in, out);
    }

    void changeList(Vector v, Player in, Player out)
    {
        if (in != null) {
            v.removeElement(in);
        }
        // A blank-named player coming off the field is an empty slot and is not put back in the
        // list.
        if (out != null && out.name.length() > 0) {
            v.addElement(out);
        }
        dspList();
    }

    public void showStatus(Player p)
    {
        // The dialog is updated even when the status-view option is off, so it is current whenever
        // it is opened.
        ds.setPlayer(p);
        if (parentFrame.mnStatusView.isSelected()) {
            ds.setVisible(true);
        }
    }

    //-- リストの選手を選ぶと配置待ち（赤）になる
    void jList1_mouseClicked(MouseEvent e)
    {
        // getSelectedIndex returns -1 when nothing is selected.
        int idx = jList1.getSelectedIndex();
        if (idx < 0) {
            return;
        }
        parmListRedSelected = true;
        parmListSelected = true;
        // The red background marks a player picked and waiting to be placed; chkChanged turns it
        // white again.
        jList1.setBackground(Color.red);
        Vector v = listItemF;
        if (chkPitcher.isSelected()) {
            v = listItemP;
        }
        if (idx < v.size()) {
            showStatus((Player) v.elementAt(idx));
        }
    }

    void chkFielder_actionPerformed(ActionEvent e)
    {
        chkChanged();
    }

    void chkPitcher_actionPerformed(ActionEvent e)
    {
        chkChanged();
    }

    void chkChanged()
    {
        parmListRedSelected = false;
        parmListSelected = false;
        jList1.setBackground(Color.white);
        dspList();
    }

    //-- セーブ用：ポジション区分ごとの選手
    public Vector getPlayer(char kbn)
    {
        // Returns players of one kind in load order, taken from the whole squad whether they are
        // in use or not.
        Vector v = new Vector();
        for (int i = 0; i < listItemAll.size(); i++) {
            Player p = (Player) listItemAll.elementAt(i);
            if (p.positionKbn == kbn) {
                v.addElement(p);
            }
        }
        return v;
    }

    public void copyTeam()
    {
        // Stores parmTeam under the English team name, the same key that playWeek uses to look
        // teams up in teamTable.
        teamTable.put(CodeConvert.toTeamNameE(parmTeam.code), parmTeam);
    }

    //-- 各グループで魅力の一番高い選手をリーダーにする
    public void setGroupLeaders()
    {
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            GroupVector g = (GroupVector) parmGroupTable.get(GROUP_NAMES[i]);
            // The first member is taken as the starting leader and is replaced only by a strictly
            // higher charm, so ties keep the earlier player; for example charms 30, 50, 50 pick
            // the second member. An empty group keeps its current leader.
            for (int j = 0; j < g.size(); j++) {
                Player p = (Player) g.elementAt(j);
                if (j == 0 || p.charm > g.getLeader().charm) {
                    g.setLeader(p);
                }
            }
        }
    }

    //-- IOData.saveOrder用の順番表
    public Hashtable makeAllOrderTable()
    {
        Hashtable tbl = new Hashtable();
        Vector vStm = new Vector();
        for (int i = 1; i < 10; i++) {
            // The StartingMem slots themselves are stored, not the players inside them.
            vStm.addElement(beanStamem.stamem[i]);
        }
        tbl.put("スタメン", vStm);
        // These are the live vectors from benchiTable, so later changes to the bench show up in
        // the returned table.
        tbl.put("ローテ", beanStamem.benchiTable.get("ローテ"));
        tbl.put("右打者", beanStamem.benchiTable.get("右打者"));
        tbl.put("右投手", beanStamem.benchiTable.get("右投手"));
        Hashtable all = new Hashtable();
        // The outer table holds only this team, keyed by its code.
        all.put(parmTeam.code, tbl);
        return all;
    }

    //-- 週送りボタン
    void cmdNext_actionPerformed(ActionEvent e)
    {
        // Each press plays one week. A null report means the lineup check failed and its message
        // is already shown. Once the turn passes MAX_TURN the standings are shown; a press made
        // after the season has ended skips straight to the year check.
        if (parmTurn <= CONST01.MAX_TURN) {
            String[] report = playWeek();
            if (report == null) {
                return;
            }
            showReport("週間成績", report);
            if (parmTurn <= CONST01.MAX_TURN) {
                return;
            }
            showReport("最終順位", endSeason());
        }
        // The game stops at MAX_YEAR; before that, the scout screen takes over.
        if (parmYear >= CONST01.MAX_YEAR) {
            beanStamem.dspMsg.setText("全てのシーズンが終了しました");
            return;
        }
        parentFrame.changeBean("scout", "strategy");
    }

    void showReport(String title, String[] pages)
    {
        DReport dr = new DReport(parentFrame, title, true);
        dr.setReport(pages);
        dr.setLocation(parentFrame.getLocation());
        dr.setSize(400, 300);
        dr.setVisible(true);
    }

    //-- 1週間（6試合＋休日）を進めてレポートのページを返す。進めないときはnull
    public String[] playWeek()
    {
        Vector vRote = (Vector) beanStamem.benchiTable.get("ローテ");
        // The number of days is the remaining turn count capped at 6; for example, at turn 28 with
        // MAX_TURN 30 it is 3, and the last page holds the rest-day growth.
        int days = FUNCTIONS.toLimit(CONST01.MAX_TURN - parmTurn + 1, 6, 0);
        // Day d uses rotation pitcher d, so every slot up to the last day to be played must hold a
        // named pitcher.
        for (int d = 0; d < days; d++) {
            if (((Player) vRote.elementAt(d)).name.length() <= 0) {
                beanStamem.dspMsg.setText("ローテーション" + (d + 1) + "番目の投手がいません");
                return null;
            }
        }
        // Every batting slot except the one with position "P" needs a named player.
        for (int i = 1; i < 10; i++) {
            StartingMem stm = beanStamem.stamem[i];
            if (!stm.position.equals("P") && stm.player.name.length() <= 0) {
                beanStamem.dspMsg.setText(i + "番打者がいません");
                return null;
            }
        }
        beanStamem.dspMsg.setText("");
        Hashtable schedule = CONST01.getSchedule(parmTeam.code);
        String[] pages = new String[days + 1];
        for (int d = 0; d < days; d++) {
            int turn = parmTurn + d;
            // The schedule gives the opponent's code, which is turned into the English name to
            // fetch the shared Team object whose record setResult updates.
            Team teki = (Team) teamTable.get(CodeConvert.toTeamNameE(CONST01.getTekiTeam(turn, schedule).code));
            pages[d] = (d + 1) + "日目（第" + turn + "試合）\n" +
                       playGame(teki, (Pitcher) vRote.elementAt(d));
            playOtherGames(turn, teki);
        }
        pages[days] = growUp();
        // The turn advances only after all days and the growth step have run.
        parmTurn += days;
        dspStatusBar();
        beanStamem.dspTeki(parmTurn, schedule);
        beanStamem.refreshOrder();
        beanStamem.refreshRotation();
        return pages;
    }

    //-- 1試合9回。結果をチームと選手に記録し、レポートの文を返す
    String playGame(Team teki, Pitcher starter)
    {
        //-- 打順（投手の打席は先発から作った野手が立つ）
        Fielder[] batters = new Fielder[9];
        for (int i = 0; i < 9; i++) {
            StartingMem stm = beanStamem.stamem[i + 1];
            if (stm.position.equals("P")) {
                // The pitcher's slot bats with a Fielder built from the day's starter; every other
                // slot must hold a Fielder object for the cast to succeed.
                batters[i] = new Fielder(starter);
            } else {
                batters[i] = (Fielder) stm.player;
            }
        }
        //-- 先発の後はリリーフ陣
        Vector vRelief = (Vector) beanStamem.benchiTable.get("右投手");
        // The starter goes first, then the relievers in bench order; pitchers are only changed
        // forward through this array.
        Pitcher[] staff = new Pitcher[vRelief.size() + 1];
        staff[0] = starter;
        for (int i = 0; i < vRelief.size(); i++) {
            staff[i + 1] = (Pitcher) vRelief.elementAt(i);
        }
        //-- 打者：打席・打数・安打・本塁打・打点・盗塁　投手：回・失点・三振
        int[][] bat = new int[9][6];
        int[][] pit = new int[staff.length][3];
        // next is a one-element array so that attack can move the batting order on and have it
        // carry over from inning to inning.
        int[] next = {0};
        int now = 0;
        int score = 0;
        int tekiScore = 0;
        for (int inning = 0; inning < 9; inning++) {
            //-- 体力の尽きた投手は交代
            for (int k = now + 1; staff[now].hp <= 0 && k < staff.length; k++) {
                if (staff[k].hp > 0) {
                    now = k;
                }
            }
            // The opponent bats first in each inning, and all nine innings are played whatever the
            // score, so a game can end in a draw.
            tekiScore += defend(teki, staff[now], pit[now]);
            score += attack(batters, next, teki, bat);
        }
        setResult(parmTeam, teki, score, tekiScore);
        String log = "対" + CONST01.getTeamName(teki.code) + "　" + score + " - " + tekiScore;
        if (score > tekiScore) {
            log += "　勝利\n";
        } else if (score < tekiScore) {
            log += "　敗戦\n";
        } else {
            log += "　引き分け\n";
        }
        log += "【打撃】\n";
        for (int i = 0; i < 9; i++) {
            Fielder f = batters[i];
            f.recDaseki += bat[i][0];
            f.recDasu += bat[i][1];
            f.recHit += bat[i][2];
            f.recHR += bat[i][3];
            f.recDaten += bat[i][4];
            f.recTourui += bat[i][5];
            // For example, 4 plate appearances, 2 hits and 1 home run give batting experience 4 +
            // 2*2 = 8 and long-hit experience 2 + 1*5 = 7.
            f.expBatting += bat[i][0] + bat[i][2] * 2;
            f.expLongHit += bat[i][2] + bat[i][3] * 5;
            f.expField += 2;
            if (f instanceof Catcher) {
                ((Catcher) f).expLead += 3;
                ((Catcher) f).expThrow += 2;
            }
            // Each game costs a batter 3 hp, kept at 0 or more; growUp restores it on the rest
            // day.
            f.hp = FUNCTIONS.toLimit(f.hp - 3, f.maxHP, 0);
            changeCondition(f);
            log += (i + 1) + " " + f.name + f.firstName + "　" + bat[i][1] + "打数" + bat[i][2] + "安打 " +
                   bat[i][3] + "本塁打 " + bat[i][4] + "打点 " + bat[i][5] + "盗塁\n";
        }
        log += "【投手】\n";
        // Only pitchers up to the last one used can have innings, and those with none are left out
        // of the report.
        for (int k = 0; k <= now; k++) {
            Pitcher p = staff[k];
            if (pit[k][0] <= 0) {
                continue;
            }
            p.recKai += pit[k][0];
            p.recJiseki += pit[k][1];
            p.recSanshin += pit[k][2];
            p.expPitching += pit[k][0] * 2;
            p.expFastBall += pit[k][2] * 2 + pit[k][0];
            changeCondition(p);
            log += p.name + p.firstName + "　" + pit[k][0] + "回 " + pit[k][1] + "失点 " + pit[k][2] + "三振";
            //-- 勝敗は5回以上投げた先発、でなければ最後の投手
            if ((k == 0 && pit[0][0] >= 5) || (k == now && pit[0][0] < 5)) {
                if (score > tekiScore) {
                    p.recWin++;
                    log += " 勝";
                } else if (score < tekiScore) {
                    p.recLoose++;
                    log += " 敗";
                }
            }
            log += "\n";
        }
        return log;
    }

    //-- 自軍の攻撃1イニング。得点を返す
    int attack(Fielder[] batters, int[] next, Team teki, int[][] bat)
    {
        int outs = 0;
        int runs = 0;
        // Bit 0 is first base, bit 1 second and bit 2 third.
        int[] runners = {0};
        while (outs < 3) {
            int i = next[0];
            next[0] = (i + 1) % 9;
            Fielder f = batters[i];
            int batting = FUNCTIONS.addCondition(f.batting, f.senseBatting, f.base, f);
            int longHit = FUNCTIONS.addCondition(f.longHit, f.senseLongHit, f.base, f);
            // For example, batting 60 against a team with pitcher 5 and deffence 5 gives a hit
            // chance of 0.16 + 0.15 - 0.04 - 0.02 = 0.25. The home-run value is the chance that a
            // hit is a home run, not the chance per plate appearance.
            int result = atBat(0.16 + batting * 0.0025 - teki.pitcher * 0.008 - teki.deffence * 0.004,
                               0.03 + longHit * 0.003 - teki.pitcher * 0.004);
            // A walk (result -1) counts as a plate appearance but not an at-bat or a hit.
            bat[i][0]++;
            if (result == 0) {
                bat[i][1]++;
                outs++;
                continue;
            }
            if (result > 0) {
                bat[i][1]++;
                bat[i][2]++;
            }
            if (result == 4) {
                bat[i][3]++;
            }
            int r = runBases(runners, result);
            runs += r;
            // The batter is credited with every run that scores on the play.
            bat[i][4] += r;
            //-- 一塁に出た打者は二塁が空いていれば盗塁を狙う
            if ((result == 1 || result < 0) && (runners[0] & 2) == 0 && Math.random() < f.running / 300d) {
                runners[0] ^= 3;
                bat[i][5]++;
            }
        }
        return runs;
    }

    //-- 相手の攻撃1イニング。投手の回・失点・三振をpitへ加え、得点を返す
    int defend(Team teki, Pitcher p, int[] pit)
    {
        // Condition is applied once per inning, so the values stay fixed while the pitcher tires.
        int pitching = FUNCTIONS.addCondition(p.pitching, p.sensePitching, p.base, p);
        int fastBall = FUNCTIONS.addCondition(p.fastBall, p.senseFastBall, p.base, p);
        int outs = 0;
        int runs = 0;
        int[] runners = {0};
        while (outs < 3) {
            // Each plate appearance costs 2 hp, kept at 0 or more; fatigue is only checked between
            // innings, so a pitcher always finishes the inning.
            p.hp = FUNCTIONS.toLimit(p.hp - 2, p.maxHP, 0);
            int result = atBat(0.22 + teki.offence * 0.015 - pitching * 0.0015,
                               0.05 + teki.offence * 0.01 - fastBall * 0.001);
            if (result != 0) {
                runs += runBases(runners, result);
                continue;
            }
            outs++;
            // Each out is a strikeout with chance fastBall * 0.006, for example 0.3 at fastBall
            // 50.
            if (Math.random() < fastBall * 0.006) {
                pit[2]++;
            }
        }
        // One inning is credited per call, and every run allowed goes into the second column.
        pit[0]++;
        pit[1] += runs;
        return runs;
    }

    //-- 1打席の結果　0:凡退 -1:四球 1:単打 2:二塁打 4:本塁打
    int atBat(double hit, double homeRun)
    {
        // A walk is checked first and happens 8% of the time whatever the inputs. Then comes the
        // hit check, then home run, then a 20% double; there are no triples. For example, hit 0.25
        // and homeRun 0.16 give a home run in about 0.92 * 0.25 * 0.16 ≈ 3.7% of plate
        // appearances.
        if (Math.random() < 0.08) {
            return -1;
        }
        if (Math.random() >= hit) {
            return 0;
        }
        if (Math.random() < homeRun) {
            return 4;
        }
        if (Math.random() < 0.2) {
            return 2;
        }
        return 1;
    }

    //-- 走者を進めて得点を返す。runners[0]は1塁から順のビット
    int runBases(int[] runners, int result)
    {
        if (result < 0) {
            //-- 四球は詰まった走者だけ進む
            int k = 0;
            // The walk fills the lowest empty base, which moves up only the runners forced from
            // behind; for example 0b011 becomes 0b111 with no run. With the bases loaded, one run
            // scores and the bases stay full.
            while (k < 3 && (runners[0] & (1 << k)) != 0) {
                k++;
            }
            if (k == 3) {
                return 1;
            }
            runners[0] |= 1 << k;
            return 0;
        }
        // On a hit, every runner moves up result bases and the batter lands on base result; bits
        // pushed past third are runs. For example, runners 0b101 on a double give moved 0b10110,
        // runners 0b110 and one run.
        int moved = (runners[0] << result) | (1 << (result - 1));
        runners[0] = moved & 7;
        return Integer.bitCount(moved >> 3);
    }

    //-- 勝ち負け引き分けを両チームへ
    void setResult(Team a, Team b, int scoreA, int scoreB)
    {
        if (scoreA > scoreB) {
            a.win++;
            b.loose++;
        } else if (scoreA < scoreB) {
            a.loose++;
            b.win++;
        } else {
            a.draw++;
            b.draw++;
        }
    }

    void changeCondition(Player p)
    {
        // (int)(random * 11) is 0 to 10, so condition moves by -5 to +5 and is kept between 0 and
        // MAX_CONDITION.
        p.condition = FUNCTIONS.toLimit(p.condition + (int) (Math.random() * 11) - 5, CONST01.MAX_CONDITION, 0);
    }

    //-- 他の10球団もその日の相手と1試合ずつ
    void playOtherGames(int turn, Team teki)
    {
        Vector played = new Vector();
        // This team and today's opponent are marked played first, since their game has already
        // been simulated.
        played.addElement(parmTeam);
        played.addElement(teki);
        for (Enumeration e = teamTable.elements(); e.hasMoreElements();) {
            Team a = (Team) e.nextElement();
            if (played.contains(a)) {
                continue;
            }
            Team b = (Team) teamTable.get(CodeConvert.toTeamNameE(
                CONST01.getTekiTeam(turn, CONST01.getSchedule(a.code)).code));
            // Both teams are marked so that a's opponent is not simulated again when the loop
            // reaches it.
            played.addElement(a);
            played.addElement(b);
            // Each team's score is drawn on its own, from its offence against the other team's
            // pitcher and deffence.
            setResult(a, b, drawScore(a, b), drawScore(b, a));
        }
    }

    //-- チームの値から得点を決める
    int drawScore(Team of, Team df)
    {
        int runs = 0;
        for (int i = 0; i < 9; i++) {
            // Each of nine innings scores 1 or 2 runs with a fixed chance; for example, offence 5
            // against pitcher 5 and deffence 5 gives 0.2 + 0.15 - 0.1 - 0.05 = 0.2.
            if (Math.random() < 0.2 + of.offence * 0.03 - df.pitcher * 0.02 - df.deffence * 0.01) {
                runs += 1 + (int) (Math.random() * 2);
            }
        }
        return runs;
    }

    //-- 休日：経験点を能力に変え、体力を戻す
    String growUp()
    {
        String log = "休日\n【成長】\n";
        for (int i = 0; i < listItemAll.size(); i++) {
            Player p = (Player) listItemAll.elementAt(i);
            String s = "";
            if (p instanceof Pitcher) {
                Pitcher f = (Pitcher) p;
                if (f.expPitching > 0) {
                    s += upText("軟投", f.upPitching(f.expPitching));
                }
                if (f.expFastBall > 0) {
                    s += upText("速球", f.upFastBall(f.expFastBall));
                }
                // Experience is reset even when the up method returns 0, so unused points do not
                // carry over to the next week.
                f.expPitching = 0;
                f.expFastBall = 0;
            } else {
                Fielder f = (Fielder) p;
                if (f.expBatting > 0) {
                    s += upText("打撃", f.upBatting(f.expBatting));
                }
                if (f.expLongHit > 0) {
                    s += upText("長打", f.upLongHit(f.expLongHit));
                }
                if (f.expField > 0) {
                    s += upText("守備", f.upField(f.expField, f.position));
                }
                f.expBatting = 0;
                f.expLongHit = 0;
                f.expField = 0;
                if (f instanceof Catcher) {
                    Catcher c = (Catcher) f;
                    if (c.expThrow > 0) {
                        s += upText("捕球", c.upCatch(c.expThrow));
                    }
                    if (c.expLead > 0) {
                        s += upText("リード", c.upLead(c.expLead));
                    }
                    c.expThrow = 0;
                    c.expLead = 0;
                }
            }
            // Every player of the team gets full hp back, whether or not they played.
            p.hp = p.maxHP;
            // Only players with a gain above 0 are listed, since upText returns an empty string
            // for 0.
            if (s.length() > 0) {
                log += p.name + p.firstName + s + "\n";
            }
        }
        return log;
    }

    String upText(String name, int up)
    {
        if (up == 0) {
            return "";
        }
        return " " + name + "+" + up;
    }

    //-- シーズン終了：リーグごとの順位をrankへ書き、魅力を加える。順位表のページを返す
    public String[] endSeason()
    {
        // idx is the season's offset from START_YEAR and selects the slot in each team's rank
        // array.
        int idx = parmYear - CONST01.START_YEAR;
        String[] pages = new String[2];
        for (int lg = 0; lg < 2; lg++) {
            Vector v = new Vector();
            for (Enumeration e = teamTable.elements(); e.hasMoreElements();) {
                Team t = (Team) e.nextElement();
                if (t.league == lg) {
                    // v is filled one team at a time by parentFrame.tc.sortTeam, and the order it
                    // ends in is taken as the final standing.
                    parentFrame.tc.sortTeam(v, t);
                }
            }
            pages[lg] = parmYear + "年度 " + (lg == 0 ? "セントラル" : "パシフィック") + " 最終順位\n";
            for (int i = 0; i < v.size(); i++) {
                Team t = (Team) v.elementAt(i);
                t.rank[idx] = i + 1;
                pages[lg] += (i + 1) + "位 " + CONST01.getTeamName(t.code) + "　" + t.win + "勝" +
                             t.loose + "敗" + t.draw + "分\n";
            }
        }
        // Charm is added to this team's players only.
        for (int i = 0; i < listItemAll.size(); i++) {
            Player p = (Player) listItemAll.elementAt(i);
            if (p instanceof Pitcher) {
                ((Pitcher) p).addCharm();
            } else {
                ((Fielder) p).addCharm();
            }
        }
        return pages;
    }

    //-- スカウト後の新シーズン
    public void initSeason()
    {
        // The rank arrays are not cleared, so makeRankReport still finds earlier seasons.
        parmYear++;
        parmTurn = 1;
        for (Enumeration e = teamTable.elements(); e.hasMoreElements();) {
            ((Team) e.nextElement()).clearRecord();
        }
        for (int i = 0; i < listItemAll.size(); i++) {
            Player p = (Player) listItemAll.elementAt(i);
            p.addAge();
            if (p instanceof Pitcher) {
                ((Pitcher) p).clearRecord();
            } else {
                ((Fielder) p).clearRecord();
            }
        }
        dspList();
        beanStamem.dspTeki(parmTurn, CONST01.getSchedule(parmTeam.code));
        beanStamem.refreshOrder();
        beanStamem.refreshRotation();
        dspStatusBar();
    }

    public void showRank()
    {
        showReport("過去の順位", makeRankReport());
    }

    //-- 終わったシーズンごとに各リーグの順位
    String[] makeRankReport()
    {
        Vector pages = new Vector();
        // Seasons are listed from the first one until parmTeam has no rank above 0, and each
        // league shows places 1 to 6; for example, own-team ranks 3, 1, 0 give two pages.
        for (int idx = 0; idx < parmTeam.rank.length && parmTeam.rank[idx] > 0; idx++) {
            String s = (CONST01.START_YEAR + idx) + "年度\n";
            for (int lg = 0; lg < 2; lg++) {
                for (int place = 1; place <= 6; place++) {
                    for (Enumeration e = teamTable.elements(); e.hasMoreElements();) {
                        Team t = (Team) e.nextElement();
                        if (t.league == lg && t.rank[idx] == place) {
                            s += place + "位 " + CONST01.getTeamName(t.code) + "\n";
                        }
                    }
                }
                s += "\n";
            }
            pages.addElement(s);
        }
        if (pages.size() <= 0) {
            pages.addElement("終了したシーズンはまだありません");
        }
        // With no finished season, the single page holds a notice instead.
        return (String[]) pages.toArray(new String[0]);
    }
}
