/*
 * Starts a new season as the start dialog would, and tests the strategy screen's first state,
 * moving players between the list and the lineup, and the menus. start is shared by the other test
 * classes in this package.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.CONST01;
import common.Player;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

import util.MIDIPlayer;

//-- 新規シーズンの開始と作戦画面の操作
public class StrategyTest
{
    //-- 起動ダイアログでチームと30試合を選んだのと同じ状態から始める
    static FrameMain start(String team)
    {
        // MAX_TURN is static and SaveLoadTest changes it, so each start sets it back to 30.
        CONST01.MAX_TURN = 30;
        FrameMain f = new FrameMain();
        StartUp st = new StartUp();
        st.teamName = team;
        f.bs.setStartUp(st);
        return f;
    }

    @Test
    public void newSeasonShowsTheChosenTeam()
    {
        FrameMain f = start("Tigers");
        BeanStrategy bs = f.bs;
        BeanStamem sm = bs.beanStamem;
        assertEquals("T", bs.parmTeam.code);
        // Twelve teams, though a league table lists six.
        assertEquals(12, bs.teamTable.size());
        assertEquals(2004, bs.parmYear);
        assertEquals(1, bs.parmTurn);
        // Nineteen players, all of the chosen team.
        assertEquals(19, bs.listItemAll.size());
        for (int i = 0; i < bs.listItemAll.size(); i++) {
            assertEquals("Tigers", ((Player) bs.listItemAll.elementAt(i)).team);
        }
        //-- Order.ini: 4番は一塁のID1、8番は捕手ID1、9番は投手の打順
        assertEquals(1, sm.stamem[4].player.ID);
        assertEquals('F', sm.stamem[4].player.positionKbn);
        assertEquals("1B", sm.btn4.getText());
        assertEquals('C', sm.stamem[8].player.positionKbn);
        assertEquals("P", sm.stamem[9].position);
        assertTrue(sm.jLabelName1.getText().startsWith(sm.stamem[1].player.name));
        Vector rote = (Vector) sm.benchiTable.get("ローテ");
        for (int i = 0; i < 6; i++) {
            assertEquals(i + 1, ((Player) rote.elementAt(i)).ID);
        }
        assertEquals("対スワローズ", sm.dspTeki1.getText());
        assertEquals(2, sm.listNameBR.getModel().getSize());
        assertEquals(2, sm.listNameRR.getModel().getSize());
        //-- 控えにも入らない野手が1人だけリストに残る
        assertEquals(1, bs.listItemF.size());
        assertEquals(9, ((Player) bs.listItemF.elementAt(0)).ID);
        assertEquals(0, bs.listItemP.size());
        // With one fielder listed, （戻す） is at index 1.
        assertEquals("（戻す）", bs.jList1.getModel().getElementAt(1));
        assertEquals(640, f.getWidth());
        assertEquals(480, f.getHeight());
    }

    @Test
    public void playerMovesBetweenListAndLineup()
    {
        FrameMain f = start("Tigers");
        BeanStrategy bs = f.bs;
        BeanStamem sm = bs.beanStamem;
        Player free = (Player) bs.listItemF.elementAt(0);
        Player old = sm.stamem[1].player;
        bs.jList1.setSelectedIndex(0);
        bs.jList1_mouseClicked(null);
        // A click marks the list red and shows the player in the status window.
        assertTrue(bs.parmListRedSelected);
        assertEquals(Color.red, bs.jList1.getBackground());
        assertEquals(free.name + free.firstName, bs.ds.dspName.getText());
        assertTrue(bs.ds.isVisible());
        sm.setStamem(sm.jLabelName1);
        assertSame(free, sm.stamem[1].player);
        // Placing the player turns the list green, and the replaced player goes back to the list.
        assertEquals(Color.green, bs.jList1.getBackground());
        assertTrue(bs.listItemF.contains(old));
        assertFalse(bs.listItemF.contains(free));
        //-- 「（戻す）」で枠を空ける
        bs.jList1.setSelectedIndex(bs.listItemF.size());
        bs.jList1_mouseClicked(null);
        sm.setStamem(sm.jLabelName1);
        assertEquals("", sm.stamem[1].player.name);
        // An empty slot has an empty name and shows " --".
        assertEquals(" --", sm.jLabelName1.getText());
        assertTrue(bs.listItemF.contains(free));
        //-- 投手リストへ切り替え
        bs.chkPitcher.setSelected(true);
        bs.chkChanged();
        assertFalse(bs.parmListRedSelected);
        // The pitcher list plus its （戻す） entry.
        assertEquals(bs.listItemP.size() + 1, bs.jList1.getModel().getSize());
        bs.ds.setVisible(false);
    }

    @Test
    public void menusOpenTablesAndToggleViews()
    {
        FrameMain f = start("Hawks");
        f.mnPitcher_actionPerformed(null);
        // The 19 Hawks players split into 8 pitchers and 11 fielders.
        assertEquals(8, f.tc.jTable1.getRowCount());
        f.mnFielder_actionPerformed(null);
        assertEquals(11, f.tc.jTable1.getRowCount());
        f.mnRecBatter_actionPerformed(null);
        assertEquals(11, f.tc.jTable1.getRowCount());
        f.mnRecPitcher_actionPerformed(null);
        assertEquals(8, f.tc.jTable1.getRowCount());
        f.mnRecTeam_actionPerformed(null);
        // A league table has six rows, with the Lions first here.
        assertEquals(6, f.tc.jTable1.getRowCount());
        assertEquals("Lions", f.tc.jTable1.getValueAt(0, 0));
        f.bs.ds.setVisible(true);
        f.mnStatusView.setSelected(false);
        f.mnStatusView_actionPerformed(null);
        assertFalse(f.bs.ds.isVisible());
        f.mnMusic.setSelected(false);
        f.mnMusic_actionPerformed(null);
        // The music check sets parmMusic to 0 when off and 1 when on.
        assertEquals(0, MIDIPlayer.parmMusic);
        f.mnMusic.setSelected(true);
        f.mnMusic_actionPerformed(null);
        assertEquals(1, MIDIPlayer.parmMusic);
    }
}
