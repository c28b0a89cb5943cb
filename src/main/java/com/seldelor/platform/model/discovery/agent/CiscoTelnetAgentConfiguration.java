package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CiscoTelnetAgentConfiguration extends AgentConfiguration {

    /**
     * 获取完成检查之前的最大超时时间
     * @return 毫秒的最大超时时间
     * @throws AttributeNotSetException 当不设置超时时抛出
     * @see #setCheckTimeout
     * @see #hasCheckTimeout
     */
    public int getCheckTimeout()
            throws AttributeNotSetException;

    /**
     * 设置完成检查之前的最大超时时间
     * @param timeout 毫秒的最大超时时间
     * @see #getCheckTimeout
     * @see #hasCheckTimeout
     */
    public void setCheckTimeout(int timeout);

    /**
     * 检查是否设置了CheckTimeout属性
     * @return 如果已设置CheckTimeout属性，则为true；如果不是，则为false
     * @see #getCheckTimeout
     * @see #setCheckTimeout
     */
    public boolean hasCheckTimeout();

    /**
     * 获取等待远程响应的最大超时时间
     * @return 以毫秒为单位的最大超时时间
     * @throws AttributeNotSetException 当不设置超时时抛出
     * @see #setExpectTimeout
     * @see #hasExpectTimeout
     */
    public int getExpectTimeout()
            throws AttributeNotSetException;

    /**
     * 设置等待远程响应的最大超时时间
     * @param timeout 毫秒的最大超时时间
     * @see #getExpectTimeout
     * @see #hasExpectTimeout
     */
    public void setExpectTimeout(int timeout);

    /**
     * 检查是否设置了ExpectTimeout属性
     * @return 如果设置了ExpectTimeout属性，则为真；如果不是，则为假
     * @see #getExpectTimeout
     * @see #setExpectTimeout
     */
    public boolean hasExpectTimeout();


    public String getCommands()
            throws AttributeNotSetException;

    public void setCommands(String commands);

    public boolean hasCommands();
}
