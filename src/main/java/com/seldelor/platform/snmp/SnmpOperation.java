package com.seldelor.platform.snmp;

import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

import java.util.Vector;

public class SnmpOperation {
    public static final int GET = (byte) 0xA0;
    public static final int SET = (byte) 0xA3;
    public static final int GETNEXT = (byte) 0xA1;
    public static final int TRAP = (byte) 0xA4;
    public static final int TRAPV2 = (byte) 0xA7;

    public static final int VOID = 0;
    public static final int SUCCESS = 1;
    public static final int SNMPTYPE_ERROR = 2;
    public static final int SNMPREQUEST_ERROR = 3;
    public static final int SNMPTIMEOUT_ERROR = 4;
    public static final int SNMPRESPONSE_ERROR = 5;
    public static final int SNMPTARGETNAME_ERROR = 6;
    public static final int PROXY_ERROR = 7;

    /**
     * indicates the module has been requested
     * but is not in the classpath
     */
    public static final int PLUGIN_NOTFOUND_ERROR = 8;

    // operation type (get, getNext, etc)
    private int operationType_;

    // operation results (a vector containing SnmpVarResult arrays)
    private Vector results_;

    // the snmp target
    private SnmpTarget target_;

    private SnmpPlugin plugin_;

    /**
     * Conventional Constructor with array of SnmpVars.
     * @param vars - aray of SnmpVar specifying OIDs and intial values if appropriate
     * @param operationtype - Specify Getxx, Setxx or Trapxx here
     * @param target - SnmpTarget (IP, community, timeout, etc)
     */
    public SnmpOperation(SnmpVar[] vars, int operationtype, SnmpTarget target) {
        initialize(vars, operationtype, target, -1);
    }

    /**
     * Use this constructor to build GetNext operations containing
     * more than 1 variable
     * @param vars - aray of SnmpVar specifying OIDs and intial values if appropriate
     * @param operationtype - Specify Getxx, Setxx or Trapxx here
     * @param target - SnmpTarget (IP, community, timeout, etc)
     * @param varinPDU - Number of Vars to fit into each packet
     */
    public SnmpOperation(SnmpVar[] vars, int operationtype, SnmpTarget target, int varinPDU) {
        initialize(vars, operationtype, target, varinPDU);
    }

    /**
     * Use this constructor just for one SnmpVar
     * @param var - points to SnmpVar for operation
     * @param operationtype - Specify Getxx, Setxx or Trapxx here
     * @param target - SnmpTarget (IP, community, timeout, etc)
     */
    public SnmpOperation(SnmpVar var, int operationtype, SnmpTarget target) {
        SnmpVar[] vars = new SnmpVar[1];
        vars[0] = var;
        initialize(vars, operationtype, target, -1);
    }

    /**
     * implement the constructor methods
     */
    protected void initialize(SnmpVar[] vars,
                              int operation,
                              SnmpTarget target,
                              int varinPDU) {
        target_ = target;
        operationType_ = operation;

        // use SnmpPluginFactory to get SnmpPlugin
        SnmpPluginFactory factory = new SnmpPluginFactory();
        if (SnmpTarget.getProxy() != null)
            plugin_ = factory.newRemote();
        else
            plugin_ = factory.newLocal();

        plugin_.initialize(vars, operation, target, varinPDU);

    }

    /**
     *  Execute an SNMP operation
     * 此方法将SnmpVar和类型以及目标提供给选定的
     * 插件以执行操作并确定其结果
     */
    public void execute() throws SnmpException {
        results_ = plugin_.execute();
    }

    /**
     * Get the SnmpTarget for this operation.
     * @return SnmpTarget specified for this operation.
     */
    public SnmpTarget getTarget() {
        return target_;
    }

    /**
     * Get the operation Type.
     * @return -96 (0xA0), -95 (0xA1),-93 (0xA3), -92 (0xA4), -89 (0xA7)
     */
    public int getOperationType() {
        return operationType_;
    }

    /**
     * Purpose:<br> Get Results of a GET operation
     * Assumption:<br> Called only on operationType GET
     * Exception:<br> Throws IllegalArgumentException .. if operationType is not GET
     * @return SnmpVarResult (Boolean success + String Value + OID + Syntax Type)
     */
    public SnmpVarResult[] getResults() {
        if (operationType_ == SnmpOperation.GET)
            return (SnmpVarResult[]) results_.firstElement();
        throw new IllegalArgumentException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.22"));
    }

