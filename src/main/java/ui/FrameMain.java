/*
 * Main game window that swaps a strategy screen, a chart table and a scout screen in one
 * CardLayout and routes menu commands to them. The constructor builds the three panels before
 * jbInit registers them as cards, hands each this frame and shows the strategy card. changeBean
 * and backBean share backBeanName: opening the chart table leaves it pointing at the screen shown
 * before, so backBean returns there. Leaving the scout screen moves signed rookies into the
 * strategy panel's rosters and starts a season; saving writes settings and rosters through IOData.
 */
package ui;

import common.CONST01;
import common.CodeConvert;
import common.Fielder;
import common.Pitcher;
import common.Player;

import db.IOData;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import util.MIDIPlayer;

public class FrameMain extends JFrame {

	JPanel contentPane;
	BorderLayout borderLayout1 = new BorderLayout();
	CardLayout layout = new CardLayout();
	BeanStrategy bs;
	TableChar tc;
	BeanScout bsc;
	String backBeanName = "";
	JMenuBar jMenuBar1 = new JMenuBar();
	JMenu jMenu1 = new JMenu();
	JMenu jMenu2 = new JMenu();
	JMenuItem mnStart = new JMenuItem();
	JMenuItem mnLoad = new JMenuItem();
	JMenuItem mnSave = new JMenuItem();
	JMenuItem mnQuit = new JMenuItem();
	JMenu mnRecord = new JMenu();
	JMenuItem mnRecTeam = new JMenuItem();
	JMenuItem mnRecPitcher = new JMenuItem();
	JMenu jMenu3 = new JMenu();
	JMenuItem mnFielder = new JMenuItem();
	JMenuItem mnPitcher = new JMenuItem();
	JMenuItem mnCatcher = new JMenuItem();
	JMenuItem mnRecBatter = new JMenuItem();
	JMenu mnView = new JMenu();
	JMenu mnSystem = new JMenu();
	JCheckBoxMenuItem mnStatusView = new JCheckBoxMenuItem();
	JCheckBoxMenuItem mnMusic = new JCheckBoxMenuItem();
	JMenuItem mnPast = new JMenuItem();
	JMenuItem mnCG = new JCheckBoxMenuItem();

