/*
 * Holds the SAP systems, J2EE engine instance and ABAP application server found by a System
 * Landscape Directory query, and renders them as a short localized summary. The setters store the
 * given references and the getters return those same references. toString reads all three fields
 * at the time it is called, so the summary reflects whatever was set last.
 */
package com.seldelor.discover.result.app.packagedapp.mysap;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the results of the SAP System
 * Landscape Directory (SLD) Service.
 * <p>
 */

public class SLDServerResult extends AbstractResult {
    public SAPSystem[] getSAPSystems() {
        return sapSystem_;
    }

    public void setSAPSystems(SAPSystem[] sapSystem) {
        sapSystem_ = sapSystem;
    }

    public MySAPJ2EEEngineInstance getJ2EEInstance() {
        return j2eeInstance_;
    }

    public void setJ2EEInstance(MySAPJ2EEEngineInstance j2eeInst) {
        j2eeInstance_ = j2eeInst;
    }

    public MySAPABAPApplicationServer getABAPInstance() {
        return abapInstance_;
    }

    public void setABAPInstance(MySAPABAPApplicationServer abapInst) {
        abapInstance_ = abapInst;
    }

    public String toString() {
        // Message parts are collected in this list and joined at the end by getFormattedString;
        // the order of the checks below fixes their order in the output.
        List list = new ArrayList();

	boolean compsFound = false;

	if ((j2eeInstance_ != null) || (abapInstance_ != null)) {
	    // The count is fixed at 1 whether only the J2EE instance, only the ABAP instance, or both
	    // are set.
	    list.add(InterMessageUtils.getFormattedResultUIString("SAPResult.R.0", new Object[] { new Integer(1) }));
	    compsFound = true;
        }

	if (sapSystem_ != null) {
	    // A single space is added as a separator before the system count. The count is the array
	    // length, so an empty array still adds R.1 with 0, while three systems give 3.
	    list.add(" ");
	    list.add(InterMessageUtils.getFormattedResultUIString("SAPResult.R.1", new Object[] {new Integer(sapSystem_.length)}));
	    compsFound = true;
        }
        
	// compsFound stays false only when all three fields are null, and then the R.2 message is
	// returned on its own.
	if (!compsFound) return InterMessageUtils.getResultUIString("SAPResult.R.2");
        
        Object[] params = list.toArray(new Object[0]);
        return InterMessageUtils.getFormattedString(params) ;
    }

    private SAPSystem[] sapSystem_;
    private MySAPJ2EEEngineInstance j2eeInstance_ ;
    private MySAPABAPApplicationServer abapInstance_ ;
}
