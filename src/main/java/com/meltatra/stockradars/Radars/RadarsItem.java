/*
 * Holds one list row: its type, a description, and up to two names, radar ids and signals. Each of
 * these comes packed in one colon-separated string. A string without a colon fills the first slot
 * and leaves "" in the second. The three-argument constructor fills only the names. Its radarId
 * and signal arrays keep their two null slots.
 */
package com.meltatra.stockradars.Radars;

public class RadarsItem {
	public static final int TYPE_HEAD = 0;
	public static final int TYPE_GRID1 = 1;
	public static final int TYPE_GRID2 = 2 ;
	
	private String data;
	private String[] name = new String[2];
	private String[] radarId = new String[2];
	private String desc;
	private String signal[] = new String[2];
	private int type;
	
	/**
	 * For example, data "AAA:BBB" gives getName0 "AAA" and getName1 "BBB"; data "AAA" gives "AAA"
	 * and "".
	 */
	public RadarsItem(String data, String radarId, int type, String desc, String signal){
		this.data = data;
		this.type = type;
		this.desc = desc;
		if(data.contains(":")){
			// split keeps every part, trailing empty ones included, so "a:b:c" gives three and ":" alone
			// gives two empty strings.
			name = data.split(":", -1);
		}else
		{
			name[0] = data;
			// Filled with "" rather than left null, so getName1 is never null after a colon-free
			// input.
			name[1] = "";
		}
		if(radarId.contains(":")){
			this.radarId = radarId.split(":", -1);
		}else	{
			this.radarId[0] = radarId;
			this.radarId[1] = "";
		}

		if(signal.contains(":")){
			this.signal = signal.split(":", -1);

		}else	{
			this.signal[0] = signal;
			this.signal[1] = "";
		}
	}

	/**
	 * radarId and signal are not set here, so getRadarId0/1 and getSignal1/2 return null for items
	 * built this way.
	 */
	public RadarsItem(String data, int type, String desc){
		this.data = data;
		this.type = type;
		this.desc = desc;
		if(data.contains(":")){
			name = data.split(":", -1);
		}else
		{
			name[0] = data;
			name[1] = "";
		}

	}
	
	public String getData(){
		return data;
	}
	
	public int getType(){
		return type;
	}
	public String getName0(){
		return name[0];
	}
	public String getName1(){
		return name[1];
	}

	public String getRadarId0(){
		return radarId[0];
	}
	public String getRadarId1(){
		return radarId[1];
	}

	public String getDesc(){
		return desc;
	}
	public void setDesc(String desc){
		this.desc = desc;
	}

	/**
	 * getSignal1 reads slot 0 and getSignal2 reads slot 1.
	 */
	public String getSignal1() {
		return signal[0];
	}

	public String getSignal2() {
		return signal[1];
	}
}
