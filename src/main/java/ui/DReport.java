/*
 * Dialog that pages through an array of report texts in a scrolling text area, one entry at a
 * time. setReport stores the array and shows entry 0; the ▲ and ▼ buttons step logNum down or up
 * and show the entry at the adjusted index. The WEST graphic label is hidden by setGraphic and by
 * every page turn. OK only hides the dialog so it can be reused.
 */
package ui;

import common.FUNCTIONS;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DReport extends JDialog {
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButton1 = new JButton();
	JTextArea jTextArea1 = new JTextArea();
	JScrollPane jScrollPane1 = new JScrollPane();
	JButton cmdNext = new JButton();
	JButton cmdBack = new JButton();
	/**
	 * Replaced by the caller's array in setReport; this eight-slot default is what the arrows
	 * index until then.
	 */
	String[] log = new String[8];
	String[] grp = new String[8];
	/**
	 * setReport resets this index, so the arrows go on from page 0 of a new report.
	 */
	int logNum = 0;
	JLabel dspGraphic = new JLabel();

	/**Construct the dialog*/
	public DReport(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	//コンストラクタ2
	public DReport(){
		// No owner frame, an empty title and modal false, so showing this dialog does not block
		// the caller.
		this(null, "", false);
	}
	/**Component initialization*/
	void jbInit() throws Exception  {
		panel1.setLayout(borderLayout1);
		jButton1.setText("OK");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButton1_actionPerformed(e);
			}
		});
		jTextArea1.setText("jTextArea1");
		cmdNext.setText("▼");
		cmdNext.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cmdNext_actionPerformed(e);
			}
		});
		cmdBack.setText("▲");
		cmdBack.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cmdBack_actionPerformed(e);
			}
		});
		dspGraphic.setText("");
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(cmdBack, null);
		jPanel1.add(cmdNext, null);
		jPanel1.add(jButton1, null);
		panel1.add(jScrollPane1, BorderLayout.CENTER);
		panel1.add(dspGraphic, BorderLayout.WEST);
		jScrollPane1.getViewport().add(jTextArea1, null);
	}
	void jButton1_actionPerformed(ActionEvent e)
	{
		setVisible(false);
	}
	/**
	 * The array must have at least one entry since entry 0 is shown at once; it is kept by
	 * reference, so later changes to it by the caller show up on the next page turn.
	 */
	public void setReport(String[]s){
		log = s;
		logNum = 0;
		jTextArea1.setText(s[0]);
	}
	public void setGraphic(String[]s){
		grp = s;
		grp[6] = "";
		grp[7] = "";
		grp[8] = "";
		dspGraphic.setVisible(false);

	}
	/**
	 * Both arrow handlers step logNum by one, then pass it to FUNCTIONS.toLimit with log.length-1
	 * and 0 and index log with the returned value, which is also stored for the next step.
	 */
	void cmdBack_actionPerformed(ActionEvent e) {
		logNum--;
		logNum = FUNCTIONS.toLimit(logNum,log.length-1,0);
		jTextArea1.setText(log[logNum]);
		dspGraphic.setVisible(false);
	}
	void cmdNext_actionPerformed(ActionEvent e) {
		logNum++;
		logNum = FUNCTIONS.toLimit(logNum,log.length-1,0);
		jTextArea1.setText(log[logNum]);
		dspGraphic.setVisible(false);
	}
}
