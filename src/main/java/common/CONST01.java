/*
 * Holds the game's fixed league data and the lookups built on it: twelve team codes in two groups
 * of six, with display names, strength ratings and a manager record for each. A season runs by
 * turns. getSchedule builds a per-team table that maps opponent slots "0" to "44" to codes from
 * the same group. getTekiTeam turns a turn number into a slot, reads that slot's code from the
 * table and hands it to getTeamData, so callers must build the schedule with getSchedule before
 * asking for opponents. All state is static; MAX_TURN and MAX_YEAR are the only non-final fields,
 * and getTekiTeam rereads MAX_TURN on every call.
 */
package common;

import java.util.Hashtable;

public class CONST01  {

	/**
	 * Not final, so it can be reassigned at runtime. getTekiTeam treats it as the last playable
	 * turn and picks its slot arithmetic from MAX_TURN % 15. With the value 30 the remainder is 0,
	 * so every turn from 1 to 30 uses the three-turns-per-slot rule.
	 */
	public static int MAX_TURN = 30;
	public static int MAX_YEAR = 2013;

	public static final int MAX_TAX_TURN = 180;


	public static final int MAX_CONDITION = 50;

	public static final int START_YEAR = 2004;
	public static final String FILE_FIELDER = "nowip/"+"yakyu/" + "ini/" + "Fielder";
	public static final String FILE_PITCHER = "nowip/"+"yakyu/" + "ini/" + "Pitcher";
	public static final String FILE_CATCHER  = "nowip/"+"yakyu/" + "ini/" + "Catcher";


	/**
	 * These short codes are the keys for every lookup in this class. The lookups compare with
	 * equals, so spelling and case must match exactly. Codes 1 to 6 form the first group of six.
	 */
	public static final String TEAM1_CODE = "G";
	public static final String TEAM2_CODE = "S";
	public static final String TEAM3_CODE = "D";
	public static final String TEAM4_CODE = "T";
	public static final String TEAM5_CODE = "C";
	public static final String TEAM6_CODE = "BS";

	/**
	 * Codes A to F form the second group of six; getSchedule pairs each of them only with the
	 * other five codes of this group.
	 */
	public static final String TEAMA_CODE = "L";
	public static final String TEAMB_CODE = "BU";

	public static final String TEAMC_CODE = "H";
	public static final String TEAMD_CODE = "F";
	public static final String TEAME_CODE = "M";
	public static final String TEAMF_CODE = "BW";

	/**
	 * Each code has three display forms: these names, which TeamNameTable and toTeamCD use, plus
	 * the _KANA strings that getTeamName returns and the _KANJI strings below.
	 */
	public static final String TEAM1_NAME = "Giants";
	public static final String TEAM2_NAME = "Swallows";
	public static final String TEAM3_NAME = "Dragons";
	public static final String TEAM4_NAME = "Tigers";
	public static final String TEAM5_NAME = "Carp";
	public static final String TEAM6_NAME = "BayStars";

	public static final String TEAMA_NAME = "Lions";
	public static final String TEAMB_NAME = "Buffaloes";

	public static final String TEAMC_NAME = "Hawks";
	public static final String TEAMD_NAME = "Fighters";
	public static final String TEAME_NAME = "Marines";
	public static final String TEAMF_NAME = "BlueWave";


	public static final String TEAM1_NAME_KANA = "ジャイアンツ";
	public static final String TEAM2_NAME_KANA = "スワローズ";
	public static final String TEAM3_NAME_KANA = "ドラゴンズ";
	public static final String TEAM4_NAME_KANA = "タイガース";
	public static final String TEAM5_NAME_KANA = "カープ";
	public static final String TEAM6_NAME_KANA = "ベイスターズ";
	public static final String TEAMA_NAME_KANA = "ライオンズ";
	public static final String TEAMB_NAME_KANA = "バファローズ";
	public static final String TEAMC_NAME_KANA = "ホークス";
	public static final String TEAMD_NAME_KANA = "ファイターズ";
	public static final String TEAME_NAME_KANA = "マリンズ";
	public static final String TEAMF_NAME_KANA = "ブルーウェーブ";

