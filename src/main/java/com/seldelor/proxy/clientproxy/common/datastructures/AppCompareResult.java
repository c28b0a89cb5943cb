package com.seldelor.proxy.clientproxy.common.datastructures;

import com.seldelor.gui.client.comparison.SitrakaTreeTableModel;
import com.seldelor.proxy.api.presentation.comparison.AppTreeTableModelImpl;
import com.seldelor.proxy.api.presentation.comparison.TreeTableModelImpl;

import java.io.Serializable;

/** Class which contains the result of a comparison.
 *  The result is comprised of two parts -
 *    (1) the tree of the general model, and
 *    (2) the tree of the application model
 */


public class AppCompareResult implements Serializable {
   
   private SitrakaTreeTableModel generalModel       = null;
   private SitrakaTreeTableModel appModel = null;
   
   /**
    * Both models stay null until the setters are called.
    */
   public AppCompareResult() {
      
   }
   
   public AppCompareResult(TreeTableModelImpl generalModel, AppTreeTableModelImpl appModel) {
      // Each impl model is wrapped here, so the getters hand back the SitrakaTreeTableModel
      // wrapper and never the model passed in.
      this.generalModel = new SitrakaTreeTableModel(generalModel);
      this.appModel = new SitrakaTreeTableModel     (appModel);
   }
   
    /**
     * Each call builds a fresh wrapper, and a wrapper fetched earlier still holds the old model.
     */
    public void setGeneralModel(TreeTableModelImpl generalModel) {
        this.generalModel = new SitrakaTreeTableModel(generalModel);
    }
   
    public void setAppModel(AppTreeTableModelImpl appModel) {
        this.appModel = new SitrakaTreeTableModel     (appModel);
    }
   
    public SitrakaTreeTableModel getGeneralModel() {
        return this.generalModel;
    }
   
    public SitrakaTreeTableModel getAppModel() {
        return this.appModel;
    }   
} // End of AppCompareResult
