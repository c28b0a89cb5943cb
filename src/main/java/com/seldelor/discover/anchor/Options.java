package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

class Options {
	public boolean verbose = false;
	public int port = 8497;
	public int timeout = 7200000;
		public String ip = null;
	public int debug = 0;
	public boolean local_anchor = false; 
	
	/**
	 * Displays usage message and terminates with exit status code.
	 * This method does not return.
	 * @param exitCode	exit code
	 */
	private void usage(int exitCode) {
       Object [] params = { new Integer(8497),new Integer(7200000) };
        System.err.print(DiscoverAnchorLocalizedMessages.getFormattedUIString("CollationServer.R.1",params));
        System.exit(exitCode);
	}

	/**
	 * Displays version message and exits.
	 * This method does not return.
	 */
	private void version() {
       Object [] params = { new Integer(1) };
        System.err.print(DiscoverAnchorLocalizedMessages.getFormattedUIString("CollationServer.R.2",params));
        System.exit(0);
    }

	/**
	 * Process command line arguments and save them.
	 * If help or version is requested, this routine calls exit() directly.
	 * @param args	command line arguments as passed to main routine
	 */
	public Options parseArgs(String [] args) {
		int i=0;
		Options opts=new Options();
		
		while(i<args.length) {
			if(args[i].equalsIgnoreCase("-h") || args[i].equalsIgnoreCase("-help")) {
				usage(0);
			} else if(args[i].equalsIgnoreCase("-v") || args[i].equalsIgnoreCase("-version")) {
				version();
			} else if(args[i].equalsIgnoreCase("-d") || args[i].equalsIgnoreCase("-debug")) {
				opts.debug=Integer.parseInt(args[i+1]);
				if(opts.debug < 0) opts.debug=0;
				if(opts.debug > 3) opts.debug=3;
				i+=2;
			} else if(args[i].equalsIgnoreCase("-p") || args[i].equalsIgnoreCase("-port")) {
				opts.port=Integer.parseInt(args[i+1]);
				i+=2;
			} else if(args[i].equalsIgnoreCase("-t") || args[i].equalsIgnoreCase("-timeout")) {
				opts.timeout=Integer.parseInt(args[i+1]);
				i+=2;
			} else if(args[i].equalsIgnoreCase("-i") || args[i].equalsIgnoreCase("-ip")) {
				opts.ip=args[i+1];
				i+=2;
			} 
			else if(args[i].equalsIgnoreCase("-la")) {
				opts.local_anchor=true;
				opts.timeout = 7200000;
				i++;
			} 
			else {
				usage(1);
			}
		}
		
		return opts;
	} // parseArgs

} // Options
