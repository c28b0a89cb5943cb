package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface StorageAgentConfiguration extends AgentConfiguration {

    /**
     * 获取fdisk命令
     * @return fdisk命令名
     * @throws AttributeNotSetException 当不是设置时抛出
     * @see #setFdiskCommand
     * @see #hasFdiskCommand
     */
    public String getFdiskCommand()
            throws AttributeNotSetException;

    /**
     * 设置fdisk命令
     * @param command fdisk命令
     * @see #getFdiskCommand
     * @see #hasFdiskCommand
     */
    public void setFdiskCommand(String command);

    /**
     * 检查是否设置了FdiskCommand属性
     * @return 如果设置了FdiskCommand属性，则为真；如果不是，则为假
     * @see #getFdiskCommand
     * @see #setFdiskCommand
     */
    public boolean hasFdiskCommand();

    public boolean getActiveDisksOnly()
            throws AttributeNotSetException;

    public void setActiveDisksOnly(boolean activeDisksOnly);

    public boolean hasActiveDisksOnly();
}
