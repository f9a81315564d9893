/*
 * Tests playing a week, ending the season and moving to the next, and the checks that refuse a
 * week. Each test starts from StrategyTest.start, and season length is 30 games. Weeks are played
 * through playWeek, which returns the report pages or null when refused. After the last turn,
 * cmdNext_actionPerformed sends the frame to scout, except in the final year.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import common.CONST01;
import common.Fielder;
import common.Pitcher;
import common.Player;
import common.Team;

import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

//-- 週送り・シーズン終了・次のシーズン
public class SeasonTest
{
    @Test
    public void weekPlaysSixGamesForEveryTeam()
    {
        FrameMain f = StrategyTest.start("Tigers");
        BeanStrategy bs = f.bs;
        String[] pages = bs.playWeek();
        // Seven pages for six games; the first page is day 1.
        assertEquals(7, pages.length);
        assertTrue(pages[0].startsWith("1日目（第1試合）\n対スワローズ"));
        // Six games move the turn from 1 to 7.
        assertEquals(7, bs.parmTurn);
        assertEquals("7試合目", bs.dspTurn.getText());
        for (Enumeration e = bs.teamTable.elements(); e.hasMoreElements();) {
            Team t = (Team) e.nextElement();
            assertEquals(t.code, 6, t.win + t.loose + t.draw);
        }
        int daseki = 0;
        int kai = 0;
        for (int i = 0; i < bs.listItemAll.size(); i++) {
            Player p = (Player) bs.listItemAll.elementAt(i);
            // HP is back to its maximum after the week.
            assertEquals(p.maxHP, p.hp);
            assertTrue(p.condition >= 0 && p.condition <= CONST01.MAX_CONDITION);
            if (p instanceof Pitcher) {
                kai += ((Pitcher) p).recKai;
            } else {
                Fielder fd = (Fielder) p;
                assertTrue(fd.recHR <= fd.recHit && fd.recHit <= fd.recDasu && fd.recDasu <= fd.recDaseki);
                daseki += fd.recDaseki;
            }
        }
        // This team's pitchers cover six games of nine innings, 6×9 = 54.
        assertEquals(54, kai);
        // 6×27×8/9 = 144: at least 27 batters per game over nine slots, eight of them fielders.
        assertTrue(daseki >= 6 * 27 * 8 / 9);
    }

    @Test
    public void seasonEndRanksLeaguesAndNextSeasonStarts()
    {
        FrameMain f = StrategyTest.start("Giants");
        BeanStrategy bs = f.bs;
        // Five weeks of six games move the turn from 1 to 31, past the 30-game season.
        for (int w = 0; w < 5; w++) {
            assertNotNull(bs.playWeek());
        }
        assertEquals(31, bs.parmTurn);
        Fielder regular = (Fielder) bs.beanStamem.stamem[1].player;
        // Charm grows by one per 30 plate appearances, capped at 70; charm 60 with 120 plate
        // appearances becomes min(70, 64) = 64.
        int charm = Math.min(70, regular.charm + regular.recDaseki / 30);
        bs.endSeason();
        assertEquals(charm, regular.charm);
        for (int lg = 0; lg < 2; lg++) {
            int wins = 0;
            int losses = 0;
            // Ranks run from 1 to 6, so index 0 is unused.
            boolean[] places = new boolean[7];
            for (Enumeration e = bs.teamTable.elements(); e.hasMoreElements();) {
                Team t = (Team) e.nextElement();
                if (t.league == lg) {
                    wins += t.win;
                    losses += t.loose;
                    places[t.rank[0]] = true;
                    for (Enumeration e2 = bs.teamTable.elements(); e2.hasMoreElements();) {
                        Team u = (Team) e2.nextElement();
                        if (u.league == lg && u.rank[0] < t.rank[0]) {
                            // A better-ranked team has at least as many points, counting a win as
                            // 2 and a draw as 1.
                            assertTrue(u.win * 2 + u.draw >= t.win * 2 + t.draw);
                        }
                    }
                }
            }
            // Every game inside a league gives one win and one loss.
            assertEquals(wins, losses);
            for (int i = 1; i <= 6; i++) {
                assertTrue(places[i]);
            }
        }
        String[] rank = bs.makeRankReport();
        assertEquals(1, rank.length);
        assertTrue(rank[0].startsWith("2004年度\n1位 "));
        //-- シーズン後の週送りはスカウトへ
        bs.cmdNext_actionPerformed(null);
        assertEquals("scout", f.backBeanName);
        assertEquals(bs.parmTeam, f.bsc.parmTeam);
        int age = regular.age;
        // Returning from scout starts 2005 at turn 1, with ages raised and records cleared.
        f.changeBean("strategy", "scout");
        assertEquals(2005, bs.parmYear);
        assertEquals(1, bs.parmTurn);
        assertEquals(age + 1, regular.age);
        assertEquals(0, regular.recDaseki);
        assertEquals(0, bs.parmTeam.win + bs.parmTeam.loose + bs.parmTeam.draw);
        assertEquals("2005年度", bs.dspYear.getText());
    }

    @Test
    public void lastSeasonDoesNotScout()
    {
        FrameMain f = StrategyTest.start("Carp");
        f.bs.parmYear = CONST01.MAX_YEAR;
        // Final year with the turn past the season end, so no scout screen is opened.
        f.bs.parmTurn = CONST01.MAX_TURN + 1;
        f.bs.cmdNext_actionPerformed(null);
        assertEquals("strategy", f.backBeanName);
        assertEquals("全てのシーズンが終了しました", f.bs.beanStamem.dspMsg.getText());
    }

    @Test
    public void emptySlotsStopTheWeek()
    {
        FrameMain f = StrategyTest.start("Tigers");
        BeanStrategy bs = f.bs;
        BeanStamem sm = bs.beanStamem;
        //-- 打順の1番を空ける（空いた枠をもう一度空けても同じ）
        bs.jList1.setSelectedIndex(bs.listItemF.size());
        bs.jList1_mouseClicked(null);
        sm.setStamem(sm.jLabelName1);
        sm.setStamem(sm.jLabelName1);
        assertNull(bs.playWeek());
        assertEquals("1番打者がいません", sm.dspMsg.getText());
        bs.jList1.setSelectedIndex(0);
        bs.jList1_mouseClicked(null);
        sm.setStamem(sm.jLabelName1);
        //-- ローテの1番目を空ける
        bs.chkPitcher.setSelected(true);
        bs.chkChanged();
        bs.jList1.setSelectedIndex(0);
        bs.jList1_mouseClicked(null);
        sm.setRotation(sm.lblNameP1);
        // The pitcher list starts empty, so index 0 is （戻す）; emptying rotation slot 1 returns that
        // pitcher to the list.
        assertEquals(1, bs.listItemP.size());
        assertNull(bs.playWeek());
        assertEquals("ローテーション1番目の投手がいません", sm.dspMsg.getText());
        // A refused week leaves the turn and the team record unchanged.
        assertEquals(1, bs.parmTurn);
        assertEquals(0, bs.parmTeam.win + bs.parmTeam.loose + bs.parmTeam.draw);
        bs.ds.setVisible(false);
    }
}