	//Construct the frame
	public FrameMain() {
		// Window events must be enabled here for processWindowEvent to receive the closing event
		// that ends the program.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// The panels are created before jbInit because it adds them to the content pane; if
			// any of these steps throws, the stack trace is printed and the remaining steps are
			// skipped.
			bs = new BeanStrategy();
			tc = new TableChar();
			bsc = new BeanScout();
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	//Component initialization
	private void jbInit() throws Exception  {
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(layout);
		setSize(new Dimension(582, 422));
		setTitle("兵法プロ野球 - Art Of BaseBall Professional");
		jMenu1.setText("infomation");
		jMenu2.setText("File");
		mnStart.setText("Start");
		mnStart.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnStart_actionPerformed(e);
			}
		});
		mnLoad.setText("Load");
		mnLoad.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnLoad_actionPerformed(e);
			}
		});
		mnSave.setText("Save");
		mnSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnSave_actionPerformed(e);
			}
		});
		mnQuit.setText("Quit");
		mnQuit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnQuit_actionPerformed(e);
			}
		});
		mnRecord.setText("Record");
		mnRecPitcher.setText("Pitcher");
		mnRecPitcher.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnRecPitcher_actionPerformed(e);
			}
		});
		mnRecTeam.setText("Team");
		mnRecTeam.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnRecTeam_actionPerformed(e);
			}
		});
		jMenu3.setText("Ability");
		mnCatcher.setText("Catcher");
		mnCatcher.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnCatcher_actionPerformed(e);
			}
		});
		mnFielder.setText("Fielder");
		mnFielder.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnFielder_actionPerformed(e);
			}
		});
		mnPitcher.setText("Pitcher");
		mnPitcher.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnPitcher_actionPerformed(e);
			}
		});
		mnRecBatter.setText("Batter");
		mnRecBatter.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnRecBatter_actionPerformed(e);
			}
		});
		mnView.setText("View");
		mnSystem.setText("System");
		mnStatusView.setText("Status");
		mnStatusView.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnStatusView_actionPerformed(e);
			}
		});
		mnMusic.setText("BGM");
		mnMusic.setSelected(true);
		mnMusic.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnMusic_actionPerformed(e);
			}
		});
		mnPast.setText("PastRank");
		mnPast.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnPast_actionPerformed(e);
			}
		});
		mnCG.setSelected(false);
    	mnCG.setEnabled(false);
		mnCG.setText("CG");
		mnCG.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mnCG_actionPerformed(e);
			}
		});

		contentPane.add(bs, "strategy");
		contentPane.add(tc, "chartable");
		contentPane.add(bsc, "scout");
		layout.show(contentPane, "strategy");
		backBeanName = "strategy";
		bs.setParam(this);
		bsc.setParam(this);
		tc.setParam(this);
		tc.setAbility(bs.pitcherVector,bs.fielderVector,bs.catcherVector);
		jMenuBar1.add(jMenu2);
		jMenuBar1.add(jMenu1);
		jMenuBar1.add(mnView);
		jMenuBar1.add(mnSystem);
		jMenu2.add(mnSave);
		jMenu2.add(mnLoad);
		jMenu2.add(mnStart);
		jMenu2.add(mnQuit);
		jMenu1.add(jMenu3);
		jMenu1.add(mnRecord);
		mnRecord.add(mnRecPitcher);
		mnRecord.add(mnRecBatter);
		mnRecord.add(mnRecTeam);
		mnRecord.add(mnPast);
		jMenu3.add(mnPitcher);
		jMenu3.add(mnFielder);
		jMenu3.add(mnCatcher);
		tc.setInit();
		this.setJMenuBar(jMenuBar1);
		mnView.add(mnStatusView);
		mnSystem.add(mnMusic);
		mnSystem.add(mnCG);
		mnStatusView.setSelected(true);
	}

	public void setInit(){
		bs.setInit(0);
	}
	//Overriden so we can exit when window is closed
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			System.exit(0);
		}
	}
	/**
	 * Shows the card named in backBeanName; after the chart table was opened through either
	 * changeBean, that is the screen active before it.
	 */
	public void backBean(){
		layout.show(contentPane, backBeanName);
	}
	/**
	 * Any card but the chart table becomes the back target; the "main" test gives the same result
	 * as the else branch. For example changeBean("scout") sets backBeanName to "scout", while
	 * changeBean("chartable") keeps the earlier value.
	 */
	public void changeBean(String name){
		layout.show(contentPane, name);
		if(name.equals("main")) backBeanName = name;
		else if(!name.equals("chartable")) backBeanName = name;
	}
	/**
	 * Here the caller names the screen being left: opening the chart table stores oldBean as the
	 * back target, any other card stores newBean. Switching to scout copies bs's team into bsc
	 * before bsc.setInit runs, so scouting starts from the current team.
	 */
	public void changeBean(String newBean,String oldBean){
		if(newBean.equals("chartable")){
			backBeanName = oldBean;
		}
		else backBeanName = newBean;
		layout.show(contentPane, newBean);
		if(newBean.equals("main")){
		}
		else if(newBean.equals("chartable")){
		}
		else if(newBean.equals("scout")){
			bsc.parmTeam = bs.parmTeam;
			bsc.setInit();
		}
		// returning from the scout screen: add the signed rookies and start the season
		if(oldBean.equals("scout")){
			rookieToPlayer();
			bs.initSeason();
		}
	}
	/**
	 * Gives each rookie gathered on the scout screen an ID one above the highest ID among listed
	 * players with the same positionKbn, then adds it to the matching lists. Because listItemAll
	 * grows inside the loop, rookies of one position get consecutive IDs: with pitchers 3 and 7
	 * listed, two pitcher rookies become 8 and 9.
	 */
	void rookieToPlayer(){
		for(int i=0;i<bsc.parmGottenRookies.size();i++){
			Player p = (Player)bsc.parmGottenRookies.elementAt(i);
			//-- IDは同じポジション区分の最大ID＋1
			int maxID = 0;
			for(int j=0;j<bs.listItemAll.size();j++){
				Player q = (Player)bs.listItemAll.elementAt(j);
				if(q.positionKbn==p.positionKbn && q.ID>maxID) maxID = q.ID;
			}
			p.ID = maxID + 1;
			// Only 'P' goes to the pitcher lists; every other positionKbn is cast to Fielder, so
			// such rookies must be Fielder instances or the cast throws ClassCastException.
			if(p.positionKbn=='P'){
				bs.pitcherVector.addElement((Pitcher)p);
				bs.listItemP.addElement((Pitcher)p);
			}else{
				bs.fielderVector.addElement((Fielder)p);
				bs.listItemF.addElement((Fielder)p);
			}
			bs.listItemAll.addElement(p);
		}
	}
	public void setPlayer(){
	}
	public void setGamePlayers(){
	}
	/**
	 * On OK a credits notice for the music is shown before the window is hidden and the JVM exits;
	 * Cancel or closing the prompt changes nothing.
	 */
	void mnQuit_actionPerformed(ActionEvent e) {
		int ans = JOptionPane.showConfirmDialog(this,"ゲームを終了しますか？","Art of Baseball",JOptionPane.OK_CANCEL_OPTION);
		if(ans == JOptionPane.OK_OPTION){
			String msg = "お聴きの曲はヤマハ(株)から提供されたものです。\n　　Copyright(C) YAMAHA CORPORATION. All rights reserved.";
			JOptionPane.showMessageDialog(this, msg, "Art of Baseball", JOptionPane.INFORMATION_MESSAGE);
			this.setVisible(false);
			System.exit(0);
		}
	}
	void mnSave_actionPerformed(ActionEvent e) {
		// A turn above CONST01.MAX_TURN counts as off-season here: the user is warned that
		// off-season actions are not saved and may cancel.
		if(bs.parmTurn > CONST01.MAX_TURN){
			String msg = "ここでセーブしてもオフシーズン中の行動は記録されません\nセーブしますか？";
			int ans = JOptionPane.showConfirmDialog(this,msg,"Art of Baseball",JOptionPane.OK_CANCEL_OPTION);
			if(ans != JOptionPane.OK_OPTION)return;
		}
		// StartUp is set up in mode 2 and shown; its fileName is used only when its status is true
		// afterwards, so a cancelled choice writes nothing.
		StartUp st = new StartUp();
		st.setInit(2);
		st.setVisible(true);
		st.teamName = CodeConvert.toTeamNameE(bs.parmTeam.code);
		if(st.status){
			saveGame(st.fileName);
		}
	}
	//-- 指定の名前でセーブする
	void saveGame(String fileName){
		bs.setGroupLeaders();
		int width = getWidth();
		int height = getHeight();
		int view = 0;
		int bgm = 0;
		int CG = 0;
		if(mnStatusView.isSelected()) view = 1;
		if(mnMusic.isSelected()) bgm = 1;
		if(mnCG.isSelected()) CG = 1;
		IOData.updateFileList(fileName,bs.parmTeam,bs.parmYear,bs.parmTurn,width,height,bgm,CG,view, CONST01.MAX_TURN);
		bs.copyTeam();
		IOData.saveFielders(fileName,bs.getPlayer('F'));
		IOData.saveCatchers(fileName,bs.getPlayer('C'));
		IOData.savePitchers(fileName,bs.getPlayer('P'));
		IOData.saveTeam(fileName,bs.teamTable);
		IOData.saveOrder(fileName,bs.makeAllOrderTable());
		IOData.saveTraining(fileName,bs.parmGroupTable);
	}
	void mnRecTeam_actionPerformed(ActionEvent e) {
		tc.dspTeamRecord(bs.parmTeam.league);
		changeBean("chartable");
	}
	void mnStart_actionPerformed(ActionEvent e) {
		bs.setInit(10);
	}
	void mnLoad_actionPerformed(ActionEvent e) {
		bs.loadStart();
	}
	void mnPitcher_actionPerformed(ActionEvent e) {
		tc.dspPitcherAbility();
		changeBean("chartable");
	}
	void mnFielder_actionPerformed(ActionEvent e) {
		tc.dspFielderAbility();
		changeBean("chartable");
	}
	void mnRecPitcher_actionPerformed(ActionEvent e) {
		tc.dspPitcherRecord();
		changeBean("chartable");
	}
	void mnRecBatter_actionPerformed(ActionEvent e) {
		tc.dspBatterRecord();
		changeBean("chartable");
	}
	void mnStatusView_actionPerformed(ActionEvent e) {
		// Only hiding is handled: unchecking hides bs.ds, while checking again leaves it as it is.
		if(!mnStatusView.isSelected()) bs.ds.setVisible(false);
	}
	void mnCatcher_actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(this,"現在捕手能力は見られません","Art of Baseball", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Checking plays the "beatxg" piece; unchecking calls playMidi with an empty name.
	 */
	void mnMusic_actionPerformed(ActionEvent e) {
		if(mnMusic.isSelected()) MIDIPlayer.playMidi("beatxg");
		else MIDIPlayer.playMidi("");
	}
	void mnPast_actionPerformed(ActionEvent e) {
		bs.showRank();
	}
	void mnCG_actionPerformed(ActionEvent e) {
	}
}