	public static final String TEAM1_NAME_KANJI = "巨人";
	public static final String TEAM2_NAME_KANJI = "ヤクルト";
	public static final String TEAM3_NAME_KANJI = "中日";
	public static final String TEAM4_NAME_KANJI = "阪神";
	public static final String TEAM5_NAME_KANJI = "広島";
	public static final String TEAM6_NAME_KANJI = "横浜";

	public static final String TEAMA_NAME_KANJI = "西武";
	public static final String TEAMB_NAME_KANJI = "近鉄";

	public static final String TEAMC_NAME_KANJI = "ダイエー";
	public static final String TEAMD_NAME_KANJI = "日本ハム";
	public static final String TEAME_NAME_KANJI = "千葉ロッテ";
	public static final String TEAMF_NAME_KANJI = "オリックス";

	/**
	 * Builds a fresh code-to-name Hashtable on each call, so a caller that edits the result does
	 * not change what later calls return. The keys are string literals equal to the *_CODE values,
	 * so changing a code constant also means changing the matching key here.
	 */
	public static Hashtable TeamNameTable() {
		Hashtable Teamc = new Hashtable();
		Teamc.put("G",TEAM1_NAME);
		Teamc.put("T",TEAM4_NAME);
		Teamc.put("D",TEAM3_NAME);
		Teamc.put("S",TEAM2_NAME);
		Teamc.put("C",TEAM5_NAME);
		Teamc.put("BS",TEAM6_NAME);
		Teamc.put("H",TEAMC_NAME);
		Teamc.put("L",TEAMA_NAME);
		Teamc.put("BU",TEAMB_NAME);
		Teamc.put("F",TEAMD_NAME);
		Teamc.put("M",TEAME_NAME);
		Teamc.put("BW",TEAMF_NAME);

		return(Teamc);

	}

	/**
	 * Reverses TeamNameTable: it compares the name with each *_NAME in turn and returns the
	 * matching code, or the empty string when nothing matches. Example: TEAM5_NAME fails the first
	 * five tests and returns TEAM5_CODE. Because the call is str.equals, a null argument throws
	 * NullPointerException instead of reaching the empty-string return.
	 */
	public static String toTeamCD(String str) {

		if(str.equals(TEAM1_NAME)){
			return TEAM1_CODE;
		}else if(str.equals(TEAM4_NAME)){
			return TEAM4_CODE;
		}else if(str.equals(TEAM3_NAME)){
			return TEAM3_CODE;
		}else if(str.equals(TEAM2_NAME)){
			return TEAM2_CODE;
		}else if(str.equals(TEAM6_NAME)){
			return TEAM6_CODE;
		}else if(str.equals(TEAM5_NAME)){
			return TEAM5_CODE;
		}else if(str.equals(TEAMC_NAME)){
			return TEAMC_CODE;
		}else if(str.equals(TEAMA_NAME)){
			return TEAMA_CODE;
		}else if(str.equals(TEAMB_NAME)){
			return TEAMB_CODE;
		}else if(str.equals(TEAMD_NAME)){
			return TEAMD_CODE;
		}else if(str.equals(TEAME_NAME)){
			return TEAME_CODE;
		}else if(str.equals(TEAMF_NAME)){
			return TEAMF_CODE;
		}

		// An empty result passed on to getTeamData gives the default ratings, and passed to
		// getSchedule gives an empty table.
		return "";



	}


