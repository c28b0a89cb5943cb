package com.seldelor.proxy.clientproxy.common;

import java.io.Serializable;

/**
 * This class is Serializable clas sRepresenting the state of the report
 * for a given entity
 */
public class ReportStruct implements Serializable {
    /**
     * The report object, or the compiled bytes of it
     */
    private Object reportObj;

    /**
     * The report name
     */
    private String name;

    /**
     * The columns to be displayed in the grid showing the report names
     */
    private String[] columns;

    /**
     * The byte array and length are set separately. Nothing here keeps length equal to
     * report.length, so callers set both together.
     */
    private byte[] report;
    private int length;
    
    /**
     * reportObj must itself be serializable for the whole struct to serialize.
     */
    public void setReportObj(Object rep) {
        reportObj = rep;
    }

    public Object getReportObj(){
        return reportObj;
    }


    /**
     * Set the name of the report
     *
     * @params s
     */
    public void setName(String s) {
        name = s;
    }


    /**
     * The columns that will be shown in the grid
     * against which to show the report. This is used
     * for the names in the report panel.
     *
     * @param c
     */
    public void setColumns(String[] c){ columns = c;}

    /**
     * Get the name of the report
     */
    public String getName() { return name; }

    /**
     * The struct shows by its name when displayed directly, and this returns null if no name was
     * set.
     */
    public String toString() { return name; }

    public String[] getColumns(){ return columns; }
    
    public void setReport(byte[] report){
    	this.report = report;
    }
    
    public byte[] getReport(){
    	return report;
    }
    
    public void setLength(int length){
    	this.length = length;
    }
    
    public int getLength(){
    	return length;
    }
}
