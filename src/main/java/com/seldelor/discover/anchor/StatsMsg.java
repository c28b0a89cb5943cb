package com.seldelor.discover.anchor;

import java.io.Serializable;

public class StatsMsg extends Msg implements Serializable {
	private AnchorStats stats;

	/**
	 * Constructor
	 * @param ip	ip address this message originated from
	 * @param stats	stats to attach
	 */
	public StatsMsg(String ip, AnchorStats stats) {
		super(ip);
		this.stats = stats;
	}
	
	/**
	 * Return attached stats
	 * @return the stats object
	 */
	public AnchorStats getStats(){
		return(stats);
	}

	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		return(null);
	}

	public String toString() {
		String txt = "StatsMsg:";
		txt+=super.toString();
		txt += ":";
		txt+=stats.toString();
		return(txt);
	}

} // StatsMsg