	/**
	 * Unknown codes fall through to offence 3, defence 3, pitcher 4 and a last argument of 0. The
	 * last argument is 0 for G, T, D, S, C and BS, and 1 for H, L, BU, F, M and BW. These are the
	 * same two groups of six that getSchedule uses.
	 */
	public static Team getTeamData(final String tekiCD){

		// The defaults survive only for a code that no branch matches. Each matching branch
		// overwrites all three values and returns at once, so later checks never run.
		int offence = 3;
		int defence = 3;
		int pitcher = 4;


		if(tekiCD.equals(TEAM1_CODE)){
			offence = 6;
			defence = 3;
			pitcher = 3;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}

		if(tekiCD.equals(TEAM4_CODE)){
			offence = 5;
			defence = 3;
			pitcher = 5;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}

		// Arguments are offence, defence, pitcher, code and group flag; for example, this branch
		// yields Team(4,4,6,"D",0).
		if(tekiCD.equals(TEAM3_CODE)){
			offence = 4;
			defence = 4;
			pitcher = 6;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}

		if(tekiCD.equals(TEAM2_CODE)){
			offence = 4;
			defence = 5;
			pitcher = 4;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}

		if(tekiCD.equals(TEAM5_CODE)){
			offence = 4;
			defence = 3;
			pitcher = 3;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}

		if(tekiCD.equals(TEAM6_CODE)){
			offence = 3;
			defence = 1;
			pitcher = 2;
			Team team = new Team(offence,defence,pitcher,tekiCD,0);
			return team;
		}
		if(tekiCD.equals(TEAMC_CODE)){

			offence = 6;
			defence = 4;
			pitcher = 5;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}

		if(tekiCD.equals(TEAMA_CODE)){

			offence = 5;
			defence = 5;
			pitcher = 5;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}


		if(tekiCD.equals(TEAMB_CODE)){

			offence = 4;
			defence = 3;
			pitcher = 4;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}


		if(tekiCD.equals(TEAMD_CODE)){

			offence = 5;
			defence = 4;
			pitcher = 3;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}

		if(tekiCD.equals(TEAME_CODE)){
			offence = 1;
			defence = 4;
			pitcher = 5;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}

		if(tekiCD.equals(TEAMF_CODE)){
			offence = 5;
			defence = 2;
			pitcher = 1;
			Team team = new Team(offence,defence,pitcher,tekiCD,1);
			return team;
		}

		// The fallback keeps whatever code was passed. An unknown code such as "OS" therefore
		// yields Team(3,3,4,"OS",0), not the all-zero team that getTekiTeam builds past the last
		// turn.
		Team team = new Team(offence,defence,pitcher,tekiCD,0);
		return team;

	}


