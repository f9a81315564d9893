/*
 * Holds a pitcher's pitching and fastBall abilities, their caps and experience, plus game, daily
 * and weekly records, on top of Player. Growth and decline work as in Fielder: getUp rolls a gain
 * that is clamped to the sense cap, the down methods apply random losses, and addAge adds yearly
 * decline. clearRecord zeroes only the per-game counters, while resetDay clears isPitched and
 * recDayShitten.
 */
package common;

//=============================================================================
/**
 * 投手クラス
 */
//-----------------------------------------------------------------------------

public class Pitcher extends Player
{
    public int pitching;
    public int fastBall;

    //-- 限界値
    public int sensePitching;
    public int senseFastBall;

    //-- 経験点
    public int expPitching;
    public int expFastBall;

    //-- 1試合の記録
    public int recJiseki = 0;
    public int recKai = 0;
    public int recWin = 0;


    public int recLoose = 0;
    public int recSanshin = 0;

    public int recDayShitten = 0;



    public boolean isPitched = false;

    //-- 1週間の記録
    public int recWeekSanshin = 0;
    public int recWeekWin = 0;


    public Pitcher(int ID, String name, String firstName, String team)
    {
        super(ID, name, firstName, team);
        positionKbn = 'P';
    }

    public Pitcher()
    {
        this.positionKbn = 'P';
        this.clearRecord();
    }


    //-- 記録クリア
    public void clearRecord()
    {

        //-- 1試合の記録
        recJiseki = 0;
        recKai = 0;
        recWin = 0;
        recLoose = 0;
        recSanshin = 0;
    }

    //-- 1歳年をとる
    public void addAge()
    {
        super.addAge();

        // fastBall loses a random amount from 1 to under 7 and pitching from 1 to under 5. Both
        // results are truncated and clamped to 0..70.
        if(age > 30){
            fastBall = (int)(this.fastBall - ( Math.random() * 6 + 1));
            fastBall = FUNCTIONS.toLimit(this.fastBall, 70, 0);
            pitching = (int)(this.pitching - ( Math.random() * 4 + 1));
            pitching = FUNCTIONS.toLimit(pitching, 70, 0);
        }
    }

    //-- 球威の向上
    public int upFastBall(int experience)
    {
        //-- 熟練度をベースに成長
        int r = getUp(experience * 2, fastBall);
        // Experience counts double here. For example, 12 points at fastBall 10 give 24 / 11 = 2,
        // which selects the top tier.
        int j = FUNCTIONS.toLimit(this.fastBall + r, senseFastBall, 0) - fastBall;
        this.fastBall = FUNCTIONS.toLimit(this.fastBall + r, senseFastBall, 0);
        return j;
    }

    public int downFastBall()
    {
        int r = (int)(Math.random() * 5 - 1 );
        int j = 0;
        if(fastBall > r * 10){
            // Unlike Fielder's down methods, j here is the new value minus the old one, so a loss
            // comes back as a negative number or 0.
            j = FUNCTIONS.toLimit(this.fastBall - r, 70, 0) - fastBall;
            fastBall = FUNCTIONS.toLimit(this.fastBall - r, 70, 0);
        }
        return j;
    }

    //-- 制球の向上
    public int upPitching(int experience)
    {
        //-- 熟練度をベースに成長
        int r = getUp(experience, pitching);
        int j = FUNCTIONS.toLimit(this.pitching + r, sensePitching, 0) - pitching;
        pitching = FUNCTIONS.toLimit(this.pitching + r, sensePitching, 0);
        return j;
    }

    public int downPitching()
    {
        int r = (int)(Math.random() * 5 - 1 );
        int j = 0;
        if(pitching > r * 10){
            j = FUNCTIONS.toLimit(this.pitching - r, 70, 0) - pitching ;
            pitching = FUNCTIONS.toLimit(this.pitching - r, 70, 0);
        }
        return j;
    }



    public void resetDay()
    {
        isPitched = false;
        recDayShitten = 0;
    }

    public void addCharm()
    {
        // Adds one charm point per full 10 of recKai once it is above 10, so 25 adds 2. The clamp
        // to 0..70 runs either way.
        if(recKai > 10)
            charm += recKai / 10;
        charm = FUNCTIONS.toLimit(charm, 70, 0);
    }
}
