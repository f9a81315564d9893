/*
 * Runs a modal dialog that serves as the game's start screen, load screen and save screen, chosen
 * by the mode passed to setInit. The list shows either a fixed set of team names or entries built
 * from the saved-file records that IOData.readFileName returns. Releasing the mouse on a row
 * copies its data into the parm fields and the text field. OK checks the text, settles the final
 * mode, fills fileName, teamName, year and turn, then sets status to true and hides the dialog;
 * Cancel hides it with status false.
 */
package ui;

import common.CONST01;
import common.FUNCTIONS;

import db.IOData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class StartUp extends JDialog {
  JPanel jPanel1 = new JPanel();
  JScrollPane jScrollPane1 = new JScrollPane();
  JList jList1 = new JList();
  JPanel jPanel2 = new JPanel();
  JButton cmdOK = new JButton();
  JRadioButton chkInit = new JRadioButton();
  JRadioButton chkLoad = new JRadioButton();
  JLabel jLabel1 = new JLabel();
  JTextField impNewFile = new JTextField();
  JLabel lblNewFile = new JLabel();
  JButton cmdCancel = new JButton();
  /**
   * Becomes true only when OK passes every check; Cancel sets it false and a failed check leaves
   * it unchanged.
   */
  boolean status = false;
  String fileName = "";
  String teamName = "";
  int turn = 1;
  int year = CONST01.START_YEAR;
  /**
   * Holds 0, 1 or 2, or 10, 11 or 12, which are handled alongside them; cmdOK rewrites 0 to 1 and
   * 10 to 11 when Load Start is chosen, so after OK it tells which kind of start was picked.
   */
  int mode = 0;
  JButton cmdDel = new JButton();
  /**
   * Holds the last clicked row as displayed, in the file/team,year, first marker, turn, second
   * marker form built by toFileNameList; cmdOK parses it on load paths.
   */
  private String parmString = ""; 
  /**
   * Width, height and max turn keep these defaults unless a saved row is clicked on a load path;
   * music, CG and view are reset to 1 when a team row or a save-mode row is clicked.
   */
  public int parmHeight = 480;
  public int parmWidth = 640; 
  public int parmMusic = 1;
  public int parmCG = 1;
  public int parmView = 1;
  public int parmMaxTurn = 30;

  Vector fileVector = new Vector();
  Vector fileData = new Vector();
  
  public StartUp() {
    try  {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    cmdOK.setText("OK");
    cmdOK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdOK_actionPerformed(e);
      }
    });
    chkInit.setSelected(true);
    chkInit.setText("Initial Start");
    chkInit.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        chkInit_actionPerformed(e);
      }
    });
    chkLoad.setText("Load Start");
    chkLoad.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        chkLoad_actionPerformed(e);
      }
    });
    jLabel1.setPreferredSize(new Dimension(200, 17));
    jLabel1.setText("\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044");
    impNewFile.setPreferredSize(new Dimension(150, 21));
    lblNewFile.setText("\u65b0\u898f\u30d5\u30a1\u30a4\u30eb\u540d");
    jPanel1.setMinimumSize(new Dimension(437, 70));
    jPanel1.setPreferredSize(new Dimension(496, 90));
    cmdCancel.setText("Cancel");
    cmdCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdCancel_actionPerformed(e);
      }
    });
    jList1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        jList1_mouseReleased(e);
      }
    });
    cmdDel.setText("Delete");
    cmdDel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cmdDel_actionPerformed(e);
      }
    });
    getContentPane().add(jPanel1, BorderLayout.NORTH);
    jPanel1.add(chkInit, null);
    jPanel1.add(chkLoad, null);
    jPanel1.add(jLabel1, null);
    jPanel1.add(lblNewFile, null);
    jPanel1.add(impNewFile, null);
    getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    getContentPane().add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(cmdOK, null);
    jPanel2.add(cmdCancel, null);
    jPanel2.add(cmdDel, null);
    jScrollPane1.getViewport().add(jList1, null);

    ButtonGroup bg = new ButtonGroup();
    bg.add(chkInit);
    bg.add(chkLoad);
  }
  // mode: 0...StartUp 1...Load 2...Save
  public void setInit(int mode){
    // Modality is set here rather than in the constructor, so this must run before setVisible for
    // the caller to block until OK or Cancel.
    setSize(240,400);
    setResizable(false);
    setModal(true);
    this.mode = mode;
    if(mode==1){
      setTitle("Load");
      // The field is read-only here, so a name reaches it only through a list click, which also
      // sets parmString for cmdOK to parse.
      chkInit.setVisible(false);
      chkLoad.setVisible(false);
      lblNewFile.setText("\u30d5\u30a1\u30a4\u30eb\u540d"); 
      impNewFile.setEditable(false);
      impNewFile.setBackground(Color.lightGray);
      dspFiles(); 
    }else if(mode==2){
      // Save mode leaves the field editable so a new name can be typed; clicking an existing save
      // copies its name in, and checkDupro then asks before overwriting it.
      setTitle("Save");
      chkInit.setVisible(false);
      chkLoad.setVisible(false);
      dspFiles();
    }else{     
      // Any other mode, 10 included, opens as a start screen on the team list with Initial Start
      // preselected; the field is again filled only by clicking a row.
      setTitle("StartUp");
      lblNewFile.setText("\u30c1\u30fc\u30e0\u540d"); 
      impNewFile.setEditable(false);
      impNewFile.setBackground(Color.lightGray); 
      dspTeam();
    }
  }
  // Duplicate check of SAVE file
  boolean checkDupro(){
    // Compares the typed name with each record under the key that toFileNameList puts before the
    // slash; returns false as soon as an overwrite prompt is declined, and true when nothing
    // matches or every match is confirmed.
    for(int i=0;i<fileData.size();i++){
      Hashtable tbl = (Hashtable)fileData.elementAt(i);
      String name = tbl.get("\u30d5\u30a1\u30a4\u30eb\u540d").toString();
      if(impNewFile.getText().equals(name)){
        int ans = JOptionPane.showConfirmDialog(this,"\u30d5\u30a1\u30a4\u30eb"+name+"\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\uff1f",
                "Save",
                JOptionPane.OK_CANCEL_OPTION ,JOptionPane.QUESTION_MESSAGE);
        if(ans!=JOptionPane.OK_OPTION) return false;
      }
    }
    return true;
  }  
  // Incorrect string check
  boolean checkString(){
    // Empty text fails in every mode; only save modes 2 and 12 also reject comma, period, slash
    // and backslash, which keeps the first slash and comma of a typed save name's entry at the
    // separators cmdOK splits on.
    if(impNewFile.getText().length()<=0){
      JOptionPane.showMessageDialog(this,"\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u5165\u529b\u3057\u3066\u4e0b\u3055\u3044","WARNING",
          JOptionPane.WARNING_MESSAGE);
      return false;
    }
    // Disapprove , . / \ in string
    if(mode==2 || mode==12){
      String s = impNewFile.getText();
      if(s.indexOf(",")<0 && s.indexOf(".")<0 && s.indexOf("/")<0 && s.indexOf("\\")<0){
        return true;
      }else{
        JOptionPane.showMessageDialog(this,"\u30d5\u30a1\u30a4\u30eb\u540d\u306b\u4e0d\u9069\u5207\u306a\u6587\u5b57\u5217\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059",
            "WARNING",JOptionPane.WARNING_MESSAGE);
        return false;
      }
    }
    return true;
  }  
  /**
   * When Load Start is selected, mode 0 or 10 becomes its load counterpart; the settled mode then
   * picks one of three branches, and a branch that returns early leaves the dialog open.
   */
  void cmdOK_actionPerformed(ActionEvent e){
    if(!checkString())return;
    if(mode==0){
      if(chkInit.isSelected()){
        mode = 0;
      }else{
        mode = 1;
      }
    }else if(mode==10){
      if(chkInit.isSelected()){
        mode = 10;
      }else{
        mode = 11;
      }
    }
    if(mode==1 || mode==11){
      // Splits at the first slash, the first comma and the two markers; for "s1/Carp,3", first
      // marker, "12", second marker: i=2, j=7 gives team "Carp", k=9 gives year "3", and l=13
      // gives turn "12" from k+2=11, the +2 skipping the two-character first marker.
      int i = parmString.indexOf("/");
      fileName = impNewFile.getText();
      int j=parmString.indexOf(",");
      teamName = parmString.substring(i+1,j);
      int k=parmString.indexOf("\u5e74\u5ea6");
      year=FUNCTIONS.extParseInt(parmString.substring(j+1,k));
      int l=parmString.indexOf("\u8a66\u5408\u76ee");
      turn=FUNCTIONS.extParseInt(parmString.substring(k+2,l));
    }else if(mode==2 || mode==12){
      fileName = impNewFile.getText();
      //Check SAVE file duplication
      if(!checkDupro())return;
    }else{
      // Select file total games
      int i = getMaxTurn();
      // A cancelled game-count choice returns 0 and keeps the dialog open; a chosen count goes
      // into the shared CONST01.MAX_TURN.
      if (i<=0)return;
      CONST01.MAX_TURN = i;
      year = CONST01.START_YEAR;
      fileName = impNewFile.getText();
      // On a new game the team name doubles as the file name, since the read-only field here only
      // holds a clicked team name.
      teamName = impNewFile.getText(); 
    }
    status=true;
    setVisible(false);
  }

  // Select file total games
  int getMaxTurn(){
    // Offers 140, 90, 60 or 30 games in a modal ComboDialog; setVisible blocks until it closes,
    // then status and selectedItem are read, and 0 is returned when no choice was confirmed.
    Vector v = new Vector();
    v.addElement("140");
    v.addElement("90");
    v.addElement("60");
    v.addElement("30");
    ComboDialog cd = new ComboDialog("\u8a66\u5408\u6570\u3092\u8a2d\u5b9a\u3057\u3066\u4e0b\u3055\u3044");
    cd.setLocation(280,200);
    cd.setList(v);
    cd.setModal(true);
    cd.setVisible(true);
    if(cd.status){
      return FUNCTIONS.extParseInt(cd.selectedItem.toString());
    }else{
      return 0;
    }
  }
  
  void cmdCancel_actionPerformed(ActionEvent e){
    status=false;
    setVisible(false);
  }
  void chkInit_actionPerformed(ActionEvent e){
    chkChanged();
  }
  void chkLoad_actionPerformed(ActionEvent e){
    chkChanged();
  }
  void chkChanged(){
    // The field held an entry of the other list; a new click fills it again.
    impNewFile.setText("");
    // Delete is enabled only while saved files are listed, since team rows are not files.
    if(chkInit.isSelected()){
      lblNewFile.setText("\u30c1\u30fc\u30e0\u540d"); //Team name
      dspTeam();
      // Deletion of data in DB
      cmdDel.setEnabled(false);
    }else{
      lblNewFile.setText("\u30d5\u30a1\u30a4\u30eb\u540d"); //File name
      dspFiles();
      // Deletion of data in DB
      cmdDel.setEnabled(true);
    }
  }

  /**
   * Builds one display string per record in record order, so a row index in the list is also an
   * index into fileData.
   */
  Vector toFileNameList(Vector fdVector){
    Vector fileName = new Vector();
    for (int i=0;i<fdVector.size();i++){
      Hashtable tbl = (Hashtable)fdVector.elementAt(i);
      String fn = tbl.get("\u30d5\u30a1\u30a4\u30eb\u540d").toString(); //File name
      String tn = tbl.get("\u30c1\u30fc\u30e0\u540d").toString(); //Team Name
      String year = tbl.get("\u5e74").toString(); //Year
      String turn = tbl.get("\u30bf\u30fc\u30f3").toString(); //Turn
      fileName.addElement(fn + "/"+tn + "," + year + "\u5e74\u5ea6" + turn + "\u8a66\u5408\u76ee"); 
    }
    return fileName;
  }
  
  // Display of save file
  void dspFiles(){
    // Reloads the records on each call so deletions show at once; the list gets a clone, keeping
    // fileVector apart from the list's model.
    fileData = IOData.readFileName();
    fileVector = toFileNameList(fileData);
    jList1.setListData((Vector)fileVector.clone());
  }
  // Display of team name
  void dspTeam(){
    // Changes only the list and fileVector; fileData keeps the earlier records, which are not read
    // while team rows are shown.
    Vector listVector = new Vector();
    listVector.addElement("Tigers");
    listVector.addElement("Dragons");
    listVector.addElement("Giants");
    listVector.addElement("Swallows");
    listVector.addElement("Carp");
    listVector.addElement("BayStars");
    listVector.addElement("Hawks");
    listVector.addElement("Lions");
    listVector.addElement("Buffaloes");
    listVector.addElement("Marines");
    listVector.addElement("Fighters");
    listVector.addElement("BlueWave");
    jList1.setListData(listVector);
    fileVector = (Vector)listVector.clone();
  }
  // File selection
  void jList1_mouseReleased(MouseEvent e){
    if(jList1.getSelectedIndex()<0)return;

    // Team rows and save-mode rows skip the record; on load paths the selected index reads the
    // matching record from fileData, relying on the list having been built from it in the same
    // order.
    if(!chkLoad.isSelected() && mode!=1){
      parmMusic = 1;
      parmCG = 1;
      parmView = 1;
    }else{
      Hashtable tbl = (Hashtable)fileData.elementAt(jList1.getSelectedIndex());
      parmWidth = FUNCTIONS.extParseInt(tbl.get("\u5e45").toString());
      parmHeight = FUNCTIONS.extParseInt(tbl.get("\u9ad8\u3055").toString());
      parmMusic = FUNCTIONS.extParseInt(tbl.get("BGM").toString());
      parmCG = FUNCTIONS.extParseInt(tbl.get("CG").toString());
      parmView = FUNCTIONS.extParseInt(tbl.get("\u30b9\u30c6\u30fc\u30bf\u30b9\u30d3\u30e5\u30fc").toString()); //Status view
      parmMaxTurn = FUNCTIONS.extParseInt(tbl.get("\u5168\u8a66\u5408\u6570").toString());
    }
    parmString = jList1.getSelectedValue().toString();
    String s = jList1.getSelectedValue().toString();
    // On load and save paths only the part before the first slash goes into the field; team rows
    // are copied whole.
    if(chkLoad.isSelected() || mode==1 || mode==2){
      s = s.substring(0,s.indexOf("/"));
    }
    impNewFile.setText(s);    
  }

  void cmdDel_actionPerformed(ActionEvent e){
    // Does nothing while team names are listed, which also covers the Delete button still being
    // enabled when the start screen first opens.
    if(mode!=1 && mode!=2 && chkInit.isSelected())return;

    if(jList1.getSelectedIndex()<0){
      JOptionPane.showMessageDialog(this,"\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044",
                   "File Delete",
                   JOptionPane.WARNING_MESSAGE);
      return;
    }
    int ans = JOptionPane.showConfirmDialog(this,"\u9078\u629e\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u3092\u5168\u3066\u524a\u9664\u3057\u307e\u3059\u3002\u3088\u308d\u3057\u3044\u3067\u3059\u304b\uff1f",
               "File Delete",
               JOptionPane.OK_CANCEL_OPTION ,JOptionPane.QUESTION_MESSAGE);
    if(ans!=JOptionPane.OK_OPTION) return;
    // Each selected row is passed as its full display string, not only its file-name part; the
    // list is then reloaded.
    Object[] names = jList1.getSelectedValues();
    IOData.delFile(names);
    JOptionPane.showMessageDialog(this,"\u524a\u9664\u3057\u307e\u3057\u305f\u3002",
                                "INFORMATION", JOptionPane.INFORMATION_MESSAGE);
    dspFiles();
  }

}