	/**
	 * Builds a new Player for the given code's manager. Each known code sets charm, condition,
	 * both names, character, ninki, positionKbn, and team as that code's *_NAME. Every branch but
	 * M also adds one specialSkill entry with value "2". Because tekiCD.equals is called first, a
	 * null code throws NullPointerException.
	 */
	public static Player getKantoku(final String tekiCD){

		if(tekiCD.equals(TEAM1_CODE)){
			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "恒夫";
			kantoku.name = "堀内";
			kantoku.character = 0;
			kantoku.ninki = 50;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("カーブ","2");
			kantoku.team = TEAM1_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAM4_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "彰布";
			kantoku.name = "岡田";
			kantoku.character = 1;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAM4_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAM3_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 60;
			kantoku.condition = 5;
			kantoku.firstName  = "博満";
			kantoku.name = "落合";
			kantoku.character = 0;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAM3_NAME;
			return kantoku;

		}


		if(tekiCD.equals(TEAM2_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "勉";
			kantoku.name = "若松";
			kantoku.character = 0;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAM2_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAM6_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 30;
			kantoku.condition = 5;
			kantoku.firstName  = "大輔";
			kantoku.name = "山下";
			kantoku.character = 0;
			kantoku.ninki = 50;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAM6_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAM5_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "浩二";
			kantoku.name = "山本";
			kantoku.character = 0;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAM5_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAMC_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 50;
			kantoku.condition = 5;
			kantoku.firstName  = "貞治";
			kantoku.name = "王";
			kantoku.character = 4;
			kantoku.ninki = 4;
			kantoku.positionKbn = 'F';
			kantoku.specialSkill.put("スラッガー","2");
			kantoku.team = TEAMC_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAMA_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 50;
			kantoku.condition = 5;
			kantoku.firstName  = "勤";
			kantoku.name = "伊東";
			kantoku.character = 1;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAMA_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAMB_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 30;
			kantoku.condition = 5;
			kantoku.firstName  = "昌孝";
			kantoku.name = "梨田";
			kantoku.character = 1;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAMB_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAMD_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "　";
			kantoku.name = "ヒルマン";
			kantoku.character = 1;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("内角","2");
			kantoku.team = TEAMD_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAME_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 50;
			kantoku.condition = 5;
			kantoku.firstName  = "　";
			kantoku.name = "バレンタイン";
			kantoku.character = 1;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'F';
			kantoku.team = TEAME_NAME;
			return kantoku;

		}

		if(tekiCD.equals(TEAMF_CODE)){

			Player kantoku = new Player();

			kantoku.charm = 40;
			kantoku.condition = 5;
			kantoku.firstName  = "春樹";
			kantoku.name = "伊原";
			kantoku.character = 2;
			kantoku.ninki = 5;
			kantoku.positionKbn = 'P';
			kantoku.specialSkill.put("走塁","2");
			kantoku.team = TEAMF_NAME;
			return kantoku;

		}

		// Reached only for a code that matches no branch; the Player comes straight from the
		// no-argument constructor, with no field set by this method.
		Player kantoku = new Player();
		return kantoku;

	}



	//ターン数と日程表から対戦相手のチームを求める
	public static Team getTekiTeam(final int turn,final Hashtable sche){

			// After the last turn the returned Team carries code "OS" and zero ratings. It is
			// built without touching sche, so sche may be anything here. getTeamName maps "OS" to
			// its own fixed string.
			if(turn>MAX_TURN) {
				Team team = new Team(0,0,0,"OS",0);
				return team;
			}

			int teamTurn;



			// Applies only when MAX_TURN % 15 is 10. For MAX_TURN 40, turns 31 to 40 give turn2 1
			// to 10 and teamTurn 0 to 5, so slot 0 covers turn 31 only, slot 5 covers turn 40
			// only, and slots 1 to 4 cover two turns each. This test must stay ahead of the next
			// one, because that condition also holds for these turns.
			if(MAX_TURN%15==10 && turn  > (MAX_TURN)-10){

				int turn2 = turn - ((MAX_TURN)-10);
				teamTurn = (turn2) / 2;
				String cd = sche.get(String.valueOf(teamTurn)).toString();
				return CONST01.getTeamData(cd);

			}

			// For any other nonzero remainder the tail turns map one per slot, starting at slot 1.
			// For MAX_TURN 35 (remainder 5), turns 31 to 35 give teamTurn 1 to 5.
			if(MAX_TURN%15>0 && turn  >  (MAX_TURN  - (MAX_TURN%15))){

				int turn2 = turn - (MAX_TURN  - (MAX_TURN%15));
				teamTurn =(turn2) / 1;

				String cd = sche.get(String.valueOf(teamTurn)).toString();
				return CONST01.getTeamData(cd);

			}

			// Main rule, three turns per slot: turns 1 to 3 read key "0", turns 4 to 6 read key
			// "1", and with MAX_TURN 30 turn 30 reads key "9". Java division truncates toward
			// zero, so turn 0 also reads "0", while turn -3 gives (-4)/3 = -1 and key "-1".
			teamTurn = (turn-1) / 3;
			// Hashtable.get returns null for a missing key. A schedule without this slot, such as
			// the empty table getSchedule returns for an unknown code, makes toString throw
			// NullPointerException.
			String cd = sche.get(String.valueOf(teamTurn)).toString();
			return CONST01.getTeamData(cd);
	}



	/**
	 * Returns a new Hashtable with 45 entries, keys "0" to "44" as strings. The values cycle
	 * through the other five codes of the team's group in a fixed order per team. Each of the nine
	 * loop passes writes keys i*5 to i*5+4, so slot k holds position k % 5 of that order. An
	 * unrecognized code returns the table empty.
	 */
	public static Hashtable getSchedule(final String team){

		Hashtable index = new Hashtable();


		if(team.equals(TEAM1_CODE)){
			// For example, i = 2 writes keys "10" to "14". With getTekiTeam's three-turn slots,
			// turns 1 to 15 (slots 0 to 4) meet each opponent once, in this order, before the
			// order repeats.
			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM3_CODE);
				index.put(String.valueOf(i*5+1),TEAM2_CODE);
				index.put(String.valueOf(i*5+2),TEAM6_CODE);
				index.put(String.valueOf(i*5+3),TEAM4_CODE);
				index.put(String.valueOf(i*5+4),TEAM5_CODE);

			}
			return index;
		}



		if(team.equals(TEAM4_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM2_CODE);
				index.put(String.valueOf(i*5+1),TEAM6_CODE);
				index.put(String.valueOf(i*5+2),TEAM5_CODE);
				index.put(String.valueOf(i*5+3),TEAM1_CODE);
				index.put(String.valueOf(i*5+4),TEAM3_CODE);
			}

