package com.seldelor.proxy.api.presentation.detail.generator;

/**
 * The text of a detail table's cell: the value with the white space around it taken off.
 */
public class TextGenerator
{
    public static String getComponent(String text)
    {
        return text.trim();
    }
}
