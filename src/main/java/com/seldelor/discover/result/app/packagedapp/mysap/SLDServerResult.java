/*
 * Holds what discovery found on an SLD server (the SAP systems plus at most one J2EE engine
 * instance and one ABAP application server) and summarizes the findings as localized UI text.
 */
package com.seldelor.discover.result.app.packagedapp.mysap;

import com.seldelor.discover.result.AbstractResult;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.List;

public class SLDServerResult extends AbstractResult {

  private SAPSystem[] sapSystem_;
  private MySAPJ2EEEngineInstance j2eeInstance_;
  private MySAPABAPApplicationServer abapInstance_;

  public SLDServerResult() {
  }

  public SAPSystem[] getSAPSystems() {
    return sapSystem_;
  }

  public void setSAPSystems(SAPSystem[] os) {
    this.sapSystem_ = os;
  }

  public MySAPJ2EEEngineInstance getJ2EEInstance() {
    return j2eeInstance_;
  }

  public void setJ2EEInstance(MySAPJ2EEEngineInstance prof) {
    this.j2eeInstance_ = prof;
  }

  public MySAPABAPApplicationServer getABAPInstance() {
    return abapInstance_;
  }

  public void setABAPInstance(MySAPABAPApplicationServer instance) {
    this.abapInstance_ = instance;
  }

  public String toString() {
    List list = new ArrayList();

    boolean compsFound = false;

    // Either instance counts as one component, so this message gets the fixed count 1 even when
    // both are set.
    if ((j2eeInstance_ != null) || (abapInstance_!=null)) {
      list.add(
          InterMessageUtils.getFormattedResultUIString(
          "SAPResult.R.0", new Object[] {
          new Integer(1)}));
      compsFound = true;
    }


    // The blank entry separates the instance line from the system count; an empty array still
    // counts as found and reports a count of 0.
    if (sapSystem_ != null) {
      list.add(" ");
      list.add(
          InterMessageUtils.getFormattedResultUIString(
          "SAPResult.R.1", new Object[] {
          new Integer(sapSystem_.length)}));

      compsFound = true;
    }


    // The no-components message is used only when neither instance is set and no system array is
    // present.
    if (!compsFound) {
      return InterMessageUtils.getResultUIString("SAPResult.R.2");
    }

    // The collected lines are passed as one array to build the final text; for example, one
    // instance and three systems give the instance line, a blank, and a three-systems line.
    Object[] params = list.toArray(new Object[0]);

    return InterMessageUtils.getFormattedString(params);
  }

}
