/*
 * Tests the off-season scout screen: choosing candidates into parmSelectedPlayer, weekly visits
 * through nextWeek, the draft decision in shinro, joining the team when changeBean returns to
 * strategy, and a rookie surviving save and load. koukan picks the affinity getter that matches a
 * rookie's position code. The last test checks one result of FUNCTIONS.addConditionR.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import common.FUNCTIONS;
import common.Player;

import java.util.Arrays;

import org.junit.Test;

//-- オフのスカウトと新人の入団
public class ScoutTest
{
    //-- 自球団の好感度
    static int koukan(BeanScout sc, Player p)
    {
        if (p.positionKbn == 'P') {
            // Catchers are converted by castFielder and scored with the fielder formula.
            return sc.getKoukanP((BeanScout.RookiePitcher) p);
        } else if (p.positionKbn == 'C') {
            return sc.getKoukanF(sc.castFielder((BeanScout.RookieCatcher) p));
        }
        return sc.getKoukanF((BeanScout.RookieFielder) p);
    }

    @Test
    public void pacificTeamScoutsAndSignsRookies()
    {
        FrameMain f = StrategyTest.start("Lions");
        BeanStrategy bs = f.bs;
        f.changeBean("scout", "strategy");
        BeanScout sc = f.bsc;
        BeanScout.RookieFielder signed = null;
        // Starting at index 6 keeps the chosen fielder out of indices 1 to 5, which fill the other
        // slots below.
        for (int i = 6; signed == null; i++) {
            if (sc.rookieVector.elementAt(i) instanceof BeanScout.RookieFielder) {
                signed = (BeanScout.RookieFielder) sc.rookieVector.elementAt(i);
            }
        }
        //-- 1日目は既に好感度100の候補
        signed.koukanL = 100;
        sc.parmSelectedPlayer[0] = signed;
        for (int i = 1; i < 6; i++) {
            sc.parmSelectedPlayer[i] = (Player) sc.rookieVector.elementAt(i);
        }
        sc.nextWeek();
        assertTrue(sc.log[0].contains("好感度100\n「これ以上来られても・・・」\n"));
        for (int i = 1; i < 6; i++) {
            // One visit lifts each other chosen candidate to at least 10, and the log shows the
            // same number.
            assertTrue(koukan(sc, sc.parmSelectedPlayer[i]) >= 10);
            assertTrue(sc.log[i].contains("好感度" + koukan(sc, sc.parmSelectedPlayer[i])));
        }
        for (int w = 0; w < 3; w++) {
            sc.nextWeek();
        }
        //-- 他球団よりはるかに好かれた野手は必ずライオンズへ
        signed.koukanL = 1000;
        sc.shinro();
        assertTrue(sc.parmGottenRookies.contains(signed));
        // Cuts the Lions section out of the decision log, which runs up to the next team's
        // heading.
        String lions = sc.log2[0].substring(sc.log2[0].indexOf("ライオンズ："), sc.log2[0].indexOf("バッファローズ："));
        assertTrue(lions.contains("\n" + signed.name + signed.firstName + "野手\n"));
        assertEquals("Lions", signed.team);

        //-- 入団：区分ごとに最大ID＋1から
        f.changeBean("strategy", "scout");
        assertEquals(2005, bs.parmYear);
        // Indexed through " FCP", so fielders start at 10, catchers at 3 and pitchers at 9, and
        // each rookie of a kind takes the next number: two fielders get 10 and 11.
        int[] next = {0, 10, 3, 9};
        String kbn = " FCP";
        for (int i = 0; i < sc.parmGottenRookies.size(); i++) {
            Player p = (Player) sc.parmGottenRookies.elementAt(i);
            int k = kbn.indexOf(p.positionKbn);
            assertEquals(next[k]++, p.ID);
            assertTrue(bs.listItemAll.contains(p));
        }
        assertTrue(bs.listItemF.contains(signed));

        //-- 打順に入れてセーブ・ロードしても残る
        bs.jList1.setSelectedIndex(bs.listItemF.indexOf(signed));
        bs.jList1_mouseClicked(null);
        bs.beanStamem.setStamem(bs.beanStamem.jLabelName1);
        f.saveGame("新人");
        // The load goes through the dialog, so the rookie must be in the saved player files.
        bs.setStartUp(SaveLoadTest.chooseSave("新人/Lions,2005年度1試合目"));
        Player back = bs.beanStamem.stamem[1].player;
        assertEquals(signed.name + signed.firstName + signed.ID, back.name + back.firstName + back.ID);
        // Every common field of the rookie, not just its name and ID, matches after loading.
        assertEquals(SaveLoadTest.describe(signed), SaveLoadTest.describe(back));
        bs.ds.setVisible(false);
    }

    @Test
    public void rivalVisitReachesTheSixthSlot()
    {
        FrameMain f = StrategyTest.start("Hawks");
        f.changeBean("scout", "strategy");
        BeanScout sc = f.bsc;
        Player cand = (Player) sc.rookieVector.elementAt(0);
        // Slot 5 is the sixth and last scout slot.
        sc.parmSelectedPlayer[5] = cand;
        Player[] target = new Player[12];
        Arrays.fill(target, cand);
        // All twelve Giants targets point at the candidate, so the Giants visit it at once.
        sc.targetTable.put("G", target);
        Arrays.fill(sc.log, "");
        // Each log entry starts empty, so the assertion sees only what this call wrote.
        sc.tekiKoushou(0);
        assertTrue(sc.log[5].contains(cand.name + "の所にジャイアンツのスカウトが来ている。"));
    }

    @Test
    public void scoutEstimateMovesWithCondition()
    {
        //-- 体調50：限界値80との差60の15/35だけ寄る
        Player p = new Player();
        p.condition = 50;
        // 60×15/35 is about 25.7, and the expected 45 is 20 plus 25.
        assertEquals(45, FUNCTIONS.addConditionR(20, 80, 10, p));
    }
}
