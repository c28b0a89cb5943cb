package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Locale;

/**
    This class implements a client connection between a client and an anchor server. 
    The client connection isn't made to the anchor server itself, but instead to a local
    tunnel port that forwards to the anchor server.
    Anchor clients interact with the anchor server through ClientConnection objects - see AnchorClient.
    <br><br>
    Anchor clients can attempt to reuse existing connections, if they're available. This avoids
	    setting up a new socket for every request.
    
    @see AnchorServer
    @see AnchorClient
    @see ServerConnection
 */

public class ClientConnection extends ServerConnection  {
	
	
	private static final int 			POOLSIZE = 10;
	protected int 						tunnelPort;
	protected int						serverPort;
	
	private static ConnPool 			freePool = new ConnPool(POOLSIZE);
	private static ConnPool 			inUsePool = new ConnPool(POOLSIZE);

	 
	
	/**
		Construct a new connection to an anchor server at a given ip address and port.
		If pooling is requested, first try to find an existing connection to pick up. If none is available, then 
		create a new one.
		@param address the ip address of the server to connect to
		@param serverPort the server port to connect to (useful for picking up existing socket connections and for error messages)
		@param tunnelPort the local tunneling port to connect to
		@param useAuth true if we need to authenticate when creating a new connection to the server
		@param usePool true if should be looking for an existing connection to pick up
		@param stats the statistics collector for the connection
		@param loader the classloader to be used for the connection
		@param log the log to write to
		@throws AnchorException if some high level error occurred
		@throws ConnectException if we're unable to connect to the server (this is a separate exception to support different handling by the client)
	*/
	
    protected static ClientConnection getConnection(String address,  int serverPort, int tunnelPort, boolean useAuth, boolean usePool, AnchorStats stats, ClassLoader loader, AnchorLog log) 
    	throws AnchorException, ConnectException {
    
    	ClientConnection conn = null;
    	if (usePool) {
	    	synchronized (freePool) {	
	    		try {
	    			conn = freePool.findInPool(address, serverPort);
	    			if (conn != null) {
	    				freePool.takeFromPool(conn, log);
	    				inUsePool.add(conn);
	    				conn.log = log;
	    				log.debug(2, "getConnection, got connection from pool: " + conn.self, null);
	    				conn.clearMessages();
	    				return conn;
	    			}
	    		} catch (Exception t) {  
	    			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.0", t, log); 
	    		}
	    	}
    	}
    	
    	conn = new ClientConnection(address, serverPort, tunnelPort, useAuth, stats, loader, log);
    	if (conn != null && usePool) {
	    	synchronized (freePool) {	
	    		inUsePool.add(conn);
	   		}
	    	log.debug(2, "getConnection, made new connection: " + conn.self, null);
   		}
   		return conn;
     }
	
	/**
		Read another message from the server. 
	 */
	
	protected Msg readMessage()throws AnchorException, EOFException {
	    return super.readObject(is);
	}
	
	protected String getAddress() {
		return address;
	}
	
	private ClientConnection(String address, int serverPort, int tunnelPortNum, boolean useAuth, AnchorStats stats, ClassLoader loader, AnchorLog log) throws AnchorException, ConnectException {
		this.address = address;
		this.serverPort = serverPort;
		this.tunnelPort = tunnelPortNum;
		this.log = log;
		this.stats = stats;
		sock = null;
		os = null;
		is = null;
		self = "client(" + connNum++ + ") ";
						
		log.debug(1, "ClientConnection(" + self + "): making a new client connection to: (" + address + "," +  serverPort + "/" + tunnelPortNum + ")", null);


		try {
			//We connect to the local tunnel port, which forwards to the destination machine
			
			sock = new Socket("localhost", tunnelPortNum);
			
			//Now set our socket timeout - so when server goes away, we release the connection...
			
			sock.setSoTimeout(20000);
			log.debug(2, "ClientConnection(" + self + "): socket established:" + sock);
		} catch (ConnectException ex) {
			log.debug(2, "unable to connect to address:" + address, null);
			throw ex;
		} catch (SocketTimeoutException ex2) {
			log.debug(2, "timeout when connecting to address:" + address, null);
			throw new ConnectException();
		}
		catch (Exception t) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.1", new Object[] {address}, t, log);
		}
		//Pause before setting up the object streams
 		try { Thread.sleep(5000); } catch (InterruptedException ex) { log.debug(2, "ClientConnection interrupted! - ignoring"); Thread.currentThread().interrupt(); };
 

