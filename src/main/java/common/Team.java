/*
 * Holds a team's strength ratings, league, win, loss and draw counts, a rank array, a turn counter
 * and two ten-slot lineups.
 */
package common;

//-- ペナントモード用のチーム内部データ
public class Team
{

    //-- 打撃力
    public int offence = 0;

    //-- 守備力
    public int deffence = 0;

    //-- 投手力
    public int pitcher = 0;

    //-- チームコード
    public String code = "";


    //-- ペナントレース用
    public int win = 0;
    public int loose = 0;
    public int draw = 0;

    //-- ペナントレース用
    public int legue = 0;

    //-- ペナントレース用 ターン
    public int turn = 1;

    public int[] rank = new int[16];

    public int league = 0;

    /**
     * Entries stay null until filled, because the constructors create no StartingMem objects.
     */
    public StartingMem[] nowOrder = new StartingMem[10];
    public StartingMem[] startingOrder = new StartingMem[10];

    public Team(int of, int def, int p, String cd, int lg)
    {
        offence = of;
        deffence = def;
        pitcher = p;
        code = cd;
        league = lg;

        for(int i = 0; i < rank.length; i ++)
            rank[i] = 0;

    }

    public Team(int of, int def, int p)
    {
        // Leaves code empty and league at 0.
        this(of, def, p, "", 0);
    }

    public void clearRecord()
    {
        // Only the win, loss and draw counts reset; rank, turn and the lineups are kept.
        win = 0;
        loose = 0;
        draw = 0;
    }
}
