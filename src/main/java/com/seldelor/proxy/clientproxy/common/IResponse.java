/*
 * Serializable response contract whose only operation takes a raw Map of values.
 */
package com.seldelor.proxy.clientproxy.common;

import java.io.Serializable;
import java.util.Map;

public interface IResponse extends Serializable
{
  void setValues( Map values );
}
