/*
 * Describes a change history query to the change history command class: object ids, a time range,
 * an interval count and length, a class name, filters, a primary key, and flags for dependencies
 * and hosts.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.Guid;
import com.seldelor.proxy.clientproxy.common.Request;

import java.util.ArrayList;

public class ChangeHistoryRequest extends Request {

    /**
     * Primitive fields default to 0 or false and object fields to null until set; none is checked
     * here.
     */
    private long startTime;
    private long endTime;
    private boolean dependencies;
    private String className;
    private ArrayList filters;
    private Guid[] objectIds;
    private int nIntervals;
    private long intervalTime;
    private long primaryKey;
    private boolean includeHost;

    public long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public boolean isIncludeHost() {
        return includeHost;
    }

    public void setIncludeHost(boolean includeHost) {
        this.includeHost = includeHost;
    }

    /**
     * Getter and setter keep the lower-case n of the field name, so bean-style introspection sees
     * the property as nIntervals.
     */
    public int getnIntervals() {
        return nIntervals;
    }

    public void setnIntervals(int nIntervals) {
        this.nIntervals = nIntervals;
    }

    public void setObjectIds(Guid[] objectIds) {
        this.objectIds = objectIds;
    }

    public Guid[] getObjectIds() {
        return objectIds;
    }

    public void setFilters(ArrayList filters) {
        this.filters = filters;
    }

    public ArrayList getFilters() {
        return this.filters;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return this.className;
    }

    public void setDependencies(boolean dependencies) {
        this.dependencies = dependencies;
    }

    public boolean getDependencies() {
        return this.dependencies;
    }

    /**
     * objectIds is stored as given, without a copy, so later changes to the caller's array show
     * through this request.
     */
    public ChangeHistoryRequest(String operationName, Guid[] objectIds) {
        super("com.seldelor.proxy.clientproxy.server.action.ChangeHistoryProxyCommand", operationName);
        this.objectIds = objectIds;
    }

    /**
     * @return Returns the startTime.
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * @param startTime The startTime to set.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return Returns the endTime.
     */
    public long getEndTime() {
        return endTime;
    }

    /**
     * @param endTime The endTime to set.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Passes empty strings for both the command class and the operation name.
     */
    public ChangeHistoryRequest() {
        super("", "");
    }

}
