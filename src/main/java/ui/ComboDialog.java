/*
 * Dialog that shows a combo box of caller-supplied items with OK and Cancel buttons and reports
 * the choice through two fields. A caller fills it with setList, shows it, and after it hides
 * reads status and selectedItem. Status is true only after OK, and OK also copies the combo box
 * selection into selectedItem. Both buttons only hide the dialog, so the same instance can be
 * refilled and shown again.
 */
package ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComboDialog extends JDialog {
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton cmdOK = new JButton();
	JButton cmdCancel = new JButton();
	JComboBox jComboBox1 = new JComboBox();
	JLabel jLabel1 = new JLabel();
	/**
	 * Starts as a placeholder object and is replaced only by OK; Cancel leaves the earlier value
	 * in place, so callers should check status first.
	 */
	Object selectedItem = new Object();
	boolean status = false;

	public ComboDialog() {
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public ComboDialog(String title) {
		setTitle(title);
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		setSize(240,120);
		setResizable(false);
		cmdOK.setText("OK");
		cmdOK.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cmdOK_actionPerformed(e);
			}
		});
		cmdCancel.setText("Cancel");
		cmdCancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cmdCancel_actionPerformed(e);
			}
		});
        jLabel1.setText("試合");
        getContentPane().add(jPanel1, BorderLayout.CENTER);
        jPanel1.add(jComboBox1, null);
        jPanel1.add(jLabel1, null);
        getContentPane().add(jPanel2, BorderLayout.SOUTH);
        jPanel2.add(cmdOK, null);
        jPanel2.add(cmdCancel, null);
	}

	void cmdOK_actionPerformed(ActionEvent e) {
		selectedItem = jComboBox1.getSelectedItem();
		status = true;
		setVisible(false);
	}

	void cmdCancel_actionPerformed(ActionEvent e) {
		status = false;
		setVisible(false);
	}
	/**
	 * The vector must hold at least one element because its first item is preselected; old items
	 * are removed first so repeated calls do not pile up.
	 */
	public void setList(Vector v){
		jComboBox1.removeAllItems();
		for(int i=0;i<v.size();i++){
			jComboBox1.addItem(v.elementAt(i));
		}
		jComboBox1.setSelectedItem(v.elementAt(0));
	}
}
