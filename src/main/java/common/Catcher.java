/*
 * A catcher is a Fielder whose constructors fix positionKbn at 'C' and position at "C". Its lead
 * and catching skills grow by getUp, with each result passed through FUNCTIONS.toLimit alongside
 * its sense value.
 */
package common;

public class Catcher extends Fielder{

	public int lead;
	public int throwing;
	public int catching;

	public int senseLead;
	public int senseThrow;
	public int senseCatch;

	public int expLead;
	public int expThrow;

//	コンストラクタ
	public Catcher(int ID, String name, String firstName, String team){
		super(ID,name,firstName,team);
        positionKbn = 'C';
        position = "C";
	}

	public Catcher(){
    	positionKbn = 'C';
       	position = "C";
	}

	public int upCatch(final int experience){
		// Once catching equals senseCatch, getUp is skipped and 0 is returned.
		if( catching == senseCatch ){
			return(0);
		}

		int j = getUp(experience,catching);
 		this.catching = FUNCTIONS.toLimit(this.catching + j,this.senseCatch , 0 );

		return(j);
	}

	public int upLead(final int experience){

		int r = getUp(experience,lead);
		// Unlike upCatch, which returns getUp's raw amount, this returns the change actually
		// stored.
		final int j = FUNCTIONS.toLimit(this.lead + r,this.senseLead , 0 ) - this.lead ;
 		this.lead = FUNCTIONS.toLimit(this.lead + r,this.senseLead , 0 );

		return(j);
	}


}
