/*
 * Loops a named MIDI file from the working directory, stopping any clip it started earlier, and
 * records in parmMusic whether music is on.
 */
package util;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

public class MIDIPlayer {

    public static int parmMusic = 1;

    static AudioClip onceClip;
    static AudioClip loopClip;

    public static void playMidi(String fileName) {
        // Music
        if (fileName.length() <= 0 || fileName.equals("Blank")) {
            // An empty name or "Blank" switches music off and stops the current clip.
            parmMusic = 0;
            if (onceClip != null)
                onceClip.stop();
            return;
        }
        String midiFile = "nowip/midi/" + fileName + ".mid";
        try {
            URL codeBase;
            // For fileName "intro", this builds file:<user.dir>/nowip/midi/intro.mid.
            codeBase = new URL("file:" + System.getProperty("user.dir") + "/"
                    + midiFile);
            if (onceClip != null)
                onceClip.stop();
            onceClip = Applet.newAudioClip(codeBase);
            onceClip.loop();
            parmMusic = 1;
        } catch (Exception e) {
            // On failure, only the message is printed and parmMusic is left unchanged.
            System.err.println(e.getMessage());
        }
    }
}
