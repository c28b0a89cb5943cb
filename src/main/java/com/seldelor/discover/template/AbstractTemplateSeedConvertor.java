/*
 * Declares an empty abstract class, which can only be used by extending it.
 */
package com.seldelor.discover.template;

public abstract class AbstractTemplateSeedConvertor
{
}
