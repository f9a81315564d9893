/*
 * Converts game codes and numbers into display text: ability scores to letter grades, throw and
 * bat codes to handedness labels, a character number to a personality label, team codes to team
 * names, and position codes to position labels. Every method is static and keeps no state. The two
 * position lookups go through getTable, which builds a fresh table on each call. Unknown inputs
 * fall through to a fallback label or an empty string.
 */
package common;

import java.util.Hashtable;

//=============================================================================
/**
 * ユーティリティーやコンバータクラス
 */
//-----------------------------------------------------------------------------
public class CodeConvert
{

    /**
     * Maps a score to a grade in bands of ten. Below 10 is G, each further ten steps up one
     * letter, and 70 or more is S. For example, 45 gives C, and any negative value gives G.
     */
    public static char toAbilityChar(int ability)
    {
        if(ability < 10)
            return 'G';
        else if(ability < 20)
            return 'F';
        else if(ability < 30)
            return 'E';
        else if(ability < 40)
            return 'D';
        else if(ability < 50)
            return 'C';
        else if(ability < 60)
            return 'B';
        else if(ability < 70)
            return 'A';
        else
            return 'S';
    }

    /**
     * 投法・打法組み合わせからの利き腕名の算出
     */
    public static String toKikiude(char trw, char hit)
    {
        String ret = "";

        // Only 'R' counts as right, so any other throw code, including an unset char, yields the
        // left-handed label.
        if(trw ==  'R')
            ret += "右投";
        else
            ret += "左投";

        // A hit code other than 'R' or 'L', such as 'B', yields the switch-hitter label.
        if(hit == 'R')
            ret += "右打";
        else if(hit == 'L')
            ret += "左打";
        else
            ret += "両打";
        return ret;
    }

    /**
     * Makes the same decisions as toKikiude but writes one character per side.
     */
    public static String toKikiudeSmpl(char trw, char hit)
    {
        String ret = "";

        if(trw ==  'R')
            ret += "右";
        else
            ret += "左";

        if(hit == 'R')
            ret += "右";
        else if(hit == 'L')
            ret += "左";
        else
            ret += "両";
        return ret;
    }


    public static String toCharStr(int c)
    {
        String ret = "";
        // Values 1 to 3 each have their own label. Every other value, including Player's default
        // character of 0, falls to the last label.
        if(c == 1)
            ret = "熱血軍人";
        else if(c == 2)
            ret = "理知学者";
        else if(c == 3)
            ret = "求道職人";
        else
            ret = "優柔放任";
        return ret;
    }

    public static String toTeamNameE(String code){
        return (CONST01.TeamNameTable().get(code)).toString();
    }

    public static String toTeamName(String code){
        // Unmatched codes return the unknown-team label. A null code throws NullPointerException
        // from equals.
        if(code.equals("G"))  return "ジャイアンツ";
        else if(code.equals("T"))  return "タイガース";
        else if(code.equals("C"))  return "カープ";
        else if(code.equals("D"))  return "ドラゴンズ";
        else if(code.equals("S"))  return "スワローズ";
        else if(code.equals("BS")) return "ベイスターズ";
        else if(code.equals("H"))  return "ホークス";
        else if(code.equals("L"))  return "ライオンズ";
        else if(code.equals("BU")) return "バッファローズ";
        else if(code.equals("F"))  return "ファイターズ";
        else if(code.equals("M"))  return "マリンズ";
        else if(code.equals("BW")) return "ブルーウェーブ";
        else if(code.equals("N"))  return "ノンプロ";
        else if(code.equals("OS")) return "シーズン終了";
        else return "不明";
    }
    //-- ポジション区分の変換
    public static String getPositionKbn(char c)
    {
        Hashtable tbl = getTable("ポジション区分");

        if(tbl.get(String.valueOf(c)) == null)
            return "";
        return tbl.get(String.valueOf(c)).toString();
    }

    //-- ポジションの変換
    public static String getPositionName(String c)
    {
        Hashtable tbl = getTable("守備位置");
        // String.valueOf on a null String gives "null", which has no entry, so null input also
        // returns an empty string.
        if(tbl.get(String.valueOf(c)) == null)
            return "";
        return tbl.get(String.valueOf(c)).toString();
    }

    static Hashtable getTable(String category)
    {
        // An unrecognised category leaves the table empty, so every lookup misses and the callers
        // return an empty string.
        Hashtable tbl = new Hashtable();
        if(category.equals("ポジション区分")){
            tbl.put("P", "投手");
            tbl.put("C", "捕手");
            tbl.put("F", "野手");
        }else if(category.equals("守備位置"))
            {
                tbl.put("P", "投手");
                tbl.put("ST", "先発");
                tbl.put("RL", "中継ぎ");
                tbl.put("CL", "抑え");
                tbl.put("C", "捕手");
                tbl.put("1B", "一塁手");
                tbl.put("2B", "ニ塁手");
                tbl.put("3B", "三塁手");
                tbl.put("SS", "遊撃手");
                tbl.put("OF", "外野手");
            }

        return tbl;
    }
}
