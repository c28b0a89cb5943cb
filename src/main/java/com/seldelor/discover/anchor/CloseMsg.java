/*
 * Carries a set of request flags from client to server; on the server, process acts on them in a
 * fixed order (send statistics on the connection, halt the server, mark the session for closing)
 * and builds the reply, and timeToClose then reports whether the close flag was seen.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.Serializable;
import java.util.BitSet;

/**
	This message is sent when a client wants to end a session and halt the server.
	<br><br><br>

	@see ClientConnection
	@see AnchorServer
 **/
  
public class CloseMsg extends Msg implements Serializable {
	public static final int		CLOSE = 1;
	public static final int		SERVER_HALT = 2;
	public static final int		SEND_STATS = 3;
	public static final int[] 	allFlags = {CLOSE, SERVER_HALT, SEND_STATS};
	public static final String[] 	flagNames = {"CLOSE", "SERVER_HALT", "SEND_STATS"};
    static final long serialVersionUID = 2119778620138413817L;

	private BitSet				flags;
	private boolean				doClose;
	
	/**
	 * Each array value sets the bit of that number; repeats are harmless, and a negative value
	 * makes BitSet.set throw.
	 */
	public CloseMsg(String ip, int[] flagsArray) {
		super(ip);
		doClose = false;
		flags = new BitSet();
		for (int i = 0 ; i < flagsArray.length; i++) {
			flags.set(flagsArray[i]);
		}
	}

	public  Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
		Msg reply = null;
		try {
			// A failed statistics send is only logged, so halting and closing still go ahead.
			if (flags.get(SEND_STATS)) {
				try {
					conn.sendMessage(new StatsMsg(server.getIp(), server.stats));
				} catch (Exception t) {
					//Log this...
					log.info(DiscoverAnchorLocalizedMessages.getString("CloseMsg.I.0"), t);
				}
			}
			if (flags.get(SERVER_HALT)) {
				server.halt(true);
			}
			if (flags.get(CLOSE)) {
	    		doClose = true;
	    	}
			reply = new ReplyMsg(server.getIp(), 1);
		} catch (Exception t) {
			//Say we had an error processing the message
			String errTxt = InterMessageUtils.getString(DiscoverAnchorLocalizedMessages.class, "CloseMsg.E.0");
			reply = new ReplyMsg(server.getIp(), 5, errTxt, t);
		 }
			return reply;
	 }
	 
	 public boolean timeToClose() {
	 	return doClose;
	 }
	 
	 public  String toString() {
	 	String txt = "CloseMsg:"; 
	 	txt = txt + super.toString();
	 	// Names come out in allFlags order, not construction order: flags {3,1} print as
	 	// ":CLOSE:SEND_STATS", and values outside allFlags are left out.
	 	for (int i = 0 ; i < allFlags.length; i++) {
	 		if (flags.get(allFlags[i])) {
	 			txt = txt + ":" + flagNames[i];
	 		}
	 	}
		return txt;
	}

}
