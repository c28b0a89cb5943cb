/*
 * Extends ReportRequest with a report category and a list of report types for an inventory report.
 * The no-argument constructor leaves the command and operation unset, while the other one sets the
 * inventory report command class name.
 */
package com.seldelor.proxy.clientproxy.common.request;

import java.util.ArrayList;

/**
 * InventoryRequest extends ReportRequest
 */

public class InventoryRequest extends ReportRequest
{
    /**
     * A raw ArrayList, so its element type is not checked, and it stays null until setReportType
     * is called.
     */
    private ArrayList reportType = null;
    private String reportCategory;

    public void setReportCategory(String category){
        this.reportCategory = category;
    }

    public String getReportCategory(){
        return reportCategory;
    }

    public void setReportType(ArrayList reportType){
        this.reportType = reportType;
    }

    public ArrayList getReportType(){
        return this.reportType;
    }

    /**
     * Implicitly calls ReportRequest(), which passes null for both the command class name and the
     * operation name.
     */
    public InventoryRequest(){
    }

    public InventoryRequest(String operationName){
        super("com.seldelor.proxy.clientproxy.server.action.InventoryReportProxyCommand",operationName);
    }
}
