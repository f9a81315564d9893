/*
 * Holds a fielder's abilities, growth and records, built on Player. Training calls upField,
 * upBatting and upLongHit with experience points; Player.getUp turns these into a random gain,
 * which is clamped to the matching sense cap. The down methods apply random losses, and addAge
 * adds yearly decline on top of Player's. clearRecord zeroes the per-game and weekly counters,
 * resetDay clears only isPlayed, and addCharm turns recDaseki into charm.
 */
package common;

public class Fielder extends Player
{

    //-- 守備
    public int fielding1B = 0;
    public int fielding2B = 0;
    public int fielding3B = 0;
    public int fieldingSS = 0;
    public int fieldingOF = 0;

    //-- 打撃
    public int batting = 0;
    public int longHit = 0;

    //-- 経験点
    public int expBatting = 0;
    public int expLongHit = 0;
    public int expField = 0;

    //-- 1試合の記録
    public int recDaseki = 0;
    public int recDasu = 0;
    public int recHit = 0;
    public int recHR = 0;
    public int recDaten = 0;
    public int recTourui = 0;

    //-- 1週間の記録
    public int recWeekHit = 0;
    public int recWeekHR = 0;
    public int recWeekDaten = 0;
    public int recWeekTourui = 0;


    public boolean isPlayed = false;

    public Fielder(int ID, String name, String firstName, String team)
    {
        super(ID, name, firstName, team);

        positionKbn = 'F';
    }

    public Fielder()
    {
        positionKbn = 'F';
        clearRecord();
    }

    /**
     * The implicit Player() call runs first, so ID, team and condition get Player's defaults. The
     * lines below then override the position and copy the pitcher's name and sense caps.
     */
    public Fielder(Pitcher p)
    {
        this.positionKbn = 'P';
        this.position = "P";
        this.name = p.name;
        this.batting = 0;
        this.longHit = 0;

        this.senseBatting = p.senseBatting;
        this.senseLongHit = p.senseLongHit;
        this.senseIField = p.senseIField;
    }

    public void resetDay()
    {
        isPlayed = false;
    }

    //-- 記録クリア
    public void clearRecord()
    {
        recDaseki = 0;
        recDasu = 0;
        recHit = 0;
        recHR = 0;
        recDaten = 0;
        recTourui = 0;
        recWeekHit = 0;
        recWeekHR = 0;
        recWeekDaten = 0;
        recWeekTourui = 0;
    }


    public void addAge()
    {
        super.addAge();

        // Player.addAge has already incremented age. Each value loses a random amount from 1 to
        // under 5 and is truncated, so 50 becomes 45 to 49, and is then clamped to 0..70.
        if(age > 30){
            batting = (int)(this.batting - ( Math.random() * 4 + 1));
            longHit = (int)(this.longHit - ( Math.random() * 4 + 1));
            this.batting = FUNCTIONS.toLimit(this.batting, 70, 0);
            this.longHit = FUNCTIONS.toLimit(this.longHit, 70, 0);
        }
    }

    //-- 守備力の向上
    public int upField(int experience, String position)
    {

        //-- 熟練度をベースに成長
        int r = getUp(experience, 10);

        // Because abl is fixed at 10, experience of 22 or more gives the top growth tier and 11 to
        // 21 the middle one. Each branch returns 0 when the value is at its cap; otherwise it
        // returns the roll r, even when clamping kept less of it.
        if(position.equals("1B")){
            if(fielding1B == senseIField)
                return 0;
            fielding1B += r;
            fielding1B = FUNCTIONS.toLimit(fielding1B, senseIField, 0);
            return r;
        }

        if(position.equals("2B")){
            if(fielding2B == senseIField)
                return 0;
            fielding2B += r;
            fielding2B = FUNCTIONS.toLimit(fielding2B, senseIField, 0);
            return r;
        }

        if(position.equals("3B")){
            if(fielding3B == senseIField)
                return 0;
            fielding3B += r;
            fielding3B = FUNCTIONS.toLimit(fielding3B, senseIField, 0);
            return r;
        }

        if(position.equals("SS")){
            if(fieldingSS == senseIField)
                return 0;
            fieldingSS += r;
            fieldingSS = FUNCTIONS.toLimit(fieldingSS, senseIField, 0);
            return r;
        }

        // All outfield codes share fieldingOF and its senseOField cap. Unknown codes return 0.
        if(position.equals("OF") || position.equals("RF") || position.equals("CF") || position.equals("LF")){
            if(fieldingOF == senseOField)
                return 0;
            fieldingOF += r;
            fieldingOF = FUNCTIONS.toLimit(fieldingOF, senseOField, 0);
            return r;
        }

        return 0;
    }


    public int upBatting(int experience)
    {

        //-- 熟練度をベースに成長
        int r = getUp(experience, this.batting);
        // j is the gain after clamping. For example, batting 40, a cap of 42 and a roll of 5 give
        // 2.
        int j = FUNCTIONS.toLimit(this.batting + r, senseBatting, 0) - this.batting;
        this.batting = FUNCTIONS.toLimit(this.batting + r, senseBatting, 0);
        return j;
    }


    public int downBatting()
    {
        // Truncation toward zero maps both (-1, 0) and [0, 1) to 0, so r is 0 about 40% of the
        // time and otherwise 1, 2 or 3. The guard needs batting above r * 10, for example above 30
        // when r is 3.
        int r = (int)(Math.random() * 5 - 1 );
        int j = 0;

        if(batting > r * 10){
            j = this.batting - FUNCTIONS.toLimit(this.batting - r, 70, 0);
            this.batting = FUNCTIONS.toLimit(this.batting - r, 70, 0);
        }
        return j;
    }

    public int upLongHit(int experience)
    {

        //-- 熟練度をベースに成長
        int r = getUp(experience, this.longHit);
        int j = FUNCTIONS.toLimit(this.longHit + r, senseLongHit, 0) - this.longHit;
        this.longHit = FUNCTIONS.toLimit(this.longHit + r, senseLongHit, 0);
        return j;
    }

    public int downLongHit()
    {
        int r = (int)(Math.random() * 5 - 1);
        int j = 0;

        if(longHit > r * 10){
            j =  longHit - FUNCTIONS.toLimit(this.longHit - r, 70, 0);
            this.longHit = FUNCTIONS.toLimit(this.longHit - r, 70, 0);
        }
        return j;
    }


    public void addCharm()
    {

        // Adds one charm point per full 30 of recDaseki once it is above 30, so 65 adds 2. The
        // clamp runs even when nothing is added.
        if(recDaseki > 30)
            charm += recDaseki / 30;
        charm = FUNCTIONS.toLimit(charm, 70, 0);
    }

}
