package com.seldelor.discover.anchor;

import java.io.Serializable;
import java.net.InetAddress;

public abstract class Msg implements Serializable {
	public final int MSG_PROTOCOL_VERSION=1;
	protected int version;			// version of protocol
	protected int transientSize;	// when transient data is sent, contains size 0 = none
	protected int msgNum;			// message number
	public String ip;				// source ip of message
	private static int counter=1; 	// number handed to the next message created

	/**
	 * Constructs a message object
	 * @param ip	ip address message arrived from
	 */
	public Msg(String ip) {
		this.ip = ip;
		this.version = MSG_PROTOCOL_VERSION;
		this.transientSize = 0;
		msgNum = counter++;
	}

    /**
	 * Returns protocol version for this message.
	 * @return protocol version
	 */
	public int getVersion() {return(version);}

    /**
	 * Returns IP address for this message.
	 * @return IP address
	 */
	public String getIp() {return(ip);}

	/**
	 * Does this message contain transient data that was sent separately?
	 * @return whether this message has transient data
	 */
	public boolean hasTransientData(){
		return(transientSize>0);
	}
	/**
	 * Get size of the transient data
	 * @return size of the transient data
	 */
	public int getTransientSize(){
		return(transientSize);
	}
	
	/**
	 * Set transient data for this message
	 * @param stuff 
	 */
	public void setTransientData(byte [] stuff){
	}	
	/**
	 * Get transient data for this message
	 * @return stuff 
	 */
	public byte [] getTransientData(){
		return(null);
	}	

	/**
	 * Returns number of messages created.
	 * @return number of messages created
	 */
	public static int getCount() {return(counter);}

	/**
	 * Process the message.
	 * Typically, subclasses will override this method so that more interesting
	 * messages can be returned.
	 * @param server	anchor server doing the processing
	 * @param conn		server connection that received message
	 * @param log		the place to log messages
	 */
	public abstract Msg process(AnchorServer server, ServerConnection conn, AnchorLog log);

	/**
	 * Returns string describing this message.
	 * @return string
	 */
	public String toString() {
		String txt = "("+"#"+msgNum+")";
		txt+=":"+"ip=" +ip+",host=";
		try {
			InetAddress ia = InetAddress.getByName(ip);
			txt+=ia.getHostName();
		} catch(Throwable t) {
			txt += "unknown";
		}
		return(txt);
	}

} // Msg
