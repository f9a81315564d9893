/*
 * Shared numeric helpers: truncation, clamping, three ways of adjusting an ability value by a
 * Player's condition and HP, and lenient parsers. The parsers turn missing or malformed input into
 * 0 or an empty string instead of throwing.
 */
package common;

import java.util.StringTokenizer;

//=============================================================================
/**
 * 汎用関数群
 */
//-----------------------------------------------------------------------------
public class FUNCTIONS
{

    //-- double型で小数点以下を3桁に削る
    public static double to3keta(double d)
    {
        // Truncates toward zero, so 1.23456 gives 1.234 and -1.23456 gives -1.234. Beyond about
        // 2147483 the int cast saturates.
        int i = (int)(d * 1000);
        return i / 1000.0;
    }

    //-- i > maxならmax i < minならmin返すだけ
    public static int toLimit(int i, int max, int min)
    {
        // Arguments are in the order value, max, min, and max is tested first.
        if(i > max)
            return max;
        else if(i < min)
            return min;
        return i;
    }

    public static int addCondition(int abl, int sense, int base, Player p)
    {
        // Both branches add condition minus 25 and scale by HP. For example, condition 35, abl 40
        // and hp = maxHP = 50 give (40 + 10) * 80 / 80 = 50. For condition below 70, (condition +
        // 20) / 45 is the integer 1, so the first product is zero and only the hp scaling remains.
        if(p.condition > 35)
            abl = (abl + ((p.condition + 20 - 45))) * ((p.maxHP - p.hp) * (((p.condition + 20) / 45) - 1) + p.hp + 30) / (p.maxHP + 30);
        else
            abl = (abl + ((p.condition + 20 - 45))) * (p.hp + 30) / (p.maxHP + 30);
        return abl;
    }



    //-- 体調が能力値に直線で影響
    public static int addConditionOnly(int abl, int sense, int base, Player p)
    {
        if(p.condition > 35)
            abl += (p.condition + 20 - 45);
        else
            abl += (p.condition + 20 - 45);
        return abl;
    }



    //-- 体調に応じて限界値または基準値の側へ寄せる
    public static int addConditionR(int abl, int sense, int base, Player p)
    {
        // Condition 35 leaves abl unchanged. Above 35, abl moves toward sense, so abl 40, sense 60
        // and condition 70 give 60. Below 35, abl moves toward base by (35 - condition) / 35 of
        // the gap.
        if(p.condition > 35)
            abl += (p.condition - 35) * (sense - abl) / 35;
        else
            abl -= (abl - base) * (35 - p.condition) / 35;
        return abl;
    }

    //-- StringTokenizerで次をとりだすかnull文字列を返す
    public static String extNextToken(StringTokenizer st)
    {
        if(st.hasMoreElements())
            return st.nextToken();
        return "";
    }

    //-- 数値チェック付のdouble
    public static double extParseDouble(String val)
    {
        try{
            //-- null or 長さ0のとき
            if(val == null || val.length() == 0)
                return 0;
            double work = Double.parseDouble(val);
            return work;
        }catch(Exception e) {
            return 0;
        }

    }

    //-- long型変換
    public static long extParseLong(String s)
    {
        long i = 0L;
        try{
            double d = FUNCTIONS.extParseDouble(s);
            i = (long)d;
        }catch(Exception e) {
            i = 0;
        }
        return i;
    }

    //-- int型変換代替
    public static int extParseInt(String s)
    {
        int i = 0;
        try{
            // Parsing as a float accepts "3.7" and gives 3. Null or non-numeric input gives 0.
            float f = Float.parseFloat(s);
            i = (int)f;
        }catch(Exception e) {
            i = 0;
        }
        return i;
    }

    public static int extParseInt(Object s)
    {
        int i = 0;
        try{
            Integer inte = (Integer)s;
            i = inte.intValue();
        }catch(Exception e) {
            i = 0;
        }
        return i;
    }
}
