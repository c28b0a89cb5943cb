package com.seldelor.platform.snmp;

public class SnmpTrap
{
    private String community_;
    private SnmpTrapInfo info_;
    private SnmpVarResult[] results_;

    public SnmpTrap(String community, SnmpTrapInfo info, SnmpVarResult[] results)
    {
        community_ = community;
        info_ = info;
        results_ = results;
    }

    /**
     * @return Returns the community_.
     */
    public String getCommunity()
    {
        return community_;
    }

    /**
     * @return Returns the info_.
     */
    public SnmpTrapInfo getInfo()
    {
        return info_;
    }

    /**
     * @return Returns the results_.
     */
    public SnmpVarResult[] getResults()
    {
        return results_;
    }

    /**
     * @param community The community_ to set.
     */
    public void setCommunity(String community)
    {
        community_ = community;
    }

    /**
     * @param info The info_ to set.
     */
    public void setInfo(SnmpTrapInfo info)
    {
        info_ = info;
    }

    /**
     * @param results The results_ to set.
     */
    public void setResults(SnmpVarResult[] results)
    {
        results_ = results;
    }

}
