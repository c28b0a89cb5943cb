/*
 * Declares an empty interface for template seed convertors, with no methods.
 */
package com.seldelor.discover.template;

public interface TemplateSeedConvertor
{
}
