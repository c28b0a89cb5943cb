package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.util.Vector;

/**
	This class is a pool of active connections between a client and an anchor server.
	The pool of connections allows us to provide quick turnaround on future requests (to the same machine).
	@see ClientConnection
	@see AnchorServer
 **/
 
class ConnPool extends Vector {
	ConnPool(int size) {
		super(size);
	}
	
	protected void takeFromPool(ClientConnection conn1, AnchorLog log) throws AnchorException {
		ClientConnection conn2 = null;
		for (int i = 0; i < size(); i++) {
			conn2 = (ClientConnection) elementAt(i);
			if (conn1 == conn2) {
				removeElementAt(i);
				return;
			}
		}
		throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "ClientConnection.E.10", new Object[] { conn1.self }, (Throwable) null, log);
	}
	
	protected ClientConnection findInPool(String address, int port) {
		for (int i = 0; i < size(); i++) {
			ClientConnection conn = (ClientConnection) elementAt(i);
			if (conn.address.equals(address) && conn.serverPort == port) return conn;
		}
		return null;
	}
}
