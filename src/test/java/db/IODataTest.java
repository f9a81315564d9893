/*
 * Checks that a save entry with a Japanese name is still listed after writing a second entry
 * rewrites the save list. Both entries are then removed with the one-argument updateFileList.
 */
package db;

import static org.junit.Assert.assertTrue;

import common.CONST01;
import common.Team;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

//-- セーブ一覧の書き換え
public class IODataTest
{
    @Test
    public void japaneseSaveNameSurvivesListRewrite()
    {
        Team t = CONST01.getTeamData("H");
        IOData.updateFileList("日本語", t, 2004, 1, 640, 480, 1, 0, 1, 30);
        //-- 2件目の書き込みで1件目の行を読み直して書き戻す
        IOData.updateFileList("二件目", t, 2004, 1, 640, 480, 1, 0, 1, 30);
        Vector list = IOData.readFileName();
        boolean found = false;
        for (int i = 0; i < list.size(); i++) {
            found |= "日本語".equals(((Hashtable) list.elementAt(i)).get("ファイル名"));
        }
        // Cleanup runs before the assertion, so the test entries are removed even when the check
        // fails.
        IOData.updateFileList("日本語");
        IOData.updateFileList("二件目");
        assertTrue(found);
    }
}
