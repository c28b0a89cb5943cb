package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

/**
	Command-line entry point that starts an anchor server.
	@see ClientConnection
	@see AnchorServer
*/

public class CollationServer {

	public static void main(String[] args) {
		Options opts = 		new Options();

		
		opts = opts.parseArgs(args);

		AnchorServer server = 		new AnchorServer(opts.ip, opts.port, opts.debug, opts.timeout, opts.local_anchor);
			
		server.go();
		System.out.println(DiscoverAnchorLocalizedMessages.getUIString("CollationServer.R.0"));
	}
}
