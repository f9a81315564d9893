/*
 * Moves a baseball game's data between Shift-JIS comma-separated text files and in-memory objects.
 * The player readers parse master files under nowip/yakyu/ini into 150-slot arrays indexed by
 * player ID, and fill only the records whose team matches the argument. The order, training and
 * save readers build Hashtables of Vectors keyed by fixed labels. The save writers produce
 * per-save files under nowip/yakyu/save, named by a prefix (f_, c_, p_, o_, t_, tr_) plus the save
 * name. The save index files.ini holds one comma line per save plus an "EOF" line; delFile and the
 * two updateFileList overloads rewrite it through getFileVector. Readers catch their exceptions
 * and return whatever they had filled, so a caller gets partial data instead of an error.
 */
package db;

import common.CONST01;
import common.Catcher;
import common.CodeConvert;
import common.FUNCTIONS;
import common.Fielder;
import common.GroupVector;
import common.Pitcher;
import common.Player;
import common.StartingMem;
import common.Team;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 入出力データの集約クラス。
 */
public class IOData {
	/**
	 * 選手データ削除処理。
	 * @param fileNames 対象ファイル名
	 */
	public static  void delFile(Object[] fileNames) {
		// Each entry's toString() must contain "/", and the save name is the text before the first
		// one; an entry without "/" makes indexOf return -1, and substring(0, -1) then throws,
		// which ends the loop for the remaining entries.
		for(int i=0;i<fileNames.length;i++){
			//ファイル取得
			String s = fileNames[i].toString();
			//ファイル名取得
			int j = s.indexOf("/");
			// For example, an entry whose text is "abc/..." yields "abc", and the six deletes
			// below target nowip/yakyu/save/f_abc.ini, c_abc.ini, p_abc.ini, o_abc.ini, t_abc.ini
			// and tr_abc.ini.
			String fileName = s.substring(0, j);
			//ファイルパス作成
			String filePass = "nowip/yakyu/save/f_"+fileName+".ini";
			// The boolean each delete returns is ignored, so a file that does not exist does not
			// stop the others. After the six deletes, the save's line is also dropped from
			// files.ini by the one-argument updateFileList.
			File fileF = new File(filePass);
			fileF.delete();
			filePass = "nowip/yakyu/save/c_"+fileName+".ini";
			File fileC = new File(filePass);
			fileC.delete();
			filePass = "nowip/yakyu/save/p_"+fileName+".ini";
			File fileP = new File(filePass);
			fileP.delete();
			//選手別順番表ファイル名
			filePass = "nowip/yakyu/save/o_"+fileName+".ini";
			File fileO = new File(filePass);
			fileO.delete();
			//チーム成績ファイル名
			filePass = "nowip/yakyu/save/t_"+fileName+".ini";
			File fileT = new File(filePass);
			fileT.delete();
			//強化設定ファイル名
			filePass = "nowip/yakyu/save/tr_"+fileName+".ini";
			File fileTR = new File(filePass);
			fileTR.delete();
			
			//ファイル名リストから削除
			updateFileList(fileName);
		}
	}
	/**
	 * ファイルコピー。
	 * @param fileName コピー元
	 * @param newFileName コピー先
	 */
	public static void copyFile(String fileName, String newFileName){
		//ファイル名
		File file = new File(fileName);
		File newFile = new File(newFileName);

		// createNewFile leaves an existing target in place, and opening the FileOutputStream then
		// truncates it, so the copy overwrites rather than appends. Any failure is only printed;
		// the caller gets no signal.
		try {
			//新規作成
			newFile.createNewFile();
			//コピー元
			InputStreamReader fr = new InputStreamReader(new FileInputStream(file),"SJIS");
			BufferedReader br = new BufferedReader(fr);
			//コピー先
			OutputStreamWriter fw = new OutputStreamWriter(new FileOutputStream(newFile),"SJIS");
			BufferedWriter bw = new BufferedWriter(fw);
			String s;
			//コピー
			for(;;){
				// The copy is line based: readLine strips each terminator, and newLine writes the
				// platform separator. Line endings can therefore change, and a final line without
				// a terminator gains one.
				s = br.readLine();
				if(s == null){
					break;
				}
				bw.write(s);
				bw.newLine();
			}
			br.close();
			bw.close();
			fr.close();
			fw.close();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * 野手読み込み。
	 * @return 選手データ全員
	 * @param team 対象チーム
	 */
	public static Fielder[] readFielders(String team){
		// Reads the whole fielder master file, but only records whose team line equals the team
		// argument get their fields set; every other slot keeps the defaults of a freshly
		// constructed Fielder.
		String filePass = "nowip/yakyu/ini/Fielder.img";
		// Player IDs index this array directly, so an ID of 150 or more, or below 0, throws
		// ArrayIndexOutOfBoundsException. That lands in the generic catch and ends parsing with
		// only the earlier players filled.
		Fielder[] fielders = new Fielder[150];
		for(int i=0;i<fielders.length;i++){
			fielders[i] = new Fielder();
		}
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			int ID;
			int zanteiID;
			String zanteiName;
			String zanteiFirstName;
			String zanteiTeam;
			int zanteiAge;
			// The outer loop stops at end of file or at a line reading exactly "EOF". Lines that
			// are not record headers are skipped, and that is how the rest of a skipped record is
			// passed over.
			for(;;){
				String ln = br.readLine();
				if(ln == null || ln.equals("EOF")){
					break;
				}
				StringTokenizer st = new StringTokenizer(ln,",");
				String s = FUNCTIONS.extNextToken(st);
				// A record starts with a token whose first character is the full-width '＃'
				// followed by the ID. The save writers emit the same full-width mark, and a
				// half-width '#' would not match here.
				if(s.length()>0 && s.charAt(0) == '＃'){
					ID = FUNCTIONS.extParseInt(s.substring(1));
					zanteiID = ID;
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					zanteiName = s;
					s = st.nextToken();
					zanteiFirstName = s;
					// "N" in the first-name column stands for "no first name" and is stored as an
					// empty string; the writers turn an empty first name back into "N".
					if(zanteiFirstName.equals("N")) zanteiFirstName = "";
					// The age column is optional. A name line with only two tokens leaves the age
					// at 28.
					zanteiAge = 28;
					if(st.hasMoreElements()) zanteiAge = FUNCTIONS.extParseInt(st.nextToken());
					st = new StringTokenizer(br.readLine(),",");
					zanteiTeam = st.nextToken();
					//チーム判定
					if(!zanteiTeam.equals(team)){
						// For another team's record, only the name of a slot whose ID is still 0
						// is blanked. A slot already filled for the target team is left alone, so
						// two records sharing an ID do not wipe each other.
						if(fielders[ID].ID==0) fielders[ID].name = "";
						// The record's remaining lines are not consumed here. The outer loop reads
						// them next and skips them because none of their first tokens begins with
						// '＃'.
						continue;
					} else{
						//対象チームの選手
						fielders[ID].team = zanteiTeam;
						fielders[ID].ID = zanteiID;
						fielders[ID].name = zanteiName;
						fielders[ID].firstName = zanteiFirstName;
						fielders[ID].age = zanteiAge;
					}
					// The next lines come in fixed order: character line, throw/bat/position line,
					// arm/run/HP/base line, seven ability values, four sense values, six record
					// values, then the skill line. A missing required token makes nextToken throw,
					// which ends parsing for the whole file.
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].character = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].dex = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].ninki = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].charm = Integer.parseInt(s);
					s = FUNCTIONS.extNextToken(st);
					fielders[ID].condition = FUNCTIONS.extParseInt(s);
					s = FUNCTIONS.extNextToken(st);
					// The file stores fatigue, not current HP. It is held here until maxHP is read
					// two lines below.
					int hirou = FUNCTIONS.extParseInt(s);
					s = FUNCTIONS.extNextToken(st);
					fielders[ID].exprosion = FUNCTIONS.extParseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].throwType = s.charAt(0);
					s = st.nextToken();
					fielders[ID].hittingType = s.charAt(0);
					s = st.nextToken();
					fielders[ID].position = s;
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].kata = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].running = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].maxHP = Integer.parseInt(s);
					// Current HP is rebuilt as maxHP minus fatigue: maxHP 100 with fatigue 30
					// gives hp 70, and saveFielders writes 100 - 70 = 30 back.
					fielders[ID].hp = fielders[ID].maxHP - hirou;
					s = FUNCTIONS.extNextToken(st);
					fielders[ID].base = FUNCTIONS.extParseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].batting = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].longHit = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].fielding1B = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].fielding2B = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].fielding3B = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].fieldingSS = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].fieldingOF = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].senseBatting = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].senseLongHit = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].senseIField = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].senseOField = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					fielders[ID].recDaseki = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].recDasu = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].recDaten = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].recHit = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].recHR = Integer.parseInt(s);
					s = st.nextToken();
					fielders[ID].recTourui = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					// The skill line is read as key,value pairs until the key token is "end" or
					// empty. Each value must parse as an integer, or Integer.valueOf throws and
					// parsing of the file stops.
					for(;;){
						String skillType = FUNCTIONS.extNextToken(st);
						if(skillType.equals("end") || skillType.equals("")) break;
						Integer skillValue = new Integer(0);
						s = FUNCTIONS.extNextToken(st);
						skillValue = Integer.valueOf(s);
						fielders[ID].specialSkill.put(skillType, skillValue);
					}
				}
			}
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			// Each catch only reports the exception; the finally block still returns the array, so
			// a missing or malformed file yields the default slots plus any players parsed before
			// the failure. Because the return sits in finally, even an Error from the try is
			// discarded.
			System.out.println(e1);
		} catch(IOException e2) {
			System.out.println(e2);
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return fielders;
		}
	}
	/**
	 * 投手読み込み。
	 * @return 選手データ全員
	 * @param team 対象チーム
	 */
	public static Pitcher[] readPitchers(String team){
		// Same walk as readFielders over the pitcher master file. The stat layout differs: two
		// ability values (fastBall, pitching), six sense values and five record values.
		String filePass = "nowip/yakyu/ini/Pitcher.img";
		Pitcher[] pitchers = new Pitcher[150];
		for(int i=0;i<pitchers.length;i++){
			pitchers[i] = new Pitcher();
		}
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			int ID;
			String zanteiName;
			String zanteiFirstName;
			String zanteiTeam;
			int zanteiAge;
			for(;;){
				String ln = br.readLine();
				if(ln == null || ln.equals("EOF")){
					break;
				}
				StringTokenizer st = new StringTokenizer(ln,",");
				String s = FUNCTIONS.extNextToken(st);
				// Only a full-width '＃' token begins a pitcher record. The ID after it is used
				// unchecked as the array index, so the same 0–149 range applies.
				if(s.length()>0 && s.charAt(0) == '＃'){
					ID = FUNCTIONS.extParseInt(s.substring(1));
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					zanteiName = s;
					s = st.nextToken();
					zanteiFirstName = s;
					//初期値設定
					if(zanteiFirstName.equals("N")) zanteiFirstName = "";
					zanteiAge = 28;
					if(st.hasMoreElements()) zanteiAge = FUNCTIONS.extParseInt(st.nextToken());
					st = new StringTokenizer(br.readLine(),",");
					zanteiTeam = st.nextToken();
					//チーム判定
					if(!zanteiTeam.equals(team)){
						// For a non-matching team, the name is blanked only while the slot's ID is
						// still 0, and the loop then skips the record's remaining lines as
						// non-header lines.
						if(pitchers[ID].ID==0) pitchers[ID].name = "";
						continue;
					} else{
						//対象チームの選手
						pitchers[ID].team = zanteiTeam;
						pitchers[ID].ID = ID;
						pitchers[ID].name = zanteiName;
						pitchers[ID].firstName = zanteiFirstName;
						pitchers[ID].age = zanteiAge;
					}
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].character = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].dex = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].ninki = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].charm = Integer.parseInt(s);
					s = st.nextToken();
					// Unlike the fielder reader, condition is read with nextToken, so it is
					// required. Fatigue and explosion after it go through the FUNCTIONS helpers.
					pitchers[ID].condition = Integer.parseInt(s);
					s = FUNCTIONS.extNextToken(st);
					int hirou = FUNCTIONS.extParseInt(s);
					s = FUNCTIONS.extNextToken(st);
					pitchers[ID].exprosion = FUNCTIONS.extParseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].throwType = s.charAt(0);
					s = st.nextToken();
					pitchers[ID].hittingType = s.charAt(0);
					s = st.nextToken();
					pitchers[ID].position = s;
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].kata = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].running = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].maxHP = Integer.parseInt(s);
					// hp = maxHP - fatigue, the inverse of the fatigue savePitchers writes.
					pitchers[ID].hp = pitchers[ID].maxHP - hirou;
					s = FUNCTIONS.extNextToken(st);
					pitchers[ID].base = FUNCTIONS.extParseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].fastBall = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].pitching = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].senseFastBall = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].sensePitching = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].senseBatting = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].senseLongHit = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].senseIField = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].senseOField = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					pitchers[ID].recJiseki = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].recKai = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].recLoose = Integer.parseInt(s);
					s = st.nextToken();
					pitchers[ID].recSanshin = Integer.parseInt(s);
					s = FUNCTIONS.extNextToken(st);
					// The last record column (recWin) is read through the FUNCTIONS helpers, while
					// the four before it use nextToken and are required.
					pitchers[ID].recWin = FUNCTIONS.extParseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					for(;;){
						String skillType = FUNCTIONS.extNextToken(st);
						if(skillType.equals("end") || skillType.equals("")) break;
						Integer skillValue = new Integer(0);
						// A skill key with no value after it makes nextToken throw
						// NoSuchElementException. That ends the file's parsing at this pitcher,
						// with earlier slots kept.
						s = st.nextToken();
						skillValue = Integer.valueOf(s);
						pitchers[ID].specialSkill.put(skillType, skillValue);
					}
				}
			}
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println(e1);
		} catch(IOException e2) {
			System.out.println(e2);
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return pitchers;
		}

	}
	/**
	 * 選手別順番表読み込み。
	 * @param t 対象チーム
	 */
	public static Hashtable readOrderTable(Team t){
		// Reads one team's block from the order master file. The block is found by a '#' +
		// team-code header and holds five fixed lines after it.
		String filePass = "nowip/yakyu/ini/Order.img";
		Hashtable tbl = new Hashtable();
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			//チーム選択
			String ln;
			// The scan skips lines until one is exactly '#' followed by t.code. Here the mark is
			// the half-width '#', unlike the player files. If the code never appears, readLine
			// returns null and ln.length() throws NullPointerException, so the method returns an
			// empty table.
			for(;;){
				ln = br.readLine();
				if(ln.length() > 1 && ln.substring(0,1).equals("#") && ln.substring(1).equals(t.code)) break;
			}
			//スターティング
			ln = br.readLine();
			// The starting-lineup line is read as repeating triples: ID, position category (first
			// character only) and position string. A token count that is not a multiple of three
			// throws before anything is stored.
			StringTokenizer st = new StringTokenizer(ln,",");
			Vector v = new Vector();
			// For example, "5,A,1B,12,B,SS," gives two Players, (5,'A',"1B") and (12,'B',"SS").
			// The trailing comma adds no token because StringTokenizer skips empty fields.
			while(st.hasMoreElements()){
				Player p = new Player();
				p.ID = FUNCTIONS.extParseInt(st.nextToken());
				p.positionKbn = st.nextToken().charAt(0);
				p.position = st.nextToken();
				v.addElement(p);
			}
			// The lineup Vector holds Player objects; every other Vector in this table holds the
			// raw ID or position tokens as Strings.
			tbl.put("スターメンオーダー",v);
			//ローテ
			ln = br.readLine();
			// The next three lines are the rotation, the right-batter IDs and the right-batter
			// positions. Each is required, because a null line makes new StringTokenizer throw and
			// the later keys are never stored.
			st = new StringTokenizer(ln,",");
			Vector vR = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				vR.addElement(pID);
			}
			tbl.put("ローテ",vR);
			//リリーフ右打
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector vRB = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				vRB.addElement(pID);
			}
			tbl.put("右打者",vRB);
			//リリーフ右打者ポジション
			ln = br.readLine();
			// The position line pairs with the right-batter ID line by index; saveOrder writes
			// both with the same name filter so they stay aligned.
			st = new StringTokenizer(ln,",");
			Vector vRBP = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				vRBP.addElement(pID);
			}
			tbl.put("右打者ポジション",vRBP);
			//リリーフ右投
			Vector vRP = new Vector();
			// The right-pitcher line is the only optional one: at end of file, "右投手" maps to an
			// empty Vector instead of failing.
			ln = br.readLine();
			if(ln != null){
				st = new StringTokenizer(ln,",");
				while(st.hasMoreElements()){
					String pID = st.nextToken();
					vRP.addElement(pID);
				}
			}
			tbl.put("右投手",vRP);
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println("ファイルが見つかりません"+e1);
		} catch(IOException e2) {
			e2.printStackTrace();
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return tbl;
		}
	}
	/**
	 * 強化設定読み込み。
	 */
	public static Hashtable readTrainingTable(){
		// Reads four groups, each as two consecutive lines: member IDs, then their position
		// categories. All values stay Strings, and an element of one line pairs with the same
		// index on the next.
		String filePass = "nowip/yakyu/ini/Training.img";
		Hashtable tbl = new Hashtable();
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			//グループ１
			String ln = br.readLine();
			// The eight lines are required in order. A shorter file gives a null line, and the
			// StringTokenizer constructor throws, so the table keeps only the groups stored before
			// that point.
			StringTokenizer st = new StringTokenizer(ln,",");
			Vector v1 = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v1.addElement(pID);
			}
			// saveTraining writes this same eight-line shape, and puts the group leader's value
			// first on each line.
			tbl.put("グループ１",v1);
			//グループ１ポジション
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v1P = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v1P.addElement(pID);
			}
			tbl.put("グループ１ポジション",v1P);
			//グループ２
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v2 = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v2.addElement(pID);
			}
			tbl.put("グループ２",v2);
			//グループ２ポジション
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v2P = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v2P.addElement(pID);
			}
			tbl.put("グループ２ポジション",v2P);
			//グループ３
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v3 = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v3.addElement(pID);
			}
			tbl.put("グループ３",v3);
			//グループ３ポジション
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v3P = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v3P.addElement(pID);
			}
			tbl.put("グループ３ポジション",v3P);
			//グループ４
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v4 = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v4.addElement(pID);
			}
			tbl.put("グループ４",v4);
			//グループ４ポジション
			ln = br.readLine();
			st = new StringTokenizer(ln,",");
			Vector v4P = new Vector();
			while(st.hasMoreElements()){
				String pID = st.nextToken();
				v4P.addElement(pID);
			}
			tbl.put("グループ４ポジション",v4P);
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println("ファイルが見つかりません"+e1);
		} catch(IOException e2) {
			e2.printStackTrace();
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return tbl;
		}

	}
	/**
	 * 捕手読み込み。
	 * @return 選手データ全員
	 * @param team 対象チーム
	 */
	public static Catcher[] readCatchers(String team){
		// Same walk as readFielders over the catcher master file. Catchers add catching, throwing
		// and lead abilities with matching sense values, and the throw line has no position
		// column.
		String filePass = "nowip/yakyu/ini/Catcher.img";
		Catcher[] catchers = new Catcher[150];
		for(int i=0;i<catchers.length;i++){
			catchers[i] = new Catcher();
		}
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			int ID;
			String zanteiName;
			String zanteiFirstName;
			String zanteiTeam;
			int zanteiAge;
			for(;;){
				String ln = br.readLine();
				if(ln == null || ln.equals("EOF")){
					break;
				}
				StringTokenizer st = new StringTokenizer(ln,",");
				String s = FUNCTIONS.extNextToken(st);
				// A record header is the full-width '＃' plus an ID, which is used unchecked as the
				// index into the 150 slots.
				if(s.length()>0 && s.charAt(0) == '＃'){
					ID = FUNCTIONS.extParseInt(s.substring(1));
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					zanteiName = s;
					s = st.nextToken();
					zanteiFirstName = s;
					//初期値設定
					if(zanteiFirstName.equals("N")) zanteiFirstName = "";
					zanteiAge = 28;
					if(st.hasMoreElements()) zanteiAge = FUNCTIONS.extParseInt(st.nextToken());
					st = new StringTokenizer(br.readLine(),",");
					zanteiTeam = st.nextToken();
					//チーム判定
					if(!zanteiTeam.equals(team)){
						// Another team's record only blanks the name of an untouched slot (ID 0);
						// its remaining lines are skipped by the outer loop.
						if(catchers[ID].ID==0) catchers[ID].name = "";
						continue;
					} else{
						//対象チームの選手
						catchers[ID].team = zanteiTeam;
						catchers[ID].ID = ID;
						catchers[ID].name = zanteiName;
						catchers[ID].firstName = zanteiFirstName;
						catchers[ID].age = zanteiAge;
					}
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].character = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].dex = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].ninki = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].charm = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].condition = Integer.parseInt(s);
					//疲労・爆発力（省略可）
					int hirou = 0;
					// Fatigue and explosion are each read only if tokens remain. Fatigue defaults
					// to 0, so hp equals maxHP, and explosion keeps the Catcher default.
					if(st.hasMoreElements()){
						s = st.nextToken();
						hirou = Integer.parseInt(s);
					}
					if(st.hasMoreElements()){
						s = st.nextToken();
						catchers[ID].exprosion = Integer.parseInt(s);
					}
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].throwType = s.charAt(0);
					s = st.nextToken();
					catchers[ID].hittingType = s.charAt(0);
					// The position is fixed to "C" rather than read, which is why saveCatchers
					// writes only the two type columns on this line.
					catchers[ID].position = "C";
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].kata = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].running = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].maxHP = Integer.parseInt(s);
					catchers[ID].hp = catchers[ID].maxHP - hirou;
					s = FUNCTIONS.extNextToken(st);
					catchers[ID].base = FUNCTIONS.extParseInt(s);
					// Ten ability values are required here: batting, long hit, five fielding
					// values, then catching, throwing and lead.
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].batting = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].longHit = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].fielding1B = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].fielding2B = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].fielding3B = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].fieldingSS = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].fieldingOF = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].catching = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].throwing = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].lead = Integer.parseInt(s);
					// Seven sense values follow, in the same grouping as the abilities minus the
					// five fielding columns.
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].senseBatting = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseLongHit = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseIField = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseOField = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseCatch = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseThrow = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].senseLead = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					s = st.nextToken();
					catchers[ID].recDaseki = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].recDasu = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].recDaten = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].recHit = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].recHR = Integer.parseInt(s);
					s = st.nextToken();
					catchers[ID].recTourui = Integer.parseInt(s);
					st = new StringTokenizer(br.readLine(),",");
					// Skill pairs follow until an "end" or empty key. A key without a value throws
					// and stops parsing for the rest of the file.
					for(;;){
						String skillType = FUNCTIONS.extNextToken(st);
						if(skillType.equals("end") || skillType.equals("")) break;
						Integer skillValue = new Integer(0);
						s = st.nextToken();
						skillValue = Integer.valueOf(s);
						catchers[ID].specialSkill.put(skillType, skillValue);
					}
				}
			}
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println(e1);
		} catch(IOException e2) {
			System.out.println(e2);
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return catchers;
		}
	}
	/**
	 * チームデータ読み込み。
	 * @param fileName
	 */
	public static Hashtable readSaveTeam(String fileName){
		// Reads a save's t_ file, which holds one line per team: team name, wins, losses, draws
		// and ten rank values, the layout saveTeam writes.
		String filePass = "nowip/yakyu/save/t_"+fileName+".ini";
		Hashtable tbl = new Hashtable();
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			//チームデータ取得
			String ln;
			// Unlike the master readers, there is no "EOF" marker; the loop reads to end of file.
			for(;;){
				ln = br.readLine();
				if(ln == null) break;
				StringTokenizer st = new StringTokenizer(ln,",");
				String tn = st.nextToken();
				// The name column is turned into a team code and then into a Team object from
				// CONST01, and this loop sets that object's win, loss, draw and rank fields.
				String teamCD = CONST01.toTeamCD(tn);
				Team team = CONST01.getTeamData(teamCD);
				team.win = FUNCTIONS.extParseInt(FUNCTIONS.extNextToken(st));
				team.loose = FUNCTIONS.extParseInt(FUNCTIONS.extNextToken(st));
				team.draw = FUNCTIONS.extParseInt(FUNCTIONS.extNextToken(st));
				// Exactly ten rank columns are read into team.rank[0..9], so the rank array must
				// hold at least ten entries.
				for(int i=0;i<10;i++){
					team.rank[i] = FUNCTIONS.extParseInt(FUNCTIONS.extNextToken(st));
				}
				// The table is keyed by the name string as it appears in the file, not by the
				// code, and a repeated name overwrites the earlier entry.
				tbl.put(tn, team);
			}
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println("ファイルが見つかりません"+e1);
		} catch(IOException e2) {
			e2.printStackTrace();
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return tbl;
		}
	}
	/**
	 * ファイル名リスト読み込み。
	 * @return ファイル名リスト
	 */
	public static Vector readFileName(){
		// Returns one Hashtable per save listed in files.ini. The columns are file name and team
		// name (both required), then year, turn, width, height, BGM, CG, status view and total
		// games, in the order updateFileList writes them.
		String filePass = "nowip/yakyu/save/files.ini";
		Vector fileName = new Vector();
		try {
			File file = new File(filePass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			//ファイル名リスト取得
			for(;;){
				String ln = br.readLine();
				// The list ends at a line reading "-1" or "EOF". A file with neither reaches a
				// null line, and ln.equals throws NullPointerException, so the caller gets only
				// the entries read before it.
				if(ln.equals(String.valueOf(-1)) || ln.equals("EOF")) break;
				StringTokenizer st = new StringTokenizer(ln,",");
				// The first two columns use nextToken, so a line with fewer than two fields throws
				// and ends the list there.
				String fn = st.nextToken();
				String tn = st.nextToken();
				String year = FUNCTIONS.extNextToken(st);
				String turn = FUNCTIONS.extNextToken(st);
				String width = FUNCTIONS.extNextToken(st);
				String height = FUNCTIONS.extNextToken(st);
				String bgm = FUNCTIONS.extNextToken(st);
				String CG = FUNCTIONS.extNextToken(st);
				String view = FUNCTIONS.extNextToken(st);
				String maxTurn = FUNCTIONS.extNextToken(st);
				// Each column value is stored as the raw String, so numeric settings such as width
				// or total games must be parsed by the caller.
				Hashtable tbl = new Hashtable();
				tbl.put("ファイル名",fn);
				tbl.put("チーム名",tn);
				tbl.put("年",year);
				tbl.put("ターン",turn);
				tbl.put("幅",width);
				tbl.put("高さ",height);
				tbl.put("BGM",bgm);
				tbl.put("CG",CG);
				tbl.put("ステータスビュー",view);
				tbl.put("全試合数",maxTurn);
				fileName.addElement(tbl);
			}
			//ファイルを閉じる
			br.close();
			isr.close();
			is.close();
		} catch(FileNotFoundException e1) {
			System.out.println("ファイルが見つかりません"+e1);
		} catch(IOException e2) {
			System.out.println(e2);
		} catch(Exception e3) {
			e3.printStackTrace();
		}	finally {
			//Error、StackOverFlowは捨てる。
			return fileName;
		}
	}
	/**
	 * ファイル名リストのVector取得。
	 * @return ファイル名リストのVector
	 */
	private static Vector getFileVector()throws Exception {
		//ベクトル
		Vector v = new Vector();
		//設定ファイル読み込み
		String filePass = "nowip/yakyu/save/files.ini";
		// Returns the raw lines of files.ini up to end of file or an "EOF" line. Unlike
		// readFileName, it does not stop at "-1", so such a line is kept and written back.
		// Exceptions propagate to the caller.
		File file = new File(filePass);
		InputStreamReader fr = new InputStreamReader(new FileInputStream(file),"SJIS");
		BufferedReader br = new BufferedReader(fr);
		for(;;){
			//１行読み取り
			String ln = br.readLine();
			if(ln==null || ln.equals("EOF")) break;
			//フィールド追加
			v.addElement(ln);
		}
		// Closing the BufferedReader also closes the wrapped stream and reader.
		br.close();
		return v;
	}
	
	/**
	 * ファイル名リスト更新。
	 * @param fileName 対象ファイル名
	 * @param team 対象チーム
	 * @param year 年
	 * @param turn ターン
	 * @param width 幅
	 * @param height 高さ
	 * @param bgm BGM
	 * @param CG CG
	 * @param view ステータスビュー
	 * @param maxTurn 全試合数
	 */
	public static void updateFileList(String fileName,Team team,int year,int turn,
									  int width,int height,int bgm,int CG,int view,int maxTurn){
		String filePass = "nowip/yakyu/save/files.ini";
		// The team column is written as the name that CodeConvert.toTeamNameE gives for team.code,
		// which is the value readFileName later returns under "チーム名".
		String teamName = CodeConvert.toTeamNameE(team.code);
		// getFileVector runs before the FileOutputStream is opened, because opening it truncates
		// files.ini. If the read fails, the exception skips the write and the old list stays
		// intact.
		try{
			//ベクトル読み込み
			Vector fileVector = getFileVector();
			//書き込みストリーム
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			//更新フラグ
			boolean update = false;
			for(int i=0;i<fileVector.size();i++){
				//１行読込み
				String ln = fileVector.elementAt(i).toString();
				//トークン
				StringTokenizer st = new StringTokenizer(ln,",");
				//ファイル名
				String fn = FUNCTIONS.extNextToken(st);
				// Lines are matched on their first column only. For example, with lines "a,..."
				// and "b,...", an update for "b" copies "a,..." unchanged and writes a fresh
				// "b,..." line in its place.
				if(!fn.equals(fileName)){
					bw.write(ln);
					bw.newLine();
				//設定更新
				}else{
					// Every line whose name matches is replaced, so duplicate entries for one save
					// all take the new settings.
					bw.write(fileName+","+teamName+","+year+","+turn+","+width+","+height+","+bgm+","+CG+","+view+","+maxTurn);
					bw.newLine();
					update = true;
				}
			}
			//無かったとき
			if(!update){
				// If no existing line matched, the save is appended as a new last entry, just
				// before the terminator.
				bw.write(fileName+","+teamName+","+year+","+turn+","+width+","+height+","+bgm+","+CG+","+view+","+maxTurn);
				bw.newLine();
			}
			// The terminator is written without a trailing newline. getFileVector and readFileName
			// both stop on it.
			bw.write("EOF");
			bw.close();
			osw.close();
			os.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * ファイル名リスト更新。
	 * @param fileName 削除対象ファイル名
	 */
	public static void updateFileList(String fileName){
		String filePass = "nowip/yakyu/save/files.ini";
		// The current list is read before the output stream truncates files.ini, so a read failure
		// leaves the file untouched.
		try{
			//ベクトル読み込み
			Vector fileVector = getFileVector();
			//書き込みストリーム
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			//更新フラグ
			boolean update = false;
			for(int i=0;i<fileVector.size();i++){
				//１行読込み
				String ln = fileVector.elementAt(i).toString();
				//トークン
				StringTokenizer st = new StringTokenizer(ln,",");
				//ファイル名
				String fn = FUNCTIONS.extNextToken(st);
				// Every line whose first column equals fileName is dropped, including duplicates;
				// all others are copied verbatim in their original order.
				if(!fn.equals(fileName)){
					bw.write(ln);
					bw.newLine();
				//対象は書き込まない
				}else{
					update = true;
				}
			}
			// The "EOF" terminator is rewritten even when nothing was removed, so the list keeps
			// the shape that its readers expect.
			bw.write("EOF");
			bw.close();
			osw.close();
			os.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	 * セーブファイル詳細読込み
	 * @param pass ファイルパス
	 */
	public static Hashtable readSaveFile(String pass){
		// Reads a save-detail file made of blocks. A non-empty header line is followed by eleven
		// comma lines, stored as Vectors of Strings under position, kbn, ID, daidaAR, daidaAL,
		// runner, defender, rotation, pitcherR, pitcherL and closer.
		Hashtable tbl = new Hashtable();
		try{
			File file = new File(pass);
			FileInputStream is = new FileInputStream(file);
			InputStreamReader isr = new InputStreamReader(is,"SJIS");
			BufferedReader br = new BufferedReader(isr);
			for(;;){
				String ln = br.readLine();
				if(ln == null || ln.equals("EOF")){
					break;
				}
				StringTokenizer st = new StringTokenizer(ln,",");
				String s = FUNCTIONS.extNextToken(st);
				// Any non-empty line other than "EOF" is taken as a block header, and the next
				// eleven lines are read as data. If several blocks are present, each one
				// overwrites the previous block's keys.
				if(ln.length()>0){
					FUNCTIONS.extParseInt(s.substring(1));
					//ポジション
					st = new StringTokenizer(br.readLine(),",");
					// One Vector is reused for all eleven lines, so each put stores a clone and
					// the original is cleared afterwards. Storing v itself would leave every key
					// pointing at one Vector that is later emptied.
					Vector v = new Vector();
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					// A missing data line gives a null readLine, and the StringTokenizer
					// constructor throws. The catch then returns the keys stored so far.
					tbl.put("position", v.clone());
					v.removeAllElements();
					//区分
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("kbn", v.clone());
					v.removeAllElements();
					//ID
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("ID", v.clone());
					v.removeAllElements();
					//野手登録
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					// The next four lines are the daidaAR, daidaAL, runner and defender lists,
					// read the same way as the three above.
					tbl.put("daidaAR", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("daidaAL", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("runner", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("defender", v.clone());
					v.removeAllElements();
					//投手登録
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					// The last four lines are the rotation, pitcherR, pitcherL and closer lists.
					// The closer Vector is the final clone, so no clearing is needed after it.
					tbl.put("rotation", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("pitcherR", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("pitcherL", v.clone());
					v.removeAllElements();
					st = new StringTokenizer(br.readLine(),",");
					while(st.hasMoreTokens()){
						v.addElement(st.nextToken());
					}
					tbl.put("closer", v.clone());
				}
			}
			br.close();
			isr.close();
			is.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return tbl;
	}
	/**
	  * チーム毎のデータを保存する。
	  * @param fileName セーブ名
	  * @param teamTable 対象チームテーブル 
	  */
	public static void saveTeam(String fileName,Hashtable teamTable){
		// Writes one line per team in the form name,win,loss,draw,rank0,…,rank9, the layout
		// readSaveTeam parses back.
		String filePass = "nowip/yakyu/save/t_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			//teamTableからキーを取得
			Enumeration e = teamTable.keys();
			// Lines come out in Hashtable enumeration order, which is unspecified. readSaveTeam
			// keys its result by the name column, so the order does not matter there.
			while(e.hasMoreElements()){
			    //キー取得できたら
			    Object key = e.nextElement(); 
			    Team team = (Team)teamTable.get(key);
			    String strRank = "";
			    // Each rank is prefixed with a comma, so for ranks 1 through 10 strRank is
			    // ",1,2,…,10" and joins straight onto the draw count.
			    for(int i=0; i<10; i++){
			    	strRank += "," + String.valueOf(team.rank[i]);
			    }
			    bw.write(key + "," + team.win + "," + team.loose + "," + team.draw + strRank);
			    bw.newLine();
			}
			bw.close();
			osw.close();
			os.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	  * 対象の選手別順番表を保存する。
	  * @param tblAll 順番表全体
	  * @param code TeamCD
	  * @param bw ライター
	  */
	public static void saveOrder(Hashtable tblAll,String code,BufferedWriter bw)throws Exception{
		// Writes one team's block of six lines: the '#'+code header, then lineup, rotation,
		// right-batter IDs, right-batter positions and right pitchers. That is the
		// header-plus-five-line shape that readOrderTable scans for.
		Hashtable tbl = (Hashtable)tblAll.get(code);
		// A code missing from tblAll writes nothing, so the block is simply absent from the file.
		if(tbl==null) return;
		//コード
		bw.write("#"+code);
		bw.newLine();
		//スターティング
		Vector vStm = (Vector)tbl.get("スタメン");
		String s = "";
		// The lineup is written as ID,category,position triples, each ending in a comma. The
		// trailing comma is harmless because StringTokenizer skips empty fields.
		for(int i=0;i<vStm.size();i++){
			StartingMem stm =(StartingMem) vStm.elementAt(i);
			if(stm.player.name.length()>0){
				s += String.valueOf(stm.player.ID) + ",";
				s += String.valueOf(stm.player.positionKbn) + ",";
				s += stm.position + ",";
			} else{
				// An empty lineup slot (player with no name) is written as ID 0, category 'N' and
				// the slot's position. This keeps the triple count, so positions after it stay
				// aligned when read back.
				s += "0,"+"N,"+stm.position + ",";
			}
		}
		bw.write(s);
		//ローテ
		Vector vRote = (Vector)tbl.get("ローテ");
		bw.newLine();
		s="";
		// Only named pitchers are written. An empty rotation produces an empty line, which the
		// order reader turns into an empty Vector.
		for(int i=0;i<vRote.size();i++){
			Pitcher p = (Pitcher)vRote.elementAt(i);
			if(p.name.length()>0){
				s += String.valueOf(p.ID) + ",";
			}
		}
		bw.write(s);

		//右打者(ID)
		Vector vRgt = (Vector)tbl.get("右打者");
		bw.newLine();
		s="";
		// The right-batter ID line and the position line use the same name filter over the same
		// Vector, so the nth ID and the nth category belong to the same Fielder.
		for(int i=0;i<vRgt.size();i++){
			Fielder p = (Fielder)vRgt.elementAt(i);
			if(p.name.length()>0){
				s += String.valueOf(p.ID) + ",";
			}
		}
		bw.write(s);
		//右打者(ポジションID)
		bw.newLine();
		s="";
		for(int i=0;i<vRgt.size();i++){
			Fielder p = (Fielder)vRgt.elementAt(i);
			if(p.name.length()>0){
				s += String.valueOf(p.positionKbn) + ",";
			}
		}
		bw.write(s);

		//右投手
		Vector vRgtP = (Vector)tbl.get("右投手");
		bw.newLine();
		s="";
		for(int i=0;i<vRgtP.size();i++){
			Pitcher p = (Pitcher)vRgtP.elementAt(i);
			if(p.name.length()>0){
				s += String.valueOf(p.ID) + ",";
			}
		}
		bw.write(s);
		// The final newline ends the block, so the next team's '#' header starts on its own line.
		bw.newLine();
	}

	/**
	  * 選手別順番表を保存する。
	  * @param fileName セーブ名
	  * @param tblAll 全体
	  */
	public static void saveOrder(String fileName,Hashtable tblAll){
		// Writes every team's order block into the save's o_ file. The twelve codes below are
		// written in a fixed sequence, and each call skips a code with no table.
		String filePass = "nowip/yakyu/save/o_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			// The blocks share one writer, and their sequence only fixes file order: a reader that
			// searches for the '#' header, as readOrderTable does, can find any block wherever it
			// sits.
			saveOrder(tblAll, "G", bw);
			saveOrder(tblAll, "T", bw);
			saveOrder(tblAll, "C", bw);
			saveOrder(tblAll, "BS", bw);
			saveOrder(tblAll, "S", bw);
			saveOrder(tblAll, "D", bw);
			saveOrder(tblAll, "H", bw);
			saveOrder(tblAll, "L", bw);
			saveOrder(tblAll, "F", bw);
			saveOrder(tblAll, "M", bw);
			saveOrder(tblAll, "BU", bw);
			saveOrder(tblAll, "BW", bw);

			bw.close();
			osw.close();
			os.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	/**
	  * 強化設定を保存する。
	  * @param fileName セーブ名
	  * @param tbl 強化設定
	  */
	public static void saveTraining(String fileName,Hashtable tbl){
		// Writes four groups to the save's tr_ file as two lines each. The ID line is the leader's
		// ID, then the IDs of the members with non-empty names; the position line gives their
		// categories in the same order.
		String filePass = "nowip/yakyu/save/tr_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			//グループ１
			GroupVector parmGroup1 = (GroupVector)tbl.get("グループ１");
			// For example, a leader with ID 5 and named members 7 and 9 gives "5,7,9,". The leader
			// comes first whether or not it also appears among the members.
			String s = String.valueOf(parmGroup1.getLeader().ID)+",";
			for(int i=0;i<parmGroup1.size();i++){
				Player p = (Player)parmGroup1.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.ID)+",";
				}
			}
			bw.write(s);
			bw.newLine();
			// The category line uses the same name filter as the ID line, so each category sits at
			// the same index as its player's ID.
			s = String.valueOf(parmGroup1.getLeader().positionKbn)+",";
			for(int i=0;i<parmGroup1.size();i++){
				Player p = (Player)parmGroup1.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.positionKbn)+",";
				}
			}
			bw.write(s);
			//グループ２
			GroupVector parmGroup2 = (GroupVector)tbl.get("グループ２");
			// The newline is written before each later group rather than after each group, so the
			// file ends without a trailing newline.
			bw.newLine();
			s = String.valueOf(parmGroup2.getLeader().ID)+",";
			for(int i=0;i<parmGroup2.size();i++){
				Player p = (Player)parmGroup2.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.ID)+",";
				}
			}
			bw.write(s);
			bw.newLine();
			s = String.valueOf(parmGroup2.getLeader().positionKbn)+",";
			for(int i=0;i<parmGroup2.size();i++){
				Player p = (Player)parmGroup2.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.positionKbn)+",";
				}
			}
			bw.write(s);
			//グループ３
			GroupVector parmGroup3 = (GroupVector)tbl.get("グループ３");
			bw.newLine();
			s = String.valueOf(parmGroup3.getLeader().ID)+",";
			for(int i=0;i<parmGroup3.size();i++){
				Player p = (Player)parmGroup3.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.ID)+",";
				}
			}
			bw.write(s);
			bw.newLine();
			s = String.valueOf(parmGroup3.getLeader().positionKbn)+",";
			for(int i=0;i<parmGroup3.size();i++){
				Player p = (Player)parmGroup3.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.positionKbn)+",";
				}
			}
			bw.write(s);
			//グループ４
			GroupVector parmGroup4 = (GroupVector)tbl.get("グループ４");
			bw.newLine();
			s = String.valueOf(parmGroup4.getLeader().ID)+",";
			for(int i=0;i<parmGroup4.size();i++){
				Player p = (Player)parmGroup4.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.ID)+",";
				}
			}
			bw.write(s);
			bw.newLine();
			s = String.valueOf(parmGroup4.getLeader().positionKbn)+",";
			for(int i=0;i<parmGroup4.size();i++){
				Player p = (Player)parmGroup4.elementAt(i);
				if(p.name.length()>0){
					s += String.valueOf(p.positionKbn)+",";
				}
			}
			bw.write(s);

			bw.close();
			osw.close();
			os.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	  * 捕手データをファイルへ保存する。
	  * @param fileName セーブ名
	  * @param cv 捕手一覧
	  */
	public static void saveCatchers(String fileName,Vector cv){
		// Writes each named catcher as a record in the layout readCatchers parses: a '＃'+ID
		// header, a name line, a team line, then character, type, body, ability, sense, record and
		// skill lines, with an "end" line last.
		String filePass = "nowip/yakyu/save/c_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			for(int i=0;i<cv.size();i++){
				Catcher c = (Catcher) cv.elementAt(i);
				// Catchers with an empty name are left out.
				if(c.name.length()>0){
					// Each record is preceded by a blank line. A reader skips it because its first
					// token is empty and cannot start with '＃'.
					bw.newLine();
					//Ｉｄ
					bw.write("＃" + String.valueOf(c.ID));
					bw.newLine();
					// An empty first name is written as "N", which the reader turns back into an
					// empty string. The age is written as the third column so the reader does not
					// fall back to 28.
					if(c.firstName.length()<=0)	bw.write(c.name + "," + "N,"+ c.age );
					else							bw.write(c.name + "," + c.firstName + "," + c.age);
					bw.newLine();
					bw.write(c.team);
					// Fatigue is stored instead of current HP: maxHP 100 and hp 70 writes 30, and
					// the reader rebuilds hp as 100 - 30.
					int hirou = c.maxHP - c.hp;
					bw.newLine();
					bw.write(c.character + "," + c.dex + ","
								  + c.ninki + "," + c.charm + ","
								  + c.condition + "," + hirou + "," + c.exprosion);
					bw.newLine();
					// Only the two type characters are written, because the catcher reader does
					// not read a position column and sets "C" itself.
					bw.write("" + c.throwType + "," +c.hittingType);
					bw.newLine();
					bw.write(c.kata + ","
							  + c.running + ","
							  + c.maxHP + ","
							  + c.base);
					// The ten abilities are written in the exact column order readCatchers
					// consumes: batting, long hit, 1B, 2B, 3B, SS, OF, catching, throwing and
					// lead.
					String abl = String.valueOf(c.batting) + "," + String.valueOf(c.longHit);
					abl += "," + c.fielding1B + "," + c.fielding2B
								+ "," + c.fielding3B + "," + c.fieldingSS
								+ "," + c.fieldingOF;
					abl += "," + c.catching + "," + c.throwing
								+ "," + c.lead;
					bw.newLine();
					bw.write(abl);
					String sense = String.valueOf(c.senseBatting)
								+ "," + String.valueOf(c.senseLongHit);
					sense += "," + c.senseIField + ","
								+ c.senseOField;
					sense += "," + c.senseCatch + ","
								+ c.senseThrow + ","
								+ c.senseLead;
					bw.newLine();
					bw.write(sense);
					String rec = String.valueOf(c.recDaseki) + "," + String.valueOf(c.recDasu);
					rec += "," + c.recDaten + "," + c.recHit;
					rec += "," + c.recHR + "," + c.recTourui;
					bw.newLine();
					bw.write(rec);
					// Skills are joined as key,value pairs in Hashtable enumeration order, so
					// their order can vary between saves. An empty skill table writes an empty
					// line, which ends the reader's skill loop.
					Enumeration enumeration = c.specialSkill.keys();
					String skill = "";
					while( enumeration.hasMoreElements() ){
						String key = enumeration.nextElement().toString();
						if(skill.length()<=0) skill = key+","+c.specialSkill.get(key);
						else					skill += ","+key+","+c.specialSkill.get(key);
					}
					bw.newLine();
					bw.write(skill);
					bw.newLine();
					// The "end" line closes the record. The reader's skill loop has already
					// finished on the skill line, so its outer loop skips this line as a
					// non-header.
					bw.write("end");
					bw.newLine();
				}
			}
			bw.close();
			osw.close();
			os.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	  * 野手データをファイルへ保存する。
	  * @param fileName セーブ名
	  * @param fv 野手一覧
	  */
	public static void saveFielders(String fileName,Vector fv){
		// Writes each named fielder in the record layout readFielders parses. The differences from
		// catchers: position is written on the type line, there are seven abilities and four
		// senses, and there are no catcher-only columns.
		String filePass = "nowip/yakyu/save/f_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			for(int i=0;i<fv.size();i++){
				Fielder f = (Fielder) fv.elementAt(i);
				// Fielders with an empty name are omitted. Each kept record starts with a blank
				// line and a full-width '＃'+ID header.
				if(f.name.length()>0){
					bw.newLine();
					//Ｉｄ
					bw.write("＃" + String.valueOf(f.ID));
					bw.newLine();
					if(f.firstName.length()<=0)	bw.write(f.name + "," +	"N" + "," + f.age);
					else						bw.write(f.name + "," + f.firstName + "," + f.age);
					bw.newLine();
					bw.write(f.team);
					bw.newLine();
					// Fatigue (maxHP - hp) is written so that the reader can restore hp as maxHP
					// minus this value.
					int hirou = f.maxHP - f.hp;
					bw.write(f.character + "," + f.dex + "," + f.ninki + "," + f.charm
							 + "," + f.condition + "," + hirou + "," + f.exprosion);
					bw.newLine();
					// Throw type, bat type and position make up the type line, the three columns
					// readFielders reads into throwType, hittingType and position.
					bw.write(f.throwType + "," +f.hittingType + "," + f.position);
					bw.newLine();
					bw.write(f.kata + "," + f.running + "," + f.maxHP + "," + f.base);
					// Seven ability columns: batting, long hit, then 1B, 2B, 3B, SS and OF
					// fielding, in reader order.
					String abl = String.valueOf(f.batting) + "," + String.valueOf(f.longHit);
					abl += "," + f.fielding1B + "," + f.fielding2B
							+ "," + f.fielding3B + "," + f.fieldingSS
							+ "," + f.fieldingOF;
					bw.newLine();
					bw.write(abl);
					String sense = String.valueOf(f.senseBatting) + "," + String.valueOf(f.senseLongHit);
					sense += "," + f.senseIField + "," + f.senseOField;
					bw.newLine();
					bw.write(sense);
					String rec = String.valueOf(f.recDaseki) + "," + String.valueOf(f.recDasu);
					rec += "," + f.recDaten + "," + f.recHit;
					rec += "," + f.recHR + "," + f.recTourui;
					bw.newLine();
					bw.write(rec);
					// Skill pairs are written in Hashtable enumeration order, and the separate
					// "end" line after them closes the record.
					Enumeration enumeration = f.specialSkill.keys();
					String skill = "";
					while( enumeration.hasMoreElements() ){
						String key = enumeration.nextElement().toString();
						if(skill.length()<=0) skill = key+","+f.specialSkill.get(key);
						else					skill += ","+key+","+f.specialSkill.get(key);
					}
					bw.newLine();
					bw.write(skill);
					bw.newLine();
					bw.write("end");
					bw.newLine();
				}
			}
			bw.close();
			osw.close();
			os.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	  * 投手データをファイルへ保存する。
	  * @param fileName セーブ名
	  * @param fv 投手一覧
	  */
	public static void savePitchers(String fileName,Vector fv){
		// Writes each named pitcher in the record layout readPitchers parses: two abilities, six
		// senses and five record values, with fatigue stored in place of current HP.
		String filePass = "nowip/yakyu/save/p_"+fileName+".ini";
		try{
			File file = new File(filePass);
			FileOutputStream os = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(os,"SJIS");
			BufferedWriter bw = new BufferedWriter(osw);
			for(int i=0;i<fv.size();i++){
				Pitcher p = (Pitcher) fv.elementAt(i);
				// Pitchers with an empty name are skipped. Each kept record begins with a blank
				// line and the full-width '＃'+ID header.
				if(p.name.length()>0){
					bw.newLine();
					//Ｉｄ
					bw.write("＃" + String.valueOf(p.ID));
					bw.newLine();
					if(p.firstName.length()<=0)	bw.write(p.name + "," +	"N" + "," + p.age);
					else						bw.write(p.name + "," + p.firstName + "," + p.age);
					bw.newLine();
					bw.write(p.team);
					int hirou = p.maxHP - p.hp;
					bw.newLine();
					bw.write(p.character + "," + p.dex + "," + p.ninki
								+ "," + p.charm + "," + p.condition
							    + "," + hirou+ "," + p.exprosion);
					bw.newLine();
					bw.write(p.throwType + "," +p.hittingType + "," + p.position);
					bw.newLine();
					bw.write(p.kata + "," + p.running + "," + p.maxHP + "," + p.base);
					// Only fastBall and pitching make up the ability line, matching the two values
					// readPitchers reads there.
					String abl = String.valueOf(p.fastBall) + "," + String.valueOf(p.pitching);
					bw.newLine();
					bw.write(abl);
					String sense = String.valueOf(p.senseFastBall) + "," + String.valueOf(p.sensePitching);
					sense += "," + p.senseBatting+ "," + p.senseLongHit + "," + p.senseIField
							 + "," + p.senseOField;
					bw.newLine();
					bw.write(sense);
					// The record line ends with recWin, the one record column the pitcher reader
					// reads through the FUNCTIONS helpers rather than nextToken.
					String rec = String.valueOf(p.recJiseki) + "," + String.valueOf(p.recKai);
					rec += "," + p.recLoose+ "," + p.recSanshin;
					rec += "," + p.recWin;
					bw.newLine();
					bw.write(rec);
					Enumeration enumeration = p.specialSkill.keys();
					String skill = "";
					while( enumeration.hasMoreElements() ){
						String key = enumeration.nextElement().toString();
						if(skill.length()<=0) skill = key+","+p.specialSkill.get(key);
						else					skill += ","+key+","+p.specialSkill.get(key);
					}
					bw.newLine();
					bw.write(skill);
					bw.newLine();
					bw.write("end");
					bw.newLine();
				}
			}
			bw.close();
			osw.close();
			os.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