			return index;

		}


		if(team.equals(TEAM5_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM6_CODE);
				index.put(String.valueOf(i*5+1),TEAM3_CODE);
				index.put(String.valueOf(i*5+2),TEAM4_CODE);
				index.put(String.valueOf(i*5+3),TEAM2_CODE);
				index.put(String.valueOf(i*5+4),TEAM1_CODE);
			}

			return index;

		}


		if(team.equals(TEAM3_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM1_CODE);
				index.put(String.valueOf(i*5+1),TEAM5_CODE);
				index.put(String.valueOf(i*5+2),TEAM2_CODE);
				index.put(String.valueOf(i*5+3),TEAM6_CODE);
				index.put(String.valueOf(i*5+4),TEAM4_CODE);
			}

			return index;

		}


		if(team.equals(TEAM2_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM4_CODE);
				index.put(String.valueOf(i*5+1),TEAM1_CODE);
				index.put(String.valueOf(i*5+2),TEAM3_CODE);
				index.put(String.valueOf(i*5+3),TEAM5_CODE);
				index.put(String.valueOf(i*5+4),TEAM6_CODE);
			}

			return index;

		}



		if(team.equals(TEAM6_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAM5_CODE);
				index.put(String.valueOf(i*5+1),TEAM4_CODE);
				index.put(String.valueOf(i*5+2),TEAM1_CODE);
				index.put(String.valueOf(i*5+3),TEAM3_CODE);
				index.put(String.valueOf(i*5+4),TEAM2_CODE);
			}

			return index;

		}




		if(team.equals(TEAMC_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAMD_CODE);
				index.put(String.valueOf(i*5+1),TEAME_CODE);
				index.put(String.valueOf(i*5+2),TEAMF_CODE);
				index.put(String.valueOf(i*5+3),TEAMA_CODE);
				index.put(String.valueOf(i*5+4),TEAMB_CODE);
			}

			return index;

		}



		if(team.equals(TEAMA_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAME_CODE);
				index.put(String.valueOf(i*5+1),TEAMF_CODE);
				index.put(String.valueOf(i*5+2),TEAMB_CODE);
				index.put(String.valueOf(i*5+3),TEAMC_CODE);
				index.put(String.valueOf(i*5+4),TEAMD_CODE);
			}

			return index;

		}



		if(team.equals(TEAMB_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAMF_CODE);
				index.put(String.valueOf(i*5+1),TEAMD_CODE);
				index.put(String.valueOf(i*5+2),TEAMA_CODE);
				index.put(String.valueOf(i*5+3),TEAME_CODE);
				index.put(String.valueOf(i*5+4),TEAMC_CODE);
			}

			return index;

		}



		if(team.equals(TEAMD_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAMC_CODE);
				index.put(String.valueOf(i*5+1),TEAMB_CODE);
				index.put(String.valueOf(i*5+2),TEAME_CODE);
				index.put(String.valueOf(i*5+3),TEAMF_CODE);
				index.put(String.valueOf(i*5+4),TEAMA_CODE);
			}

			return index;

		}



		if(team.equals(TEAME_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAMA_CODE);
				index.put(String.valueOf(i*5+1),TEAMC_CODE);
				index.put(String.valueOf(i*5+2),TEAMD_CODE);
				index.put(String.valueOf(i*5+3),TEAMB_CODE);
				index.put(String.valueOf(i*5+4),TEAMF_CODE);
			}

			return index;

		}



		if(team.equals(TEAMF_CODE)){

			for(int i=0;i<9;i++){
				index.put(String.valueOf(i*5),TEAMB_CODE);

				index.put(String.valueOf(i*5+1),TEAMA_CODE);
				index.put(String.valueOf(i*5+2),TEAMC_CODE);
				index.put(String.valueOf(i*5+3),TEAMD_CODE);
				index.put(String.valueOf(i*5+4),TEAME_CODE);
			}

			return index;

		}

		// Reached only when the code matches none of the twelve branches.
		return index;

	}


	/**
	 * Maps a code to its _KANA string. The marker "OS", which getTekiTeam uses after the last
	 * turn, maps to one fixed string, and any other value maps to the final fixed string. Each
	 * test is written as CONSTANT.equals(team), so a null code falls through to the last return
	 * instead of throwing.
	 */
	static public String getTeamName(String team){

		if( TEAM1_CODE.equals(team) ){
			return(TEAM1_NAME_KANA);
		}else if( TEAM4_CODE.equals(team) ){
			return(TEAM4_NAME_KANA);
		}else

		if( TEAM5_CODE.equals(team) ){
			return(TEAM5_NAME_KANA);
		}else
		if( TEAM3_CODE.equals(team) ){
			return(TEAM3_NAME_KANA);
		}else
		if( TEAM2_CODE.equals(team) ){
			return(TEAM2_NAME_KANA);
		}else
		if( TEAM6_CODE.equals(team) ){

			return(TEAM6_NAME_KANA);
		}else
		if( TEAMA_CODE.equals(team) ){

			return(TEAMA_NAME_KANA);
		}else
		if( TEAMB_CODE.equals(team) ){

			return(TEAMB_NAME_KANA);
		}else
		if( TEAMC_CODE.equals(team) ){

			return(TEAMC_NAME_KANA);
		}else
		if( TEAMD_CODE.equals(team) ){

			return(TEAMD_NAME_KANA);
		}else
		if( TEAME_CODE.equals(team) ){

			return(TEAME_NAME_KANA);
		}else
		if( TEAMF_CODE.equals(team) ){

			return(TEAMF_NAME_KANA);
		}else
		if( "OS".equals(team) ){

			return("シーズン終了");
		}



		return("不明");
	}








	/**
	 * Builds a new array on each call, so callers may shuffle or overwrite it without affecting
	 * later calls. One surname appears twice, so the entries are not unique, and under a uniform
	 * index pick that surname comes up twice as often.
	 */
	static	public String[] nameArray(){

	        String[]  name = {
			"明智",
			"浅井",
			"朝倉",
			"荒波",
			"甘利",
			"石川",
			"牛田",
			"上杉",
			"内山",
			"宇喜多",
			"海老根",
			"大友",
			"小笠原",
			"岡本",
			"織田",
			"加治前",
			"柏木",
			"加藤",
			"蒲生",
			"菊池",
			"吉川",
			"北村",
			"清見",
			"黒田",
			"高坂",
			"小嶋",
			"小早川",
			"近藤",
			"斎藤",
			"崎田",
			"酒井",
			"榊原",
			"佐々",
			"佐竹",
			"真田",
			"柴田",
			"島津",
			"曽根",
			"高松",
			"伊達",
			"滝川",
			"立花",
			"玉寄",
			"鍋島",
			"西村",
			"二宮",
			"丹羽",
			"羽柴",
			"服部",
			"花岡",
			"馬場",
			"原田",
			"北条",
			"細川",
			"本多",
			"前田",
			"松平",
			"松本",
			"宮原",
			"毛利",
			"森",
			"山県",
			"山崎",
			"吉原",
			"龍造寺",
			"石川",
			"伊藤",
			"岩本",
			"荻原",
			"鎌田",
			"島田",
			"鈴木",
			"田中",
			"寺村",
			"萩原",
			"平本",
			"藤井",
			"堀内",
			"堀口",
			"宮本",
			"村西",
			"本西",
			"八木",
			"山田",
			"グエン"
	        };

		return name;

	}

	/**
	 * Like nameArray, this returns a new array on each call; here no entry repeats.
	 */
	static	public String[] firstNameArray(){

	        String[]  name = {

	              "修吾",
	              "臣吾",
	              "拓也",
	              "友和",
	              "智仁",
	              "直哉",
		      "学",
		      "雅規",
		      "誠也",
		      "弘樹",
		      "昭博",
		      "克也",
		      "章",
		      "翔",
		      "達也",
		      "剛",
		      "晃",
		      "竜一",
		      "健太朗",
		      "秀典",
		      "義博",
		      "ユキオ",
		      "博文",
		      "敏",
		      "賢司",
		      "正樹",
		      "篤志",
		      "成樹",
		      "祥平",
		      "道臣",
		      "大輔",
		      "貴弘",
		      "忠寛",
		      "大祐",
		      "康彦",
		      "カルロス"

			};

		return name;

	}





}
