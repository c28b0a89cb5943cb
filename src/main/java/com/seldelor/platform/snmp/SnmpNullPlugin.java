/*
 * Refuses every operation: the setup calls do nothing, execute always throws SnmpException with
 * the stored message, and the status is always PLUGIN_NOTFOUND_ERROR.
 */
package com.seldelor.platform.snmp;

import java.util.Vector;

/**
 * 找不到插件时使用的SnmpPlugin实现；执行时总是抛出异常。
 * @see SnmpPluginFactory
 */

class SnmpNullPlugin implements SnmpPlugin {
    protected String message_;

    SnmpNullPlugin(String message) {
        message_ = message;
    }

    public void setValues(Object[] values) {
    }

    public Vector execute() throws SnmpException {
        throw new SnmpException(message_);
    }

    public int getStatus() {
        // The status is fixed, even before execute is called.
        return SnmpOperation.PLUGIN_NOTFOUND_ERROR;
    }

    public String getStatusMessage() {
        return message_;
    }

    public void initialize(SnmpVar[] vars, int operation, SnmpTarget target, int varPerPdu) {
    }

    public void setTrapInfo(SnmpTrapInfo trapinfo) {
    }

}
