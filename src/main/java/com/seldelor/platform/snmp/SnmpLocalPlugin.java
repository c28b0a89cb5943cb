/*
 * Sends SNMP requests directly from this process through an SnmpPackedPDU built in initialize,
 * which must be called first. setValues loads values for SET and both trap kinds and holds any
 * SnmpException until execute. execute sends the PDU, and for GETNEXT it keeps sending until the
 * table ends, collecting one result entry per exchange and copying any failure status and message
 * into the fields read by getStatus and getStatusMessage.
 */
package com.seldelor.platform.snmp;

import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

import java.util.Vector;

/**
 * 用于执行SnmpOperations的SnmpPlugin接口的本地实现。
 * @see SnmpOperation
 */

public class SnmpLocalPlugin implements SnmpPlugin {
    private SnmpVar[] vars_; // points to SnmpOperation's vars
    /**
     * VOID after initialize and SUCCESS when execute starts, then overwritten by any non-success
     * PDU status; a later successful exchange does not set it back.
     */
    private int status_; // point used in getStatus
    private String statusMessage_; // "
    private SnmpTarget target_; // "

    private int operation_; // remember for setValues()

    private SnmpException setvaluesException_; // keep OperationExceptions
    // until execute() is called

    private SnmpPackedPDU packedPDU_; // PDU builder

    public SnmpLocalPlugin() {
    }

    /**
     * 设置此插件处理的SNMP变量数组。
     * 必须在设置目标和操作类型但在调用setValues或execute之前调用此方法。
     * @param vars 用于操作
     * @param operation 操作类型（get、getNext、set或trap）
     * @param target 操作的SNMP目标
     * @param varinPDU 每个PDU中的变量数，-1表示使用默认值
     */
    public void initialize(SnmpVar[] vars,
                           int operation,
                           SnmpTarget target,
                           int varinPDU) {
        vars_ = vars;
        operation_ = operation;
        target_ = target;
        status_ = SnmpOperation.VOID;
        // A value of -1 lets SnmpPackedPDU choose how many variables go into each PDU.
        if (varinPDU != -1)
            packedPDU_ = new SnmpPackedPDU(vars_, operation, varinPDU);
        else
            packedPDU_ = new SnmpPackedPDU(vars_, operation);
    }

    /**
     * 设置与上述SnmpVar[]数组中的变量相关的值。这方法在为SnmpOperation提供SET操作所需的“对”Vars/Values。
     * @param values 将被分配给相应
     * vars的对象数组。不支持非set操作的设置值（例如只读取，不写）。
     *
     */

    public void setValues(Object[] values) {
        // GET and GETNEXT carry no values, so only SET and the two trap kinds are accepted.
        if (operation_ != SnmpOperation.TRAP &&
                operation_ != SnmpOperation.TRAPV2 &&
                operation_ != SnmpOperation.SET)
            throw new IllegalArgumentException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.11"));

        if (values.length != vars_.length)
            throw new IllegalArgumentException(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.E.10"));

        try {
            // A failure here is stored rather than thrown, and a later successful call clears it.
            packedPDU_.setValues(values);
            setvaluesException_ = null;
        } catch (SnmpException ex) {
            status_ = packedPDU_.getStatus();
            statusMessage_ = packedPDU_.getStatusMessage();
            setvaluesException_ = ex;
        }
    }

    public void setTrapInfo(SnmpTrapInfo trapinfo) {
        packedPDU_.setTrapInfo(trapinfo);
    }

    /**
     * 以packedPDUs形式执行SnmpOperation的传输。
     * 对于“集合”操作、setValues的所有异常都在执行时抛出。
     *
     * @return 结果Vector。对于GetNext以外的操作，向量只有一个条目；GetNext可能有多个条目。
     */
    public Vector execute() throws SnmpException {
        if (setvaluesException_ != null)
            throw setvaluesException_;
        status_ = SnmpOperation.SUCCESS;
        statusMessage_ = "SNMP operation ok";
        Vector results = new Vector(10);
        // For GET, SET and traps this loop runs once; for GETNEXT each pass walks one step and
        // adds one entry.
        while (true) {
            try {
                packedPDU_.transceive(target_);
            } catch (SnmpException ex) {
                status_ = packedPDU_.getStatus();
                statusMessage_ = packedPDU_.getStatusMessage();
                throw ex;
            }
            // A non-success reply is recorded but not thrown, so results are still collected.
            if (packedPDU_.getStatus() != SnmpOperation.SUCCESS) {
                status_ = packedPDU_.getStatus();
                statusMessage_ = packedPDU_.getStatusMessage();
            }

            // SnmpPackedPDU contains an expired table, return the results found so far.. and reset the pdu
            if (packedPDU_.atGETNEXTEndOfTable()) {
                // Rewinds the PDU so a later execute walks from the start; the exchange that hit
                // the end of the table adds no entry.
                packedPDU_.resetGETNEXTTopOfTable();
                return results;
            }

            results.addElement(packedPDU_.getResults(target_));

            if (operation_ != SnmpOperation.GETNEXT)
                return results;
        }
    }

    /**
     * @see SnmpOperation#getStatus
     */
    public int getStatus() {
        return status_;
    }

    /**
     * @see SnmpOperation#getStatusMessage
     */
    public String getStatusMessage() {
        return statusMessage_;
    }

}
