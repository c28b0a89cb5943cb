/*
 * Extends the unitary computer system result with four lists for the VMware host: seeds, guest
 * operating systems, relationship objects and layer-2 objects, each a plain get/set pair.
 */
package com.seldelor.discover.result.sys;

import java.util.ArrayList;

public class VmwareUnitaryComputerSystemResult extends UnitaryComputerSystemResult {

    public VmwareUnitaryComputerSystemResult() {
    	super();
    }
    
    public ArrayList getSeedList() {
    	return seedList;
    }
    
    public void setSeedList( ArrayList seeds ) {
    	seedList = seeds;
    }
    
    public ArrayList getGuestOsList() {
    	return guestOsList;
    }
    
    public void setGuestOsList( ArrayList guestOses ) {
    	guestOsList = guestOses;
    }
    
    public ArrayList getRelnObjList() {
    	return relnObjList;
    }
    
    public void setRelnObjList( ArrayList relnObjs ) {
    	relnObjList = relnObjs;
    }
    
    public ArrayList getL2ObjList() {
    	return l2ObjList;
    }
    
    public void setL2ObjList( ArrayList l2Objs ) {
    	l2ObjList = l2Objs;
    }
    
    /**
     * Each list starts empty, so getters return non-null lists unless a setter has replaced one
     * with null.
     */
    private ArrayList seedList = new ArrayList();
    private ArrayList guestOsList = new ArrayList();
    private ArrayList relnObjList = new ArrayList();
    private ArrayList l2ObjList = new ArrayList();
}
