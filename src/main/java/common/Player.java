/*
 * Holds the identity, handedness, condition, HP and sense caps shared by Pitcher and Fielder. The
 * constructors start condition at 35, the point where FUNCTIONS.addConditionR changes direction.
 * addAge ages the player and, past 30, lowers shared abilities and the batting caps. getUp is the
 * random growth roll used by the up methods in both subclasses, and getPositionName turns the
 * position code into a label.
 */
package common;

import java.util.Hashtable;

//=============================================================================
/**
 * プレイヤークラス
 */
//-----------------------------------------------------------------------------

public class Player
{
    //-- ID
    public int ID;

    //-- 姓
    public String name;

    //-- 名
    public String firstName;

    //-- チームコード
    public String team;

    //-- ポジション
    public String position;

    //-- 年齢
    public int age = 25;

    //--　性格：0にしとく
    public int character = 0;

    //-- 打法 R:右打 L:左打 B:両打
    public char hittingType;

    //-- 投法 R:右投 L:左投
    public char throwType;

    //-- 人気
    public int ninki;

    //-- 体調
    public int condition;

    //--　現在のHP
    public int hp;

    //-- 魅力
    public int charm;

    //-- 爆発率
    public int exprosion;

    //-- 特攻中か
    public boolean isExprosing;

    //-- 高感度
    public int dex;

    public int base;

    //-- ポジション区分 P:投手 C:捕手 F:野手
    public char positionKbn;

    public int kata;
    public int running;


    public int maxHP;

    //-- 限界値
    public int senseBatting = 0;
    public int senseLongHit = 0;
    public int senseIField = 0;
    public int senseOField = 0;

    //-- 特殊スキル
    public Hashtable specialSkill = new Hashtable();

    public Player()
    {
        // Chains to the full constructor, so the defaults set there apply here too.
        this(0, "", "", "");
    }

    public Player(int ID, String name, String firstName, String team)
    {
        this.ID = ID;
        this.name = name;
        this.firstName = firstName;
        this.team = team;
        positionKbn = 'F';
        position = "";
        condition = 35;
    }

    public void addAge()
    {
        age++;

        if(age > 30){
            //-- 大抵の能力値は低下
            this.kata = (int)(this.kata - ( Math.random() * 6 + 1));
            this.kata = FUNCTIONS.toLimit(this.kata, 70, 0);
            this.running = (int)(this.running - ( Math.random() * 6 + 1));
            this.running = FUNCTIONS.toLimit(this.running, 70, 0);
            this.maxHP = (int)(this.maxHP - ( Math.random() * 6 + 1));
            this.maxHP = FUNCTIONS.toLimit(this.maxHP, 70, 0);

            //-- Fielder Ver
            senseBatting = (int)(senseBatting - (Math.random()*2+1));
            senseBatting = FUNCTIONS.toLimit(senseBatting, 70, 0);
            senseLongHit = (int)(senseLongHit - (Math.random()*6+1));
            senseLongHit = FUNCTIONS.toLimit(senseLongHit, 70, 0);
        }
        // HP refills to maxHP every year, including at age 30 or under.
        hp = maxHP;
    }

    //-- 能力値アップの量を決定する
    int getUp(int experience, int abl)
    {
        //-- 熟練度をベースに成長
        int j = 0;
        // The integer ratio of experience to abl + 1 picks the tier. A ratio of 2 or more sums
        // three 0..3 rolls plus 1, giving 1..10; a ratio of 1 sums two rolls plus 1, giving 1..7;
        // otherwise one roll plus 1 gives 1..4. For example, experience 25 at abl 10 gives 25 / 11
        // = 2.
        if((experience) / (abl + 1) >= 2){  //-- 熟練度が高い
            j = (int)(Math.random() * 4) + (int)(Math.random() * 4) + (int)(Math.random() * 4) + 1;
        }else if((experience) / (abl + 1) >= 1){ //-- 普通
            j = (int)(Math.random() * 4) + (int)(Math.random() * 4) + 1;
        }else
            j = (int)(Math.random() * 4) + 1; //-- 熟練度が低い
        return j;
    }

    public String getPositionName()
    {
        // Unlike CodeConvert.getPositionName, this uses its own set of labels. Unknown codes,
        // including the "P" set by Fielder(Pitcher), give the question mark. position must not be
        // null.
        if(position.equals("ST")) return "先発";
        else if(position.equals("RL")) return "中継ぎ";
        else if(position.equals("CL")) return "抑え";
        else if(position.equals("1B")) return "ファースト";
        else if(position.equals("2B")) return "セカンド";
        else if(position.equals("3B")) return "サード";
        else if(position.equals("SS")) return "ショート";
        else if(position.equals("OF")) return "外野";
        else if(position.equals("LF")) return "レフト";
        else if(position.equals("CF")) return "センター";
        else if(position.equals("RF")) return "ライト";
        else return "？";
    }

}
