package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

/**
 * The bytes of a rendered image, carried to the API's client.
 */
public class ImageStream implements Serializable
{
    private byte[] content_;

    public void setContent(byte[] content)
    {
        content_ = content;
    }

    public byte[] getContent()
    {
        return content_;
    }
}
