package com.seldelor.platform.snmp;

/**
 * Interface implemented by trap listeners
 */
public interface SnmpTrapListener
{
    public void trap(SnmpTrap trap);
    public void trapV2(SnmpTrap trap);
}