		try {
			os = new ObjectOutputStream(new BufferedOutputStream(sock.getOutputStream()) );
			os.flush();
		    is = new CollationObjectInputStream(new BufferedInputStream(sock.getInputStream()), loader, log);
		    sock.setSoTimeout(0);									

		} catch (SocketTimeoutException ex2) {
			close();
			log.debug(2, "timeout when connecting to address:" + address, null);
			throw new ConnectException();
		} catch (EOFException eof) {
			log.debug(2, "EOF when connecting to address:" + address, null);
			close();
			throw new ConnectException();
		} catch (IOException ex) {
			close();
			log.error(DiscoverAnchorLocalizedMessages.getFormattedString("ClientConnection.E.2", new Object[] { address, ex }));
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.3", new Object[] { address}, ex, null);
			
		}  		
		//If requested, do a special handshake with the server to authenticate
		if (useAuth ) {
			try {
				sendAuthentication(log);
			} catch (AnchorException ex) {
				close();
				throw ex;
			}
		}
	}
	
	
	/**
		free a client connection for future use.
		@throws AnchorException if some high level error occurs like corrupt pool of sockets
	*/
	protected void setFree() throws AnchorException {
		synchronized (freePool) {	
			if (sock == null) return;
			log.debug(2, "freeing connection (" + self + ") to: " + address);
			while (freePool.size() >= POOLSIZE) {
				log.debug(2, "free pool exceeds high water mark, closing connections");
		    	try {
			    	ClientConnection conn = (ClientConnection) freePool.elementAt(0);
			    	conn.close();
					freePool.removeElementAt(0);
		    	} catch (Exception t) {
		    		throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.4", t, log);
		    	}
			}
			freePool.add(this);
	    	inUsePool.takeFromPool(this, log);
	    	if (inUsePool.findInPool(address, serverPort) == null && freePool.findInPool(address, serverPort) == null) {
	    	}
	    }
	 }
	 
	/**
		close all connections - even ones that are in use
		@throws AnchorException if some high level error occurs like corrupt pool of sockets
	*/

	protected void closeAll() throws AnchorException {
		ClientConnection conn = null;
		synchronized (freePool) {
			do {
		    	conn = inUsePool.findInPool(address, serverPort);
		    	if (conn != null) {
			    	conn.close();
			    	inUsePool.takeFromPool(conn, log);
			    }
		    } while (conn != null);
			do {
		    	conn = freePool.findInPool(address, serverPort);
		    	if (conn != null) {
			    	conn.close();
			    	freePool.takeFromPool(conn, log);
			    }
		    } while (conn != null);
    	}
	}
	
	/**
		close a connection and remove it from our private connections pools
		@throws AnchorException if some high level error occurs like corrupt pool of sockets
	*/

	protected void closeAndRemove() throws AnchorException {
		if (inUsePool.findInPool(address, serverPort) != null) {
			inUsePool.takeFromPool(this, log);
	    }
		close();
	}
	
	protected void clearMessages() {
		try {
		    while (is.available() > 0) {
			    log.debug(1, "clearMessage, clearing next message:");
	    		readObject(is);
    		}
		    
    		
    	} catch (Exception ex) {
    		log.debug(1, "clearMessage, unable to clear mesages: " + ex);
		}
	}
	
	
	private void sendAuthentication(AnchorLog log) throws AnchorException {	

		String address = getAddress();
		
		try {
			
			//Authentication protocol:
			//1. Client sends a secure msg sealing random bytes. 
			//Server sends them back sealed with a different salt.
			//2. Client verifies the salt changed and the bytes match its own.
			//Server sends a new secure message with new bytes;
			//client unseals them and sends them back with a different salt.
			//3. Server replies OK... or not!
			
			byte[] r1 = SecureMsg.makeBytes(log);
			SecureMsg x1 = new SecureMsg(address, r1, log);
			sendMessage(x1);
		    Msg msg = readMessage();	
  		
	  		
			//Hopefully we get a secure reply; if not, it's probably a reply which means something went wrong
			if (msg instanceof ReplyMsg) {
	  			ReplyMsg rmsg = (ReplyMsg)msg;
	  			Object[] parms = { address, InterMessageUtils.getMessage(rmsg.getErrTxt(), Locale.ENGLISH) };
	  			log.error(DiscoverAnchorLocalizedMessages.getFormattedString("ClientConnection.E.5", parms, Locale.ENGLISH));
	  			parms = new Object[] { address, rmsg.getErrTxt() };
	  			throw new SecureException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.5", parms, (Throwable) null, log);
 	  		}
 
			SecureMsg reply = (SecureMsg) msg;
			
			byte[] r1b = null;
			
			//verify that server replied with a different salt than we sent
			if (reply.getSalt().compareTo(x1.getSalt()) == 0) {
				log.error(DiscoverAnchorLocalizedMessages.getFormattedString("ClientConnection.E.6", new Object[] { address }));
				throw new SecureException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.7", new Object[] { address }, (Throwable) null, log);
			}
			r1b = reply.unSeal();
		  		
			//Make sure we get same bytes back			
			if (!Arrays.equals(r1, r1b)) {
				log.error(DiscoverAnchorLocalizedMessages.getFormattedString("ClientConnection.E.8", new Object[] { address }));
				throw new SecureException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.7", new Object[] { address }, (Throwable) null, log);
	 		}
			reply = (SecureMsg) readMessage();
	 		byte[] r2 = reply.unSeal();
	 		SecureMsg x2 = null;
	 		do {
				x2 = new SecureMsg(address, r2, log);
	 		} while (x2.getSalt().compareTo(reply.getSalt()) == 0);
			sendMessage(x2);
            ReplyMsg rmsg = (ReplyMsg) readMessage();
            AnchorClient.checkReply(rmsg);
		} catch (AnchorException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.9", new Object[] { address }, ex, log);
		}
	}
}