    /**
     * Convenience method for returning a single SnmpVar Result
     */
    public SnmpVarResult getResult() {
        return getResults()[0];
    }

    /**
     * Purpose:<br> Get Results of a GETNEXT operation
     * Assumption:<br> Called only on operationType GETNEXT
     * Exception:<br> Throws IllegalArgumentException .. if operationType is not GETNEXT
     * @return SnmpVarResult[][]
     */
    public SnmpVarResult[][] getGETNEXTResults() {
        if (operationType_ == SnmpOperation.GETNEXT) {
            SnmpVarResult[][] gnresults = new SnmpVarResult[results_.size()][];
            results_.copyInto(gnresults);
            return gnresults;
        }

        throw new IllegalArgumentException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.23"));
    }

    /**
     * Purpose:<br>
     *      Get Simple Results of a GETNEXT operation, similar to getGETNEXTResults
     *      but works in a more basic way, for simple getNexts ie only one
     *      SnmpVar per getNext value
     * Exception:<br> Throws IllegalArgumentException .. if operationType is not GETNEXT
     *
     * @return SnmpVarResult[]
     */
    public SnmpVarResult[] getGETNEXTResult() {
        if (operationType_ == SnmpOperation.GETNEXT) {
            SnmpVarResult[] gnresults = new SnmpVarResult[results_.size()];
            for (int i = 0; i < gnresults.length; i++)
                gnresults[i] = ((SnmpVarResult[]) results_.elementAt(i))[0];
            return gnresults;
        }
        throw new IllegalArgumentException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.23"));
    }

    /**
     * Purpose:<br>  Set the values for the given SnmpVars via array of objects<br>
     * <pre><b>STRING</b> .... setStringValue(String value);
     * <b>INTEGER</b>.... setIntValue(int value);
     * <b>ROWSTATUS</b>... set Destroy() for DELETION
     * 			    set CreateAndGo() for CREATION
     * <b>BITSET</b>.... setBitSet(int size, long[] value)
     * <b>OBJECTID</b>.... setObjectIdentifier(String oid)
     * <b>ADDRESS</b>.... setIpAddress(java.net.InetAddress address)
     * <b>TIMETICKS</b>.... setTimeTicksInSec(int secs)
     * <b>COUNTER</b>.... setCounter(int counter)
     * <b>OCTETSTRING</b>.... setOctetString(OctetStringBuffer value)</pre>
     */

    public void setValues(Object[] values) {
        plugin_.setValues(values);
    }

    /**
     * Purpose:<br>
     *   Convenience method for setting ONE value for one SnmpVar only<br>
     * <pre>    <b>STRING</b> .... setStringValue(String value);
     * <b>INTEGER</b>.... setIntValue(int value);
     * <b>ROWSTATUS</b>... set Destroy() for DELETION
     * 			    set CreateAndGo() for CREATION
     * <b>BITSET</b>.... setBitSet(int size, long[] value)
     * <b>OBJECTID</b>.... setObjectIdentifier(String oid)
     * <b>ADDRESS</b>.... setIpAddress(java.net.InetAddress address)
     * <b>TIMETICKS</b>.... setTimeTicksInSec(int secs)
     * <b>COUNTER</b>.... setCounter(int counter)
     * <b>OCTETSTRING</b>.... setOctetString(OctetStringBuffer value)</pre>
     */
    public void setValue(Object value) {
        Object[] values = new Object[1];
        values[0] = value;
        setValues(values);
    }

    /**
     * Purpose:<br>
     *   Send SnmpTrapInfo to the SnmpPlugin implementation
     *   for extra trapinformation
     * @param trapinfo  -  Trap information
     */
    public void setTrapInfo(SnmpTrapInfo trapinfo) {
        plugin_.setTrapInfo(trapinfo);
    }

    /**
     * A command code indicating the success or failure of an operation
     * will be set as a result of calling the execute() method.
     */
    public int getStatus() {
        return plugin_.getStatus();
    }

    /**
     * A String provide meaningful contextual information
     */
    public String getStatusMessage() {
        return plugin_.getStatusMessage();
    }
}
