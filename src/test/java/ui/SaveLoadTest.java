/*
 * Tests that a game saved from the strategy screen loads back with the same state, that deleting a
 * save removes its files, and how the start dialog handles names and confirmation prompts. The two
 * describe methods turn a player or a whole strategy screen into one string, so a state before
 * saving and after loading can be compared with a single equality check. chooseSave drives a
 * StartUp dialog's list and OK button the way a user would. closeDialogs runs alongside calls that
 * open modal prompts. Games come from StrategyTest.start, and save files are written under
 * nowip/yakyu/save.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import common.CONST01;
import common.Catcher;
import common.Fielder;
import common.Pitcher;
import common.Player;
import common.StartingMem;
import common.Team;

import db.IOData;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

//-- セーブ・ロード・削除
public class SaveLoadTest
{
    //-- 選手クラス（common）の数値・文字の項目すべて
    static String describe(Player p)
    {
        // getFields returns public fields only, inherited ones included; sorting them by name
        // gives a fixed order, so two players with equal values give equal strings.
        Field[] fields = p.getClass().getFields();
        Arrays.sort(fields, (a, b) -> a.getName().compareTo(b.getName()));
        String s = "";
        try {
            for (int i = 0; i < fields.length; i++) {
                // Keeps instance fields declared in package common and drops static ones and any
                // field holding a Hashtable, leaving the player's own numbers and text.
                if (fields[i].getDeclaringClass().getPackage().getName().equals("common")
                    && !Modifier.isStatic(fields[i].getModifiers()) && !(fields[i].get(p) instanceof Hashtable)) {
                    // Each pair ends with a comma, giving a string such as "age=25,condition=50,"
                    // for a player with those two values.
                    s += fields[i].getName() + "=" + fields[i].get(p) + ",";
                }
            }
        } catch (IllegalAccessException e) {
            // Turns the checked exception into an unchecked one, so the calling test fails with it
            // as the cause.
            throw new RuntimeException(e);
        }
        return s;
    }

    //-- 選手・打順・ローテ・控え・順位をまとめた文字列
    static String describe(BeanStrategy bs)
    {
        String s = "";
        // One line per player in listItemAll order, so a load that restores the same players in a
        // different order also fails the comparison.
        for (int i = 0; i < bs.listItemAll.size(); i++) {
            s += describe((Player) bs.listItemAll.elementAt(i)) + "\n";
        }
        // Batting slots 1 to 9; slot 0 of stamem is not read.
        for (int i = 1; i < 10; i++) {
            StartingMem stm = bs.beanStamem.stamem[i];
            s += stm.position + ":" + stm.player.ID + stm.player.positionKbn + stm.player.name + ",";
        }
        String[] kbn = {"ローテ", "右打者", "右投手"};
        for (int k = 0; k < kbn.length; k++) {
            // The cast and the size call expect all three bench keys to be present after both a
            // new game and a load.
            Vector v = (Vector) bs.beanStamem.benchiTable.get(kbn[k]);
            for (int i = 0; i < v.size(); i++) {
                s += ((Player) v.elementAt(i)).name + ",";
            }
        }
        // Only these six teams are compared, and each has to be in teamTable.
        String[] names = {"Giants", "Tigers", "BayStars", "Hawks", "Lions", "BlueWave"};
        for (int i = 0; i < names.length; i++) {
            Team t = (Team) bs.teamTable.get(names[i]);
            s += names[i] + t.win + "-" + t.loose + "-" + t.draw + "-" + t.rank[0] + ",";
        }
        return s;
    }

    //-- ロードの一覧で名前の項目を選んでOKする
    static StartUp chooseSave(String entry)
    {
        StartUp st = new StartUp();
        st.setInit(1);
        int idx = st.fileVector.indexOf(entry);
        assertTrue(entry, idx >= 0);
        st.jList1.setSelectedIndex(idx);
        // The mouse release takes up the selected index before OK is pressed; without it, OK acts
        // on no chosen entry.
        st.jList1_mouseReleased(null);
        st.cmdOK_actionPerformed(null);
        // status true means OK accepted the choice; callers pass the returned dialog straight to
        // setStartUp.
        assertTrue(st.status);
        return st;
    }

    //-- 開いた確認・メッセージのダイアログを閉じるボタンで閉じ続ける
    static Timer closeDialogs()
    {
        // The Swing timer ticks every 100 ms on the event thread, so it keeps running while a
        // modal dialog blocks the test. Each tick sends WINDOW_CLOSING to showing dialogs whose
        // first content component is a JOptionPane, the same as pressing the close button. The
        // caller has to stop the timer.
        Timer t = new Timer(100, e -> {
            Window[] w = Window.getWindows();
            for (int i = 0; i < w.length; i++) {
                if (w[i].isShowing() && w[i] instanceof JDialog
                    && ((JDialog) w[i]).getContentPane().getComponent(0) instanceof JOptionPane) {
                    w[i].dispatchEvent(new WindowEvent(w[i], WindowEvent.WINDOW_CLOSING));
                }
            }
        });
        t.start();
        return t;
    }

    @Test
    public void savedGameLoadsBack()
    {
        FrameMain f = StrategyTest.start("BayStars");
        BeanStrategy bs = f.bs;
        // One week moves the turn from 1 to 7, which is why the save entry read back below ends in
        // 2004年度7試合目.
        bs.playWeek();
        //-- 投と打が違う選手を各区分に置き、投手の外野センスも入れる
        ((Fielder) bs.fielderVector.elementAt(0)).throwType = 'L';
        ((Fielder) bs.fielderVector.elementAt(0)).hittingType = 'R';
        ((Catcher) bs.catcherVector.elementAt(0)).hittingType = 'L';
        ((Pitcher) bs.pitcherVector.elementAt(0)).throwType = 'R';
        ((Pitcher) bs.pitcherVector.elementAt(0)).hittingType = 'B';
        ((Pitcher) bs.pitcherVector.elementAt(0)).senseOField = 33;
        //-- 打順も初期とは変えておく
        bs.jList1.setSelectedIndex(0);
        bs.jList1_mouseClicked(null);
        // Puts the first listed player in batting slot 2, so the saved batting order differs from
        // the start.
        bs.beanStamem.setStamem(bs.beanStamem.jLabelName2);
        Team rival = (Team) bs.teamTable.get("Hawks");
        // A changed rank checks that team standings are stored, not rebuilt on load.
        rival.rank[0] = 3;
        // Frame size and both menu checks are stored with the save and are asserted after loading.
        f.setSize(700, 500);
        f.mnMusic.setSelected(false);
        f.mnStatusView.setSelected(false);
        String before = describe(bs);
        f.saveGame("往復");

        //-- 別の新規ゲームで状態を入れ替えてからロード
        CONST01.MAX_TURN = 90;
        StartUp other = new StartUp();
        other.teamName = "Giants";
        // Switches the screen to a fresh Giants game, so a load that left anything unchanged would
        // show in the comparison.
        bs.setStartUp(other);
        f.mnMusic.setSelected(true);
        f.mnStatusView.setSelected(true);
        bs.setStartUp(chooseSave("往復/BayStars,2004年度7試合目"));
        assertEquals(before, describe(bs));
        assertEquals("BS", bs.parmTeam.code);
        assertEquals(2004, bs.parmYear);
        assertEquals(7, bs.parmTurn);
        assertEquals(30, CONST01.MAX_TURN);
        assertEquals(700, f.getWidth());
        assertEquals(500, f.getHeight());
        assertFalse(f.mnMusic.isSelected());
        assertFalse(f.mnStatusView.isSelected());
        // The opponent label is rebuilt for turn 7 of the loaded schedule.
        assertEquals("対ジャイアンツ", bs.beanStamem.dspTeki1.getText());
    }

    @Test
    public void deleteRemovesTheSave()
    {
        FrameMain f = StrategyTest.start("Lions");
        f.saveGame("消す");
        // Each save writes six files, named prefix_name.ini with these prefixes.
        String[] kinds = {"f", "p", "c", "o", "t", "tr"};
        for (int i = 0; i < kinds.length; i++) {
            assertTrue(new File("nowip/yakyu/save/" + kinds[i] + "_消す.ini").exists());
        }
        // delFile takes entries in the list's display form, "name/Team,year度turn試合目", and removes
        // all six files.
        IOData.delFile(new Object[] {"消す/Lions,2004年度1試合目"});
        for (int i = 0; i < kinds.length; i++) {
            assertFalse(new File("nowip/yakyu/save/" + kinds[i] + "_消す.ini").exists());
        }
        // readFileName lists each save as a Hashtable whose ファイル名 key holds the save name.
        Vector list = IOData.readFileName();
        for (Enumeration e = list.elements(); e.hasMoreElements();) {
            assertFalse("消す".equals(((Hashtable) e.nextElement()).get("ファイル名")));
        }
    }

    @Test
    public void orderFileKeepsEveryTeam()
    {
        FrameMain f = StrategyTest.start("Giants");
        Hashtable all = f.bs.makeAllOrderTable();
        // Stores the Giants order under code T as well, so the saved file holds a second team.
        all.put("T", all.get("G"));
        IOData.saveOrder("二球団", all);
        // Copying the saved order over ini/Order.img makes readOrderTable read the file just
        // written.
        IOData.copyFile("nowip/yakyu/save/o_二球団.ini", "nowip/yakyu/ini/Order.img");
        Hashtable tbl = IOData.readOrderTable(CONST01.getTeamData("T"));
        new File("nowip/yakyu/save/o_二球団.ini").delete();
        // Six pitchers, as in the copied Giants rotation.
        assertEquals(6, ((Vector) tbl.get("ローテ")).size());
    }

    @Test
    public void startDialogKeepsFilesAndNames()
    {
        FrameMain f = StrategyTest.start("Carp");
        f.saveGame("閉じる");
        String entry = "閉じる/Carp,2004年度1試合目";
        //-- 起動：一覧を切り替えると前の一覧で選んだ名前は消える
        StartUp st = new StartUp();
        // setInit(10) opens the dialog in its startup form; the first entry of the initial list is
        // selected and then the list is switched.
        st.setInit(10);
        st.jList1.setSelectedIndex(0);
        st.jList1_mouseReleased(null);
        st.chkLoad.setSelected(true);
        st.chkChanged();
        assertEquals("", st.impNewFile.getText());
        st.jList1.setSelectedIndex(st.fileVector.indexOf(entry));
        st.jList1_mouseReleased(null);
        st.chkInit.setSelected(true);
        st.chkChanged();
        // Switching lists clears the name both ways, from the initial list to saves and back.
        assertEquals("", st.impNewFile.getText());
        //-- 上書き・削除の確認を閉じるボタンで閉じると何もしない
        StartUp save = new StartUp();
        save.setInit(2);
        save.impNewFile.setText("閉じる");
        Timer t = closeDialogs();
        // With the overwrite prompt closed by the timer, checkDupro reports no overwrite for an
        // existing name.
        boolean overwrite = save.checkDupro();
        save.jList1.setSelectedIndex(save.fileVector.indexOf(entry));
        save.cmdDel_actionPerformed(null);
        // Stopped before the file checks so the timer closes no later dialog.
        t.stop();
        boolean kept = new File("nowip/yakyu/save/f_閉じる.ini").exists();
        // The save is removed before the assertions, so a failing assertion does not leave it on
        // disk.
        IOData.delFile(new Object[] {entry});
        assertFalse(overwrite);
        assertTrue(kept);
    }
}
