/*
 * A lineup slot pairing a position code with its Player.
 */
package common;

//--
//-- スターティングメンバークラス
//--
public class StartingMem
{

    //-- 投手の守備位置はSTかRLかCLかPとする！
    public String position = "";

    public Player player = new Player();

    public StartingMem()
    {
    }
}
