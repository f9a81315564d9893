/*
 * Starts the game: shows the main window centred on screen, starts the background music, then runs
 * the frame's own setup.
 */
package ui;

import util.MIDIPlayer;

//--
//-- 起動クラス
//--
public class Application
{
    public static void main(String[] args)
    {
        FrameMain frame = new FrameMain();
        //-- 画面の中央に表示
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        //-- System>BGMは最初からチェックされている
        MIDIPlayer.playMidi("beatxg");
        frame.setInit();
    }
}
