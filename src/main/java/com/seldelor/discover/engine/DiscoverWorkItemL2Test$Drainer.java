package com.seldelor.discover.engine;

import com.seldelor.platform.jini.SpaceAccessor;

import junit.framework.Assert;

import net.jini.space.JavaSpace;

/** Repeatedly takes work items from the space, pausing between attempts. */
class Drainer implements Runnable {
	
	public void run(){
		SpaceAccessor spacer = new SpaceAccessor();
		JavaSpace space=null;
		// An interrupted space lookup fails the test and ends the thread before anything is taken.
		try { space= spacer.getSpace(); }
        catch (InterruptedException e) { e.printStackTrace(); Assert.fail(); return; }
		// Runs until interrupted; an interrupt during the two-second pause is printed and ends the thread.
		while (true){
			DiscoverWorkItem item = new DiscoverWorkItem(space);
			try {
				if (item.take(null, Boolean.FALSE))	DiscoverWorkItemL2Test.getLogger().debug("Taken item");
			}
			catch (DiscoverException e1) { DiscoverWorkItemL2Test.getLogger().error(e1); }
			try { Thread.sleep(2000); }
			catch (InterruptedException e2) { e2.printStackTrace();	return; }
		}
	}
}
