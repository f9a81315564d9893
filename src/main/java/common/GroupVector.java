/*
 * A Vector that also holds a leader Player, preset to a blank Player until setLeader replaces it.
 */
package common;

import java.util.Vector;

//-- Playerの連携用Vector
public class GroupVector extends Vector
{

    Player leader;

    public GroupVector()
    {
        leader = new Player();
    }

    public void setLeader(Player p)
    {
        this.leader = p;
    }

    public Player getLeader()
    {
        return this.leader;
    }
}
