/*
 * Builds discovery seeds for a computer system from its uname string and session. The first
 * substring found, checked in a fixed order, picks one platform seed. Windows or CYGWIN also adds
 * a directory seed for the session host, and IPSO also adds an SNMP seed; an unmatched uname adds
 * no platform seed. A template-based convertor may then add one custom seed regardless of the
 * platform match, so the list holds zero to three seeds.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.GenericComputerSystemResult;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.discover.seed.sys.ActiveDirectorySeed;
import com.seldelor.discover.seed.sys.AixComputerSystemSeed;
import com.seldelor.discover.seed.sys.CustomComputerSystemSeed;
import com.seldelor.discover.seed.sys.HpUxComputerSystemSeed;
import com.seldelor.discover.seed.sys.IPSOComputerSystemSeed;
import com.seldelor.discover.seed.sys.LinuxComputerSystemSeed;
import com.seldelor.discover.seed.sys.OpenVmsComputerSystemSeed;
import com.seldelor.discover.seed.sys.SunSparcComputerSystemSeed;
import com.seldelor.discover.seed.sys.VmwareComputerSystemSeed;
import com.seldelor.discover.seed.sys.WindowsComputerSystemSeed;
import com.seldelor.discover.template.ComputerSystemSeedConvertor;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

/* package */ class ComputerSystemConvertor implements Convertor {

	public Collection createSeeds(Transaction txn, Result r) {
        // The null check only guards the log text. The cast and getUname below need a non-null
        // GenericComputerSystemResult whose uname is set.
        String debug_message = (r == null)?null:InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
		SeedFactory.LOG.debug("Converting Computer System Results to Seeds..." + debug_message);
	    ArrayList seedList = new ArrayList();
		// Any other result type throws ClassCastException here.
		GenericComputerSystemResult gsr = (GenericComputerSystemResult) r;
		// determine the type of computer system and create the relevant seeds
		String uname = gsr.getUname();
		
		SeedFactory.LOG.debug( "UNAME = " + uname + " session = "	+ gsr.getSession());
		
		// The first match wins, so a uname containing both Vmnix and Linux yields only the Vmware
		// seed.
		if ( uname.indexOf("Vmnix") != -1 ) {
            SeedFactory.LOG.debug("Creating VmwareComputerSystemSeed");
		    seedList.add(new VmwareComputerSystemSeed(gsr.getSession()));		    
		} else if ( uname.indexOf("Linux") != -1 ) {
            SeedFactory.LOG.debug("Creating LinuxComputerSystemSeed");
		    seedList.add(new LinuxComputerSystemSeed(gsr.getSession()));		    
		} else if ( uname.indexOf("SunOS") != -1 ) {
            SeedFactory.LOG.debug("Creating SunSparcComputerSystemSeed");
		    seedList.add(new SunSparcComputerSystemSeed(gsr.getSession()));		    
		} else if ( uname.indexOf("AIX") != -1 ) {
            SeedFactory.LOG.debug("Creating AixComputerSystemSeed");
		    seedList.add(new AixComputerSystemSeed(gsr.getSession()));	
		} else if ( uname.indexOf("HP-UX") != -1 ) {
            SeedFactory.LOG.debug("Creating HpUxComputerSystemSeed");
		    seedList.add(new HpUxComputerSystemSeed(gsr.getSession()));	
		} else if ( uname.indexOf("OpenVMS") != -1 ) {
            SeedFactory.LOG.debug("Creating OpenVmsComputerSystemSeed");
		    seedList.add(new OpenVmsComputerSystemSeed(gsr.getSession()));	
		} else if ( (uname.indexOf("Windows") != -1) || (uname.indexOf("CYGWIN") != -1)) {
            SeedFactory.LOG.debug("Creating WindowsComputerSystemSeed");
		    seedList.add(new WindowsComputerSystemSeed(gsr.getSession()));
            SeedFactory.LOG.debug("Creating ActiveDirectorySeed");
		    // The directory seed is addressed by the session host, converted through
		    // IpFactory.newAddress.
		    seedList.add(new ActiveDirectorySeed(IpFactory.newAddress(gsr.getSession().getHost())));    
		} else if ( uname.indexOf("IPSO") != -1 ) {
            SeedFactory.LOG.debug("Creating IPSOComputerSystemSeed");
			seedList.add(new IPSOComputerSystemSeed( gsr.getSession() ));
			//post an SnmpSeed so that the host is also discovered over SNMP
			seedList.add( new SnmpSeed(gsr.getSession().getHost()) );
		}

		// Runs for every uname, so a custom seed can sit alongside a platform seed. A null from
		// getSeed adds nothing.
		ComputerSystemSeedConvertor cssc =
			new ComputerSystemSeedConvertor(gsr.getSession(), uname);
		CustomComputerSystemSeed customComputerSystemSeed = cssc.getSeed();
		if (customComputerSystemSeed != null) {
		    SeedFactory.LOG.debug("Creating CustomComputerSystemSeed:" + customComputerSystemSeed);
		    seedList.add(customComputerSystemSeed);
		}
		
        SeedFactory.LOG.debug("Created SeedList of Length " + seedList.size());
	    return seedList;
	}
}
